// Stand-in: SceneView's TextureSampler2D, a Filament TextureSampler with the given filters and wrap
// mode (render.material.TextureBinder binds textures with it).
package sampling

import com.google.android.filament.TextureSampler

class FilteredSampler(minFilter: MinFilter, magFilter: MagFilter, wrapMode: WrapMode) :
    TextureSampler(minFilter, magFilter, wrapMode)
