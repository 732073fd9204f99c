// Stand-in for the UI framework's instructions (fun.adaptive.foundation.instruction).
package `fun`.adaptive.foundation.instruction

interface AdaptiveInstruction {
    operator fun rangeTo(other: AdaptiveInstruction) = AdaptiveInstructionGroup(listOf(this, other))
}

data class AdaptiveInstructionGroup(val instructions: List<AdaptiveInstruction>) :
    AdaptiveInstruction, List<AdaptiveInstruction> by instructions
