/*
 * Lays out a single tip as an icon beside a column holding its title and explanation. The public
 * tipCard hands a lambda that runs the private TipCard composable to call on the given composer,
 * and ignores changed.
 */
package app.helpers

import U.call
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.carousel.Tip
import app.ui.theme.bodyTextStyle
import app.ui.theme.currentColors
import app.ui.theme.titleTextStyle

/**
 * One tip of the stage's tips panel (LazyItemLambda kind 0, ComposableRestartLambda kind 5), written
 * from its callers: the tip's icon, title and explanation. Called in its lowered form.
 */
@Suppress("UNUSED_PARAMETER")
fun tipCard(tip: Tip, composer: Composer, changed: Int) = composer.call { TipCard(tip) }

@Composable
private fun TipCard(tip: Tip) {
    // The row fills the width with a 16 dp inset on every side and 12 dp between the icon and the
    // text.
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // The icon is a fixed 24 dp, tinted with the theme's icon colour. Its null content
        // description leaves the text beside it to name the tip.
        Icon(painterResource(tip.iconId), contentDescription = null, modifier = Modifier.size(24.dp), tint = currentColors().iconColor)
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(tip.title, style = titleTextStyle())
            Text(tip.explanation, style = bodyTextStyle())
        }
    }
}
