// Stand-in: Filament's View; keeps its scene, draws nothing.
package com.google.android.filament

class View {
    var scene: Scene? = null
}
