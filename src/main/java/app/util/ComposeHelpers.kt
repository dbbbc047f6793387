/*
 * Gathers unrelated top-level helpers into one JVM class. The log helpers are gated by Android Log
 * priority through the shared mutable logLevel. A cookie-style date parser splits its input into
 * tokens with indexOfDelimiter and matches them against the Cookie patterns. Packed-Long
 * arithmetic handles pairs of floats, and precondition checks throw with formatted messages.
 * Compose screens cover a crew grid, dialog back-stack entries and a paywall, and Kotlin
 * reflection type code has getTypeBounds recurse through a type and hand TypeArgument lists to
 * substituteArguments to rebuild it.
 */
@file:JvmName("ComposeHelpers")
@file:Suppress(
  "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
  "EXPOSED_RECEIVER_TYPE",
)

package app.util

import android.content.Context
import android.util.Log
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import T.b_2 as WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.lerp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.common.base.Strings
import java.io.BufferedReader
import java.io.IOException
import java.io.StringWriter
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.reflect.jvm.internal.ReflectProperties
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorImpl
import reflectext.builtIns
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.DelegatedTypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker
import reflectext.inheritEnhancement
import reflectext.isFlexible
import reflectext.lowerIfFlexible
import reflectext.replace
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.ApproximationBounds
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.TypeArgument
import reflectext.upperIfFlexible
import kotlin.Result.Failure
import kotlin.collections.builders.ListBuilder
import okhttp3.Cookie
import app.choreography.CrewViewModel
import app.iap.IapViewModel
import app.iap.PaywallContentLambda
import app.ui.choreography.ChoreographyContent
import app.ui.theme.Dimens
import com.alvatro.obnerel.R
import okhttp3.internal.UTC

/**
 * Minimum Android log priority that the log helpers print, read by isLoggable on every call. With
 * the default WARN, logVerbose and logDebug print nothing, while logWarning and both error helpers
 * print. Because it is a mutable top-level var, a change affects every later call.
 */
var logLevel = Log.WARN

/**
 * Logs message and the throwable's stack trace at ERROR, unless logLevel has been raised above
 * ERROR.
 */
fun logErrorWithThrowable(tag: String, message: String, t: Throwable) {
  if (isLoggable(Log.ERROR)) {
    Log.e(tag, message, t)
  }
}

fun getNavigatorName(navigatorClass: Class<out Navigator<*>>): String {
  // Uses the cache held in NavigatorProvider.annotationNames and reads the annotation by
  // reflection only on a miss. A class without @Navigator.Name, or with an empty value, fails the
  // require with IllegalArgumentException, and since the lambda throws, nothing is stored for it.
  val cached = NavigatorProvider.annotationNames.getOrPut(navigatorClass) {
    val name = navigatorClass.getAnnotation(Navigator.Name::class.java)?.value
    require(name != null && name.isNotEmpty()) {
      "No @Navigator.Name annotation found for ${navigatorClass.simpleName}"
    }
    name
  }
  // On a miss, getOrPut returns the name it just checked to be non-empty.
  return cached!!
}

// Both packed floats are finite unless one of the 32-bit halves has an all-ones exponent
fun isFiniteBits(bits: Long): Boolean {
  // The mask keeps each half's 8-bit float exponent field and the xor flips it, so a half's field
  // becomes zero exactly when its exponent was all ones, as in infinity and NaN.
  val exponentBits = (bits and 0x7f8000007f800000L) xor 0x7f8000007f800000L
  // Per-half zero test on the flipped fields: a zero field borrows into its half's top bit on the
  // subtraction, and inv() keeps that bit only where the field was zero. Any surviving top bit
  // marks a non-finite half.
  return (exponentBits.inv() and (exponentBits - 4294967297L) and 0x8000000080000000uL.toLong()) == 0L
}

fun isSpecifiedBits(bits: Long): Boolean {
  // The mask clears each half's sign bit, so both signs of each value compare alike. This is the
  // exact complement of isUnspecifiedBits for every input.
  return (bits and 0x7fffffff7fffffffL) != 9205357640488583168L
}

fun isUnspecifiedBits(bits: Long): Boolean {
  return (bits and 0x7fffffff7fffffffL) == 9205357640488583168L
}

fun <T : Any> lazySoft(initialValue: T?, initializer: () -> T): ReflectProperties.LazySoftVal<T> =
  ReflectProperties.LazySoftVal(initialValue, initializer)

/**
 * Expects x in the high 32 bits and y in the low 32 bits as raw float bits, the layout packFloats
 * builds. For example, interpolating the packed pair (0, 10) to (10, 30) at fraction 0.5 gives the
 * packed pair (5, 20).
 */
