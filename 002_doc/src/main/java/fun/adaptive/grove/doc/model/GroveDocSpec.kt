/*
 * Adat model pairing documentation content text with a nullable last-update Instant.
 */
package `fun`.adaptive.grove.doc.model

import `fun`.adaptive.adat.Adat
import kotlinx.datetime.Instant

@Adat
class GroveDocSpec(
    val lastUpdate: Instant?,
    val content: String,
)
