/*
 * Builds meshes from shape builders and handles touch gestures. Each mesh factory closes over an
 * engine and a builder and returns a function shaped like MeshBuilder.build2's transform. That
 * function copies the builder's primitive type, vertices and indices into a new mesh, passes the
 * buffers, offsets and box through, then sets shape properties from builder fields.
 * gestureCallback keeps its mode in a GestureState shared through a Ref. It picks drag or zoom on
 * a call where neither flag is set, then keeps applying that mode while the flag stays set.
 */
package graphics.mesh

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

import camera.CameraGestureListener
import camera.FurnitureFocusListener

import com.google.android.filament.Box
import com.google.android.filament.Engine
import com.google.android.filament.IndexBuffer
import com.google.android.filament.VertexBuffer

import gesture.GestureState

import kotlin.jvm.internal.Ref

fun cylinderMeshFactory(
    engine: Engine,
    builder: CylinderMeshBuilder,
): (VertexBuffer, IndexBuffer, List<Int>, Box) -> Mesh = { vertexBuffer, indexBuffer, offsets, boundingBox ->
    CylinderMesh(
        engine = engine,
        primitiveType = builder.primitiveType,
        vertices = builder.vertices,
        vertexBuffer = vertexBuffer,
        indices = builder.indices,
        indexBuffer = indexBuffer,
        offsets = offsets,
        boundingBox = boundingBox
    ).apply {
        // These are set on the new instance after the constructor runs, as in the other three
        // factories.
        extent = builder.center
        count = builder.slices
    }
}

fun cubeMeshFactory(
    engine: Engine,
    builder: CubeMeshBuilder,
): (VertexBuffer, IndexBuffer, List<Int>, Box) -> Mesh = { vertexBuffer, indexBuffer, offsets, boundingBox ->
    CubeMesh(
        engine = engine,
        primitiveType = builder.primitiveType,
        vertices = builder.vertices,
        vertexBuffer = vertexBuffer,
        indices = builder.indices,
        indexBuffer = indexBuffer,
        offsets = offsets,
        boundingBox = boundingBox,
    ).apply {
        size = builder.max
        offset = builder.min
    }
}

fun sphereMeshFactory(
    engine: Engine,
    builder: SphereMeshBuilder,
): (VertexBuffer, IndexBuffer, List<Int>, Box) -> Mesh = { vertexBuffer, indexBuffer, offsets, boundingBox ->
    SphereMesh(
        engine = engine,
        primitiveType = builder.primitiveType,
        vertices = builder.vertices,
        vertexBuffer = vertexBuffer,
        indices = builder.indices,
        indexBuffer = indexBuffer,
        offsets = offsets,
        boundingBox = boundingBox
    ).apply { height = builder.radius }
}

fun planeMeshFactory(
    engine: Engine,
    builder: PlaneMeshBuilder,
): (VertexBuffer, IndexBuffer, List<Int>, Box) -> Mesh = { vertexBuffer, indexBuffer, offsets, boundingBox ->
    PlaneMesh(
        engine = engine,
        primitiveType = builder.primitiveType,
        vertices = builder.vertices,
        vertexBuffer = vertexBuffer,
        indices = builder.indices,
        indexBuffer = indexBuffer,
        offsets = offsets,
        boundingBox = boundingBox
    ).apply { depth = builder.rings }
}

// One pointer starts a camera drag, more pointers start a zoom on the focused furniture
fun gestureCallback(
    gestureData: Ref.ObjectRef<GestureState>,
    cameraState: State<CameraGestureListener>,
    focusFurnitureState: State<FurnitureFocusListener>,
): (Offset, Offset, Float, Float) -> Unit = { touchPos, _, zoom, _ ->
    val data = gestureData.element
    if (!data.isDrag && !data.isZoom) {
        // With zero pointers no mode starts, and the rest of the call does nothing.
        val pointers = data.pointers
        if (pointers == 1) {
            // Focus goes to where the gesture began. pos is reset to firstPos so that the first
            // drag delta, applied in this same call, starts there.
            cameraState.value.focusPoint(
                gestureData.element.firstPos.x,
                gestureData.element.firstPos.y
            )
            val started = gestureData.element
            started.pos = started.firstPos
            started.isDrag = true
        } else if (pointers > 1) {
            focusFurnitureState.value.focusPoint(touchPos.x, touchPos.y)
            gestureData.element.isZoom = true
        }
    }
    val current = gestureData.element
    if (current.isDrag) {
        val camera = cameraState.value
        // pos (100, 200) and nextPos (110, 195) give drag(10, -5, 110, 195): the movement since
        // the last call, then the new absolute position.
        camera.drag(
            gestureData.element.nextPos.x - gestureData.element.pos.x,
            gestureData.element.nextPos.y - gestureData.element.pos.y,
            gestureData.element.nextPos.x,
            gestureData.element.nextPos.y
        )
        val moved = gestureData.element
        // The next delta then counts only new movement.
        moved.pos = moved.nextPos
    } else if (current.isZoom && zoom != 1f) {
        focusFurnitureState.value.zoom(zoom, touchPos.x, touchPos.y)
    }
}