fun lerpPacked(start: Long, stop: Long, fraction: Float): Long {
  // toInt() keeps only the low 32 bits of the shifted value, so sign extension from shr does not
  // reach x.
  val startX = Float.fromBits((start shr 32).toInt())
  val startY = Float.fromBits((start and 0xFFFFFFFFL).toInt())
  val stopX = Float.fromBits((stop shr 32).toInt())
  val stopY = Float.fromBits((stop and 0xFFFFFFFFL).toInt())

  val x = lerp(startX, stopX, fraction)
  val y = lerp(startY, stopY, fraction)

  // y's bits are masked because toLong sign-extends a negative y, which would otherwise overwrite
  // x in the high half.
  return x.toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 0xFF_FF_FF_FFL)
}

fun <T> toSingletonList(element: T): List<T> = Collections.singletonList(element)

/**
 * Math.min yields NaN if either side is NaN, so a single NaN argument makes the result NaN. With
 * no extra arguments, a is returned.
 */
fun minOf(a: Float, vararg other: Float): Float {
  var min = a
  for (e in other) min = Math.min(min, e)
  return min
}

/**
 * Parses a cookie date in input[0, limit) into UTC epoch milliseconds. Each token is tried as
 * time, then day, then month, then year, and a field is filled only by the first token that
 * matches it, so later duplicates fall through. Any field still missing or out of range fails a
 * require with IllegalArgumentException.
 */
fun parseDateString(limit: Int, input: String): Long {
  var year = -1
  var month = -1
  var day = -1
  var hour = -1
  var minute = -1
  var second = -1
  // With invert false, this skips leading delimiters to the start of the first token, or returns
  // limit if there is none.
  var pos = indexOfDelimiter(0, limit, input, false)
  // A single matcher is reused for every token and every pattern.
  val matcher = Cookie.TIME_PATTERN.matcher(input)
  while (pos < limit) {
    // With invert true, this finds the token's end: the first delimiter after pos, or limit.
    val fieldEnd = indexOfDelimiter(pos + 1, limit, input, true)
    matcher.region(pos, fieldEnd)
    if (hour == -1 && matcher.usePattern(Cookie.TIME_PATTERN).matches()) {
      hour = matcher.group(1)!!.toInt()
      minute = matcher.group(2)!!.toInt()
      second = matcher.group(3)!!.toInt()
    } else if (day == -1 && matcher.usePattern(Cookie.DAY_OF_MONTH_PATTERN).matches()) {
      day = matcher.group(1)!!.toInt()
    } else if (month == -1 && matcher.usePattern(Cookie.MONTH_PATTERN).matches()) {
      val monthString = matcher.group(1)!!.lowercase(Locale.US)
      // Takes the month from the offset of the matched lowercase name inside the month pattern's
      // own source text divided by 4, so it depends on that text's layout. The value is later
      // passed to Calendar as month - 1.
      month = Cookie.MONTH_PATTERN.pattern().indexOf(monthString) / 4
    } else if (year == -1 && matcher.usePattern(Cookie.YEAR_PATTERN).matches()) {
      year = matcher.group(1)!!.toInt()
    }
    // fieldEnd + 1 steps past the delimiter that ended this token before searching for the next
    // token start.
    pos = indexOfDelimiter(fieldEnd + 1, limit, input, false)
  }
  // Two-digit years are widened: 70..99 becomes 1970..1999 and 0..69 becomes 2000..2069, so 25
  // becomes 2025. Once mapped, a year falls outside both ranges.
  if (year in 70..99) year += 1900
  if (year in 0..69) year += 2000
  // A year that no token matched is still -1, so it fails here.
  require(year >= 1601)
  require(month != -1)
  require(day in 1..31)
  require(hour in 0..23)
  require(minute in 0..59)
  require(second in 0..59)
  return GregorianCalendar(UTC)
    .apply {
      // A non-lenient calendar rejects impossible dates such as day 31 in a 30-day month by
      // throwing when timeInMillis is computed, instead of rolling over into the next month.
      isLenient = false
      set(GregorianCalendar.YEAR, year)
      set(GregorianCalendar.MONTH, month - 1)
      set(GregorianCalendar.DAY_OF_MONTH, day)
      set(GregorianCalendar.HOUR_OF_DAY, hour)
      set(GregorianCalendar.MINUTE, minute)
      set(GregorianCalendar.SECOND, second)
      set(GregorianCalendar.MILLISECOND, 0)
    }
    .timeInMillis
}

