/*
 * Runs one of several screen click actions as a no-argument function, picking the branch from
 * kind. The actions request an in-app review, hand sheet, drawer and editor jobs to a coroutine
 * scope, reorder or duplicate formations, open the music picker or menu, handle the settings
 * button, and export the selected choreographies or crews to a shared file. Each secondary
 * constructor fixes kind and stores its arguments in the slots that the matching branch of invoke
 * casts them back from. Any kind not matched from 0 to 8 runs the crew export branch.
 */
package app.review

import androidx.compose.ui.hapticfeedback.HapticFeedback
import com.alvatro.obnerel.R
import Q.U_2
import Q.v1
import U.Y_2
import app.viewmodel.ScreenViewModel as Analytics
import android.app.Activity
import android.content.Context
import android.util.Log
import choreography.properties.ImmutableChoreography as ChoreographyEntity
import com.google.android.gms.common.api.Status
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.domain.model.crew.Crew
import choreography.ui.AbstractValueDecoder
import app.crew.immutable.ImmutableCrew as CrewEntity
import drawer.OpenDrawerJob
import app.formation.FormationResetLambda as CloseEditorSheetJob
import app.export.ExportableChoreography as ExportedChoreography
import app.export.ExportableCrew as ExportedCrew
import app.dance.ExportFileWriter
import app.player.PlayerViewModel
import app.choreography.ChoreographyViewModel as ChoreographyListViewModel
import app.choreography.CrewViewModel as CrewListViewModel
import mapping.ChoreographyExportMapper
import app.messages.MessageSink as MessageController
import app.main.MainViewModel
import org.json.JSONObject
import bottomsheet.BottomSheetJob
import bottomsheet.BottomSheetViewModel
import app.choreography.ui2.DrawerToggleAction as SettingsButtonAction
import app.choreography.ui2.StageConfigViewModel as StageScreenState
import app.export.FileShareHelper
import app.ui.onboarding.SnackbarData as SnackbarMessage
import app.stage.ChoreographyViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import v0.a
import java.util.Base64
import java.util.Locale

/**
 * Click actions for the stage and list screens; [kind] selects which action runs
 * and how the four captured values are read.
 */
class ActionTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : Function0<Unit> {

    /**
     * Stored order differs from parameter order: viewModel, messageController, context,
     * pagerState. Branch 3 casts first to ChoreographyViewModel, second to MessageController,
     * third to Context and fourth to PlayerViewModel, so this order must match those casts.
     */
    constructor(
        viewModel: ChoreographyViewModel,
        messageController: MessageController,
        pagerState: PlayerViewModel,
        context: Context,
    ) : this(viewModel, messageController, context, pagerState, 3)

    /**
     * Kind 7 action, stored as analytics, settings action, haptic, tips view model; branch 7 reads
     * second as Function0, so the settings action must also be a function or the cast fails when
     * clicked.
     */
    constructor(
        haptic: HapticFeedback,
        onSettingsButtonClicked: SettingsButtonAction,
        onboardingTips: MainViewModel,
        analytics: Analytics,
    ) : this(analytics, onSettingsButtonClicked, haptic, onboardingTips, 7)

    /**
     * The music button's action (no caller produced kind 6 before): stored as haptic, view model,
     * launcher, menu flag, the order branch 6 casts them in.
     */
    constructor(
        haptic: HapticFeedback,
        viewModel: ChoreographyViewModel,
        launcher: d.h_2,
        isMusicMenuShown: Y_2<Boolean>,
    ) : this(haptic, viewModel, launcher, isMusicMenuShown, 6)

