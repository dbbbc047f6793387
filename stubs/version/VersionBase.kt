// Stand-in: kotlin-reflect's BinaryVersion (the metadata version base class), taking the numbers
// as one array as MetadataVersion passes them.
package version

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion

abstract class VersionBase(numbers: IntArray) : BinaryVersion(*numbers)
