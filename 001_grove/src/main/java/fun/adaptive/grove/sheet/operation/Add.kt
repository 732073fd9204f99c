/*
 * Adds one item from a model registered under uuid. On the first commit it saves the selection and
 * creates a hidden item with the model's own size. Every commit, including a redo, shows that same
 * item and makes it the only selection. Revert hides the item again and restores the saved
 * selection.
 */
package `fun`.adaptive.grove.sheet.operation

import `fun`.adaptive.grove.sheet.SheetViewBackend
import `fun`.adaptive.grove.sheet.model.SheetItem
import `fun`.adaptive.grove.sheet.model.SheetSelection
import `fun`.adaptive.ui.instruction.layout.Position
import java.util.UUID

/**
 * Adds one item at ([x], [y]) from the model registered by [AddModel] under [uuid].
 */
class Add(val x: Double, val y: Double, val uuid: UUID) : SheetOperation() {

    lateinit var originalSelection: SheetSelection
    lateinit var item: SheetItem

    override fun commit(controller: SheetViewBackend): OperationResult {
        if (firstRun) {
            originalSelection = controller.selection
            val model = controller.models.getValue(uuid)
            // getValue throws unless AddModel registered the uuid first; Position takes the top
            // first, so y comes before x.
            item = controller.createItem(model, Position(y, x), null, controller.indexMapFor(listOf(model)))
        }
        controller.showItem(item)
        controller.select(listOf(item), false)
        return OperationResult.PUSH
    }

    override fun revert(controller: SheetViewBackend) {
        controller.hideItem(item)
        controller.select(originalSelection.items, false)
    }
}
