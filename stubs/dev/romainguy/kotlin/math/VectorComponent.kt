// Stand-in: kotlin-math's VectorComponent (the component names a vector can be indexed with).
package dev.romainguy.kotlin.math

enum class VectorComponent { X, Y, Z, W, R, G, B, A, S, T, P, Q }
