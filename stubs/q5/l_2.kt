// Stub: minified name of Guava's com.google.common.base.Supplier.
package q5

typealias l_2 = com.google.common.base.Supplier<*>
