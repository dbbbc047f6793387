/*
 * Renders one crew's detail page from the state flows of a CrewDetailViewModel, with a second,
 * crew-list view model used only for renaming the crew. Every edit goes back through a view model
 * call (setProfileImage, setIconColor, applyDancerInserts, setDialogState, setMultiSelectMode,
 * clearSelection). The screen then redraws from the flows it collects, so the only crew data it
 * holds itself is the title being typed. The delete dialog follows the view model's dialog state
 * rather than local state, so it opens and closes only through setDialogState.
 */
package com.alvatro.obnerel.presentation.crew_detail

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.choreography.CrewViewModel
import app.crew.CrewDetailViewModel
import app.crew.SuspendStateOwner
import app.crew.immutable.ImmutableCrewDancer
import app.obnerel.closures.ClickActionHandler
import app.obnerel.closures.DispatchingFunction1
import app.scene.ui2.ImageFromBytes
import app.scene.ui2.ShowCrewDancers
import app.ui.crew.ChoreographyScreenLambda
import com.alvatro.obnerel.R
import com.alvatro.obnerel.domain.model.crew.CrewDancer
import kotlinx.collections.immutable.persistentListOf
import obnerel.ui.support.colorGrid
import palette.crewIconColors
import palette.toHex
import picker.ColorPickHandler

/**
 * Expects six hex digits without '#'. For example, "3F51B5" becomes "#3F51B5", which parseColor
 * reads as an opaque colour.
 */
private fun hexColor(hex: String) = Color(android.graphics.Color.parseColor("#$hex"))

/**
 * The crew detail screen (route "CrewDetailScreen/{crewId}" and CrewDetailActivity): the crew's
 * image or icon colour (a tap picks an image), its title (ChoreographyScreenLambda's crew rename),
 * its icon colour, and its dancers (SceneUtils.ShowCrewDancers): add one, select one to rename
 * (DispatchingFunction1 6) or recolour it, or select several (long press) and delete them
 * (ClickActionHandler 8).
 */
