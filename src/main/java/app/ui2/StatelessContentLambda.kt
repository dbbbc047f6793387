/*
 * Composable content lambda taking one argument; invoking it always throws IllegalStateException.
 */
package app.ui2

import androidx.compose.runtime.Composable

val StatelessContentLambda: @Composable (Any?) -> Unit = { throw IllegalStateException("showOptions is not part of this program") }
