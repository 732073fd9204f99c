/*
 * Base class for selection operations. On the first commit it saves the selection and runs the
 * subclass's findItems once. A redo reapplies those found items without searching again. Revert
 * restores the whole earlier selection, even when the select only added to it.
 */
package `fun`.adaptive.grove.sheet.operation

import `fun`.adaptive.grove.sheet.SheetViewBackend
import `fun`.adaptive.grove.sheet.model.SheetItem
import `fun`.adaptive.grove.sheet.model.SheetSelection

abstract class Select : SheetOperation() {

    abstract val additional: Boolean

    lateinit var originalSelection: SheetSelection
    lateinit var foundItems: List<SheetItem>

    abstract fun SheetViewBackend.findItems(): List<SheetItem>

    val traceString
        get() = "additional=$additional"

    override fun commit(controller: SheetViewBackend): OperationResult {
        if (firstRun) {
            originalSelection = controller.selection
            foundItems = controller.findItems()
        }
        controller.select(foundItems, additional)
        return OperationResult.PUSH
    }

    override fun revert(controller: SheetViewBackend) {
        controller.select(originalSelection.items, false)
    }
}
