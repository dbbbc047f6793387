package app.obnerel.closures

import android.app.Activity
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.viewModelScope
import app.player.PlayerViewModel
import app.stage.ChoreographyViewModel
import app.stage.loadKeySuspend
import kotlinx.coroutines.launch

/**
 * The music picker's result: the picked file is saved as the choreography's music
 * (FileRepository.saveAudio), its name stored as audioFullName and the player loads it.
 * No file picked: nothing changes.
 */
class AudioSelectionCallback(
    val activity: Activity?,
    val playerViewModel: PlayerViewModel,
    val choreographyViewModel: ChoreographyViewModel,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        val id = playerViewModel.choreographyId
        if (uri == null || id == null) return
        val fileRepo = playerViewModel.fileRepo
        fileRepo.saveAudio(uri, id)
        val name = activity?.contentResolver?.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment
        choreographyViewModel.viewModelScope.launch { loadKeySuspend(choreographyViewModel, name) }
        playerViewModel.loadUri(fileRepo.getAudioUri(id))
    }
}
