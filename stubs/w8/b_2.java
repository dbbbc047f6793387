// Stub: minified name of dagger.hilt.internal.GeneratedComponentManager (c = generatedComponent).
package w8;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
    Object c();

    @Override
    default Object generatedComponent() {
        return c();
    }
}
