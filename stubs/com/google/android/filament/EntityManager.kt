// Stand-in: Filament's EntityManager; entities are plain increasing ints.
package com.google.android.filament

import java.util.concurrent.atomic.AtomicInteger

class EntityManager private constructor() {
    private val next = AtomicInteger(1)

    fun create(): Int = next.getAndIncrement()

    companion object {
        private val instance = EntityManager()

        @JvmStatic
        fun get(): EntityManager = instance
    }
}
