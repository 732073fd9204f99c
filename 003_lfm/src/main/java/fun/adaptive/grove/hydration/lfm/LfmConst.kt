/*
 * A constant expression: a type name and the value it holds.
 */
package `fun`.adaptive.grove.hydration.lfm

import `fun`.adaptive.adat.Adat
import `fun`.adaptive.adat.AdatClass

@Adat
data class LfmConst(
    val type: String,
    val value: Any?,
) : LfmExpression(), AdatClass
