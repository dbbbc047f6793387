/*
 * Small card widgets that take their icon and placeholder colours from the current theme colours
 * and their text style from captionStyle.
 */
package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.List
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.captionStyle
import app.ui.theme.currentColors

/** A choreography's counts on its card: formations, then dancers, each after its icon. */
@Composable
fun ChoreographyStats(formationCount: Int, dancerCount: Int) {
    // The 5 dp spacing applies between every child, so each icon and its count are spaced the same
    // as the two pairs.
    Row(horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.CenterVertically) {
        // Icons are fixed at 14 dp and tinted with the theme's iconColor.
        Icon(Icons.Rounded.List, "formations", Modifier.size(14.dp), currentColors().iconColor)
        Text(text = formationCount.toString(), style = captionStyle())
        Icon(Icons.Rounded.Person, "dancers", Modifier.size(14.dp), currentColors().iconColor)
        Text(text = dancerCount.toString(), style = captionStyle())
    }
}

/** A skeleton line shown in place of text while content loads. */
@Composable
fun PlaceholderBar(modifier: Modifier) {
    // The bar has no size of its own, so the caller's modifier must give it a width and height or
    // it draws nothing.
    Box(modifier.background(currentColors().placeholder, RoundedCornerShape(4.dp)))
}
