// Stub: kotlin-reflect's FunctionTypeKindExtractor.Default (a private static field in the Java view
// that the Kotlin compiler gets here, so it is read reflectively).
package app.reflect.functions

object FunctionTypeKindExtractor {
    val Default: kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKindExtractor =
        kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKindExtractor::class.java
            .getDeclaredField("Default")
            .apply { isAccessible = true }
            .get(null) as kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKindExtractor
}
