// Stand-in: minified name of kotlin-reflect's AnnotationDescriptor (see F9.h_2); a() = getFqName.
package F9

open class b_2(private val fqName: da.c_2?) {
    /** getFqName */
    fun a(): da.c_2? = fqName
}
