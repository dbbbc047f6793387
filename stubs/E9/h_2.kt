// Stub: minified name of kotlin-reflect's ClassifierDescriptor (the code collects type parameters
// into a set typed by it).
package E9

typealias h_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
