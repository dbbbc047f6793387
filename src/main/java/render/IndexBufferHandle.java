/*
 * Subclass of TextStyleKind that passes its engine and count straight to that constructor and adds
 * nothing.
 */
package render;

import com.google.android.filament.Engine;

import handles.TextStyleKind;

public final class IndexBufferHandle extends TextStyleKind {
    public IndexBufferHandle(Engine engine, int count) {
        super(engine, count);
    }
}
