/*
 * A MeshBuilder for a given primitive type that adds a mutable radius and a segment count.
 */
package graphics.mesh;

import com.google.android.filament.RenderableManager;

public final class SphereMesh extends MeshBuilder {
    public float radius;
    public int segments;

    public SphereMesh(RenderableManager.PrimitiveType primitiveType) {
        super(primitiveType);
    }
}
