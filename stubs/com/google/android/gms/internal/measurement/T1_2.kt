// Stub: minified (repackaged) name of kotlin-reflect's KotlinClassFinder; wraps the real finder.
// A = findKotlinClassOrContent; the result's binaryClass is the Kotlin binary class, if any.
package com.google.android.gms.internal.measurement

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId

class T1_2(val real: KotlinClassFinder) {
    /** A result of findKotlinClassOrContent: binaryClass = toKotlinJvmBinaryClass() */
    class Result(val real: KotlinClassFinder.Result) {
        val binaryClass: KotlinJvmBinaryClass? get() = real.toKotlinJvmBinaryClass()
    }

    /** findKotlinClassOrContent(classId, jvmMetadataVersion) */
    fun A(classId: ClassId, jvmMetadataVersion: JvmMetadataVersion): Result? =
        real.findKotlinClassOrContent(classId, jvmMetadataVersion)?.let { Result(it) }
}
