// Stub: minified name of kotlin-reflect's TypeSystemContext.
package va

typealias b_2 = kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext
