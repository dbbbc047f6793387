// Stub: kotlin-reflect's MutableCollection.addIfNotNull (utils.CollectionsKt.addIfNotNull).
package app.reflect.utils

import kotlin.reflect.jvm.internal.impl.utils.CollectionsKt

fun <T : Any> MutableCollection<T>.addIfNotNull(t: T?) = CollectionsKt.addIfNotNull(this, t)
