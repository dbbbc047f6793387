/*
 * A MeshBuilder for a given primitive type that adds mutable min and max vectors.
 */
package graphics.mesh;

import com.google.android.filament.RenderableManager;

public final class TorusMesh extends MeshBuilder {
    public y8.b_2 min;
    public y8.b_2 max;

    public TorusMesh(RenderableManager.PrimitiveType primitiveType) {
        super(primitiveType);
    }
}