@Throws(IOException::class)
fun BufferedReader.readFully(): String {
  // Reads 8192-char chunks until read returns -1, writing only count chars per pass so stale
  // buffer contents from an earlier read never leak. The reader is left open.
  val writer = StringWriter()
  val chars = CharArray(8192)
  var count = this.read(chars)
  while (count >= 0) {
    writer.write(chars, 0, count)
    count = this.read(chars)
  }
  return writer.toString()
}

/**
 * Rebuilds type with one projection per TypeArgument, taken position by position. It expects as
 * many new arguments as type already has, and each in-projection to be a subtype of its
 * out-projection; both are only assert checks.
 */
fun substituteArguments(type: KotlinType, newTypeArguments: ArrayList<TypeArgument>): KotlinType {
  assert(type.arguments.size == newTypeArguments.size)
  val list1 =
    ArrayList<TypeProjection>(
      newTypeArguments.size
    )
  for (argument in newTypeArguments) {
    val typeParameter = argument.typeParameter
    val inProjection = argument.inProjection
    val outProjection = argument.outProjection
    assert(KotlinTypeChecker.DEFAULT.isSubtypeOf(inProjection, outProjection))
    val a: TypeProjection =
      if (inProjection == outProjection || typeParameter.variance == Variance.IN_VARIANCE) {
        TypeProjectionImpl(inProjection)
      } else if (KotlinBuiltIns.isNothing(inProjection) && typeParameter.variance != Variance.IN_VARIANCE) {
        TypeProjectionImpl(
          if (Variance.OUT_VARIANCE == typeParameter.variance)
            Variance.INVARIANT
          else
            Variance.OUT_VARIANCE,
          outProjection
        )
      } else if (KotlinBuiltIns.isAnyOrNullableAny(outProjection) && outProjection.isMarkedNullable) {
        TypeProjectionImpl(
          if (Variance.IN_VARIANCE == typeParameter.variance)
            Variance.INVARIANT
          else
            Variance.IN_VARIANCE,
          inProjection
        )
      } else {
        TypeProjectionImpl(
          if (Variance.OUT_VARIANCE == typeParameter.variance)
            Variance.INVARIANT
          else
            Variance.OUT_VARIANCE,
          outProjection
        )
      }
    list1.add(a)
  }
  return type.replace(list1)
}

/**
 * Scrolls by returnTo in one step inside a scroll block at default priority and returns the
 * distance scrollBy actually consumed. This can be less than returnTo at a scroll edge.
 */
suspend fun ScrollableState.animateFloatSuspend(returnTo: Float): Float {
  var velocityToAnimationCallback = 0f
  scroll(MutatePriority.Default) { velocityToAnimationCallback = scrollBy(returnTo) }
  return velocityToAnimationCallback
}

/**
 * True when level is at or above logLevel, since Android priorities rise from VERBOSE to ERROR.
 * For example, with logLevel WARN, isLoggable(Log.ERROR) is true and isLoggable(Log.DEBUG) is
 * false.
 */
fun isLoggable(level: Int) = logLevel <= level

fun clearElement(index: Int, array: Array<Any?>) {
  // An index at or past the end is silently ignored, but a negative index still throws
  // ArrayIndexOutOfBoundsException.
  if (index < array.size) array[index] = null
}

fun Any?.throwOnFailure() {
  // Rethrows the exception held by a Result Failure. Any other value, including null, passes
  // through without effect.
  if (this is Failure) throw exception
}

fun logVerbose(tag: String, message: String) {
  if (isLoggable(Log.VERBOSE)) {
    Log.v(tag, message)
  }
}

fun logWarning(tag: String, message: String) {
  if (isLoggable(Log.WARN)) {
    Log.w(tag, message)
  }
}

/**
 * Returns a substitution that passes every projection it yields through substituteProjection, so
 * non-invariant projections that conflict with their parameter's variance become captured types.
 * An indexed substitution is rebuilt eagerly with the true flag. Any other kind is wrapped by a
 * delegate that reports approximateContravariantCapturedTypes as true.
 */
fun approximateIntersection(t: TypeSubstitution): TypeSubstitution {
  return if (t is IndexedParametersSubstitution) {
    val arguments = t.arguments
    val parameters = t.parameters
    IndexedParametersSubstitution(
      parameters,
      arguments.zip(parameters).map {
          (arg: TypeProjection, param: TypeParameterDescriptor) -> arg.substituteProjection(param)
      }
        .toTypedArray(), true
    )
  } else {
    object : DelegatedTypeSubstitution(t) {
      override fun approximateContravariantCapturedTypes(): Boolean = true

      /**
       * Takes the delegate's projection and passes along the key's type parameter. When the key is
       * not a type parameter, null is passed and the projection comes back unchanged.
       */
      override fun get(key: KotlinType): TypeProjection? =
        super.get(key)?.substituteProjection(
          key.constructor.declarationDescriptor as? TypeParameterDescriptor
        )
    }
  }
}

