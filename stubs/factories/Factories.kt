// Stand-in for factories of Firebase's transport runtime graph: each yields the values of its inputs.
package factories

import inject.Source

/** A constant (the context), or the value of another source; no argument: nothing. */
class ValueFactory(val kind: Int = 0, val input: Any? = null) : Source {
    override fun get(): Any? = if (input is Source) input.get() else input
}

class Binding(vararg val inputs: Source) : Source {
    override fun get(): Any? = inputs.map { it.get() }
}
