package app.scene.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import choreography.ui.AbstractValueDecoder

/** The music picker's launcher: the system's document picker (its input the accepted types), answering [onResult]. */
@Composable
fun rememberAudioActionClosure(onResult: (Uri?) -> Unit): d.h_2 {
    val contract = remember { OpenDocumentContract() }
    return AbstractValueDecoder.rememberLauncher(contract, onResult, U.s_2.wrap(currentComposer))
}

/** ActivityResultContracts.OpenDocument under the contract type that rememberLauncher takes. */
private class OpenDocumentContract : d7.a_2() {
    private val real = ActivityResultContracts.OpenDocument()

    @Suppress("UNCHECKED_CAST")
    override fun createIntent(context: Context, input: Any?): Intent = real.createIntent(context, input as Array<String>)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = real.parseResult(resultCode, intent)
}
