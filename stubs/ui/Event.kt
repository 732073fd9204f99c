// Stand-in for the UI framework's events (fun.adaptive.ui.instruction.event).
package `fun`.adaptive.ui.instruction.event

import `fun`.adaptive.ui.instruction.layout.Position

enum class EventModifier { SHIFT, CTRL, ALT, META }

class KeyInfo(val key: String)

class TransferData(val data: Any?)

class UIEvent(
    val position: Position = Position.ZERO,
    val modifiers: Set<EventModifier> = emptySet(),
    val keyInfo: KeyInfo? = null,
    val transferData: TransferData? = null,
) {
    operator fun contains(modifier: EventModifier) = modifier in modifiers

    /** The stand-in has no default actions to suppress. */
    fun preventDefault() {}
}
