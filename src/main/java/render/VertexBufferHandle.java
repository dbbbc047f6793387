/*
 * Subclass of PropLoadFlow that passes its engine and count straight to that constructor and adds
 * nothing.
 */
package render;

import com.google.android.filament.Engine;

import handles.PropLoadFlow;

public final class VertexBufferHandle extends PropLoadFlow {
    public VertexBufferHandle(Engine engine, int count) {
        super(engine, count);
    }
}
