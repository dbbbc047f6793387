/*
 * Holds one of several single-argument callbacks: the constructor captures up to three values in
 * first, second and third, and invoke casts them and the argument to the types the chosen kind
 * expects, so a value of the wrong type fails at its cast. Kinds 0, 5 and 7 fill lazy grids and
 * lists by handing per-index key, content type and item content objects to the scope they receive.
 * Kinds 1, 6 and the last branch check a typed name, update observable state at once and then
 * launch a save on the view model's scope. Kind 2 creates a ViewAttachmentManager for the current
 * scene view on resume, and kind 3 builds a PlayerView for the captured player.
 */
package app.ui.crew

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import choreography.properties.ImmutableChoreography
import kotlinx.collections.immutable.ImmutableList
import app.stage.CrewViewModel
import app.stage.ChoreographyViewModel
import app.crew.SaveDancerNameTask
import io.realm.kotlin.ext.toRealmDictionary
import kotlinx.coroutines.flow.update
import app.crew.immutable.ImmutableCrew
import app.text.TextFilters
import app.choreography.ChoreographyViewModel as ChoreographyListViewModel
import app.choreography.CrewViewModel as CrewListViewModel
import app.choreography.renameCrew
import app.choreography.repo.ChoreographyWriteAction
import app.ui.lists.ContentTypeLambda
import app.ui.dancers.DancerGridItemContent
import app.crew.CrewDetailViewModel as DancerListViewModel
import app.ui.keys.DancerKeyLambda
import app.ui.keys.DancerKeyLambda as ItemKeyLambda
import app.ui.scene.ViewAttachmentPauseResult
import app.util.PostedTask
import app.choreography.ui2.StageConfigViewModel as StageUiState
import com.google.ar.sceneform.rendering.F_2 as ViewAttachmentManager
import io.github.sceneview.SceneView
import kotlinx.coroutines.launch

/**
 * Single-argument callbacks of the crew, dancer, scene, player and settings screens; [kind] selects which one.
 */
class ChoreographyScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Any kind outside 0 to 7 takes the last branch, the crew rename.
        return when (kind) {
            0 -> {
                val gridScope = arg as LazyGridScope
                val crews = first as ImmutableList<ImmutableCrew>
                val keyLambda = ItemKeyLambda(4)
                val size = crews.size
                // The key for index i is whatever keyLambda returns for crews[i].
                val key = IndexedItemLambda(keyLambda, crews, 0)
                val contentType = ContentTypeLambda(1, crews)
                val itemContent = LazyItemContent(crews, second as CrewViewModel?, third as StageUiState?, 0)
                // The null argument is the span, so each crew takes the default single cell; the
                // view model and stage UI state are cast as nullable and may reach the crew cards
                // as null.
                gridScope.items(size, key, null, contentType, c0.o_2(699646206, itemContent, true) as @Composable LazyGridItemScope.(Int) -> Unit)
                Unit
            }

            1 -> {
                val name = arg as String
                val selectedDancers = first as LinkedHashMap<String, *>
                val didEdit = third as MutableState<Boolean>
                // Renaming applies only when exactly one dancer is selected; with none or several,
                // the name is dropped and didEdit is left untouched.
                if (selectedDancers.size != 1) {
                    Unit
                } else {
                    val dancerId = selectedDancers.keys.first()
                    // Names over 30 characters are ignored rather than cut: a 31-character input
                    // leaves the map, the store and didEdit as they were.
                    if (name.length <= 30) {
                        val viewModel = second as ChoreographyViewModel
                        // Replace the name of the only selected dancer
                        viewModel.dancerMapFlow.update { current ->
                            val names = current.toMutableMap()
                            // If dancerId is not yet a key, this adds it. Working on a copy keeps
                            // the update function free of changes to the current map, so update
                            // can safely run it again when it retries.
                            names[dancerId] = name
                            names.toRealmDictionary()
                        }
                        // The flow is updated before the save task is launched, so the screen can
                        // show the new name before SaveDancerNameTask has run.
                        viewModel.viewModelScope.launch(block = SaveDancerNameTask(viewModel, dancerId, name, null))
                        didEdit.value = true
                    }
                    Unit
                }
            }

            2 -> {
                val effectScope = arg as LifecycleResumePauseEffectScope
                val sceneView = first as MutableState<SceneView?>
                val viewAttachmentManager = second as MutableState<ViewAttachmentManager?>
                val context = third as Context
                val view = sceneView.value
                // Without a scene view, nothing is created and the state keeps its previous value,
                // but a pause result is still returned, because the resume block must always
                // return one.
                if (view != null) {
                    viewAttachmentManager.value = ViewAttachmentManager(context, view)
                    val manager = viewAttachmentManager.value
                    if (manager != null) {
                        val task = PostedTask(13, manager)
                        manager.a.post(task)
                    }
                }
                // The pause result receives the state holder itself rather than the manager, so at
                // pause it works with whatever the state holds at that moment.
                ViewAttachmentPauseResult(effectScope, viewAttachmentManager)
            }

            3 -> {
                // The argument is only type-checked; the view is built with the captured context.
                arg as Context
                val context = first as Context
                val exoPlayer = third as ExoPlayer
                val playerView = PlayerView(context, second as AttributeSet?)
                playerView.player = exoPlayer
                playerView.useController = false
                playerView.resizeMode = 4
                FrameLayout.LayoutParams(-1, -1)
                playerView
            }

            4 -> {
                arg as DisposableEffectScope
                throw IllegalStateException("Matrix4 is not part of this program")
            }

            5 -> {
                val gridScope = arg as LazyGridScope
                val dancers = first as ImmutableList<Any?>
                val haptic = third as HapticFeedback
                val keyLambda = DancerKeyLambda(2)
                val size = dancers.size
                val key = IndexedItemLambda(keyLambda, dancers, 1)
                val contentType = ContentTypeLambda(14, dancers)
                val itemContent = DancerGridItemContent(dancers, second as DancerListViewModel?, dancers, haptic)
                gridScope.items(size, key, null, contentType, c0.o_2(1229287273, itemContent, true) as @Composable LazyGridItemScope.(Int) -> Unit)
                Unit
            }

            6 -> {
                val title = arg as String
                val choreography = second as ImmutableChoreography
                val titleState = third as MutableState<String>
                // The 26-character limit is checked on the raw input before disallowed characters
                // are stripped. A 27-character title is therefore refused even if stripping would
                // shorten it, and an accepted title may end up shorter than typed.
                if (title.length <= 26) {
                    val filtered = TextFilters.disallowedCharacters.replace(title, "")
                    // The field state receives the filtered text at once; the repository write
                    // runs later in the view model scope, using the choreography id captured here.
                    titleState.value = filtered
                    val viewModel = first as ChoreographyListViewModel
                    val choreographyId = choreography.id
                    viewModel.viewModelScope.launch { viewModel.choreographyRepo.writeChoreography(choreographyId, true, ChoreographyWriteAction(filtered, 1)) }
                }
                Unit
            }

            7 -> {
                arg as LazyListScope
                val listScope = arg
                val languages = first as List<String>
                val context = second as Context
                val selectedLanguage = third as MutableState<String>
                val size = languages.size
                val contentType = ContentTypeLambda(16, languages)
                val itemContent = LazyItemContent(languages, context, selectedLanguage, 1)
                // With a null key, each row is keyed by its position; the item content reads the
                // tag at that index, the context for labels and the shared selection state.
                listScope.items(size, null, contentType, c0.o_2(-632812321, itemContent, true) as @Composable LazyItemScope.(Int) -> Unit)
                Unit
            }

            else -> {
                val title = arg as String
                val crew = second as ImmutableCrew
                val titleState = third as MutableState<String>
                // Follows the same rules as the choreography title but with a 30-character limit;
                // renameCrew receives the filtered title, not the typed one.
                if (title.length <= 30) {
                    val filtered = TextFilters.disallowedCharacters.replace(title, "")
                    titleState.value = filtered
                    val viewModel = first as CrewListViewModel
                    val crewId = crew.id
                    viewModel.viewModelScope.launch { viewModel.renameCrew(crewId, filtered) }
                }
                Unit
            }
        }
    }
}
