/*
 * Holds one lazily built GraphicsResourceSet per graphic, each filled by its init function on
 * first read. Kotlin's default lazy is synchronized, so each init function runs at most once and
 * all readers share that instance. The Graphics extension properties read these fields.
 */
package `fun`.adaptive.grove.generated.resources

import `fun`.adaptive.resource.graphics.GraphicsResourceSet

internal object commonMainGraphics0 {
  public val pest_control: GraphicsResourceSet by lazy {
      init_pest_control()
  }

  public val data_table: GraphicsResourceSet by lazy {
      init_data_table()
  }

  public val palette: GraphicsResourceSet by lazy {
      init_palette()
  }

  public val stack_group: GraphicsResourceSet by lazy {
      init_stack_group()
  }

  public val redo: GraphicsResourceSet by lazy {
      init_redo()
  }

  public val stack_off: GraphicsResourceSet by lazy {
      init_stack_off()
  }

  public val undo: GraphicsResourceSet by lazy {
      init_undo()
  }

  public val cards: GraphicsResourceSet by lazy {
      init_cards()
  }

  public val folder: GraphicsResourceSet by lazy {
      init_folder()
  }

  public val stroke_partial: GraphicsResourceSet by lazy {
      init_stroke_partial()
  }
}
