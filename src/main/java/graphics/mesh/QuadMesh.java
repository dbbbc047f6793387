/*
 * A Filament mesh that passes every constructor argument, including engine, buffers, index lists
 * and bounding box, straight to Mesh, adding only a mutable integer depth.
 */
package graphics.mesh;

import com.google.android.filament.Box;
import com.google.android.filament.Engine;
import com.google.android.filament.IndexBuffer;
import com.google.android.filament.RenderableManager;
import com.google.android.filament.VertexBuffer;

import java.util.List;

public final class QuadMesh extends Mesh {
    public int depth;

    public QuadMesh(Engine engine, RenderableManager.PrimitiveType primitiveType, List list, VertexBuffer buffer, List list2, IndexBuffer indexBuffer, List list3, Box box) {
        super(engine, primitiveType, list, buffer, list2, indexBuffer, list3, box);
    }
}
