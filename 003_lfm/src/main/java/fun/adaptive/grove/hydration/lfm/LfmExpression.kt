/*
 * Abstract Adat base class that LfmConst extends.
 */
package `fun`.adaptive.grove.hydration.lfm

import `fun`.adaptive.adat.Adat

@Adat
abstract class LfmExpression
