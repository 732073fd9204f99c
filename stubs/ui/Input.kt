// Stand-in for the UI framework's input instructions (fun.adaptive.ui.instruction.input).
package `fun`.adaptive.ui.instruction.input

import `fun`.adaptive.foundation.instruction.AdaptiveInstruction

data class TabIndex(val value: Int) : AdaptiveInstruction
