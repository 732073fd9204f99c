package `fun`.adaptive.grove.hydration.lfm

import `fun`.adaptive.adat.Adat
import `fun`.adaptive.adat.AdatClass
import `fun`.adaptive.foundation.instruction.AdaptiveInstruction
import `fun`.adaptive.foundation.instruction.AdaptiveInstructionGroup
import java.util.UUID

/**
 * Never edited in place: placed returns a copy, and SheetItem replaces its model.
 */
@Adat
data class LfmDescendant(
    val uuid: UUID,
    val key: String,
    val mapping: List<LfmMapping>,
) : AdatClass {

    /**
     * The instructions of the mapping whose constant holds an instruction group, null when there is none.
     */
    val instructions: List<AdaptiveInstruction>?
        get() = mapping.firstNotNullOfOrNull { it.mapping.value as? AdaptiveInstructionGroup }
}
