// Stub: the renamed code's name of kotlinx.serialization's EnumDescriptor (LambdaDispatcher kind 13),
// typed as the public SerialDescriptor that it is (the class itself is internal to the library).
// elementNames / elementDescriptors = a descriptor's element names and element descriptors by index,
// which the library keeps private; the public getElementName / getElementDescriptor give them
// (kinds 13 and 16).
package descriptors

import kotlinx.serialization.descriptors.SerialDescriptor

typealias EnumDescriptor = SerialDescriptor

val SerialDescriptor.elementNames: List<String> get() = List(elementsCount) { getElementName(it) }

val SerialDescriptor.elementDescriptors: List<SerialDescriptor> get() = List(elementsCount) { getElementDescriptor(it) }
