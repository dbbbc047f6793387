/*
 * Renders a choreography card grid item, a feature-slide purchase screen and a crossfading
 * navigation host in Compose, alongside standalone helpers for name, range, protocol, future,
 * style and overload handling. ChoreographyContent stacks an endlessly paging slide pager
 * (advanced by AutoScrollPager), purchase buttons, dialog and comparison hosts and three snackbar
 * hosts in one Box, with later children drawn over earlier ones. ObserveConnectivity starts
 * billing and product loading whenever the device becomes connected. AppNavHost builds a
 * remembered graph and hands it to NavGraphHost, which wires the controller to the lifecycle, view
 * model store and back dispatcher, then fades between the topmost composable back stack entries
 * before hosting dialogs.
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)

package app.ui.choreography

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.support.v4.media.session.b_2
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import androidx.navigation.compose.DialogHost as NavDialogHost
import androidx.navigation.createGraph
import app.data.network.ConnectivityStatus
import choreography.properties.ImmutableChoreography
import choreography.properties.StageDimensions as StageSize
import app.iap.IapViewModel as BillingViewModel
import app.choreography.ChoreographyViewModel as ChoreographyListViewModel
import app.choreography.SubscriptionViewModel as ChoreographyOptionsViewModel
import app.ui.common.ErrorSnackbarHost
import app.ui.common.InfoSnackbarHost
import app.ui.common.SnackbarEvents
import app.ui.common.SuccessSnackbarHost
import app.ui.common.currentConnectivityStatus
import app.ui.common.observeConnectivity
import app.paywall2.PaywallScreen as ComparisonSheet
import app.ui.components.ChoreographyTitle
import app.ui.components.tappable
import app.util.AppUtils.PaywallDialog
import app.ui.formation.ChoreographyList
import app.ui.formation.selectionIndicatorColor
import app.choreography.ChoreographyViewModel
import app.ui.overlay.LoadingOverlay
import app.choreography.ui4.PreferenceViewModel
import app.ui.purchase.PurchaseButtons
import app.ui.purchase.PurchaseDialogState
import app.iap.ModalState as PurchaseOverlay
import app.iap.IapViewModel as PurchaseViewModel
import app.ui.slides.FeatureSlideCard
import app.carousel.CarouselItemFactory.createCarouselItems as featureSlides
import app.ui.theme.Dimens
import app.ui.theme.appColors
import app.ui.widgets.ChoreographyStats
import app.ui.widgets.PlaceholderBar
import app.util.findActivity
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.internal.ClientSettings
import com.google.common.base.Strings
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.LinkedList
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.math.max
import kotlin.random.Random
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartSet
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import okhttp3.Protocol
import androidx.media3.extractor.text.ttml.TtmlStyle
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * buildClient forwards unchanged to buildClientInternal, whose default throws, so a subclass must
 * override one of the two before any client can be built; resolve must always be supplied.
 */
abstract class ClientBuilder {

    open fun buildClient(
        context: Context,
        looper: Looper,
        clientSettings: ClientSettings,
        options: Any?,
        connectionCallbacks: ConnectionCallbacks,
        onConnectionFailedListener: OnConnectionFailedListener
    ): Api.Client {
        return buildClientInternal(context, looper, clientSettings, options, connectionCallbacks, onConnectionFailedListener)
    }

