// Stub: minified name of a class of merged kotlin stdlib helpers (ResultKt ...); each member says
// what it stands for.
package d9

object q_2 {
    /** kotlin.ResultKt.throwOnFailure: a failed result (kotlin.Result.Failure) rethrows its exception */
    @JvmStatic
    fun P(result: Any?) {
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") {
            throw result.javaClass.getField("exception").get(result) as Throwable
        }
    }

    /** minOf(a, vararg others) */
    @JvmStatic
    fun I(a: Float, vararg others: Float): Float = minOf(a, *others)

    /** Offset(x, y) packed: x bits high, y bits low */
    @JvmStatic
    fun f(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** kotlin.io.TextStreamsKt.readText(reader) */
    @JvmStatic
    fun K(reader: java.io.Reader): String = reader.readText()

    /** Guava Preconditions.checkArgument(expression, template, arg) */
    @JvmStatic
    fun n(arg: Long, template: String, expression: Boolean) =
        com.google.common.base.Preconditions.checkArgument(expression, template, arg)

    /** kotlin.jvm.JvmClassMappingKt.getKotlinClass (the KClass of a Java class) */
    @JvmStatic
    fun B(jClass: Class<*>): kotlin.reflect.KClass<*> = jClass.kotlin
}
