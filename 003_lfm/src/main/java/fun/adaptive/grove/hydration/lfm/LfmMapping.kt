/*
 * Pairs an integer dependency mask with a constant mapping value.
 */
package `fun`.adaptive.grove.hydration.lfm

import `fun`.adaptive.adat.Adat
import `fun`.adaptive.adat.AdatClass

@Adat
data class LfmMapping (
    val dependencyMask: Int,
    val mapping: LfmConst,
) : AdatClass
