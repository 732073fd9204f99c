// Stand-in for the maker's file resources (fun.adaptive.resource.file).
package `fun`.adaptive.resource.file

class FileResource(val path: String, val qualifiers: Set<String>)
