// Stand-in: the renderer's index buffer handle base that render.IndexBufferHandle extends (the
// engine and the index count; the renderer stand-in draws nothing).
package handles

import com.google.android.filament.Engine

open class TextStyleKind(val engine: Engine, val count: Int)
