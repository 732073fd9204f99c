// An example host for the sheet: it renders the control layer through the stand-in and fires typed
// gestures at it, one a line, as a UI framework would deliver pointer, drop and key events.

import `fun`.adaptive.foundation.instruction.AdaptiveInstruction
import `fun`.adaptive.foundation.instruction.AdaptiveInstructionGroup
import `fun`.adaptive.foundation.render
import `fun`.adaptive.grove.hydration.lfm.LfmConst
import `fun`.adaptive.grove.hydration.lfm.LfmDescendant
import `fun`.adaptive.grove.hydration.lfm.LfmMapping
import `fun`.adaptive.grove.sheet.SheetViewBackend
import `fun`.adaptive.grove.sheet.fragment.ControlStyles
import `fun`.adaptive.grove.sheet.fragment.controlLayer
import `fun`.adaptive.grove.sheet.operation.SelectByIndex
import `fun`.adaptive.ui.instruction.event.EventModifier
import `fun`.adaptive.ui.instruction.event.KeyInfo
import `fun`.adaptive.ui.instruction.event.TransferData
import `fun`.adaptive.ui.instruction.event.UIEvent
import `fun`.adaptive.ui.instruction.input.TabIndex
import `fun`.adaptive.ui.instruction.layout.Position
import `fun`.adaptive.ui.instruction.layout.Size
import java.util.UUID

/**
 * Printed when a line fails; LEFT and X are horizontal, TOP and Y vertical.
 */
const val USAGE = "gestures: drop LEFT TOP [KEY WIDTH HEIGHT] | down X Y [shift] | move X Y | up X Y [shift]" +
    " | handle NAME X Y | key K [ctrl] [meta] [shift] | select INDEX [shift]"

fun main() {
    val backend = SheetViewBackend()
    // The tree shows a change only when rendered again, so it is rebuilt after each line that
    // runs.
    var root = render { controlLayer(backend) }

    for (line in generateSequence(::readLine)) {
        val words = line.trim().split(Regex("\\s+"))
        // Events go to the node carrying TabIndex(0).
        val outerBox = root.find(TabIndex(0))!!
        // Position takes the top first, so "down 15 25" gives Position(25.0, 15.0).
        fun position(at: Int) = Position(words[at + 1].toDouble(), words[at].toDouble())
        // Matches each word to an EventModifier name, ignoring case; an unknown word throws, and
        // the catch prints the usage.
        fun modifiers(from: Int) =
            words.drop(from).map { word -> EventModifier.entries.first { it.name.equals(word, true) } }.toSet()

        try {
            when (words[0]) {
                "drop" -> {
                    // With only LEFT and TOP, the drop carries null data. Otherwise it builds a
                    // model of key KEY whose instruction group holds Size(WIDTH, HEIGHT). A line
                    // of four or five words throws on the index.
                    val model = if (words.size == 3) null else LfmDescendant(UUID.randomUUID(), words[3], listOf(
                        LfmMapping(0, LfmConst("instructions", AdaptiveInstructionGroup(listOf(Size(words[4].toDouble(), words[5].toDouble())))))
                    ))
                    outerBox.fire("drop", UIEvent(position(1), transferData = TransferData(model)))
                }
                "down" -> outerBox.fire("primaryDown", UIEvent(position(1), modifiers(3)))
                "move" -> outerBox.fire("move", UIEvent(position(1)))
                "up" -> outerBox.fire("primaryUp", UIEvent(position(1), modifiers(3)))
                "handle" -> {
                    // "startTopHandle" becomes the getter getStartTopHandle; primaryDown is fired
                    // at the node carrying that instruction, and an unknown name throws
                    // NoSuchMethodException.
                    val style = ControlStyles.javaClass.getMethod("get" + words[1].replaceFirstChar(Char::uppercase))
                    root.find(style.invoke(ControlStyles) as AdaptiveInstruction)!!.fire("primaryDown", UIEvent(position(2)))
                }
                "key" -> outerBox.fire("keyDown", UIEvent(modifiers = modifiers(2), keyInfo = KeyInfo(words[1])))
                "select" -> backend += SelectByIndex(words[1].toInt(), EventModifier.SHIFT in modifiers(2))
                else -> error(line)
            }
        } catch (e: Exception) {
            // After a failure the loop skips the render and the state printout.
            println(USAGE)
            continue
        }

        root = render { controlLayer(backend) }
        // Prints each visible item's index, key and frame, then the selected indices and the
        // control frame.
        for (item in backend.items.filter { it.visible }) {
            println("item ${item.index} ${item.model.key} ${item.frame}")
        }
        println("selection ${backend.selection.items.map { it.index }}")
        println("control ${backend.controlFrameStore.value}")
    }
}
