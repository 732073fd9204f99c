/*
 * Exposes a fixed set of SVG graphics as extension properties on Graphics, each paired with an
 * init function that builds its GraphicsResourceSet. Reading a property goes through the holder
 * object commonMainGraphics0, whose lazy field calls the matching init function on first access
 * and keeps the result. Every set carries its name and an array of exactly one GraphicsResource,
 * whose path is the package folder, then graphics/, then that same name plus .svg.
 */
package `fun`.adaptive.grove.generated.resources

import `fun`.adaptive.resource.graphics.Graphics
import `fun`.adaptive.resource.graphics.GraphicsResource
import `fun`.adaptive.resource.graphics.GraphicsResourceSet

/**
 * The getter holds no state; every read returns the instance cached in commonMainGraphics0, so
 * repeated reads yield the same object.
 */
public val Graphics.pest_control: GraphicsResourceSet
  get() = commonMainGraphics0.pest_control

/**
 * Internal, so normally only the holder calls it; a direct call builds a new, uncached set. For
 * example, "pest_control" maps to
 * /fun.adaptive.grove.generated.resources/graphics/pest_control.svg with an empty second argument.
 */
internal fun init_pest_control(): GraphicsResourceSet = GraphicsResourceSet(
    "pest_control",
    arrayOf(
        GraphicsResource("/fun.adaptive.grove.generated.resources/graphics/pest_control.svg", emptySet()),
    )
)

public val Graphics.data_table: GraphicsResourceSet
  get() = commonMainGraphics0.data_table

internal fun init_data_table(): GraphicsResourceSet = GraphicsResourceSet(
    "data_table",
    arrayOf(
        GraphicsResource("/fun.adaptive.grove.generated.resources/graphics/data_table.svg", emptySet()),
    )
)

public val Graphics.palette: GraphicsResourceSet
  get() = commonMainGraphics0.palette

internal fun init_palette(): GraphicsResourceSet = GraphicsResourceSet(
    "palette",
    arrayOf(
        GraphicsResource("/fun.adaptive.grove.generated.resources/graphics/palette.svg", emptySet()),
    )
)

public val Graphics.stack_group: GraphicsResourceSet
  get() = commonMainGraphics0.stack_group

internal fun init_stack_group(): GraphicsResourceSet = GraphicsResourceSet(
    "stack_group",
    arrayOf(
        GraphicsResource("/fun.adaptive.grove.generated.resources/graphics/stack_group.svg", emptySet()),
    )
)

public val Graphics.redo: GraphicsResourceSet
  get() = commonMainGraphics0.redo

internal fun init_redo(): GraphicsResourceSet = GraphicsResourceSet(
    "redo",
    arrayOf(
        GraphicsResource("/fun.adaptive.grove.generated.resources/graphics/redo.svg", emptySet()),
    )
)

public val Graphics.stack_off: GraphicsResourceSet
  get() = commonMainGraphics0.stack_off

internal fun init_stack_off(): GraphicsResourceSet = GraphicsResourceSet(
    "stack_off",
    arrayOf(
        GraphicsResource("/fun.adaptive.grove.generated.resources/graphics/stack_off.svg", emptySet()),
    )
)

public val Graphics.undo: GraphicsResourceSet
  get() = commonMainGraphics0.undo

internal fun init_undo(): GraphicsResourceSet = GraphicsResourceSet(
    "undo",
    arrayOf(
        GraphicsResource("/fun.adaptive.grove.generated.resources/graphics/undo.svg", emptySet()),
    )
)

public val Graphics.cards: GraphicsResourceSet
  get() = commonMainGraphics0.cards

internal fun init_cards(): GraphicsResourceSet = GraphicsResourceSet(
    "cards",
    arrayOf(
        GraphicsResource("/fun.adaptive.grove.generated.resources/graphics/cards.svg", emptySet()),
    )
)

public val Graphics.folder: GraphicsResourceSet
  get() = commonMainGraphics0.folder

internal fun init_folder(): GraphicsResourceSet = GraphicsResourceSet(
    "folder",
    arrayOf(
        GraphicsResource("/fun.adaptive.grove.generated.resources/graphics/folder.svg", emptySet()),
    )
)

public val Graphics.stroke_partial: GraphicsResourceSet
  get() = commonMainGraphics0.stroke_partial

/**
 * Adding a graphic takes three matching parts with one name: an extension property here, an init
 * function here, and a lazy field in commonMainGraphics0. Without the field, the getter does not
 * compile.
 */
internal fun init_stroke_partial(): GraphicsResourceSet = GraphicsResourceSet(
    "stroke_partial",
    arrayOf(
        GraphicsResource("/fun.adaptive.grove.generated.resources/graphics/stroke_partial.svg", emptySet()),
    )
)