/**
 * Shows the crew list as a grid with 1, 2 or 3 fixed columns for compact, medium and expanded
 * window widths. Both view models are obtained through hiltViewModel, and crews and the selection
 * mode are collected as state.
 */
@Composable
fun navigationHost(
  navController: NavHostController,
  onboardingArray: CrewViewModel,
  modifier: CrewFlowHolder
) {
  val crewViewModel: CrewViewModel = hiltViewModel()
  val viewModel: CrewFlowHolder = hiltViewModel()
  val crews by crewViewModel.crewsFlow.collectAsState()
  // Asks the crew view model to load crews through OnResumeEffect.
  OnResumeEffect(null) { crewViewModel.loadCrews() }
  val context = LocalContext.current as Context
  val activity = context.findActivity()
  val windowSizeClasses = if (activity != null) windowSizeClasses(activity) else null
  // Recomputed only when the size classes change. The column count stays 1 when no activity is
  // found, when the width class is compact, or when it matches neither medium nor expanded.
  val maxDistance = remember(windowSizeClasses) {
    var columns = 1
    if (activity != null) {
      val widthSizeClass = windowSizeClasses(activity).first
      if (widthSizeClass != WindowWidthSizeClass.Compact) {
        if (widthSizeClass == WindowWidthSizeClass.Medium) {
          columns = 2
        } else if (widthSizeClass == WindowWidthSizeClass.Expanded) {
          columns = 3
        }
      }
    }
    columns
  }
  val isSelectionMode by crewViewModel.selectionModeFlow.collectAsState()
  // Bottom content padding is 100 dp in selection mode and 40 dp otherwise. It is recomputed when
  // the collected flag changes.
  val elevation = remember(isSelectionMode) {
    (if (crewViewModel.selectionModeFlow.value) 100 else 40).dp
  }
  // With no crews, an empty grid is still laid out with the same columns, margins and padding, but
  // without a state and with empty content.
  if (crews.isEmpty()) {
    LazyVerticalGrid(
      columns = GridCells.Fixed(maxDistance),
      modifier =
        Modifier.padding(horizontal = Dimens.pageMargin)
          .fillMaxWidth(),
      contentPadding = PaddingValues(bottom = elevation),
      horizontalArrangement = Arrangement.spacedBy(20.dp),
      content = remember<LazyGridScope.() -> Unit> { {} }
    )
  } else {
    val gridState = rememberLazyGridState()
    // Restores the saved scroll position once, when the non-empty branch first composes. Because
    // it is keyed on Unit, later changes to crews do not rerun it.
    LaunchedEffect(Unit) { crewViewModel.restoreScroll(gridState) }
    val containerSize = currentContainerSize()
    // On every size change, reports the grid's pixel width together with the container size to the
    // flow holder.
    LazyVerticalGrid(
      columns = GridCells.Fixed(maxDistance),
      modifier =
        Modifier.padding(horizontal = Dimens.pageMargin)
          .fillMaxWidth()
          .onSizeChanged { viewModel.setGridWidth(it.width.toFloat(), containerSize) },
      state = gridState,
      contentPadding = PaddingValues(bottom = elevation),
      verticalArrangement = Arrangement.spacedBy(10.dp),
      horizontalArrangement = Arrangement.spacedBy(20.dp),
      content = { crewGridItems(crews, navController, crewViewModel) }
    )
  }
}

/**
 * Shows each dialog back-stack entry that is at least STARTED as a Dialog. The filtered list is
 * rebuilt whenever the back stack changes, and applyTransitionsInProgress removes an entry from it
 * once that entry's effect leaves composition. Dismissing a dialog goes back to the navigator, and
 * disposing its content marks the entry's transition complete.
 */
@Composable
fun renderTransitions(
  backStackHolder: DialogNavigator
) {
  val saveableStateHolder = rememberSaveableStateHolder()
  val backStackEntries by backStackHolder.state.backStack.collectAsState()
  val transitionsInProgress =
    remember(backStackEntries) {
      val oldChain = SnapshotStateList<NavBackStackEntry>()
      oldChain.addAll(
        backStackEntries.filter {
          it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        }
      )
      oldChain
    }
  transitionsInProgress.applyTransitionsInProgress(
    backStackEntries
  )
  transitionsInProgress.forEach {
    val entry = it.destination as DialogNavigator.Destination
    Dialog(
      onDismissRequest = { backStackHolder.dismiss(it) },
      properties = entry.dialogProperties
    ) {
      DisposableEffect(it) {
        onDispose { backStackHolder.state.markTransitionComplete(it) }
      }
      // Runs the destination's content inside the entry's owner providers, backed by the shared
      // saveable state holder.
      it.LocalOwnersProvider(saveableStateHolder) { (entry.content as @Composable (NavBackStackEntry) -> Unit)(it) }
    }
  }
}

