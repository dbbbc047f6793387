// Stub: minified name of androidx.compose.material3.SnackbarVisuals; a = message, b = actionLabel.
package Q

import androidx.compose.material3.SnackbarVisuals

typealias U1_2 = SnackbarVisuals

/** message */
val SnackbarVisuals.a: String get() = message

/** actionLabel */
val SnackbarVisuals.b: String? get() = actionLabel
