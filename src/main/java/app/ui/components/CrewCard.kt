package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.bodyTextStyle
import app.ui.theme.captionStyle
import app.ui.theme.currentColors

/**
 * The optional style of a [CrewCard]. The first commit names it only as that parameter (its
 * callers pass null or hand on what they were given), so it has no members.
 */
class CrewCardStyle

/**
 * A crew's card in the crew grid (LazyItemContent kind 0): the crew's title and its dancer count,
 * in a rounded, outlined card. Clicks and dimming come with [modifier]. Written from its callers.
 */
@Composable
fun CrewCard(modifier: Modifier, crewTitle: String, dancerCount: Int, style: CrewCardStyle?) {
    val shape = RoundedCornerShape(10.dp)
    Column(
        modifier
            .background(currentColors().surface, shape)
            .border(1.dp, currentColors().border, shape)
            .padding(15.dp),
    ) {
        Text(text = crewTitle, style = bodyTextStyle())
        Text(text = dancerCount.toString(), style = captionStyle())
    }
}
