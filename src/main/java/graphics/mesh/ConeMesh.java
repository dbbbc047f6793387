/*
 * A Filament mesh that passes every constructor argument straight to Mesh and adds a mutable float
 * height. ORIGIN is one shared vector with all three components at 0.
 */
package graphics.mesh;

import com.google.android.filament.Box;
import com.google.android.filament.Engine;
import com.google.android.filament.IndexBuffer;
import com.google.android.filament.RenderableManager;
import com.google.android.filament.VertexBuffer;

import java.util.List;

public final class ConeMesh extends Mesh {
    public static final y8.b_2 ORIGIN = new y8.b_2(0.0f, 0.0f, 0.0f);
    public float height;

    public ConeMesh(Engine engine, RenderableManager.PrimitiveType primitiveType, List list, VertexBuffer buffer, List list2, IndexBuffer indexBuffer, List list3, Box box) {
        super(engine, primitiveType, list, buffer, list2, indexBuffer, list3, box);
    }
}
