// Stand-in: minified name of kotlin-reflect's Annotations (da.c_2, its FqName, is a stand-in too, so
// this cannot hand on): the annotations of a descriptor; s(fqName) = findAnnotation.
package F9

open class h_2(private val annotations: List<b_2> = emptyList()) : Iterable<b_2> {
    /** findAnnotation */
    fun s(fqName: da.c_2): b_2? = annotations.firstOrNull { it.a() == fqName }

    override fun iterator(): Iterator<b_2> = annotations.iterator()

    /** isEmpty */
    fun isEmpty(): Boolean = annotations.isEmpty()

    /**
     * The kotlin-reflect Annotations value, for handing on to kotlin-reflect: only the empty value
     * has one (Annotations.EMPTY); these stand-in annotations carry no real descriptors.
     */
    fun toReal(): kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations =
        if (isEmpty()) {
            g_2.real
        } else {
            throw UnsupportedOperationException("stand-in annotations have no kotlin-reflect counterpart")
        }
}
