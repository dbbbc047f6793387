// Stub: minified name of kotlin-reflect's Variance.
package ua

typealias Z_2 = kotlin.reflect.jvm.internal.impl.types.Variance
