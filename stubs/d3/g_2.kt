// Stub: minified name of kotlin-reflect's ReflectJvmMapping; v = javaField, w = javaMethod.
package d3

import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod

object g_2 {
    /** KProperty.javaField */
    @JvmStatic
    fun v(property: KProperty<*>): Field? = property.javaField

    /** KFunction.javaMethod */
    @JvmStatic
    fun w(function: KFunction<*>): Method? = function.javaMethod
}
