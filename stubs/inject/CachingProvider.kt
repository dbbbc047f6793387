// Stand-in for the Dagger providers of Firebase's transport runtime graph: a source of a value;
// CachingProvider (DoubleCheck) computes it once.
package inject

fun interface Source {
    fun get(): Any?
}

class CachingProvider private constructor(private val source: Source) : Source {
    private val value by lazy { source.get() }

    override fun get(): Any? = value

    companion object {
        @JvmStatic
        fun of(source: Source): CachingProvider = source as? CachingProvider ?: CachingProvider(source)
    }
}
