/*
 * Groups five checkbox colors, with separate border and background colors for the selected state.
 */
package app.ui

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class MyCheckboxColors(
  val borderColor: Color,
  val backgroundColor: Color,
  val selectedBorderColor: Color,
  val selectedBackgroundColor: Color,
  val checkColor: Color,
)
