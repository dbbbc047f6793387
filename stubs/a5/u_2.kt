// Stand-in (no counterpart found): minified name of the target type of ComposeHelpers.update; no
// member of it is called.
package a5

open class u_2
