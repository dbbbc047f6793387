// Stand-in (no counterpart found): minified name of a library callback interface with two
// argument-less callbacks, b and c, that ComposeHelpers implements as no-ops.
package B1

interface h0_2 {
    fun b()

    fun c()
}
