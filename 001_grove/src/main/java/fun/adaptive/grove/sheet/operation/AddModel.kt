package `fun`.adaptive.grove.sheet.operation

import `fun`.adaptive.grove.hydration.lfm.LfmDescendant
import `fun`.adaptive.grove.sheet.SheetViewBackend

/**
 * Registers a model by its uuid, so an [Add] that follows can refer to it.
 */
class AddModel(val model: LfmDescendant) : SheetOperation() {

    /**
     * Returns DROP, so nothing is recorded and the redo stack is kept. Undoing an Add leaves the
     * model registered.
     */
    override fun commit(controller: SheetViewBackend): OperationResult {
        controller.models[model.uuid] = model
        return OperationResult.DROP
    }

    override fun revert(controller: SheetViewBackend) {}
}
