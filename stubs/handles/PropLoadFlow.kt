// Stand-in: the renderer's vertex buffer handle base that render.VertexBufferHandle extends (the
// engine and the vertex count; the renderer stand-in draws nothing).
package handles

import com.google.android.filament.Engine

open class PropLoadFlow(val engine: Engine, val count: Int)
