/*
 * Wraps Compose's Column, fixing its horizontal alignment to centre while the caller's modifier
 * and content pass through unchanged; vertical arrangement stays Column's default, top.
 */
package app.compose.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A column whose children are centred horizontally. */
@Composable
fun CenteredColumn(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally, content = content)
}
