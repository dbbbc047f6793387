/*
 * A MeshBuilder for a given primitive type that adds a mutable ring count.
 */
package graphics.mesh;

import com.google.android.filament.RenderableManager;

public final class PlaneMesh extends MeshBuilder {
    public int rings;

    public PlaneMesh(RenderableManager.PrimitiveType primitiveType) {
        super(primitiveType);
    }
}
