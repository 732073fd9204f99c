package `fun`.adaptive.grove.sheet.operation

import `fun`.adaptive.grove.sheet.SheetViewBackend

abstract class SheetOperation {

    /** True until the backend has committed the operation once. */
    var firstRun = true

    /**
     * Runs on the first commit and again on each redo. State captured on the first run must be
     * reused.
     */
    abstract fun commit(controller: SheetViewBackend): OperationResult

    abstract fun revert(controller: SheetViewBackend)
}
