package app.util

import android.graphics.PointF
import androidx.compose.ui.geometry.Size

/** A size as a point: width as x, height as y. */
fun Size.toPointF(): PointF = PointF(width, height)
