// Stand-in (no usable counterpart): minified name of
// kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider (kotlin-reflect internals);
// b = getPackageFragments(fqName).
package E9

interface G_2 {
    fun b(fqName: da.c_2): Collection<Any?>
}
