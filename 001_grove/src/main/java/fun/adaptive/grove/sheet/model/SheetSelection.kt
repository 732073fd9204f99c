/*
 * The selected items, in selection order; each change replaces the object.
 */
package `fun`.adaptive.grove.sheet.model

class SheetSelection(val items: List<SheetItem>)
