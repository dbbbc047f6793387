/*
 * Holds a row's items along with a width and height that can change after construction.
 */
package app.ui

internal data class MeasuredRow(
  val items: List<Any?>,
  var width: Int,
  var height: Int,
)
