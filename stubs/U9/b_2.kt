// Stand-in (no usable counterpart): minified name of
// kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner (kotlin-reflect internals).
package U9

interface b_2
