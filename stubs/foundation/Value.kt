// Stand-in for the UI framework's observable values (fun.adaptive.foundation.value): observe reads
// the current value; the stand-in shows a change by rendering again.
package `fun`.adaptive.foundation.value

class ValueStore<T>(var value: T)

fun <T> observe(source: () -> ValueStore<T>): T = source().value
