/*
 * Tests how PluralHandler turns plurals into singulars; the helper names the input in each failure
 * message. The expected results show that input is trimmed and lower-cased, irregular and
 * unchanged words are kept as given, and suffix rules apply, while bare "s" and empty text stay as
 * they are. lastWordToSingular converts only the last word of the text.
 */
package `fun`.adaptive.grove.doc.lib.compiler

import kotlin.test.Test
import kotlin.test.assertEquals

class PluralHandlerTest {

    private fun assertSingular(vararg pairs: Pair<String, String>) =
        pairs.forEach { (plural, singular) -> assertEquals(singular, PluralHandler.toSingular(plural), plural) }

    @Test
    fun irregularAndUnchangedForms() =
        assertSingular("Children" to "child", " mice " to "mouse", "media" to "medium", "sheep" to "sheep", "series" to "series")

    @Test
    fun suffixRules() =
        assertSingular(
            "stories" to "story", "wolves" to "wolf", "echoes" to "echo", "boxes" to "box",
            "churches" to "church", "dishes" to "dish", "cats" to "cat", "ies" to "ie", "ves" to "ve"
        )

    @Test
    fun wordsLeftAlone() = assertSingular("story" to "story", "s" to "s", "" to "")

    @Test
    fun lastWordOfText() {
        assertEquals("User story", PluralHandler.lastWordToSingular("User Stories"))
        assertEquals("User story", PluralHandler.lastWordToSingular("User Stories "))
    }
}
