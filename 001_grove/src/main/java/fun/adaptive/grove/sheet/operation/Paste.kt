/*
 * Pastes clipboard items onto the sheet as an undoable operation. The first commit records the
 * current selection and creates a new item for each clipboard entry, shifted diagonally by the
 * number of consecutive pastes on top of the undo stack. Later commits only show and select the
 * same stored items again. Revert hides them and restores the earlier selection.
 */
package `fun`.adaptive.grove.sheet.operation

import `fun`.adaptive.adat.Adat
import `fun`.adaptive.adat.AdatClass
import `fun`.adaptive.grove.sheet.SheetViewBackend
import `fun`.adaptive.grove.sheet.model.SheetItem
import `fun`.adaptive.grove.sheet.model.SheetSelection
import `fun`.adaptive.ui.instruction.layout.Position
import `fun`.adaptive.ui.instruction.layout.Size

@Adat
class Paste : SheetOperation(), AdatClass {

    lateinit var originalSelection: SheetSelection // TODO serialize max index
    val pastedItems = mutableListOf<SheetItem>()

    override fun commit(controller: SheetViewBackend): OperationResult {
        // An empty clipboard returns DROP, so the operation is not pushed.
        if (controller.clipboard.isEmpty()) {
            return OperationResult.DROP
        }

        // Items are created only while firstRun holds, so a redo reuses pastedItems instead of
        // creating duplicates.
        if (firstRun) {
            this.originalSelection = controller.selection

            // move by 5 (doc) pixels right and 5 (doc) down for each consecutive paste operation
            val shift = shift(controller)
            // Example: two Paste entries on top of the undo stack give a shift of 3, so the offset
            // is 15.0.
            val offset = shift * 5.0

            val indexMap = controller.indexMapFor(controller.clipboard.items)
            for (clipboardItem in controller.clipboard.items) {

                // The last Position instruction wins, with ZERO as the fallback; the size may stay
                // null.
                val position =
                    clipboardItem.instructions?.findLast { it is Position }
                        as? Position
                        ?: Position.ZERO
                val size =
                    clipboardItem.instructions?.findLast { it is Size }
                        as? Size

                pastedItems += controller.createItem(clipboardItem, position + offset, size, indexMap)
            }
        }

        for (item in pastedItems) {
            controller.showItem(item)
        }
        controller.select(pastedItems, false)
        return OperationResult.PUSH
    }

    override fun revert(controller: SheetViewBackend) {
        for (item in pastedItems) {
            controller.hideItem(item)
        }
        controller.select(originalSelection.items, false)
    }

    override fun equals(other: Any?): Boolean {
        return adatEquals(other)
    }

    override fun hashCode(): Int {
        return adatHashCode()
    }

    override fun toString(): String {
        return "Paste"
    }

    /**
     * Counts the Paste entries at the top of the undo stack, plus one for this paste, so an empty
     * stack gives 1.
     */
    private fun shift(controller: SheetViewBackend): Int {
        var shift = 0
        val stack = controller.undoStack
        var idx = stack.lastIndex
        while (idx >= 0 && stack[idx] is Paste) {
            shift++
            idx--
        }
        shift++
        return shift
    }
}
