/*
 * A MeshBuilder for a given primitive type that adds a mutable center vector and a slice count.
 */
package graphics.mesh;

import com.google.android.filament.RenderableManager;

public final class CylinderMesh extends MeshBuilder {
    public y8.b_2 center;
    public int slices;

    public CylinderMesh(RenderableManager.PrimitiveType primitiveType) {
        super(primitiveType);
    }
}
