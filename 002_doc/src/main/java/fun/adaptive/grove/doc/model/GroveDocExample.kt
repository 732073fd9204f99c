/*
 * The name of a documentation example, as an Adat class.
 */
package `fun`.adaptive.grove.doc.model

import `fun`.adaptive.adat.Adat

@Adat
class GroveDocExample(
    val name: String,
)
