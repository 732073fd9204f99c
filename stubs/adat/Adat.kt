// Stand-in for the maker's data class support (fun.adaptive.adat): equality and hashing over the
// class's own declared fields, by Java reflection.
package `fun`.adaptive.adat

import java.lang.reflect.Modifier

annotation class Adat

interface AdatClass {
    fun adatEquals(other: Any?): Boolean =
        other != null && other.javaClass == javaClass && adatValues() == (other as AdatClass).adatValues()

    fun adatHashCode(): Int = adatValues().hashCode()
}

private fun AdatClass.adatValues() =
    javaClass.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.map { it.isAccessible = true; it.get(this) }
