// Stub: kotlin-reflect's ClassDescriptor (a classifier that is a class).
package reflection.descriptors

typealias ClassClassifier = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