/**
 * Hosts a NavHost whose single route is also its start. That route renders ChoreographyContent
 * with valueProp passed in directly, not read from the route argument.
 */
@Composable
fun showIapScreen(valueProp: Int?) {
  val controller = rememberNavController()
  NavHost(
    navController = controller,
    startDestination = "IapScreen?valueProp={valueProp}",
    builder = {
      composable("IapScreen?valueProp={valueProp}") {
        ChoreographyContent(valueProp, controller)
      }
    }
  )
}

fun packIntPair(x: Int): Long {
  // Places x in the high 32 bits and leaves the low half zero. For example, x = 3 gives 3 shl 32 =
  // 12884901888.
  return (x.toLong() shl 32) or (0L and 0xFFFFFFFFL)
}

/**
 * Renders the subscription call to action from the selected package's default offer. Until a
 * package, an offer and a full price all exist, it shows a loading button. A subscribed user gets
 * a manage button. Otherwise the intro price, when there is one, leads, and the full price follows
 * in struck-through after-intro text.
 */
@Composable
fun paywallContent(
  viewModel: IapViewModel = hiltViewModel(),
  purchasesAreCompletedBy: Boolean,
  purchaseUnified: PaywallContentLambda
) {
  val currentPackage by viewModel.selectedPackage.collectAsState()
  val monthlyOffer =
    currentPackage?.let { pkg ->
      pkg.product.subscriptionOptions?.let { options ->
        options.defaultOffer
      }
    }
  val discountedPrice =
    monthlyOffer?.introPhase?.pricePerMonth()
  val fullPrice =
    monthlyOffer?.fullPricePhase?.pricePerMonth()
  val uiState by viewModel.uiState.collectAsState()
  // The early return skips the rest of this composition pass. The screen recomposes when a
  // collected flow changes.
  if (monthlyOffer == null || fullPrice == null) {
    ActionButton(
      text = stringResource(R.string.iap_loading),
      buttonText = null
    )
    return
  }
  val isSubscribed = uiState.isMonthlySubscribed
  if (isSubscribed) {
    ActionButton(
      text = stringResource(R.string.iap_manage_subscription),
      buttonText =
        stringResource(R.string.iap_subscribe_button, fullPrice.formatted)
    )
  } else {
    // Prefers the intro price. Without one, the button shows the full price, and no secondary
    // label or strikethrough is set.
    val primaryCta =
      if (discountedPrice != null) {
        stringResource(R.string.iap_subscribe_button, discountedPrice.formatted)
      } else {
        stringResource(R.string.iap_subscribe_button, fullPrice.formatted)
      }
    val secondaryLabel =
      discountedPrice?.let { stringResource(R.string.iap_subscribe_after, fullPrice.formatted) }
    PlayControlButton(
      title = stringResource(R.string.iap_title),
      primaryCta = primaryCta,
      discountText = secondaryLabel,
      discountTextDecoration =
        if (discountedPrice != null) {
          TextDecoration.LineThrough
        } else {
          null
        },
      completionMessage = stringResource(R.string.iap_continue_free),
      showSecondary = monthlyOffer.freePhase != null,
      isLoading = purchasesAreCompletedBy,
      onCtaClick = purchaseUnified
    )
  }
}

/**
 * Packs val1's raw float bits into the high 32 bits and val2's into the low 32 bits, the layout
 * lerpPacked reads.
 */
fun packFloats(val1: Float, val2: Float): Long {
  val v1 = val1.toRawBits().toLong() shl 32
  // Masking keeps a negative val2's sign-extended bits from overwriting val1's half.
  val v2 = val2.toRawBits().toLong() and 0xFFFFFFFFL
  return v1 or v2
}

@Composable
fun SnapshotStateList<NavBackStackEntry>.applyTransitionsInProgress(
  transitionsInProgress: Collection<NavBackStackEntry>
) {
  // Registers one DisposableEffect per entry, keyed on that entry's lifecycle. When an entry
  // leaves the collection, or its lifecycle key changes, the effect disposes and removes the entry
  // from this list.
  transitionsInProgress
    .forEach { backStackEntry ->
      DisposableEffect(backStackEntry.lifecycle) {
        onDispose { remove(backStackEntry) }
      }
    }
}

/**
 * Waits on the Main pass until an event has the secondary button pressed and every change in it is
 * a fresh down, then returns the event's first change. Other events are skipped and none are
 * consumed here.
 */
