// Stand-in: Filament's TextureSampler (default filtering).
package com.google.android.filament

class TextureSampler
