/*
 * Moves or resizes every item selected at the first commit by the difference between two control
 * frames. Each item's top and left shift by the frame's top-left change, and its width and height
 * grow by the frame's size change, so items are not scaled. Revert puts back the saved models. A
 * redo applies the same differences to those models again, giving the same result.
 */
package `fun`.adaptive.grove.sheet.operation

import `fun`.adaptive.grove.hydration.lfm.LfmDescendant
import `fun`.adaptive.grove.sheet.SheetViewBackend
import `fun`.adaptive.grove.sheet.model.SheetItem
import `fun`.adaptive.grove.sheet.placed
import `fun`.adaptive.ui.instruction.layout.Frame
import `fun`.adaptive.ui.instruction.layout.Position
import `fun`.adaptive.ui.instruction.layout.Size

/**
 * Moves or resizes the selected items: each gets the change from [from] to [to].
 */
class Transform(val from: Frame, val to: Frame) : SheetOperation() {

    lateinit var items: List<SheetItem>
    lateinit var originalModels: List<LfmDescendant>

    override fun commit(controller: SheetViewBackend): OperationResult {
        if (firstRun) {
            items = controller.selection.items
            originalModels = items.map { it.model }
        }
        for (item in items) {
            val frame = item.frame
            // For example, from (20, 10, 100, 30) to (30, 20, 100, 30), an item at top 0 and left
            // 200 goes to top 10 and left 210 and keeps its size.
            item.model = item.model.placed(
                Position(frame.top + to.top - from.top, frame.left + to.left - from.left),
                Size(frame.width + to.width - from.width, frame.height + to.height - from.height)
            )
        }
        controller.select(items, false)
        return OperationResult.PUSH
    }

    override fun revert(controller: SheetViewBackend) {
        items.zip(originalModels).forEach { (item, model) -> item.model = model }
        controller.select(items, false)
    }
}
