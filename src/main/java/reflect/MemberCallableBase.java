/*
 * Shared base for MemberCallable implementations that stores the member, return type and
 * containing class, and builds the parameter type list once in the constructor. Subclasses get an
 * argument-count check through checkArguments and a receiver check through checkReceiver, while
 * the getters only return the stored values.
 */
package reflect;

import builders.PathBuilder;

import app.dance.MathAndComposeUtils;

import collections.ArrayUtilsKt;
import collections.CollectionUtilsKt;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class MemberCallableBase implements MemberCallable {
    public final Member member;
    public final Type returnType;
    public final Class containingClass;
    public final List parameterTypes;

    /**
     * Worked example: containingClass Foo with types [int, String] gives the list [Foo, int,
     * String], and a null containingClass gives [int, String].
     */
    public MemberCallableBase(Member member, Type returnType, Class containingClass, Type[] types) {
        this.member = member;
        this.returnType = returnType;
        this.containingClass = containingClass;
        List list;
        // a given containing class becomes the first parameter type
        if (containingClass != null) {
            PathBuilder builder = new PathBuilder(2);
            builder.add(containingClass);
            builder.addSpread(types);
            ArrayList items = builder.items;
            list = ArrayUtilsKt.asList(items.toArray(new Type[items.size()]));
        } else {
            list = CollectionUtilsKt.toList(types);
        }
        parameterTypes = list;
    }

    @Override // reflect.MemberCallable
    public final List getParameterTypes() {
        return parameterTypes;
    }

    @Override // reflect.MemberCallable
    public final Member getMember() {
        return member;
    }

    /**
     * Not final, so subclasses can replace the argument-count check that is delegated to
     * MathAndComposeUtils.
     */
    public void checkArguments(Object[] args) {
        MathAndComposeUtils.checkArgumentCount(this, args);
    }

    /**
     * Compares against member.getDeclaringClass(), not containingClass, and throws
     * IllegalArgumentException for null as well as for instances of unrelated classes.
     */
    public final void checkReceiver(Object instance) {
        if (instance == null || !member.getDeclaringClass().isInstance(instance)) {
            throw new IllegalArgumentException("An object member requires the object instance passed as the first argument.");
        }
    }

    @Override // reflect.MemberCallable
    public final Type getReturnType() {
        return returnType;
    }
}
