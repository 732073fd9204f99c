/*
 * Holds the models copied from the selection, empty until the first copy.
 */
package `fun`.adaptive.grove.sheet.model

import `fun`.adaptive.grove.hydration.lfm.LfmDescendant

class SheetClipboard(val items: List<LfmDescendant>) {
    fun isEmpty() = items.isEmpty()
}
