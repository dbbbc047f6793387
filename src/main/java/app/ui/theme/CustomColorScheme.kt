package app.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * App-specific colors beyond the Material color scheme. Unset colors are [Color.Unspecified].
 */
public data class CustomColorScheme(
    public val backgroundPrimary: Color = Color.Unspecified,
    public val backgroundSecondary: Color = Color.Unspecified,
    public val backgroundTertiary: Color = Color.Unspecified,
    public val backgroundQuarternary: Color = Color.Unspecified,
    public val buttonPrimary: Color = Color.Unspecified,
    public val buttonSecondary: Color = Color.Unspecified,
    public val settings: Color = Color.Unspecified,
    public val textBox: Color = Color.Unspecified,
    public val accent: Color = Color.Unspecified,
    public val warning: Color = Color.Unspecified,
    public val brand: Color = Color.Unspecified,
    public val logoBackground: Color = Color.Unspecified,
    public val success: Color = Color.Unspecified,
    public val iconPrimary: Color = Color.Unspecified,
    public val iconSecondary: Color = Color.Unspecified,
    public val iconOnDark: Color = Color.Unspecified,
    public val iconOnAccent: Color = Color.White,
    public val textPrimary: Color = Color.Unspecified,
    public val textSecondary: Color = Color.Unspecified,
    public val textTertiary: Color = Color.Unspecified,
    public val textInverse: Color = Color.Unspecified,
    public val textPlaceholder: Color = Color.Unspecified,
    public val textOnAccent: Color = iconOnAccent,
    public val mono: Color = Color.Unspecified,
    public val monoReverse: Color = Color.Unspecified,
    public val divider: Color = Color.Unspecified,
    public val dividerSelected: Color = Color.Unspecified,
)
