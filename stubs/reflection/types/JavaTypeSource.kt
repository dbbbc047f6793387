// Stand-in: kotlin-reflect's KClassImpl (internal there) as its supertype lambda (FactoryLambda's
// last kind) reads it: jClass, the Java class it reflects.
package reflection.types

interface JavaTypeSource {
    val jClass: Class<*>
}
