/*
 * Contract for calling a reflected member with an argument array and reading back the member, its
 * parameter types and its return type.
 */
package reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface MemberCallable {
    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    Member getMember();

    List getParameterTypes();

    Type getReturnType();
}
