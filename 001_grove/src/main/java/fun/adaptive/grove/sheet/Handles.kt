/*
 * Defines shared HandleInfo constants, each passing a name and four positional boolean flags to
 * the HandleInfo constructor.
 */
package `fun`.adaptive.grove.sheet

import `fun`.adaptive.grove.sheet.model.HandleInfo

object Handles {

    /**
     * Corner constants set the third flag; the fourth is true only for top-side handles, and the
     * second only for left-side ones.
     */
    val LEFT_TOP = HandleInfo("left-top", true, true, true, true)
    val LEFT_CENTER = HandleInfo("left-center", true, true, false, false)
    val LEFT_BOTTOM = HandleInfo("left-bottom", true, true, true, false)

    val TOP_CENTER = HandleInfo("top-center", false, false, true, true)

    val RIGHT_TOP = HandleInfo("right-top", true, false, true, true)
    val RIGHT_CENTER = HandleInfo("right-center", true, false, false, false)
    val RIGHT_BOTTOM = HandleInfo("right-bottom",  true, false, true,  false)

    val BOTTOM_CENTER = HandleInfo("bottom-center", false, false, true, false)

    /**
     * Each border constant repeats its matching center handle's flags, differing only in name.
     */
    val LEFT_BORDER = HandleInfo("left-border", true, true,  false,  false)
    val TOP_BORDER = HandleInfo("top-border", false, false, true, true)
    val RIGHT_BORDER = HandleInfo("right-border", true, false, false, false)
    val BOTTOM_BORDER = HandleInfo("bottom-border", false, false, true, false)

}
