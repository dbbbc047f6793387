// Stand-in (no usable counterpart): minified name of
// kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature (internal constructor): a member's
// name followed by its JVM descriptor.
package W9

data class t_2(val signature: String)
