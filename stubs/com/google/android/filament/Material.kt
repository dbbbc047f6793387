// Stand-in: Filament's Material; keeps the compiled payload it was built from, draws nothing.
package com.google.android.filament

import java.nio.Buffer

class Material private constructor(val payload: Buffer?, val size: Int) {

    fun createInstance(): MaterialInstance = MaterialInstance(this)

    class Builder {
        private var payload: Buffer? = null
        private var size = 0

        fun payload(buffer: Buffer, size: Int): Builder {
            payload = buffer
            this.size = size
            return this
        }

        fun build(engine: Engine): Material = Material(payload, size)
    }
}
