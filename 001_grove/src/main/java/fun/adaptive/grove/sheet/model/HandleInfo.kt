package `fun`.adaptive.grove.sheet.model

/**
 * A resize handle: [horizontal] and [vertical] tell which sizes it changes, [left] and [top] that it
 * moves the left or top edge instead of the right or bottom one.
 */
class HandleInfo(
    val name: String,
    val horizontal: Boolean,
    val left: Boolean,
    val vertical: Boolean,
    val top: Boolean,
)
