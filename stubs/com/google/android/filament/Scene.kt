// Stand-in: Filament's Scene; keeps its lights and skybox, draws nothing.
package com.google.android.filament

class Scene {
    var indirectLight: IndirectLight? = null
    var skybox: Skybox? = null
}
