/*
 * A Filament mesh that passes its constructor arguments to Mesh and keeps mutable size and offset
 * vectors, plus shared all-ones and all-zeros vectors. FACE_INDICES is built once, when the class
 * loads: it holds six lists of six indices each, one list per cube face, 36 in all.
 */
package graphics.mesh;

import com.google.android.filament.Box;
import com.google.android.filament.Engine;
import com.google.android.filament.IndexBuffer;
import com.google.android.filament.RenderableManager;
import com.google.android.filament.VertexBuffer;

import app.util.q_2;

import java.util.List;

public final class CubeMesh extends Mesh {
    public static final y8.b_2 WHITE = new y8.b_2(1.0f, 1.0f, 1.0f);
    public static final y8.b_2 BLACK = new y8.b_2(0.0f, 0.0f, 0.0f);
    public static final f9.b_2 FACE_INDICES;
    public y8.b_2 size;
    public y8.b_2 offset;

    static {
        f9.b_2 defaultBuilder = q_2.w();
        // Two triangles for each of the six faces, four vertices per face
        for (int face = 0; face < 6; face++) {
            Integer[] indices = new Integer[6];
            int base = face * 4;
            indices[0] = Integer.valueOf(base + 3);
            indices[1] = Integer.valueOf(base + 1);
            indices[2] = Integer.valueOf(base);
            indices[3] = Integer.valueOf(base + 3);
            indices[4] = Integer.valueOf(base + 2);
            indices[5] = Integer.valueOf(base + 1);
            // The order 3, 1, 0 then 3, 2, 1 sets each triangle's winding; reordering it flips
            // which side of the face is front.
            defaultBuilder.add(e9.q_2.Y(indices));
        }
        FACE_INDICES = q_2.m(defaultBuilder);
    }

    public CubeMesh(Engine engine, RenderableManager.PrimitiveType primitiveType, List list, VertexBuffer buffer, List list2, IndexBuffer indexBuffer, List list3, Box box) {
        super(engine, primitiveType, list, buffer, list2, indexBuffer, list3, box);
    }
}
