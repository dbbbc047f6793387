/*
 * Only keeps the AllowedClassNames passed to its constructor; it declares no methods of its own.
 */
package app.main;

import E7.ComponentBuilderContract;

public final class ComponentBuilder implements ComponentBuilderContract, t8.b_2, w8.a_2 {

    public final AllowedClassNames appComponent;

    public ComponentBuilder(AllowedClassNames appComponent) {
        this.appComponent = appComponent;
    }
}
