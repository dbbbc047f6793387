@file:JvmName("SimpleTypeKt")
// Stub: minified name of kotlin-reflect's SimpleType.
package ua

typealias y_2 = kotlin.reflect.jvm.internal.impl.types.SimpleType