suspend fun AwaitPointerEventScope.awaitFirstRightClickDown(): PointerInputChange {
  while (true) {
    val event = awaitPointerEvent(PointerEventPass.Main)
    if (event.buttons.isSecondaryPressed && event.changes.fastAll { it.changedToDown() }) {
      return event.changes[0]
    }
  }
}

/**
 * Tests pxV, in root coordinates, against the node's bounds with edges inclusive; a detached node
 * or detached coordinates give false. For example, a 100x50 node at (10, 20) contains (110, 70)
 * but not (111, 70).
 */
fun DragAndDropModifierNode.isPointInLayout(pxV: Offset): Boolean {
  if (!node.isAttached) return false
  val coordinator = requireLayoutNode().coordinates
  if (!coordinator.isAttached) return false
  val size = coordinator.size
  val topLeft = coordinator.positionInRoot()
  val left = topLeft.x
  val top = topLeft.y
  val right = left + size.width
  val bottom = top + size.height
  return pxV.x in left..right && pxV.y in top..bottom
}

/**
 * Animates a value from 0 to returnTo with animationSpec and returns the total distance consumed.
 * Each frame scrolls by the new value minus what has been consumed so far, so a shortfall is asked
 * for again on the next frame. For example, frames at 30 and then 60 scroll 30 and then 30 more,
 * returning 60.
 */
suspend fun ScrollableState.animateScrollBy(
  returnTo: Float,
  animationSpec: AnimationSpec<Float>
): Float {
  var velocityToAnimationCallback = 0f
  scroll(MutatePriority.Default) {
    animate(0f, returnTo, animationSpec = animationSpec) { currentValue, _ ->
      velocityToAnimationCallback += scrollBy(currentValue - velocityToAnimationCallback)
    }
  }
  return velocityToAnimationCallback
}

/**
 * Computes lower and upper type bounds that contain no captured types, by recursion. A flexible
 * type combines the bounds of its two ends. A captured type maps to its projection's type and to
 * Nothing or nullable Any, depending on the projection kind. Any other type has each argument
 * bounded and is then rebuilt twice through substituteArguments.
 */
