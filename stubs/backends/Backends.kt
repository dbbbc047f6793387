// Stand-in for the backend registry factories of Firebase's transport runtime graph.
package backends

import inject.Source

class IndexedFactory(val context: Source, val index: Int) : Source {
    override fun get(): Any? = context.get() to index
}

class RegistryFactory(val context: Source, val registry: Source) : Source {
    override fun get(): Any? = listOf(context.get(), registry.get())
}
