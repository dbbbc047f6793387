/*
 * Composable content that draws a rounded, outlined card and fills it with a
 * FormationConfigContent built from the fourteen values captured at construction. When the changed
 * flags and composer.B() allow it, the whole body is skipped. Otherwise it builds a padded
 * modifier, four card colors from the current theme with scheme defaults as fallbacks, and a
 * one-wide outline in the theme outline color. Every captured field goes unchanged into the inner
 * content, which p_2.c wraps and p0_2.b places inside the card.
 */
package app.scene.ui;

import choreography.properties.ImmutableFormation;

import androidx.compose.material3.ColorScheme;
import Q.E_2;
import Q.p0_2;
import Q.z_2;

import androidx.compose.runtime.MutableState;
import U.s_2;

import app.choreography.ui2.StageConfigViewModel;

import app.ui.theme.ThemeKt;

import android.icu.text.NumberFormat;

import app.compose.lambda.p_2;

import g0.o_2;
import g0.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import n0.T_2;
import n0.v_2;

import u.u_2;

public final class NumberLabelContent implements Function2 {
    public final int variant;
    public final MutableState titleStyle;
    public final MutableState subtitleStyle;
    public final boolean enabled;
    public final MutableState labelStyle;
    public final NumberFormat formatter;
    public final MutableState colorStyle;
    public final Function0 provider;
    public final double minValue;
    public final double maxValue;
    public final ImmutableFormation padding;
    public final StageConfigViewModel textStyle;
    public final ImmutableFormation innerPadding;
    public final Function2 content;

    public NumberLabelContent(int variant, MutableState titleStyle, MutableState subtitleStyle, boolean enabled, MutableState labelStyle, NumberFormat formatter, MutableState colorStyle, Function0 provider, double minValue, double maxValue, ImmutableFormation padding, StageConfigViewModel textStyle, ImmutableFormation innerPadding, Function2 content) {
        this.variant = variant;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.enabled = enabled;
        this.labelStyle = labelStyle;
        this.formatter = formatter;
        this.colorStyle = colorStyle;
        this.provider = provider;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.padding = padding;
        this.textStyle = textStyle;
        this.innerPadding = innerPadding;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        s_2 composer = (s_2) composerArg;
        // Masking with 11 keeps bits 0, 1 and 3. Flags of 2 or 6 both give 2 and skip through
        // composer.Q() when composer.B() is true. Flags of 4 give 0, so the card is drawn again.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.B()) {
            composer.Q();
        } else {
            r_2 companion = o_2.v;
            // The same radius sets both the horizontal padding of the modifier and the corner
            // radius of the shape, so changing it moves both.
            float radius = 20;
            // The companion modifier is wrapped first by a_2.n with the radius, then by d_2.d with
            // 1.0f.
            r_2 modifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.n(companion, radius, 0.0f, 2), 1.0f);
            // This call is paired with composer.s(false) after the colors are built; keep the two
            // together if the color block changes.
            composer.W(-630789076);
            long primary = ThemeKt.currentColors(composer).primary;
            long secondary = ThemeKt.currentColors(composer).secondary;
            // The two translucent colors are the theme primary and secondary at 0.3 alpha,
            // produced by v_2.b.
            long primaryTranslucent = v_2.b(ThemeKt.currentColors(composer).primary, 0.3f);
            long secondaryTranslucent = v_2.b(ThemeKt.currentColors(composer).secondary, 0.3f);
            z_2 defaults = p0_2.j((ColorScheme) composer.m(E_2.a));
            // 16 is the unspecified color; fall back to the theme defaults for it
            long resolvedPrimary = primary == 16 ? defaults.a : primary;
            long resolvedSecondary = secondary == 16 ? defaults.b : secondary;
            long resolvedPrimaryAlpha = primaryTranslucent == 16 ? defaults.c : primaryTranslucent;
            long resolvedSecondaryAlpha = secondaryTranslucent == 16 ? defaults.d : secondaryTranslucent;
            // The resolved colors go in the order primary, secondary, translucent primary,
            // translucent secondary, matching fallbacks a, b, c and d.
            z_2 colors = new z_2(resolvedPrimary, resolvedSecondary, resolvedPrimaryAlpha, resolvedSecondaryAlpha);
            composer.s(false);
            androidx.compose.foundation.shape.RoundedCornerShape shape = H.e_2.a(radius);
            long paintColor = ThemeKt.currentColors(composer).outline;
            T_2 paint = new T_2(paintColor);
            // The outline spec pairs a width of 1 with a solid paint in the theme outline color.
            u_2 paintSpec = new u_2(1, paint);
            int variantValue = this.variant;
            MutableState titleStyleValue = this.titleStyle;
            MutableState subtitleStyleValue = this.subtitleStyle;
            MutableState labelStyleValue = this.labelStyle;
            MutableState colorStyleValue = this.colorStyle;
            boolean enabledValue = this.enabled;
            NumberFormat formatterValue = this.formatter;
            Function0 providerValue = this.provider;
            double min = this.minValue;
            double max = this.maxValue;
            ImmutableFormation paddingValue = this.padding;
            StageConfigViewModel textStyleValue = this.textStyle;
            ImmutableFormation innerPaddingValue = this.innerPadding;
            Function2 contentValue = this.content;
            // The fixed key passed to p_2.c, together with the composer, identifies the wrapped
            // inner content across recompositions.
            Function2 contentLambda = p_2.c(-932309389, new FormationConfigContent(variantValue, titleStyleValue, subtitleStyleValue, enabledValue, labelStyleValue, formatterValue, colorStyleValue, providerValue, min, max, paddingValue, textStyleValue, innerPaddingValue, contentValue), composer);
            // The prepared modifier, shape, colors, outline and wrapped content are all handed to
            // p0_2.b, with null in the fourth slot.
            p0_2.b(modifier, shape, colors, null, paintSpec, contentLambda, composer, 196614);
        }
        return Unit.INSTANCE;
    }
}
