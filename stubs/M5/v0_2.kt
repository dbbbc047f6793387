// Stub: minified name of kotlinx.serialization.descriptors.SerialKind.
package M5

typealias v0_2 = kotlinx.serialization.descriptors.SerialKind
