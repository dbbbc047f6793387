// Stand-in: kotlin-reflect's marker for callers of a property's backing field; FieldCallable calls
// no member of it.
package reflect

interface ReflectProperty
