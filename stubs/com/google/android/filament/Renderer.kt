// Stand-in: Filament's Renderer (nothing is drawn).
package com.google.android.filament

class Renderer
