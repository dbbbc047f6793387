// Stand-in (no usable counterpart): minified name of
// kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized (kotlin-reflect
// internals): a = collectPackageFragments(fqName, into), c = isEmpty(fqName).
package E9

interface J_2 : G_2 {
    fun a(fqName: da.c_2, packageFragments: MutableCollection<Any?>)

    fun c(fqName: da.c_2): Boolean
}
