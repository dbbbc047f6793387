// Stub: minified name of kotlin-reflect's storage NotNullLazyValue.
package ta

typealias l_2 = kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue<*>
