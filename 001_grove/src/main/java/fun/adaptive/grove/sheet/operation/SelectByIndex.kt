/*
 * Selection operation that picks one sheet item by its place in the backend's items and passes the
 * additional flag on to Select.
 */
package `fun`.adaptive.grove.sheet.operation

import `fun`.adaptive.adat.Adat
import `fun`.adaptive.grove.sheet.SheetViewBackend
import `fun`.adaptive.grove.sheet.model.SheetItem

@Adat
class SelectByIndex(val index : Int, override val additional : Boolean) :
    Select() {
    /**
     * Returns exactly one item, the one at index; no bounds check is made here.
     */
    override fun SheetViewBackend.findItems(): List<SheetItem> =
        listOf(items[index])

    override fun toString(): String =
        "Select by index $index $traceString"
}
