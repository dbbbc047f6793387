/*
 * Binds a texture to a Filament material's "texture" parameter. It uses trilinear filtering
 * (linear within and between mipmap levels, linear magnification) and repeating wrap, and creates
 * a new sampler on every call.
 */
package render.material;

import com.google.android.filament.MaterialInstance;
import com.google.android.filament.Texture;
import com.google.android.filament.TextureSampler;

import sampling.FilteredSampler;

public abstract class TextureBinder {

    public static void bindTexture(MaterialInstance materialInstance, Texture texture) {
        FilteredSampler sampler = new FilteredSampler(
                TextureSampler.MinFilter.LINEAR_MIPMAP_LINEAR,
                TextureSampler.MagFilter.LINEAR,
                TextureSampler.WrapMode.REPEAT);
        materialInstance.setParameter("texture", texture, sampler);
    }
}
