/*
 * Draws one paywall carousel slide as a centred column: a full-width square image, then the
 * headline title and the body description.
 */
package app.ui.slides

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.carousel.CarouselItem
import app.ui.theme.bodyTextStyle
import app.ui.theme.headlineTextStyle

/** One value proposition of the paywall carousel: its picture, title and description. */
@Composable
fun FeatureSlideCard(slide: CarouselItem, navController: NavHostController) {
    // The 10 dp gap separates the image, title and description; the 20 dp side padding applies to
    // all three.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // aspectRatio(1f) makes the image a square the width of the column, and Crop fills that
        // square, trimming any overflow.
        Image(
            painter = painterResource(slide.thumbnailId),
            contentDescription = "In-app purchase header image",
            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            contentScale = ContentScale.Crop,
        )
        // fillMaxWidth lets TextAlign.Center centre the text across the whole column rather than
        // within its own width.
        Text(text = slide.title, style = headlineTextStyle(), textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
        Text(text = slide.description, style = bodyTextStyle(), textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
    }
}
