package app.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.ui.theme.bodyTextStyle
import app.ui.theme.captionStyle

/**
 * A paywall button that does nothing when tapped: [text] on the button and, when given,
 * [buttonText] (e.g. the price) under it.
 */
@Composable
fun ActionButton(text: String, buttonText: String?) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        OutlinedButton(onClick = {}, enabled = false, shape = CircleShape, modifier = Modifier.fillMaxWidth()) {
            Text(text = text, style = bodyTextStyle())
        }
        if (buttonText != null) {
            Text(text = buttonText, style = captionStyle())
        }
    }
}

/**
 * The paywall's purchase call to action: [title] above a button labelled [primaryCta] (a spinner
 * while [isLoading]) that runs [onCtaClick], then [discountText] (drawn with
 * [discountTextDecoration]) and, when [showSecondary], [completionMessage].
 */
@Composable
fun PlayControlButton(
    title: String,
    primaryCta: String,
    discountText: String?,
    discountTextDecoration: TextDecoration?,
    completionMessage: String,
    showSecondary: Boolean,
    isLoading: Boolean,
    onCtaClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = title, style = bodyTextStyle())
        Button(onClick = onCtaClick, enabled = !isLoading, shape = CircleShape, modifier = Modifier.fillMaxWidth()) {
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Text(text = primaryCta)
            }
        }
        if (discountText != null) {
            Text(text = discountText, style = captionStyle().copy(textDecoration = discountTextDecoration))
        }
        if (showSecondary) {
            Text(text = completionMessage, style = captionStyle())
        }
    }
}
