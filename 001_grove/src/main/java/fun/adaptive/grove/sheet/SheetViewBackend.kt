package `fun`.adaptive.grove.sheet

import `fun`.adaptive.foundation.instruction.AdaptiveInstructionGroup
import `fun`.adaptive.foundation.value.ValueStore
import `fun`.adaptive.grove.hydration.lfm.LfmConst
import `fun`.adaptive.grove.hydration.lfm.LfmDescendant
import `fun`.adaptive.grove.hydration.lfm.LfmMapping
import `fun`.adaptive.grove.sheet.model.HandleInfo
import `fun`.adaptive.grove.sheet.model.SheetClipboard
import `fun`.adaptive.grove.sheet.model.SheetItem
import `fun`.adaptive.grove.sheet.model.SheetSelection
import `fun`.adaptive.grove.sheet.operation.OperationResult
import `fun`.adaptive.grove.sheet.operation.Paste
import `fun`.adaptive.grove.sheet.operation.SelectByPosition
import `fun`.adaptive.grove.sheet.operation.SheetOperation
import `fun`.adaptive.grove.sheet.operation.Transform
import `fun`.adaptive.ui.DrawingLayer
import `fun`.adaptive.ui.instruction.event.EventModifier
import `fun`.adaptive.ui.instruction.event.KeyInfo
import `fun`.adaptive.ui.instruction.layout.Frame
import `fun`.adaptive.ui.instruction.layout.Position
import `fun`.adaptive.ui.instruction.layout.Size
import java.util.UUID

/**
 * The state of a sheet and the operations on it, with undo and redo. The control layer forwards
 * pointer and key events here.
 */
class SheetViewBackend {

    val items = mutableListOf<SheetItem>()
    var selection = SheetSelection(emptyList())
    var clipboard = SheetClipboard(emptyList())

    val undoStack = mutableListOf<SheetOperation>()
    val redoStack = mutableListOf<SheetOperation>()

    /** The bounding frame of the visible selected items, [Frame.NaF] when there are none. */
    val controlFrameStore = ValueStore(Frame.NaF)
    val drawingLayer = DrawingLayer()

    /** Models registered by AddModel, by uuid. */
    val models = mutableMapOf<UUID, LfmDescendant>()

    private var activeHandle: HandleInfo? = null
    private var transformStart: Position? = null
    private var startFrame = Frame.NaF

    /**
     * The first commit captures state on the operation; firstRun is cleared only after it returns,
     * so redo reuses that state. A PUSH result also empties the redo stack. A DROP result leaves
     * both stacks as they were.
     */
    operator fun plusAssign(operation: SheetOperation) {
        val result = operation.commit(this)
        operation.firstRun = false
        if (result == OperationResult.PUSH) {
            undoStack += operation
            redoStack.clear()
        }
    }

    /**
     * Does nothing on an empty stack.
     */
    fun undo() {
        val operation = undoStack.removeLastOrNull() ?: return
        operation.revert(this)
        redoStack += operation
    }

    /**
     * The commit result is ignored here, and the redo stack is not cleared, so the rest of the
     * redo chain survives.
     */
    fun redo() {
        val operation = redoStack.removeLastOrNull() ?: return
        operation.commit(this)
        undoStack += operation
    }

    fun setActiveHandle(handle: HandleInfo) {
        activeHandle = handle
    }

    /** Selects the item at [position] unless a handle is active, and starts a move or resize. */
    fun onTransformStart(position: Position, additional: Boolean) {
        // With a handle active the selection stays as it is. Selecting runs before startFrame is
        // read, so the drag starts from the new selection's frame.
        if (activeHandle == null) this += SelectByPosition(position, additional)
        transformStart = position
        startFrame = controlFrameStore.value
    }

    fun onTransformChange(position: Position) {
        val start = transformStart ?: return
        val dx = position.left - start.left
        val dy = position.top - start.top
        // Frame destructures as top, left, width, height.
        var (top, left, width, height) = startFrame
        val handle = activeHandle
        if (handle == null) {
            top += dy
            left += dx
        } else {
            // A start-side handle moves that edge and keeps the far edge still: left 10, width
            // 100, dx 5 gives left 15, width 95.
            if (handle.horizontal) if (handle.left) { left += dx; width -= dx } else width += dx
            if (handle.vertical) if (handle.top) { top += dy; height -= dy } else height += dy
        }
        controlFrameStore.value = Frame(top, left, width, height)
    }

