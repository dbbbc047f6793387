// Stub: kotlin-reflect's Class<*>.classId (ReflectClassUtilKt.getClassId; kotlin-reflect's classes
// carry no Kotlin metadata here, so its extensions are plain static methods).
package app.reflect.runtime

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.name.ClassId

val Class<*>.classId: ClassId get() = ReflectClassUtilKt.getClassId(this)
