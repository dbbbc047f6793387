// Stand-in: kotlin-math's Float3, which is the class y8.b_2 (its minified name, built from Java).
package dev.romainguy.kotlin.math

typealias Float3 = y8.b_2
