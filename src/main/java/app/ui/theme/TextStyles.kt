@file:JvmName("TextStylesKt")

package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the screens, in the current colours (sizes chosen here). */
@Composable
fun headlineTextStyle(): TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, color = currentColors().textColor)

@Composable
fun bodyTextStyle(): TextStyle = TextStyle(fontSize = 16.sp, color = currentColors().textColor)

@Composable
fun bodySmallStyle(): TextStyle = TextStyle(fontSize = 14.sp, color = currentColors().textColor)

@Composable
fun captionStyle(): TextStyle = TextStyle(fontSize = 12.sp, color = currentColors().secondaryText)

/** [captionStyle] for the decompiled callers, which pass their composer. */
fun captionStyle(composer: Composer): TextStyle =
    TextStyle(fontSize = 12.sp, color = composer.consume(LocalAppColors).secondaryText)

/** [bodyTextStyle] for the decompiled callers, which pass their composer. */
fun bodyTextStyle(composer: Composer): TextStyle =
    TextStyle(fontSize = 16.sp, color = composer.consume(LocalAppColors).textColor)

/** Title text: 18 sp, semi-bold, in the text colour. */
@Composable
fun titleTextStyle(): TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, color = currentColors().textColor)

/** [titleTextStyle] for the decompiled callers, which pass their composer. */
fun titleTextStyle(composer: Composer): TextStyle =
    TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, color = composer.consume(LocalAppColors).textColor)

/** Text of small badges (the PRO badge): bold 10 sp label text. */
val androidx.compose.material3.Typography.badgeStyle: TextStyle
    get() = labelSmall.copy(fontSize = 10.sp, fontWeight = FontWeight.Bold)

/** The form fields' text (FormationConfigContent): the body size in the text colour. */
@Composable
fun androidx.compose.material3.Typography.normalTabStyle(): TextStyle = bodyTextStyle()
