package `fun`.adaptive.grove.sheet.operation

/**
 * PUSH also clears the redo stack.
 */
enum class OperationResult {
    /** Record the operation on the undo stack. */
    PUSH,

    /** Record nothing. */
    DROP
}
