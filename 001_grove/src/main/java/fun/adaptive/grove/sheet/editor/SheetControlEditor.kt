/*
 * Holds a reference string and a control key, with no behaviour.
 */
package `fun`.adaptive.grove.sheet.editor

class SheetControlEditor(val reference: String, val controlKey: String)
