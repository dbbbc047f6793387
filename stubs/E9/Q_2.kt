// Stub: minified name of kotlin-reflect's SourceElement.
package E9

typealias Q_2 = kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
