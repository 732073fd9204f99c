package `fun`.adaptive.grove.sheet.model

import `fun`.adaptive.grove.hydration.lfm.LfmDescendant
import `fun`.adaptive.ui.instruction.layout.Frame
import `fun`.adaptive.ui.instruction.layout.Position
import `fun`.adaptive.ui.instruction.layout.Size

/**
 * An item of the sheet. Items are never removed, only hidden or shown; the model is replaced when
 * the item is moved or resized.
 */
class SheetItem(val index: Int, var model: LfmDescendant) {

    /**
     * New items start hidden until an operation shows them.
     */
    var visible = false

    /** The frame in document pixels, from the model's last Position and Size. */
    val frame: Frame
        get() {
            val instructions = model.instructions.orEmpty()
            // The last Position and Size win. Without them the frame starts at zero and has size 0
            // by 0.
            val position = instructions.findLast { it is Position } as? Position ?: Position.ZERO
            val size = instructions.findLast { it is Size } as? Size ?: Size(0.0, 0.0)
            return Frame(position.top, position.left, size.width, size.height)
        }
}
