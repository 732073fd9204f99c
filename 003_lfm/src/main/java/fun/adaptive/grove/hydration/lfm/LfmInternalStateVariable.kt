/*
 * Describes a named internal state variable: its signature, an integer dependency mask and the
 * expression that calculates it.
 */
package `fun`.adaptive.grove.hydration.lfm

import `fun`.adaptive.adat.Adat
import `fun`.adaptive.adat.AdatClass

@Adat
data class LfmInternalStateVariable (
    val name: String,
    val signature: String,
    val dependencyMask: Int,
    val calculation: LfmExpression
) : AdatClass
