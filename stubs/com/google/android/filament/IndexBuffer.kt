// Stand-in: Filament's IndexBuffer (holds no GPU data).
package com.google.android.filament

class IndexBuffer