fun getTypeBounds(type: KotlinType): ApproximationBounds<KotlinType> {
  if (type.isFlexible()) {
    val lowerBounds =
      getTypeBounds(type.lowerIfFlexible())
    val upperBounds =
      getTypeBounds(type.upperIfFlexible())
    // Each result is a flexible type whose lower end comes from the lower end's bounds and whose
    // upper end comes from the upper end's bounds, and it keeps the enhancement of the original
    // type.
    return ApproximationBounds(
      KotlinTypeFactory.flexibleType(
        lowerBounds.lower.lowerIfFlexible(),
        upperBounds.lower.upperIfFlexible()
      ).inheritEnhancement(type),
      KotlinTypeFactory.flexibleType(
        lowerBounds.upper.lowerIfFlexible(),
        upperBounds.upper.upperIfFlexible()
      ).inheritEnhancement(type)
    )
  }
  val ctor = type.constructor
  if (ctor is CapturedTypeConstructor) {
    val capturedTypeParameter = ctor.projection
    // The projection's type is made nullable when the captured type itself is marked nullable.
    val substituteType =
      TypeUtils.makeNullableIfNeeded(
        capturedTypeParameter.type,
        type.isMarkedNullable
      )
    return when (capturedTypeParameter.projectionKind) {
      // Captured from an in projection: the lower bound is the projected type and the upper bound
      // is nullable Any.
      Variance.IN_VARIANCE ->
        ApproximationBounds(
          substituteType,
          type.builtIns.nullableAnyType
        )
      // Captured from an out projection: the lower bound is Nothing, nullable if the type is, and
      // the upper bound is the projected type.
      Variance.OUT_VARIANCE ->
        ApproximationBounds(
          TypeUtils.makeNullableIfNeeded(type.builtIns.nothingType, type.isMarkedNullable), substituteType
        )
      else ->
        throw AssertionError(
          "Only nontrivial projections should have been captured, not: $capturedTypeParameter"
        )
    }
  }
  // A type without arguments, or whose argument count differs from its constructor's parameter
  // count, is its own lower and upper bound.
  if (type.arguments.isEmpty() || type.arguments.size != ctor.parameters.size) {
    return ApproximationBounds(type, type)
  }
  val typeArgumentsByLowerBounds =
    ArrayList<TypeArgument>()
  val typeArgumentsByUpperBounds =
    ArrayList<TypeArgument>()
  for (
    (projection, parameter) in
    type.arguments.zip(
      ctor.parameters
    )) {
    // A star projection counts as an out position. Otherwise the effective position combines the
    // parameter's declared variance with the use-site projection kind.
    val position =
      if (projection.isStarProjection) Variance.OUT_VARIANCE else TypeSubstitutor.combine(
        parameter.variance,
        projection.projectionKind
      )
    // An invariant position pins both ends to the argument. An in position takes the argument as
    // the lower end and nullable Any as the upper. An out position takes Nothing as the lower end
    // and the argument as the upper.
    val typeArgument =
      when (position) {
        Variance.INVARIANT -> {
          TypeArgument(
            parameter,
            projection.type,
            projection.type
          )
        }
        Variance.IN_VARIANCE -> {
          TypeArgument(
            parameter,
            projection.type,
            parameter.builtIns.nullableAnyType
          )
        }
        Variance.OUT_VARIANCE -> {
          TypeArgument(
            parameter,
            parameter.builtIns.nothingType,
            projection.type
          )
        }
      }
    // Star projections go into both lists unchanged, with no recursion.
    if (projection.isStarProjection) {
      typeArgumentsByLowerBounds.add(typeArgument)
      typeArgumentsByUpperBounds.add(typeArgument)
    } else {
      // Both ends are bounded recursively. The lower list narrows each argument's range, raising
      // in to its upper bound and lowering out to its lower bound; the upper list widens it the
      // opposite way.
      val boundsOfIn = getTypeBounds(typeArgument.inProjection)
      val lowerBoundOfIn = boundsOfIn.lower
      val upperBoundOfIn = boundsOfIn.upper
      val boundsOfOut = getTypeBounds(typeArgument.outProjection)
      val lowerBoundOfOut = boundsOfOut.lower
      val upperBoundOfOut = boundsOfOut.upper
      val parameterOfArgument = typeArgument.typeParameter
      typeArgumentsByLowerBounds.add(
        TypeArgument(
          parameterOfArgument,
          upperBoundOfIn,
          lowerBoundOfOut
        )
      )
      typeArgumentsByUpperBounds.add(
        TypeArgument(
          parameterOfArgument,
          lowerBoundOfIn,
          upperBoundOfOut
        )
      )
    }
  }
  // The lower bound collapses to Nothing when any argument is not a consistent in/out pair
  val lowerBoundIsTrivial =
    typeArgumentsByLowerBounds.any {
      !KotlinTypeChecker.DEFAULT.isSubtypeOf(it.inProjection, it.outProjection)
    }
  val lowerApproximation: KotlinType =
    if (lowerBoundIsTrivial) {
      type.builtIns.nothingType
    } else {
      substituteArguments(type, typeArgumentsByLowerBounds)
    }
  // The upper approximation is always built, even when the lower one collapses to Nothing.
  val upperApproximation =
    substituteArguments(type, typeArgumentsByUpperBounds)
  return ApproximationBounds(lowerApproximation, upperApproximation)
}

/**
 * Builds the message for an out-of-range position. A negative index is reported first; otherwise a
 * negative size throws IllegalArgumentException, and anything else assumes index > size. For
 * example, (5, 3, "index") gives "index (5) must not be greater than size (3)".
 */
fun badPositionIndex(
  index: Int,
  size: Int,
  desc: String
): String {
  return if (index < 0) {
    java.lang.String.format("%s (%s) must not be negative", desc, index)
  } else if (size < 0) {
    throw IllegalArgumentException("negative size: $size")
  } else {
    java.lang.String.format(
      "%s (%s) must not be greater than size (%s)",
      desc,
      index,
      size
    )
  }
}

fun <E> ListBuilder<E>.orEmptyIfZero(): ListBuilder<E> {
  // The mutability check runs before the builder is marked read-only. After that, an empty builder
  // is swapped for the shared empty instance and a non-empty one is returned itself.
  checkIsMutable()
  this.isReadOnly = true
  @Suppress("UNCHECKED_CAST")
  return if (length <= 0) ListBuilder.Empty as ListBuilder<E> else this
}

fun checkLongArgument(arg: Long, errorMessageTemplate: String, expression: Boolean) {
  if (!expression) {
    // Guava's lenientFormat fills the template's %s placeholders with arg. Formatting happens only
    // when the check fails.
    throw IllegalArgumentException(Strings.lenientFormat(errorMessageTemplate, arg))
  }
}

fun checkElementIndex(index: Int, size: Int) {
  // Valid element indices run from 0 to size - 1, so index 3 with size 3 throws
  // IndexOutOfBoundsException with the "must be less than size" message. A negative size with a
  // non-negative index instead throws IllegalArgumentException from inside the message selection.
  if (index < 0 || index >= size) {
    throw IndexOutOfBoundsException(
      if (index < 0) {
        java.lang.String.format("%s (%s) must not be negative", "index", index)
      } else if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
      } else {
        java.lang.String.format(
          "%s (%s) must be less than size (%s)",
          "index",
          index,
          size
        )
      }
    )
  }
}

