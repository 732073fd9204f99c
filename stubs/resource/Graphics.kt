// Stand-in for the maker's graphics resources (fun.adaptive.resource.graphics).
package `fun`.adaptive.resource.graphics

object Graphics

class GraphicsResource(val path: String, val qualifiers: Set<String>)

class GraphicsResourceSet(val name: String, val resources: Array<GraphicsResource>)
