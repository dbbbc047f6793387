// Stub: minified name of kotlin-reflect's SimpleClassicTypeSystemContext; a = the instance.
package va

object m_2 {
    @JvmField
    val a: kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext =
        kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext.INSTANCE
}
