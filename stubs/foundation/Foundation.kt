// Stand-in for the UI framework's fragment tree (fun.adaptive.foundation): an @Adaptive function
// builds plain nodes while it runs; a change is shown by rendering again.
package `fun`.adaptive.foundation

import `fun`.adaptive.foundation.instruction.AdaptiveInstruction
import `fun`.adaptive.foundation.instruction.AdaptiveInstructionGroup
import `fun`.adaptive.ui.api.EventHandler
import `fun`.adaptive.ui.instruction.event.UIEvent

annotation class Adaptive

class AdaptiveFragment(
    val name: String,
    val instructions: List<AdaptiveInstruction>,
    val parent: AdaptiveFragment?,
) {
    val children = mutableListOf<AdaptiveFragment>()

    /** This node or the first descendant that carries [instruction], directly or in a group. */
    fun find(instruction: AdaptiveInstruction): AdaptiveFragment? =
        if (instructions.any { it == instruction || (it is AdaptiveInstructionGroup && instruction in it) }) this
        else children.firstNotNullOfOrNull { it.find(instruction) }

    /** Runs the handlers named [name] of this node, then of its parents up to the root. */
    fun fire(name: String, event: UIEvent) {
        instructions.filterIsInstance<EventHandler>().filter { it.name == name }.forEach { it.handler(event) }
        parent?.fire(name, event)
    }
}

private var current: AdaptiveFragment? = null

/** Adds a node under the one being built and runs [content] inside it. */
fun fragment(name: String, instructions: Array<out AdaptiveInstruction>, content: () -> Unit) {
    val parent = current
    val node = AdaptiveFragment(name, instructions.toList(), parent)
    parent?.children?.add(node)
    current = node
    content()
    current = parent
}

/** Runs [block] into a new root node and returns it. */
fun render(block: () -> Unit): AdaptiveFragment {
    val root = AdaptiveFragment("root", emptyList(), null)
    current = root
    block()
    return root
}
