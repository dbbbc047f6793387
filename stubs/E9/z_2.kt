// Stub: minified name of kotlin-reflect's Modality.
package E9

typealias z_2 = kotlin.reflect.jvm.internal.impl.descriptors.Modality
