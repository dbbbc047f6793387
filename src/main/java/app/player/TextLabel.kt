package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.scene.ui.CrewActionLambda
import app.ui.theme.currentColors
import app.viewmodel.ScreenViewModel

/**
 * A pro banner: [text] on the accent colour. A tap pauses the player and opens the paywall at
 * [feature]'s value prop (CrewActionLambda kind 2), its show event tracked with [analyticsLabel]
 * as the context. Null view models are taken from the screen.
 */
@Composable
fun TextLabel(
    modifier: Modifier,
    text: String,
    feature: PremiumFeature,
    analyticsLabel: String,
    playerViewModel: PlayerViewModel?,
    analyticsViewModel: ScreenViewModel?,
) {
    val onClick = CrewActionLambda(
        playerViewModel ?: hiltViewModel(), LocalContext.current, feature.valueProp, analyticsLabel,
        analyticsViewModel ?: hiltViewModel(),
    )
    Text(
        text,
        modifier
            .background(currentColors().accentColor, RoundedCornerShape(50))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        color = currentColors().onPrimary,
    )
}
