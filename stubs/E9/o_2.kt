// Stub: minified name of kotlin-reflect's DescriptorVisibility.
package E9

typealias o_2 = kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
