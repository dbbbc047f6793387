// Stub: Accompanist's system UI scrim colour that app.theme.ConstantMapper composites over a colour;
// the decompiled app.theme.SceneDefaults holds its value (backgroundColor, black at alpha 0.3).
package app.theme

import androidx.compose.ui.graphics.Color

val overlayColor: Color get() = Color(SceneDefaults.backgroundColor.toULong())
