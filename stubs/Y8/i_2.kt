// Stub: minified name of Realm Kotlin's UpdatedObject (an object change); written from its caller
// (ChoreographyChangeCallback 1): `a` the object, `a(field)` isFieldChanged(field).
package Y8

class i_2(val a: Any?, private val changedFields: Array<String>) : X8.e_2 {
    fun a(field: String): Boolean = field in changedFields
}