    /**
     * Default for subclasses that override neither method: any call fails with
     * UnsupportedOperationException.
     */
    open fun buildClientInternal(
        context: Context,
        looper: Looper,
        clientSettings: ClientSettings,
        options: Any?,
        connectionCallbacks: ConnectionCallbacks,
        onConnectionFailedListener: OnConnectionFailedListener
    ): Api.Client {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    abstract fun resolve(name: String, values: List<*>): List<*>

    companion object {
        const val NONE = 0
    }
}

/** Strips [prefix] from the front of [fqName] when it is one of its parent packages. */
fun tailOf(fqName: FqName, prefix: FqName): FqName {
    var result = fqName
    // The prefix check is skipped when the names are equal or the prefix is root, since both cases
    // are handled below without string comparison.
    if (result != prefix && !prefix.isRoot) {
        val name = result.asString()
        val prefixName = prefix.asString()
        // Requires a dot right after the prefix so that "a.bc" is not treated as lying under
        // "a.b"; a name that does not match comes back unchanged.
        if (!name.startsWith(prefixName) || name[prefixName.length] != '.') {
            return result
        }
    }
    // A root prefix leaves the name unchanged.
    if (!prefix.isRoot) {
        result = if (result == prefix) {
            FqName.ROOT
        } else {
            // Drops the prefix and its following dot: "a.b.c" with prefix "a.b" (length 3) becomes
            // substring(4), which is "c".
            FqName(result.asString().substring(prefix.asString().length + 1))
        }
    }
    return result
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AutoScrollPager(pagerState: PagerState, pageCount: Int) {
    // Shared between both effects so that starting a new loop can cancel the one already running
    // and only one timer advances the pager.
    val autoScrollJob = remember { mutableStateOf<Job?>(null) }
    val scope = rememberCoroutineScope()
    // Starts the first loop on entering composition; pageCount is captured here and is not a key,
    // so a later change in page count does not restart it.
    LaunchedEffect(Unit) {
        autoScrollJob.value?.cancel()
        autoScrollJob.value = scope.launch {
            while (pageCount > 1) {
                delay(3_000)
                // Moves one page forward every 3 seconds; with the Int.MAX_VALUE page count used
                // by ChoreographyContent, currentPage + 1 keeps growing instead of wrapping.
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        }
    }
    // Restarts the timer whenever the visible page changes
    LaunchedEffect(pagerState.currentPage) {
        // The jobs belong to rememberCoroutineScope, not to the effect, so an effect restart alone
        // would not stop the old loop; cancelling here gives a full 3-second wait after every
        // swipe or automatic step.
        autoScrollJob.value?.cancel()
        autoScrollJob.value = scope.launch {
            while (pageCount > 1) {
                delay(3_000)
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        }
    }
}

/**
 * Draws through drawBehind on an empty Spacer and labels the result for accessibility services;
 * DrawCanvas below is the same without the label.
 */
@Composable
fun FormationPreviewCanvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    Spacer(modifier.drawBehind(onDraw).semantics { contentDescription = "Formation Preview" })
}

@Composable
fun DrawCanvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    Spacer(modifier.drawBehind(onDraw))
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChoreographyScreen(
    modifier: Modifier,
    choreography: ImmutableChoreography,
    viewModel: ChoreographyViewModel = hiltViewModel(),
    formationsViewModel: ChoreographyListViewModel = hiltViewModel(),
    prefsViewModel: PreferenceViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val isSelecting = formationsViewModel.selectionModeFlow.collectAsState()
    val selectedIds = formationsViewModel.selectedIdsFlow.collectAsState()
    // derivedStateOf recomputes the flag only when the selected id set changes, so the card is not
    // invalidated by unrelated state.
    val isSelected = remember { derivedStateOf { choreography.id in selectedIds.value } }
    val haptic = LocalHapticFeedback.current
    // Requires at least one formation: first() throws NoSuchElementException on an empty list, and
    // the preview and dancer count both rely on it.
    val firstFormation = choreography.formations.first()
    val spacing = 10.dp

    Column(
        modifier = modifier
            .background(appColors().background)
            .clip(RoundedCornerShape(spacing))
            .border(1.dp, appColors().border, RoundedCornerShape(spacing))
            .combinedClickable(
                onLongClick = {
                    if (!isSelecting.value) {
                        // A long press outside selection mode enters selection mode and then
                        // selects this card; while already selecting, long presses are ignored.
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        formationsViewModel.setSelectionMode(true)
                        formationsViewModel.toggleSelection(choreography)
                    }
                },
                onClick = {
                    if (isSelecting.value) {
                        // In selection mode a tap only toggles this card; otherwise it opens the
                        // choreography.
                        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        formationsViewModel.toggleSelection(choreography)
                    } else {
                        viewModel.openChoreography(context, choreography)
                    }
                }
            )
    ) {
        val stageSize = StageSize(choreography.horizontalSquares, choreography.verticalSquares)
        Box(modifier = Modifier.fillMaxWidth()) {
            // The ratio is clamped to at least 1: an 8x4 stage gives 2.0 (wide), while a 4x8 stage
            // gives 0.5 and is drawn square at 1.0.
            ChoreographyList(
                modifier = Modifier.aspectRatio(
                    max(1.0f, choreography.horizontalSquares.toFloat() / choreography.verticalSquares)
                ),
                formation = firstFormation,
                dancerIdOrder = choreography.dancerIdOrder,
                stageSize = stageSize
            )
            // Drawn only when the choreography has an audio name.
            choreography.audioFullName?.let {
                b_2.c(Modifier.padding(start = 5.dp, end = 5.dp, bottom = 5.dp), it)
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(
                modifier = Modifier.padding(15.dp),
                verticalArrangement = Arrangement.spacedBy(5.dp)
            ) {
                ChoreographyTitle(choreography.title)
                // The dancer count comes from the first formation only.
                ChoreographyStats(
                    choreography.formations.size,
                    choreography.formations.first().dancerDict.size
                )
            }
            // The weighted spacer takes the remaining width, pushing the trailing control to the
            // row's end.
            Spacer(Modifier.weight(1f))
            // While selecting, the selection indicator replaces the options button.
            if (isSelecting.value) {
                b_2.e(
                    Modifier.padding(end = spacing).size(30.dp),
                    isSelected.value,
                    2,
                    selectionIndicatorColor()
                )
            } else {
                MoreOptionsButton(choreography)
            }
        }
    }
}

@Composable
fun MoreOptionsButton(
    choreography: ImmutableChoreography,
    viewModel: ChoreographyOptionsViewModel = hiltViewModel()
) {
    val haptic = LocalHapticFeedback.current
    // Full-height, 40dp-wide tap target; a tap gives haptic feedback and asks the options view
    // model to show options for this choreography.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(40.dp)
            .tappable(true) {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                viewModel.showOptions(choreography)
            },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            Icons.Rounded.MoreVert,
            "More choreography options button",
            Modifier.size(25.dp),
            appColors().icon
        )
    }
}

@Composable
fun DialogHost(viewModel: PurchaseViewModel = hiltViewModel()) {
    // Shows the paywall dialog only in the Visible state; its callback dismisses it through the
    // same view model, which flips the state back to Hidden.
    when (viewModel.uiState.collectAsState().value.dialog) {
        PurchaseDialogState.Visible -> PaywallDialog(offer = { viewModel.dismissDialog() })
        PurchaseDialogState.Hidden -> Unit
    }
}

@Composable
fun ComparisonHost(viewModel: PurchaseViewModel = hiltViewModel()) {
    // Shows the comparison sheet only while the purchase modal state is Comparison.
    when (viewModel.uiState.collectAsState().value.modalState) {
        PurchaseOverlay.Comparison -> ComparisonSheet()
        PurchaseOverlay.None -> Unit
    }
}

@Composable
fun ObserveConnectivity(
    billingViewModel: BillingViewModel = hiltViewModel(),
    viewModel: PurchaseViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Seeded with the current status so the first frame already reflects connectivity; the flow is
    // collected for as long as this stays in composition.
    val connectivityStatus = produceState(initialValue = currentConnectivityStatus(connectivityManager)) {
        observeConnectivity(context).collect { value = it }
    }
    val isConnected = connectivityStatus.value == ConnectivityStatus.Available
    val currentContext = LocalContext.current
    // Keyed on the boolean, so it runs once per change; billing connects and products load on
    // entering composition while connected and on each change from disconnected to connected.
    LaunchedEffect(isConnected) {
        if (isConnected) {
            billingViewModel.startConnection(currentContext)
            viewModel.loadProducts()
        }
    }
}

@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    val shape = MaterialTheme.shapes.small
    val spacing = Dimens.paddingSmall
    Row(
        modifier = b_2.M(
            Modifier.height(50.dp).fillMaxWidth().clip(shape),
            1.dp,
            appColors().border,
            shape,
            4.dp,
            4.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(spacing)
    ) {
        // A square placeholder circle sized to the row height, followed by a bar filling 70% of
        // the remaining width.
        Row(modifier = Modifier.fillMaxSize().padding(spacing)) {
            Box(
                Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .background(appColors().placeholder, CircleShape)
            )
            PlaceholderBar(
                Modifier.padding(start = spacing).fillMaxWidth(0.7f).fillMaxHeight()
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChoreographyContent(
    index: Int?,
    navController: NavHostController,
    viewModel: PurchaseViewModel? = null
) {
    val purchaseViewModel: PurchaseViewModel = hiltViewModel()
    Box(contentAlignment = Alignment.TopCenter) {
        val context = LocalContext.current
        // Slides are built once and kept across recompositions.
        val slides = remember { featureSlides(context) }
        // A practically endless page count lets the pager keep moving forward; the page index is
        // mapped back to a slide below.
        val pagerState = rememberPagerState(pageCount = { Int.MAX_VALUE })
        // One-time jump to the requested slide; a null or out-of-range index leaves the pager on
        // page 0.
        LaunchedEffect(Unit) {
            if (index != null && index in slides.indices) {
                pagerState.scrollToPage(index)
            }
        }
        AutoScrollPager(pagerState, slides.size)

        // Separate hosts for success, error and info messages, all fed by SnackbarEvents.
        val successSnackbarState = remember { SnackbarHostState() }
        val errorSnackbarState = remember { SnackbarHostState() }
        val infoSnackbarState = remember { SnackbarHostState() }
        SnackbarEvents(successSnackbarState, errorSnackbarState, infoSnackbarState)
        ObserveConnectivity()

        BoxWithConstraints {
            // page % slides.size maps the endless index onto the list, e.g. 3 slides and page 7
            // give slide 1; slides must not be empty or the modulo throws.
            HorizontalPager(state = pagerState) { page ->
                FeatureSlideCard(slides[page % slides.size], navController)
            }
        }

        val activity = LocalContext.current.findActivity()
        // Closing pops the back stack; when nothing is left to pop, the hosting activity is
        // finished if one is found.
        PurchaseButtons(Modifier.padding(Dimens.paddingLarge), navController = navController) {
            if (!navController.popBackStack()) {
                activity?.finish()
            }
        }
        // Children are drawn in order, so the hosts, loading overlay and snackbars added last sit
        // above the pager and buttons.
        ComparisonHost()
        DialogHost()
        LoadingOverlay(purchaseViewModel.uiState.collectAsState().value.isLoading)
        SuccessSnackbarHost(successSnackbarState)
        ErrorSnackbarHost(errorSnackbarState)
        InfoSnackbarHost(infoSnackbarState)
    }
}

@Composable
fun AppNavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier,
    route: String?,
    builder: NavGraphBuilder.() -> Unit
) {
    // The graph is rebuilt only when route, start destination or builder changes; passing a new
    // builder lambda on every recomposition rebuilds it each time.
    NavGraphHost(
        navController,
        remember(route, startDestination, builder) {
            navController.createGraph(startDestination, route, builder)
        },
        modifier
    )
}

@Composable
fun NavGraphHost(navController: NavHostController, graph: NavGraph, modifier: Modifier) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Fails with IllegalStateException and this message when no owner is provided.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
    }
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // The controller gets its lifecycle, view model store and back dispatcher before the graph is
    // assigned below.
    navController.setLifecycleOwner(lifecycleOwner)
    navController.setViewModelStore(viewModelStoreOwner.viewModelStore)
    if (onBackPressedDispatcher != null) {
        navController.setOnBackPressedDispatcher(onBackPressedDispatcher)
    }
    // Back handling is enabled while this host is composed and turned off when it leaves or the
    // controller changes.
    DisposableEffect(navController) {
        navController.enableOnBackPressed(true)
        onDispose { navController.enableOnBackPressed(false) }
    }
    navController.graph = graph

    val saveableStateHolder = rememberSaveableStateHolder()
    // Without a compose navigator nothing is rendered, and the dialog host below is skipped as
    // well.
    val composeNavigator = navController.navigatorProvider
        .getNavigator<Navigator<out NavDestination>>("composable") as? ComposeNavigator ?: return

    // Keeps only composable destinations so dialog entries never become page content; the mapped
    // flow is rebuilt only when the source flow changes.
    val visibleEntries = remember(navController.visibleEntries) {
        navController.visibleEntries.map { entries ->
            entries.filter { it.destination.navigatorName == "composable" }
        }
    }.collectAsState(emptyList())
    // The topmost visible composable entry is the one displayed.
    val backStackEntry = visibleEntries.value.lastOrNull()
    val initialCrossfade = remember { mutableStateOf(true) }

    if (backStackEntry != null) {
        // Keyed by entry id, so navigating to another entry fades the old content out and the new
        // one in.
        AnimatedContent(backStackEntry.id, modifier, transitionSpec = { fadeIn() togetherWith fadeOut() }) { currentEntryId ->
            val lastEntry = visibleEntries.value.last { it.id == currentEntryId }
            // Once the transition settles, the navigator is told this entry's transition is
            // complete.
            LaunchedEffect(transition.currentState, transition.targetState) {
                if (transition.currentState == transition.targetState) composeNavigator.onTransitionComplete(lastEntry)
            }
            // Also reported on disposal, so an entry that leaves mid-animation is not left
            // waiting.
            DisposableEffect(lastEntry) { onDispose { composeNavigator.onTransitionComplete(lastEntry) } }
            SideEffect { initialCrossfade.value = false }
            // Provides the entry's own lifecycle, view model store and saved state, with
            // rememberSaveable state kept per entry by the holder.
            lastEntry.LocalOwnersProvider(saveableStateHolder) {
                ((lastEntry.destination as ComposeNavigator.Destination).content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)(this@AnimatedContent, lastEntry)
            }
        }
    }

    // Dialogs are hosted after the page content.
    val dialogNavigator = navController.navigatorProvider
        .getNavigator<Navigator<out NavDestination>>("dialog") as? DialogNavigator ?: return
    NavDialogHost(dialogNavigator)
}

fun emptyRangeMessage(from: Number, until: Number): String {
    // Uses half-open interval notation: from is included, until is excluded.
    return "Random range is empty: [$from, $until)."
}

fun checkWindowSizeStep(size: Int, step: Int) {
    require(size > 0 && step > 0) {
        // When size equals step, only one value is reported: size 0 and step 0 give "size 0 must
        // be greater than zero.", while size 0 and step 2 name both.
        if (size != step) {
            "Both size $size and step $step must be greater than zero."
        } else {
            "size $size must be greater than zero."
        }
    }
}

/** Looks for [id] inside the children of [view] without checking [view] itself. */
fun findViewInChildren(view: View?, id: Int): View? {
    // A null or non-group view has no children to search.
    if (view !is ViewGroup) {
        return null
    }
    val childCount = view.childCount
    for (i in 0 until childCount) {
        // findViewById searches each child and its descendants; children are tried in index order
        // and the first match wins.
        val child = view.getChildAt(i).findViewById<View>(id)
        if (child != null) {
            return child
        }
    }
    return null
}

/** Returns null as soon as one scope cannot list its classifier names. */
fun flatMapClassifierNamesOrNull(scopes: Iterable<MemberScope>): HashSet<Name>? {
    val result = HashSet<Name>()
    for (scope in scopes) {
        // A scope returning null cannot list its names, so the combined set would be incomplete;
        // the whole result becomes null instead. Duplicate names collapse in the set.
        val names = scope.getClassifierNames() ?: return null
        result.addAll(names)
    }
    return result
}

@Throws(IOException::class)
fun protocolOf(protocol: String): Protocol {
    // Matching is exact and case-sensitive; any other string throws IOException.
    return when (protocol) {
        "http/1.0" -> Protocol.HTTP_1_0
        "http/1.1" -> Protocol.HTTP_1_1
        "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
        "h2" -> Protocol.HTTP_2
        "spdy/3.1" -> Protocol.SPDY_3
        "quic" -> Protocol.QUIC
        else -> throw IOException("Unexpected protocol: $protocol")
    }
}

/** Waits for an already completed future, restoring the interrupt flag afterwards. */
@Throws(ExecutionException::class)
fun getDoneUninterruptibly(future: Future<*>) {
    // Precondition: the future must already be done, so get() below returns or throws at once
    // instead of blocking; otherwise IllegalStateException is thrown.
    check(future.isDone) { Strings.lenientFormat("Future was expected to be done: %s", future) }
    var interrupted = false
    try {
        while (true) {
            // An interrupt only causes a retry; get() can still throw ExecutionException or
            // CancellationException, which escape to the caller.
            try {
                future.get()
                return
            } catch (e: InterruptedException) {
                interrupted = true
            }
        }
    } finally {
        // Restores the interrupt flag on every exit path, including exceptions, so callers still
        // see the interruption.
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }
}

fun javaFieldOf(property: KProperty<*>): Field? {
    // Null when the property has no backing field.
    return property.javaField
}

fun javaMethodOf(function: KFunction<*>): Method? {
    // Null when the function cannot be represented as a Java method, for example a constructor.
    return function.javaMethod
}

fun nextLongInRange(random: Random, range: LongRange): Long {
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot get random in empty range: $range")
    }
    return when {
        // The exclusive bound last + 1 cannot overflow here, e.g. 1..6 draws from nextLong(1, 7).
        range.last < Long.MAX_VALUE -> random.nextLong(range.first, range.last + 1)
        // When last is Long.MAX_VALUE, the range is shifted down by one and back up: (MAX-2)..MAX
        // draws nextLong(MAX-3, MAX) + 1.
        range.first > Long.MIN_VALUE -> random.nextLong(range.first - 1, range.last) + 1
        else -> random.nextLong()
    }
}

/** Chains the styles named by [styleIds] onto [style], creating a new one when [style] is null. */
fun resolveStyle(style: TtmlStyle?, styleIds: Array<String>?, globalStyles: Map<String, TtmlStyle>): TtmlStyle? {
    if (style == null) {
        // No base style and no ids yields null.
        if (styleIds == null) {
            return null
        }
        if (styleIds.size == 1) {
            // The global style object itself is returned, not a copy; an unknown id yields null.
            return globalStyles[styleIds[0]]
        }
        if (styleIds.size > 1) {
            // Several ids are chained into a new style in array order; an empty array falls
            // through and returns null.
            val chainedStyle = TtmlStyle()
            for (id in styleIds) {
                chainedStyle.chain(globalStyles[id])
            }
            return chainedStyle
        }
    } else {
        // With a base style, the named styles are chained onto it and it is returned; null or
        // empty ids leave it unchanged.
        if (styleIds != null && styleIds.size == 1) {
            style.chain(globalStyles[styleIds[0]])
            return style
        }
        if (styleIds != null && styleIds.size > 1) {
            for (id in styleIds) {
                style.chain(globalStyles[id])
            }
        }
    }
    return style
}

fun <H : Any> selectMostSpecificInEachOverridableGroup(
    handles: Collection<H>,
    descriptorByHandle: (H) -> CallableDescriptor
): Collection<H> {
    // Collections of zero or one handle are returned as the same object.
    if (handles.size <= 1) {
        return handles
    }
    // The queue shrinks only through the extraction call, which receives it, so each pass must
    // remove nextHandle's group for the loop to end.
    val queue = LinkedList<H>(handles)
    val result = SmartSet.create<H>()
    while (queue.isNotEmpty()) {
        val nextHandle = queue.first()
        val conflictedHandles = SmartSet.create<H>()
        val overridableGroup = OverridingUtil.extractMembersOverridableInBothWays(
            nextHandle,
            queue,
            descriptorByHandle
        ) { conflictedHandles.add(it) }
        // A lone handle with no conflicts is kept as is.
        if (overridableGroup.size == 1 && conflictedHandles.isEmpty()) {
            result.add(overridableGroup.single())
            continue
        }
        // Within a group, the most specific member is kept, along with every member it is not more
        // specific than, so genuine ambiguities remain.
        val mostSpecific = OverridingUtil.selectMostSpecificMember(overridableGroup, descriptorByHandle)
        val mostSpecificDescriptor = descriptorByHandle(mostSpecific)
        for (handle in overridableGroup) {
            if (!OverridingUtil.isMoreSpecific(mostSpecificDescriptor, descriptorByHandle(handle))) {
                conflictedHandles.add(handle)
            }
        }
        if (conflictedHandles.isNotEmpty()) {
            result.addAll(conflictedHandles)
        }
        // The result set drops handles added more than once.
        result.add(mostSpecific)
    }
    return result
}
