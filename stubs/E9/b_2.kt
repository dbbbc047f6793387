// Stub: minified name of kotlin-reflect's CallableDescriptor.
package E9

typealias b_2 = kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
