/*
 * Drives SheetViewBackend through the rendered control layer, as a user would. Each helper fires a
 * named event at a node found by its instruction, then renders again, so nodes that depend on the
 * selection, such as borders and handles, exist for the next lookup. The tests check item frames,
 * selected indices, the control frame and the undo and redo stacks after drops, clicks, drags,
 * handle resizes and key shortcuts.
 */
package `fun`.adaptive.grove.sheet

import `fun`.adaptive.foundation.AdaptiveFragment
import `fun`.adaptive.foundation.instruction.AdaptiveInstruction
import `fun`.adaptive.foundation.instruction.AdaptiveInstructionGroup
import `fun`.adaptive.foundation.render
import `fun`.adaptive.grove.hydration.lfm.LfmConst
import `fun`.adaptive.grove.hydration.lfm.LfmDescendant
import `fun`.adaptive.grove.hydration.lfm.LfmMapping
import `fun`.adaptive.grove.sheet.fragment.ControlStyles
import `fun`.adaptive.grove.sheet.fragment.controlLayer
import `fun`.adaptive.grove.sheet.operation.Paste
import `fun`.adaptive.grove.sheet.operation.SelectByIndex
import `fun`.adaptive.ui.instruction.event.EventModifier
import `fun`.adaptive.ui.instruction.event.EventModifier.CTRL
import `fun`.adaptive.ui.instruction.event.EventModifier.META
import `fun`.adaptive.ui.instruction.event.EventModifier.SHIFT
import `fun`.adaptive.ui.instruction.event.KeyInfo
import `fun`.adaptive.ui.instruction.event.TransferData
import `fun`.adaptive.ui.instruction.event.UIEvent
import `fun`.adaptive.ui.instruction.input.TabIndex
import `fun`.adaptive.ui.instruction.layout.Frame
import `fun`.adaptive.ui.instruction.layout.Position
import `fun`.adaptive.ui.instruction.layout.Size
import java.util.UUID
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull

class SheetTest {

    private val backend = SheetViewBackend()
    private var root = render { controlLayer(backend) }

    /** Fires at the node carrying [at] (the outer box by default), then renders again. */
    private fun fire(name: String, event: UIEvent, at: AdaptiveInstruction = TabIndex(0)) {
        // The stub's fire also runs the handlers of every ancestor node.
        root.find(at)!!.fire(name, event)
        root = render { controlLayer(backend) }
    }

    /**
     * Only a Size is given, so each item is 100 wide and 30 high, and its position comes from
     * where it is dropped or pasted.
     */
    private fun model(key: String = "text") = LfmDescendant(UUID.randomUUID(), key, listOf(
        LfmMapping(0, LfmConst("instructions", AdaptiveInstructionGroup(listOf(Size(100.0, 30.0)))))
    ))

    /**
     * Takes left before top but builds Position(top, left); the asserted Frames read top, left,
     * width, height.
     */
    private fun drop(left: Double, top: Double, data: Any? = model()) =
        fire("drop", UIEvent(Position(top, left), transferData = TransferData(data)))

    private fun pointer(name: String, left: Double, top: Double, vararg modifiers: EventModifier) =
        fire(name, UIEvent(Position(top, left), modifiers.toSet()))

    private fun key(key: String, vararg modifiers: EventModifier) =
        fire("keyDown", UIEvent(modifiers = modifiers.toSet(), keyInfo = KeyInfo(key)))

    private fun frames() = backend.items.filter { it.visible }.map { it.frame }
    private fun selected() = backend.selection.items.map { it.index }
    private val controlFrame get() = backend.controlFrameStore.value

    @Test
    fun dropAddsTheModelAtThePositionAndSelectsIt() {
        drop(10.0, 20.0, "not a model")
        drop(10.0, 20.0, null)
        assertEquals(emptyList(), backend.items)

        drop(10.0, 20.0)
        // drop(10, 20) gives Frame(20, 10, 100, 30).
        assertEquals(listOf(Frame(20.0, 10.0, 100.0, 30.0)), frames())
        assertEquals(listOf(0), selected())
        assertEquals(Frame(20.0, 10.0, 100.0, 30.0), controlFrame)
        assertNotNull(root.find(ControlStyles.endBottomHandle))
    }

    @Test
    fun primaryDownSelectsByPositionAndSelectByIndexSelects() {
        drop(0.0, 0.0)
        drop(200.0, 0.0)
        pointer("primaryDown", 10.0, 10.0)
        pointer("primaryUp", 10.0, 10.0)
        assertEquals(listOf(0), selected())

        pointer("primaryDown", 210.0, 10.0, SHIFT)
        pointer("primaryUp", 210.0, 10.0)
        assertEquals(listOf(0, 1), selected())
        // The frame spans from the smallest left, 0, to the largest right edge, 200 + 100, so its
        // width is 300.
        assertEquals(Frame(0.0, 0.0, 300.0, 30.0), controlFrame)

        // A shift click on empty space keeps the selection, and a plain click there empties it,
        // sets the control frame to NaF and removes the borders.
        pointer("primaryDown", 150.0, 100.0, SHIFT)
        pointer("primaryUp", 150.0, 100.0)
        assertEquals(listOf(0, 1), selected())

        pointer("primaryDown", 150.0, 100.0)
        pointer("primaryUp", 150.0, 100.0)
        assertEquals(emptyList(), selected())
        assertEquals(Frame.NaF, controlFrame)
        assertEquals(null, root.find(ControlStyles.topBorder))

        backend += SelectByIndex(1, false)
        backend += SelectByIndex(0, true)
        // An additional select appends, so the indices read 1, then 0.
        assertEquals(listOf(1, 0), selected())
    }