@Composable
fun CrewDetailScreen(onBack: () -> Unit) {
    // The detail view model owns the crew, the dancers, the selection and the dialog state. The
    // crew-list view model is passed only to the title rename handler below.
    val viewModel: CrewDetailViewModel = hiltViewModel()
    val crewListViewModel: CrewViewModel = hiltViewModel()
    // Until the crew flow holds a non-null crew, the screen returns early and draws nothing, so
    // everything below can assume a loaded crew.
    val crew = viewModel.crew.collectAsState().value ?: return
    val dancers by viewModel.dancers.collectAsState()
    // The selection holds dancer indices, since it is matched against dancers.indices and used as
    // dancers[editing] below.
    val selected by viewModel.selectedDancersFlow.collectAsState()
    val multiSelect by viewModel.multiSelectModeFlow.collectAsState()
    val dialog by viewModel.dialogStateFlow.collectAsState()
    val haptic = LocalHapticFeedback.current
    val context = LocalContext.current
    // Keying on crew.id keeps the typed title across configuration changes and resets it when a
    // different crew is shown. It is seeded from crew.title only when created, so a later change
    // to the stored title does not replace it.
    val titleState = rememberSaveable(crew.id) { mutableStateOf(crew.title) }
    // GetContent gives a null uri when the user cancels, and the let skips that case. Otherwise
    // the whole picked content is read into memory and passed to setProfileImage, and use closes
    // the stream.
    val pickImage = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { context.contentResolver.openInputStream(it)?.use { input -> viewModel.setProfileImage(input.readBytes()) } }
    }
    Column(Modifier.fillMaxSize().padding(20.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back button") }
            Row(Modifier.semantics { contentDescription = "Crew image button" }.clickable { pickImage.launch("image/*") }) {
                // Shows the image bytes or, failing those, the icon colour, passed as the packed
                // Color value converted to Long, at size 56.
                ImageFromBytes(g0.o_2.v, crew.profileImageData, hexColor(crew.iconColorHex).value.toLong(), 56f, U.s_2.wrap(currentComposer), 0, 1)
            }
            // The field shows titleState, and each keystroke goes to ChoreographyScreenLambda kind
            // 8 together with titleState, so the text only changes if that handler writes
            // titleState.
            OutlinedTextField(
                value = titleState.value,
                onValueChange = { ChoreographyScreenLambda(crewListViewModel, crew, titleState, 8).invoke(it) },
                modifier = Modifier.padding(start = 10.dp),
                placeholder = { Text(stringResource(R.string.str_untitled_crew)) },
                singleLine = true,
            )
        }
        // Offers each palette colour as its packed value with the current icon colour marked. A
        // pick is turned from its ULong bits back into a Color and stored as hex through
        // setIconColor.
        colorGrid(
            g0.r_2.wrap(Modifier.padding(vertical = 10.dp)), crewIconColors.map { n0.v_2(it.value.toLong()) },
            n0.v_2(hexColor(crew.iconColorHex).value.toLong()),
            ColorPickHandler { viewModel.setIconColor(Color(it.toULong()).toHex()) },
            U.s_2.wrap(currentComposer), 0,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A fresh CrewDancer is built only to take its generated id and default colour. With 3
            // dancers, the new one is named with number 4 and inserted at index 3, the end of the
            // list.
            IconButton(onClick = {
                val fresh = CrewDancer()
                val name = context.getString(R.string.default_dancer_name, dancers.size + 1)
                viewModel.applyDancerInserts(setOf(dancers.size to ImmutableCrewDancer(fresh.id, name, fresh.colorHex)))
            }) { Icon(Icons.Default.Add, "Add dancer button") }
            // The delete and end-selection buttons exist only in multi-select mode, and delete is
            // disabled while nothing is selected.
            if (multiSelect) {
                IconButton(onClick = { viewModel.setDialogState(SuspendStateOwner.DELETE_DANCERS) }, enabled = selected.isNotEmpty()) {
                    Icon(Icons.Default.Delete, "Delete dancers button")
                }
                // Leaving multi-select also clears the selection, so no leftover indices carry
                // over into single-dancer editing.
                IconButton(onClick = { viewModel.setMultiSelectMode(false); viewModel.clearSelection() }) {
                    Icon(Icons.Default.Close, "End selection button")
                }
            }
        }
        // Editing appears only when exactly one index is selected, multi-select is off and the
        // index still lies within dancers. For example, a selection of {2} with two dancers
        // (indices 0..1) shows nothing, so dancers[editing] cannot go out of range.
        val editing = selected.singleOrNull()?.takeIf { !multiSelect && it in dancers.indices }
        if (editing != null) {
            val dancer = dancers[editing]
            // Each keystroke is dispatched through DispatchingFunction1 kind 6, with the
            // index-and-dancer pair captured in this composition.
            OutlinedTextField(
                value = dancer.name,
                onValueChange = { DispatchingFunction1(persistentListOf(editing to dancer), 6, viewModel).invoke(it) },
                modifier = Modifier.semantics { contentDescription = "Dancer name field" },
                singleLine = true,
            )
            // A recolour passes applyDancerInserts the same index with a copy of the dancer that
            // differs only in colorHex.
            colorGrid(
                g0.r_2.wrap(Modifier.padding(vertical = 10.dp)), crewIconColors.map { n0.v_2(it.value.toLong()) },
                n0.v_2(hexColor(dancer.colorHex).value.toLong()),
                ColorPickHandler { viewModel.applyDancerInserts(setOf(editing to dancer.copy(colorHex = Color(it.toULong()).toHex()))) },
                U.s_2.wrap(currentComposer), 0,
            )
        }
        // The weight makes the dancer grid fill the column height left below the controls. The
        // grid gets null for its grid state and view model.
        ShowCrewDancers(g0.r_2.wrap(Modifier.weight(1f)), null, null, U.s_2.wrap(currentComposer), 0)
    }
    // The dialog sits outside the Column and shows while the view model's dialog state is
    // DELETE_DANCERS.
    if (dialog == SuspendStateOwner.DELETE_DANCERS) {
        // Both outside dismissal and Cancel reset the dialog state to NONE, which removes the
        // dialog on the next recomposition.
        val dismiss = { viewModel.setDialogState(SuspendStateOwner.NONE) }
        // The title appends the number of selected dancers in parentheses. Confirm runs
        // ClickActionHandler kind 8 with the haptic feedback, the view model and the selection.
        AlertDialog(
            onDismissRequest = dismiss,
            title = { Text(stringResource(R.string.delete_button) + " (${selected.size})") },
            confirmButton = { TextButton(onClick = ClickActionHandler(haptic, viewModel, selected, 8)) { Text(stringResource(R.string.delete_button)) } },
            dismissButton = { TextButton(onClick = dismiss) { Text(stringResource(R.string.cancel_button)) } },
        )
    }
}
