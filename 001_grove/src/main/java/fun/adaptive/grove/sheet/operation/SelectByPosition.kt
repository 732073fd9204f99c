/*
 * Selection operation that picks the sheet items whose render data contains a given point and
 * passes the additional flag on to Select.
 */
package `fun`.adaptive.grove.sheet.operation

import `fun`.adaptive.adat.Adat
import `fun`.adaptive.grove.sheet.SheetViewBackend
import `fun`.adaptive.grove.sheet.model.SheetItem
import `fun`.adaptive.ui.instruction.layout.Position

@Adat
class SelectByPosition(val position: Position, override val additional: Boolean) : Select() {
    /**
     * Left and top of position are first converted with drawingLayer.toPx, so the contains check
     * compares pixel coordinates.
     */
    override fun SheetViewBackend.findItems(): List<SheetItem> =
        findByRenderData { it.contains(drawingLayer.toPx(position.left), drawingLayer.toPx(position.top)) }

    override fun toString(): String =
        "Select by position $position $traceString"
}