    /** Applies the move or resize to the selected items as one operation. */
    @Suppress("UNUSED_PARAMETER")
    fun onTransformEnd(position: Position, additional: Boolean) {
        // Applies the final pointer position first, so a release with no move before it still
        // counts.
        onTransformChange(position)
        val frame = controlFrameStore.value
        // No recorded start means no drag began. An unchanged frame records no operation, so a
        // plain click leaves nothing to undo.
        if (transformStart != null && frame != startFrame) this += Transform(startFrame, frame)
        transformStart = null
        // Cleared so the next press selects by position again.
        activeHandle = null
    }

    fun onKeyDown(keyInfo: KeyInfo, modifiers: Set<EventModifier>) {
        // Keys without Ctrl or Meta are ignored.
        if (EventModifier.CTRL !in modifiers && EventModifier.META !in modifiers) return
        // Lowercased so that Shift+Z still matches "z". Copy stores models, not items, and is not
        // undoable.
        when (keyInfo.key.lowercase()) {
            "c" -> clipboard = SheetClipboard(selection.items.map { it.model })
            "v" -> this += Paste()
            "z" -> if (EventModifier.SHIFT in modifiers) redo() else undo()
            "y" -> redo()
        }
    }

    /** Each model's uuid to the index its new item will get. */
    fun indexMapFor(models: List<LfmDescendant>): Map<UUID, Int> =
        models.withIndex().associate { (offset, model) -> model.uuid to items.size + offset }

    /** A new, hidden item from a copy of [model] with a new uuid, at [position] and, when given, of [size]. */
    fun createItem(model: LfmDescendant, position: Position, size: Size?, indexMap: Map<UUID, Int>): SheetItem {
        // The index comes from indexMapFor, which counts on from items.size in list order: with 3
        // items, models a and b get 3 and 4. Items must be created in that order. getValue throws
        // for a model missing from the map.
        val item = SheetItem(indexMap.getValue(model.uuid), model.placed(position, size, UUID.randomUUID()))
        items += item
        return item
    }

    fun showItem(item: SheetItem) {
        item.visible = true
    }

    fun hideItem(item: SheetItem) {
        item.visible = false
    }

    /** Sets the selection, adding to it when [additional], and the control frame around it. */
    fun select(items: List<SheetItem>, additional: Boolean) {
        // distinct keeps first occurrences, so items already selected keep their order and new
        // ones follow.
        selection = SheetSelection(if (additional) (selection.items + items).distinct() else items)
        // Hidden items stay selected but do not widen the frame.
        val frames = selection.items.filter { it.visible }.map { it.frame }
        controlFrameStore.value = if (frames.isEmpty()) Frame.NaF else {
            val top = frames.minOf { it.top }
            val left = frames.minOf { it.left }
            // Frames at left 0 and left 200, each 100 wide, give left 0 and width 300.
            Frame(top, left, frames.maxOf { it.left + it.width } - left, frames.maxOf { it.top + it.height } - top)
        }
    }

    /** The topmost visible item whose frame in pixels meets [condition], as a list of at most one. */
    fun findByRenderData(condition: (Frame) -> Boolean): List<SheetItem> =
        listOfNotNull(items.lastOrNull { item ->
            val frame = item.frame
            // lastOrNull makes the most recently added item win. The frame is converted to pixels
            // before the condition sees it.
            item.visible && condition(with(drawingLayer) {
                Frame(toPx(frame.top), toPx(frame.left), toPx(frame.width), toPx(frame.height))
            })
        })
}

/**
 * A copy of this model with [position] in its instructions and, when given, [size]; other
 * instructions stay.
 */
internal fun LfmDescendant.placed(position: Position, size: Size?, uuid: UUID = this.uuid): LfmDescendant {
    // Every Position is dropped. A Size is dropped only when a new one is given, so a null size
    // keeps the old one.
    val kept = instructions.orEmpty().filter { it !is Position && (size == null || it !is Size) }
    val group = AdaptiveInstructionGroup(kept + listOfNotNull(position, size))
    // All group mappings are removed and one new one is added. The instructions getter then reads
    // that group and no stale one.
    val others = mapping.filter { it.mapping.value !is AdaptiveInstructionGroup }
    return copy(uuid = uuid, mapping = others + LfmMapping(0, LfmConst(AdaptiveInstructionGroup::class.java.name, group)))
}
