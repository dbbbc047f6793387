// Stub: minified name of kotlin.NoWhenBranchMatchedException.
package E5

typealias o_2 = kotlin.NoWhenBranchMatchedException
