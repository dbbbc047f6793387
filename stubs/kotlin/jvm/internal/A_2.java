// Stand-in: minified name of kotlin.jvm.internal.Ref.ObjectRef (final, so it cannot be handed on
// to); a = element. Java, since Kotlin sources may not declare the kotlin package.
package kotlin.jvm.internal;

public final class A_2 {
    public Object a;
}
