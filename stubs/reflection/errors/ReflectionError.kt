// Stub: kotlin-reflect's KotlinReflectionInternalError (an Error with a message).
package reflection.errors

typealias ReflectionError = kotlin.reflect.jvm.internal.KotlinReflectionInternalError