    /**
     * The four fields are untyped, so a wrong argument order fails with a ClassCastException only
     * when the action runs, not when it is built.
     */
    override fun invoke() {
        when (kind) {
            // Logs the review event and runs the dismiss action, then builds a review task, either
            // already failed or pending on the service connection; the same listener is attached
            // to it in both cases.
            0 -> {
                val analytics = first as Analytics
                val dismissAction = second as Function0<*>
                val context = third as Context
                val sheetController = fourth as SheetController
                analytics.dataSource.g("Write App Store Review")
                dismissAction.invoke()
                // Throws unless the context is an Activity.
                val activity = context as Activity
                val applicationContext = activity.applicationContext
                // Uses the application context and falls back to the activity only when that is
                // null.
                val reviewContext = applicationContext ?: activity
                val reviewManager = e6.c_2(l5.e_2(reviewContext))
                val reviewService = reviewManager.A as l5.e_2
                val logger = l5.e_2.c
                logger.l("requestInAppReview (%s)", arrayOf<Any?>(reviewService.b))
                val task: F4.n_2
                // A null a means there is no service connection, so a task carrying an error
                // Status with code -1 is built instead of a request.
                if (reviewService.a == null) {
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e(
                            "PlayCore",
                            A2.p_2.n(
                                logger.A,
                                "Play Store app is either not installed or not the official version",
                                arrayOfNulls<Any>(0)
                            )
                        )
                    }
                    val errorMessages = n5.a_2.a
                    // Detail is empty when the table has no entry for -1; otherwise it joins that
                    // entry with the matching entry of n5.a_2.b, giving a message such as "Review
                    // Error(-1): " followed by the detail.
                    val detail = if (!errorMessages.containsKey(-1)) "" else
                        (errorMessages[-1] as String) +
                            " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                            (n5.a_2.b[-1] as String) + ")"
                    val message = String.format(Locale.getDefault(), "Review Error(%d): %s", -1, detail)
                    val status = Status(-1, message)
                    task = F4.n_2()
                    task.j(i5.a_2(status))
                } else {
                    val completionSource = F4.h_2()
                    val connection = reviewService.a
                    val requestRunnable = l5.c_2(reviewService, completionSource, completionSource, 0)
                    // Registers the completion source in connection.e under lock f and adds a
                    // callback on its task; the counter check below takes the same lock.
                    synchronized(connection.f) {
                        connection.e.add(completionSource)
                        completionSource.a.a(aa.g_2(connection, 14, completionSource))
                    }
                    synchronized(connection.f) {
                        // getAndIncrement returns the count before increasing it, so every call
                        // after the first only logs that the service is already connected; the
                        // counter grows on each call.
                        if (connection.k.getAndIncrement() > 0) {
                            val connectionLogger = connection.b
                            if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                                Log.d(
                                    "PlayCore",
                                    A2.p_2.n(connectionLogger.A, "Already connected to the service.", arrayOfNulls<Any>(0))
                                )
                            }
                        }
                    }
                    // The request runnable is posted to the connection's handler rather than run
                    // here, and the pending task is then returned to be listened to.
                    connection.a().post(l5.c_2(connection, completionSource, requestRunnable, 1))
                    task = completionSource.a
                }
                // Gets the review manager, the activity context and the sheet controller.
                task.a(ReviewFlowListener(reviewManager, context, sheetController, 0))
            }
            // Hands the editor-close job to the scope, then calls the save action right away.
            1 -> {
                val scope = first as Ma.y_2
                val saveAction = second as Function0<*>
                val bottomSheetState = third as v1
                val screenState = fourth as StageScreenState
                Ma.B_2.u(scope, null, null, CloseEditorSheetJob(bottomSheetState, screenState), 3)
                saveAction.invoke()
            }
            2 -> {
                // The two lists are further cast to e0.q_2 and ArrayList, so callers must pass
                // those concrete types.
                val formations = first as List<*>
                val commands = second as List<*>
                AbstractValueDecoder.reorderFormations(
                    formations as e0.q_2,
                    commands as ArrayList<*>,
                    third as PlayerViewModel,
                    fourth as ChoreographyViewModel
                )
            }
            // Duplicates the selected formation unless the list has reached the limit.
            3 -> {
                val context = third as Context
                val viewModel = first as ChoreographyViewModel
                val size = viewModel.formations.value.size
                val messageController = second as MessageController
                // At 200 or more formations it only shows the limit message and changes nothing.
                if (size >= 200) {
                    messageController.showLimitReached()
                } else {
                    FirebaseCrashlytics.getInstance().log("FormationMiniConfig: Duplicate")
                    // The selected index comes from the player; with index 2 the copy of
                    // formations[2] is passed to updateFormation at index 3. The index must lie
                    // inside the list or the lookup throws.
                    val intValue = ((fourth as PlayerViewModel).selectedFormationFlow.value as Number).toInt()
                    viewModel.updateFormation(
                        intValue + 1,
                        Formation(viewModel.formations.value[intValue], true)
                    )
                    // The snackbar text is read from resources after the update.
                    val string = context.resources.getString(R.string.formation_duplicated)
                    messageController.show(SnackbarMessage(string))
                }
            }
            // Hands a bottom sheet job built from the sheet state, sheet view model and activity
            // to the scope.
            4 -> {
                val scope = first as Ma.y_2
                val bottomSheetState = second as v1
                val sheetViewModel = third as BottomSheetViewModel
                val activity = fourth as i.i_2
                Ma.B_2.u(scope, null, null, BottomSheetJob(bottomSheetState, sheetViewModel, activity), 3)
            }
            // Calls the haptic's a(9), then hands the drawer job to the scope.
            5 -> {
                val haptic = first as HapticFeedback
                val scope = second as Ma.y_2
                val drawerState = third as U_2
                (haptic as v0.b_2).a(9)
                val screenState = fourth as StageScreenState
                Ma.B_2.u(scope, null, null, OpenDrawerJob(drawerState, screenState), 3)
            }
            // Stored as haptic, view model, launcher and menu flag.
            6 -> {
                val haptic = first as HapticFeedback
                val launcher = third as d.h_2
                val isMusicMenuShown = fourth as Y_2<Boolean>
                (haptic as v0.b_2).a(9)
                // No music loaded yet: pick a file; otherwise open the music menu
                if ((second as ChoreographyViewModel).description.value.isEmpty()) {
                    // The picker accepts both audio and video files.
                    launcher.w(arrayOf("audio/*", "video/*"))
                } else {
                    isMusicMenuShown.value = true
                }
            }
            // Fields arrive as analytics, settings action, haptic and tips view model, per the
            // kind 7 constructor; the callback runs before the event and the analytics tap are
            // sent.
            7 -> {
                val haptic = third as HapticFeedback
                val onSettingsButtonClicked = second as Function0<*>
                (haptic as v0.b_2).a(9)
                onSettingsButtonClicked.invoke()
                (fourth as MainViewModel).sendEvent(10)
                val properties = JSONObject()
                properties.put("Stage Button Type", "Choreography Settings")
                (first as Analytics).dataSource.h("Stage Button Tap", properties)
            }
            // Exports the selected choreographies as one Base64 encoded JSON file and shares it.
            8 -> {
                val haptic = first as HapticFeedback
                val context = third as Context
                (haptic as v0.b_2).a(9)
                val listViewModel = second as ChoreographyListViewModel
                val selectedIds = listViewModel.selectedIds.value as Iterable<*>
                val choreographies = ArrayList<Choreography>()
                // Keeps selection order; ids with no matching entity, or whose conversion gives
                // null, are skipped, so the file may hold fewer items than were selected.
                for (id in selectedIds as Iterable<String>) {
                    val entity = (listViewModel.choreographiesFlow.value as Iterable<*>)
                        .firstOrNull { (it as ChoreographyEntity).id == id } as ChoreographyEntity?
                    val choreography: Choreography? = entity?.toChoreography(false)
                    if (choreography != null) {
                        choreographies.add(choreography)
                    }
                }
                // Each choreography is mapped to its export form before the list is serialized.
                val exported = choreographies.map { ChoreographyExportMapper.toExported(it) }
                val json = cb.c_2.d.d(bb.c_2(ExportedChoreography.serializer()), exported)
                // The JSON text is encoded to bytes with charset Ga.a_2.a before Base64, so
                // readers must decode with the same charset.
                val encoded = Base64.getEncoder().encodeToString(json.toByteArray(Ga.a_2.a))
                // The file name follows the exported count: with 3 selected and 1 missing, the
                // plural is chosen for 2.
                val quantityString = context.resources
                    .getQuantityString(R.plurals.export_choreographies_file_name, choreographies.size, Integer.valueOf(choreographies.size))
                // The .cgcs extension marks choreography exports; crews use .ccrs below.
                val file = ExportFileWriter.writeFile(context, quantityString + ".cgcs", encoded)
                (fourth as SheetController).close()
                FileShareHelper.share(context, file)
            }
            else -> {
                // Same export flow as kind 8, but for the crew list view model and crew
                // serializer.
                val haptic = first as HapticFeedback
                val context = third as Context
                (haptic as v0.b_2).a(9)
                val listViewModel = second as CrewListViewModel
                val selectedIds = listViewModel.selectedIds.value as Iterable<*>
                val crews = ArrayList<Crew>()
                // Ids missing from the crews list, or whose conversion gives null, are skipped.
                for (id in selectedIds as Iterable<String>) {
                    val entity = (listViewModel.crewsFlow.value as Iterable<*>)
                        .firstOrNull { (it as CrewEntity).id == id } as CrewEntity?
                    val crew: Crew? = entity?.toCrew(false)
                    if (crew != null) {
                        crews.add(crew)
                    }
                }
                // Each crew is mapped to its export form through b_2.v0.
                val exported = crews.map { android.support.v4.media.session.b_2.v0(it) }
                val json = cb.c_2.d.d(bb.c_2(ExportedCrew.serializer()), exported)
                val encoded = Base64.getEncoder().encodeToString(json.toByteArray(Ga.a_2.a))
                // The file name follows the count of crews actually exported, not the number
                // selected.
                val quantityString = context.resources
                    .getQuantityString(R.plurals.export_crews_file_name, crews.size, Integer.valueOf(crews.size))
                // The sheet is closed only after writing returns, so a failing write leaves it
                // open and nothing is shared.
                val file = ExportFileWriter.writeFile(context, quantityString + ".ccrs", encoded)
                (fourth as SheetController).close()
                FileShareHelper.share(context, file)
            }
        }
    }
}
