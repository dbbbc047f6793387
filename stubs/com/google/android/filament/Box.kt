// Stand-in: Filament's Box (an axis-aligned bounding box: center and half extent).
package com.google.android.filament

class Box() {
    private val center = FloatArray(3)
    private val halfExtent = FloatArray(3)

    constructor(
        centerX: Float, centerY: Float, centerZ: Float,
        halfExtentX: Float, halfExtentY: Float, halfExtentZ: Float,
    ) : this() {
        setCenter(centerX, centerY, centerZ)
        setHalfExtent(halfExtentX, halfExtentY, halfExtentZ)
    }

    fun setCenter(x: Float, y: Float, z: Float) {
        center[0] = x; center[1] = y; center[2] = z
    }

    fun setHalfExtent(x: Float, y: Float, z: Float) {
        halfExtent[0] = x; halfExtent[1] = y; halfExtent[2] = z
    }

    /**
     * This stub returns a copy, while Filament's Box hands back its own array, so writing into the
     * result does not change this box.
     */
    fun getCenter(): FloatArray = center.copyOf()

    fun getHalfExtent(): FloatArray = halfExtent.copyOf()
}
