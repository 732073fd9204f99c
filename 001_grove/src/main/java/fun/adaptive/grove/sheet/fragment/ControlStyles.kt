package `fun`.adaptive.grove.sheet.fragment

import `fun`.adaptive.ui.instruction.layout.Align.Center
import `fun`.adaptive.ui.instruction.layout.Align.End
import `fun`.adaptive.ui.instruction.layout.Align.Start
import `fun`.adaptive.ui.instruction.layout.Alignment
import `fun`.adaptive.ui.instruction.layout.Size

/**
 * Where the borders and handles sit in the control frame, and their sizes. A border is 1 pixel
 * thick and as long as the frame (an infinite length fills it); a handle is 6 by 6.
 */
object ControlStyles {

    private val across = Size(Double.POSITIVE_INFINITY, 1.0)
    private val along = Size(1.0, Double.POSITIVE_INFINITY)
    private val handle = Size(6.0, 6.0)

    /**
     * The first alignment is vertical and the second horizontal, so topBorder sits at the top,
     * centred across.
     */
    val topBorder = Alignment(Start, Center) .. across
    val endBorder = Alignment(Center, End) .. along
    val bottomBorder = Alignment(End, Center) .. across
    val startBorder = Alignment(Center, Start) .. along

    /**
     * Styles are found by equality of the whole group. topCenterHandle shares topBorder's
     * alignment and stays distinct only by its size.
     */
    val startTopHandle = Alignment(Start, Start) .. handle
    val startCenterHandle = Alignment(Center, Start) .. handle
    val startBottomHandle = Alignment(End, Start) .. handle

    val topCenterHandle = Alignment(Start, Center) .. handle
    val bottomCenterHandle = Alignment(End, Center) .. handle

    val endTopHandle = Alignment(Start, End) .. handle
    val endCenterHandle = Alignment(Center, End) .. handle
    val endBottomHandle = Alignment(End, End) .. handle
}