fun checkNotNullParam(
  reference: Any?,
  s: String
) {
  // Throws NullPointerException with s as its message.
  if (reference == null) {
    throw NullPointerException(s)
  }
}

fun checkPositionIndex(
  index: Int,
  size: Int
) {
  // A position may equal size, unlike an element index: index 3 with size 3 passes, and 4 fails.
  if (index < 0 || index > size) {
    throw IndexOutOfBoundsException(
      badPositionIndex(index, size, "index")
    )
  }
}

fun checkRangeIndexes(
  start: Int,
  end: Int,
  size: Int
) {
  // Accepts 0 <= start <= end <= size. The message checks start first, then end, then their order;
  // for example, start 2, end 1, size 5 reports "end index (1) must not be less than start index
  // (2)".
  if (start < 0 || end < start || end > size) {
    throw IndexOutOfBoundsException(
      if (start < 0 || start > size) {
        badPositionIndex(start, size, "start index")
      } else if (end < 0 || end > size) {
        badPositionIndex(end, size, "end index")
      } else {
        java.lang.String.format(
          "end index (%s) must not be less than start index (%s)",
          end,
          start
        )
      }
    )
  }
}

/**
 * The message is built by the caller even when the check passes.
 */
fun checkState(message: String, expression: Boolean) {
  if (!expression) {
    throw IllegalStateException(message)
  }
}

@Suppress("UNCHECKED_CAST")
fun compareNullable(
  comparable: Comparable<*>?,
  comparable2: Comparable<*>?
): Int {
  // Orders null before any non-null value and treats the same reference, including two nulls, as
  // equal. Otherwise it defers to the first value's compareTo through an unchecked cast, so values
  // of mismatched types fail inside compareTo.
  return when {
    comparable === comparable2 -> 0
    comparable == null -> -1
    comparable2 == null -> 1
    else -> (comparable as Comparable<Any>).compareTo(comparable2)
  }
}

/**
 * Leaves a projection unchanged when parameter is null or the projection is invariant. When the
 * use-site kind matches the parameter's declared variance, the projection is rebuilt from its type
 * alone, wrapped lazily for a star projection. When the kind conflicts with the declaration, it
 * becomes a captured type built from this projection.
 */
fun TypeProjection.substituteProjection(parameter: TypeParameterDescriptor?): TypeProjection {
  return if (parameter != null && projectionKind != Variance.INVARIANT) {
    if (parameter.variance == projectionKind) {
      if (isStarProjection) {
        TypeProjectionImpl(
          LazyWrappedType(LockBasedStorageManager.NO_LOCKS) { type }
        )
      } else {
        TypeProjectionImpl(type)
      }
    } else {
      TypeProjectionImpl(
        CapturedType(
          this,
          CapturedTypeConstructorImpl(this),
          false,
          TypeAttributes.Empty
        )
      )
    }
  } else {
    this
  }
}

fun createFailure(exception: Throwable): Failure = Failure(exception)

/**
 * Starts the builder with an initial capacity of 10.
 */
fun <E> createDefaultBuilder(): ListBuilder<E> = ListBuilder(10)

fun logDebug(tag: String, message: String) {
  if (isLoggable(Log.DEBUG)) {
    Log.d(tag, message)
  }
}

/**
 * Returns the first index in [pos, limit) that holds a date character when invert is false, or a
 * delimiter when invert is true, and returns limit when there is none. For example, in "12 Jan",
 * invert false from 0 returns 0, and invert true from 1 returns 2, the space.
 */
fun indexOfDelimiter(pos: Int, limit: Int, input: String, invert: Boolean): Int {
  var delimiterOffset = pos
  while (delimiterOffset < limit) {
    val ch = input[delimiterOffset]
    // true for characters that are not cookie date delimiters
    val dateCharacter = ch < ' ' && ch != '\t' ||
      ch >= '\u007f' ||
      ch in '0'..<':' ||
      ch in 'a'..<'{' ||
      ch in 'A'..<'[' ||
      ch == ':'
    if (dateCharacter == !invert) {
      return delimiterOffset
    }
    delimiterOffset++
  }
  return limit
}

/**
 * Logs at ERROR without a throwable, using the same gate as logErrorWithThrowable.
 */
fun logError(tag: String, message: String) {
  if (isLoggable(Log.ERROR)) {
    Log.e(tag, message)
  }
}
