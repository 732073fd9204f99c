// Stand-in for the UI framework's layout instructions (fun.adaptive.ui.instruction.layout), all in
// document pixels.
package `fun`.adaptive.ui.instruction.layout

import `fun`.adaptive.foundation.instruction.AdaptiveInstruction

data class Position(val top: Double, val left: Double) : AdaptiveInstruction {
    operator fun plus(offset: Double) = Position(top + offset, left + offset)

    companion object {
        val ZERO = Position(0.0, 0.0)
    }
}

data class Size(val width: Double, val height: Double) : AdaptiveInstruction

data class Frame(val top: Double, val left: Double, val width: Double, val height: Double) : AdaptiveInstruction {
    fun contains(x: Double, y: Double) = x in left..left + width && y in top..top + height

    companion object {
        /** Not a frame. */
        val NaF = Frame(Double.NaN, Double.NaN, Double.NaN, Double.NaN)
    }
}

enum class Align { Start, Center, End }

/** Where a child sits in its parent on each axis. */
data class Alignment(val vertical: Align, val horizontal: Align) : AdaptiveInstruction
