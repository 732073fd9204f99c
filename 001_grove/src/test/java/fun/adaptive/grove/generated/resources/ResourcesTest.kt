/*
 * Checks the generated resource accessors: the string accessor returns the stored text, and the
 * icon accessor returns one set each time, whose single file resolves on the test classpath.
 */
package `fun`.adaptive.grove.generated.resources

import `fun`.adaptive.resource.graphics.Graphics
import `fun`.adaptive.resource.string.Strings
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertSame

class ResourcesTest {

    @Test
    fun stringAccessorReadsTheStore() {
        assertEquals("Undo", Strings.undoToolTip)
    }

    @Test
    fun iconAccessorGivesOneSetWithAPathOnTheClasspath() {
        assertSame(Graphics.undo, Graphics.undo)
        assertNotNull(javaClass.getResource(Graphics.undo.resources.single().path))
    }
}
