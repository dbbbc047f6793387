// Stub: minified name of kotlin-reflect's JvmType (kotlin.reflect.jvm.internal.impl.load.kotlin).
package W9

typealias n_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
