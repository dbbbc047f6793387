package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.iap.PaywallContent
import app.viewmodel.ScreenViewModel

/** The paywall dialog's primary button: runs the dialog's [offer] action. */
fun ScreenViewModel.onPrimaryClick(offer: PaywallContent) {
    offer()
}

/** The paywall dialog's secondary button: opens the store's subscription management page. */
fun ScreenViewModel.onSecondaryClick(context: Context) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
