// Stand-in for the maker's string resources (fun.adaptive.resource.string): the files are
// key=value lines on the classpath, read once.
package `fun`.adaptive.resource.string

import `fun`.adaptive.resource.file.FileResource
import java.util.Properties

object Strings

class StringStoreResourceSet(val name: String, val files: Array<FileResource>) {
    private val values by lazy {
        Properties().apply {
            files.forEach { StringStoreResourceSet::class.java.getResourceAsStream(it.path)!!.reader().use(::load) }
        }
    }

    fun get(key: String): String = values.getProperty(key) ?: error("no string $key in $name")
}
