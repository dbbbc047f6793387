// Stub: minified name of kotlin-reflect's ResolutionAnchorProvider.
package ga

typealias o_2 = kotlin.reflect.jvm.internal.impl.resolve.ResolutionAnchorProvider
