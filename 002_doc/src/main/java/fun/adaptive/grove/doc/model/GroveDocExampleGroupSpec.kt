/*
 * Adat model class holding a list of GroveDocExample entries as one group.
 */
package `fun`.adaptive.grove.doc.model

import `fun`.adaptive.adat.Adat

@Adat
class GroveDocExampleGroupSpec(
    val examples: List<GroveDocExample>,
)
