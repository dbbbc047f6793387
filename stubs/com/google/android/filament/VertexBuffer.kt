// Stand-in: Filament's VertexBuffer (holds no GPU data).
package com.google.android.filament

class VertexBuffer
