// Stand-in for the UI framework's fragments and event instructions (fun.adaptive.ui.api).
package `fun`.adaptive.ui.api

import `fun`.adaptive.foundation.fragment
import `fun`.adaptive.foundation.instruction.AdaptiveInstruction
import `fun`.adaptive.ui.instruction.event.UIEvent

class EventHandler(val name: String, val handler: (UIEvent) -> Unit) : AdaptiveInstruction

fun box(vararg instructions: AdaptiveInstruction, content: () -> Unit) = fragment("box", instructions, content)

fun dropTarget(vararg instructions: AdaptiveInstruction, content: () -> Unit) =
    fragment("dropTarget", instructions, content)

data object maxSize : AdaptiveInstruction

/** [accept] is kept for the caller's form; the stand-in runs the handler for every drop. */
@Suppress("UNUSED_PARAMETER")
fun onDrop(accept: Boolean, handler: (UIEvent) -> Unit) = EventHandler("drop", handler)

fun onPrimaryDown(handler: (UIEvent) -> Unit) = EventHandler("primaryDown", handler)

fun onPrimaryUp(handler: (UIEvent) -> Unit) = EventHandler("primaryUp", handler)

fun onMove(handler: (UIEvent) -> Unit) = EventHandler("move", handler)

fun onKeyDown(handler: (UIEvent) -> Unit) = EventHandler("keyDown", handler)
