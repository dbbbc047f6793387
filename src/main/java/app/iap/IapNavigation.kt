package app.iap

import android.content.Context
import android.content.Intent
import com.alvatro.obnerel.presentation.iap.IapActivity

/** Where a pro gate opens the purchase screen. Written from its caller. */
object IapNavigation {
    /** The paywall activity on its first page; [source] names the gate that asks for it. */
    @Suppress("UNUSED_PARAMETER")
    fun destination(context: Context, source: String): Intent = Intent(context, IapActivity::class.java)
}