    @Test
    fun dragMovesTheSelectionAsOneOperation() {
        drop(10.0, 20.0)
        // A move and an up with no down before them change nothing, because no transform has
        // started.
        pointer("move", 50.0, 50.0)
        pointer("primaryUp", 50.0, 50.0)
        assertEquals(listOf(Frame(20.0, 10.0, 100.0, 30.0)), frames())

        pointer("primaryDown", 15.0, 25.0)
        pointer("move", 20.0, 30.0)
        // Only the control frame follows the moves; the item changes on up, as one Transform, so a
        // single undo restores (20, 10).
        assertEquals(Frame(25.0, 15.0, 100.0, 30.0), controlFrame)
        pointer("move", 25.0, 35.0)
        pointer("primaryUp", 25.0, 35.0)
        assertEquals(listOf(Frame(30.0, 20.0, 100.0, 30.0)), frames())

        key("z", CTRL)
        assertEquals(listOf(Frame(20.0, 10.0, 100.0, 30.0)), frames())
    }

    @Test
    fun handleResizesByItsFlagsAndIsClearedOnUp() {
        drop(10.0, 20.0)
        // (0, 0) lies outside the item, so the kept selection [0] shows that a down on a handle
        // skips selection by position.
        fire("primaryDown", UIEvent(Position(0.0, 0.0)), ControlStyles.startTopHandle)
        assertEquals(listOf(0), selected())
        pointer("move", 5.0, 10.0)
        pointer("primaryUp", 5.0, 10.0)
        // The start-top handle moves the left and top edges: dx 5 gives left 15 and width 95, and
        // dy 10 gives top 30 and height 20.
        assertEquals(listOf(Frame(30.0, 15.0, 95.0, 20.0)), frames())

        // The end border changes only the width, and an up alone applies the offset: dx 5 turns 95
        // into 100.
        fire("primaryDown", UIEvent(Position(0.0, 0.0)), ControlStyles.endBorder)
        pointer("primaryUp", 5.0, 10.0)
        assertEquals(listOf(Frame(30.0, 15.0, 100.0, 20.0)), frames())

        key("z", CTRL)
        assertEquals(listOf(Frame(30.0, 15.0, 95.0, 20.0)), frames())

        // The up cleared the handle, so this down selects the item and the drag moves it: dx 10
        // takes left from 15 to 25.
        pointer("primaryDown", 20.0, 35.0)
        pointer("primaryUp", 30.0, 35.0)
        assertEquals(listOf(Frame(30.0, 25.0, 95.0, 20.0)), frames())
    }

    @Test
    fun keysCopyPasteUndoAndRedoOnlyWithCtrlOrMeta() {
        drop(10.0, 20.0)
        // An empty paste, a copy without Ctrl or Meta, and Ctrl+X all leave a single item.
        key("v", CTRL)
        key("c")
        key("v", CTRL)
        key("x", CTRL)
        assertEquals(1, frames().size)

        key("c", META)
        key("v", META)
        key("v", CTRL)
        // Each paste from the same clipboard lands 5 further right and down than the one before
        // it, and the newest item is selected.
        assertEquals(listOf(Frame(20.0, 10.0, 100.0, 30.0), Frame(25.0, 15.0, 100.0, 30.0), Frame(30.0, 20.0, 100.0, 30.0)), frames())
        assertEquals(listOf(2), selected())

        key("z", CTRL)
        assertEquals(2, frames().size)
        key("z", CTRL, SHIFT)
        assertEquals(3, frames().size)
        key("z", META)
        key("y", CTRL)
        assertEquals(3, frames().size)
    }

    @Test
    fun undoMovesToRedoAndANewOperationClearsIt() {
        drop(10.0, 20.0)
        drop(200.0, 20.0)
        // Undoing the second drop hides its item and restores the earlier selection.
        key("z", CTRL)
        assertEquals(listOf(0), selected())
        assertEquals(1, backend.redoStack.size)

        // A newly recorded operation clears the redo stack, so Ctrl+Y has nothing to bring back.
        backend += SelectByIndex(0, false)
        assertEquals(emptyList(), backend.redoStack)
        key("y", CTRL)
        assertEquals(1, frames().size)
    }

    @Test
    fun pasteOnAnEmptyClipboardRecordsNothing() {
        backend += Paste()
        assertEquals(emptyList(), backend.undoStack)
    }

    @Test
    fun undoThenRedoOfAPasteShowsTheSameItems() {
        drop(10.0, 20.0)
        key("c", CTRL)
        key("v", CTRL)
        val pasted = backend.items.filter { it.visible }
        val pastedFrames = frames()

        key("z", CTRL)
        assertEquals(1, frames().size)
        key("y", CTRL)
        // The redo reuses the items made on the first commit, so the list still holds only two.
        assertEquals(pasted, backend.items.filter { it.visible })
        assertEquals(pastedFrames, frames())
        assertEquals(2, backend.items.size)
    }
}
