/*
 * Gathers unrelated helpers in one object. These are readers for a length-prefixed Parcel field
 * format, a lenient %s formatter, conversion of a TLS session to an OkHttp Handshake,
 * pointer-gesture math, reflection descriptor helpers, and Jetpack Compose screens for a paywall
 * dialog and in-app update prompts. The Parcel readers share one rule: each field starts with a
 * header int whose size part is decoded by readSize. Each reader then moves the data position to
 * the field's start plus that size, so the next field begins in the right place. readObjectHeader
 * returns the end position that checkDataEnd later checks against. The paywall UI nests as
 * PaywallDialog, then DrawerHeader and ContentSection, and ContentSection holds InfoList and
 * ActionBarContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import com.alvatro.obnerel.R
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import T.a_2 as WindowHeightSizeClass
import app.util.computeWindowSizeClass as calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.BackStackEntryIdViewModel
import app.choreography.ChoreographyViewModel
import app.review.ReviewViewModel
import app.choreography.CrewViewModel
import app.iap.PaywallContent
import app.layout.MaxDialogWidth
import app.media.VideoPlayer
import app.paywall.PrimaryButtonLabel
import app.paywall.SecondaryButtonLabel
import app.platform.OnLifecycleEvent
import app.util.findActivity
import app.ui.theme.AppTheme
import app.ui.theme.Corners
import app.ui.theme.Dimens
import app.ui.theme.IconSizes
import app.ui.theme.bodyTextStyle
import app.ui.theme.headlineTextStyle
import app.update.InAppUpdateState
import app.update.LocalAppUpdateManager
import app.update.UpdateViewModel
import app.update.showUpdateDownloaded
import app.viewmodel.ScreenViewModel
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.ktx.AppUpdateResult
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.channels.SendChannel
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion
import okhttp3.internal.immutableListOf
import java.io.IOException
import java.lang.reflect.Method
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Objects
import java.util.logging.Level
import java.util.logging.Logger
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.math.atan2
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import reflectext.desc
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

object AppUtils {

  /**
   * Substitutes args into the "%s" placeholders of template from left to right. It never throws on
   * mismatched counts. For example, "%s + %s" with args 1, 2, 3 gives "1 + 2 [3]". "a%sb" with no
   * args gives "a%sb" unchanged, because placeholders left without an argument stay as literal
   * text.
   */
  @Suppress("UNCHECKED_CAST")
  fun lenientFormat(template: String, vararg args: Any?): String {
    // the arguments are replaced in place by their string forms
    val values = args as Array<Any?>
    for (index in values.indices) {
      val arg = values[index]
      // A null argument becomes the text "null" rather than failing.
      values[index] = if (arg == null) {
        "null"
      } else {
        try {
          arg.toString()
        } catch (e: Exception) {
          // If toString throws, the argument is rendered as its class name plus identity hash, the
          // exception is logged as a warning, and formatting goes on. The output then reads like
          // "<pkg.Foo@1a2b threw java.lang.RuntimeException>".
          val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
          Logger.getLogger("com.google.common.base.Strings")
            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
          "<" + objectToString + " threw " + e.javaClass.name + ">"
        }
      }
    }

    // start substituting the arguments into the '%s' placeholders
    val builder = StringBuilder(template.length + 16 * args.size)
    // templateStart marks the first template character not yet copied, and i counts the arguments
    // used so far.
    var templateStart = 0
    var i = 0
    // The loop stops when arguments run out or when indexOf finds no further "%s". Either way, the
    // template tail from templateStart onward is appended afterwards.
    while (i < args.size) {
      val placeholderStart = template.indexOf("%s", templateStart)
      if (placeholderStart == -1) {
        break
      }
      builder.append(template, templateStart, placeholderStart)
      builder.append(args[i++])
      // Skips the two characters of the "%s" just replaced.
      templateStart = placeholderStart + 2
    }
    builder.append(template, templateStart, template.length)

    // if we run out of placeholders, append the extra args in square braces
    if (i < args.size) {
      builder.append(" [")
      builder.append(args[i++])
      while (i < args.size) {
        builder.append(", ")
        builder.append(args[i++])
      }
      builder.append(']')
    }
    return builder.toString()
  }

  /**
   * A boolean field must declare a size of exactly 4 bytes, or enforceSize throws. Any nonzero int
   * reads as true.
   */
  fun readBoolean(parcel: Parcel, header: Int): Boolean {
    enforceSize(parcel, header, 4)
    return parcel.readInt() != 0
  }

  /**
   * A declared size of 0 means the binder was written as absent, so null is returned without
   * reading. Otherwise the position is set to start plus size after reading, so the next field's
   * header lines up whatever readStrongBinder consumed.
   */
  fun readBinder(parcel: Parcel, header: Int): IBinder? {
    val size = readSize(parcel, header)
    val currentPosition = parcel.dataPosition()
    if (size == 0) {
      return null
    }
    val binder = parcel.readStrongBinder()
    parcel.setDataPosition(currentPosition + size)
    return binder
  }

  /**
   * Requires a declared size of 4 bytes before reading the int.
   */
  fun readInt(parcel: Parcel, header: Int): Int {
    enforceSize(parcel, header, 4)
    return parcel.readInt()
  }

  /**
   * Requires a declared size of 8 bytes before reading the long.
   */
  fun readLong(parcel: Parcel, header: Int): Long {
    enforceSize(parcel, header, 8)
    return parcel.readLong()
  }

  /**
   * Decodes a field's byte size from its header. If the upper 16 bits are not all ones, they hold
   * the size, so header 0x00040002 gives 4. If they are all ones (for example 0xFFFF0002), the
   * size is read as the next int in the parcel, which advances the data position by 4.
   */
  fun readSize(parcel: Parcel, header: Int): Int {
    return if (header and -0x10000 != -0x10000) {
      header shr 16 and 0xffff
    } else parcel.readInt()
  }

  /**
   * Skips an unwanted field by jumping over its declared size. For long-form headers, readSize has
   * already consumed the extra size int.
   */
  fun skipField(parcel: Parcel, header: Int) {
    val size = readSize(parcel, header)
    parcel.setDataPosition(parcel.dataPosition() + size)
  }

  fun pair(left: Any?, right: Any?): Pair<Any?, Any?> {
    return Pair(left, right)
  }

  /**
   * Alpha is scaled from 0..255 to 0..1 with three decimals. Locale.US keeps '.' as the decimal
   * separator. For example, 0x80FF0000 gives alpha 128/255 = 0.50196, so the result is
   * "rgba(255,0,0,0.502)".
   */
  fun toRgbaString(color: Int): String {
    val a = Color.alpha(color) / 255.0
    return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)",
      Color.red(color), Color.green(color), Color.blue(color), a)
  }

  /**
   * Offers the value without suspending. The failure flag of trySend is read and discarded, so a
   * full or closed channel drops the value without an exception.
   */
  fun <E> SendChannel<E>.checkIsInstance(value: E) {
    trySend(value).isFailure
  }

  /**
   * Reads the object's header int and its size, then returns the absolute position where the
   * object's data ends. Callers pass that position to checkDataEnd once all fields are read.
   */
  fun readObjectHeader(parcel: Parcel): Int {
    val info = parcel.readInt()
    val size = readSize(parcel, info)
    val currentPosition = parcel.dataPosition()
    // toChar keeps only the low 16 bits of the header, and those must equal 0x4f45 for an object
    // header.
    if (info.toChar().code != 0x4f45) {
      throw SafeParcelReader.ParseException("Expected object header. Got 0x" + Integer.toHexString(info), parcel)
    }
    val end = currentPosition + size
    // end < currentPosition catches an int overflow from a huge declared size, and end > dataSize
    // catches a size that runs past the parcel.
    if (end < currentPosition || end > parcel.dataSize()) {
      throw SafeParcelReader.ParseException("Size read is invalid start=$currentPosition end=$end", parcel)
    }
    return end
  }

  /**
   * Throws a ParseException whenever the two ints differ. When they match, it does nothing.
   */
  fun checkExpectedSize(p: Parcel, expectedSize: Int, position: Int) {
    if (expectedSize != position) {
      val hexSize = Integer.toHexString(expectedSize)
      throw SafeParcelReader.ParseException("Expected size $position got $expectedSize (0x$hexSize)", p)
    }
  }

  /**
   * After all fields are read, the position must sit exactly at the end returned by
   * readObjectHeader. Any other position throws.
   */
  fun checkDataEnd(p: Parcel, startPosition: Int) {
    if (p.dataPosition() != startPosition) {
      throw SafeParcelReader.ParseException("Overread allowed size end=$startPosition", p)
    }
  }

  /**
   * Throws if the field's declared size differs from the fixed size its type requires. For
   * example, a header declaring 8 bytes for an int field fails with "Expected size 4 got 8 (0x8)".
   */
  fun enforceSize(parcel: Parcel, header: Int, size: Int) {
    val position = readSize(parcel, header)
    if (position != size) {
      val hexSize = Integer.toHexString(position)
      throw SafeParcelReader.ParseException("Expected size $size got $position (0x$hexSize)", parcel)
    }
  }

  @Composable
  fun MainContent(
    viewModel: ChoreographyViewModel = hiltViewModel(),
    selectionViewModel: ReviewViewModel = hiltViewModel(),
    backdropViewModel: CrewViewModel = hiltViewModel()
  ) {
    val haptic = LocalHapticFeedback.current
    val shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
    // Content, background and border all use the same top-rounded shape, so they share corners.
    // The panel is capped at 500dp wide and kept above the navigation bar.
    Box(
      modifier = Modifier
        .navigationBarsPadding()
        .widthIn(max = 500.dp)
        .offset(y = 1.dp)
        .clip(shape)
        .background(AppTheme.colors.background, shape)
        .border(1.dp, AppTheme.colors.border, shape)
    ) {
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .height(IntrinsicSize.Max)
          .padding(20.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        throw IllegalStateException("AppButton is not part of this program")
        val context = LocalContext.current
        throw IllegalStateException("AppButton is not part of this program")
      }
    }
  }

  @Composable
  fun NavBackStackEntry.SaveableContent(
    saveableStateHolder: SaveableStateHolder,
    content: @Composable () -> Unit
  ) {
    // Makes the back stack entry the view model store, lifecycle and saved state owner for
    // everything inside content. As a result, viewModel() calls and rememberSaveable state below
    // are scoped to this entry rather than to the host.
    CompositionLocalProvider(
      LocalViewModelStoreOwner provides this,
      LocalLifecycleOwner provides this,
      LocalSavedStateRegistryOwner provides this
    ) {
      saveableStateHolder.SaveableRoot(content)
    }
  }

  // Builds a Rect from its top-left offset and its size
  fun rectFromOffsetAndSize(offset: Offset, size: Size): Rect {
    // For example, offset (10, 20) with size 30×40 gives Rect(left 10, top 20, right 40, bottom
    // 60).
    return Rect(
      left = offset.x,
      top = offset.y,
      right = offset.x + size.width, // Calculate right edge
      bottom = offset.y + size.height // Calculate bottom edge
    )
  }

  @Composable
  fun InAppUpdateContent(
    content: @Composable () -> Unit,
    updateViewModel: UpdateViewModel = hiltViewModel()
  ) {
    val updateContext = LocalContext.current
    // A manager supplied through the composition local takes precedence. Otherwise one is created
    // from the context.
    val appUpdateManager = LocalAppUpdateManager.current ?: AppUpdateManagerFactory.create(updateContext)
    val scope = rememberCoroutineScope()
    // remember keeps the InAppUpdateState built on the first composition, so it holds the first
    // manager and the first scope for the composable's lifetime.
    val updateState = remember { InAppUpdateState(scope, appUpdateManager) }

    val context = LocalContext.current
    // toggled on every resume so that the update effects run again
    var refreshKey by remember { mutableStateOf(true) }
    // Each ON_RESUME flips refreshKey. The LaunchedEffects below are keyed on it, so they restart
    // after the app returns to the foreground.
    OnLifecycleEvent { _, event ->
      if (event == Lifecycle.Event.ON_RESUME) {
        refreshKey = !refreshKey
      }
    }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
      // The update UI is drawn after content in a bottom-centered Box, so the snackbar overlays
      // the bottom of the screen.
      content()
      val snackbarHostState = remember { SnackbarHostState() }
      when (val result = updateState.result.value) {
        is AppUpdateResult.Available -> {
          val availableVersion = result.updateInfo.availableVersionCode()
          // The last requested version comes from the view model's state and is passed to
          // onUpdateAvailable together with the offered version code.
          val lastRequested = updateViewModel.uiState.collectAsState().value.lastRequestedVersion
          Log.d("InAppUpdate", "AppUpdateResult: Available: $availableVersion, lastRequested: $lastRequested")
          LaunchedEffect(refreshKey) {
            updateViewModel.onUpdateAvailable(context, lastRequested, availableVersion, result)
          }
        }

        is AppUpdateResult.Downloaded -> {
          Log.d("InAppUpdate", "AppUpdateResult: Downloaded")
          // The downloaded-update snackbar is shown again on each resume while the result stays
          // Downloaded.
          LaunchedEffect(refreshKey) {
            showUpdateDownloaded(snackbarHostState, context, result)
          }
          SnackbarHost(snackbarHostState) { data ->
            Snackbar(data)
          }
        }

        else -> {}
      }
    }
  }

  @Composable
  fun ContentSection(modifier: Modifier = Modifier, offer: PaywallContent) {
    // Padding is large on the sides and top but small at the bottom, and the list and the action
    // buttons are spaced by MediumSpacing.
    Column(
      modifier = modifier
        .padding(horizontal = Dimens.LargeSpacing)
        .padding(top = Dimens.LargeSpacing)
        .padding(bottom = Dimens.SmallSpacing),
      verticalArrangement = Arrangement.spacedBy(Dimens.MediumSpacing)
    ) {
      InfoList()
      ActionBarContent(offer = offer)
    }
  }

  @Composable
  fun ActionBarContent(viewModel: ScreenViewModel = hiltViewModel(), offer: PaywallContent) {
    val context = LocalContext.current
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
      // The primary button hands the offer to the view model. The secondary button passes only the
      // context and does not receive the offer.
      Button(
        onClick = { viewModel.onPrimaryClick(offer) },
        modifier = Modifier
          .fillMaxWidth()
          .height(40.dp),
        shape = CircleShape,
        contentPadding = Dimens.ButtonPadding
      ) {
        PrimaryButtonLabel()
      }
      TextButton(
        onClick = { viewModel.onSecondaryClick(context) },
        modifier = Modifier.fillMaxWidth()
      ) {
        SecondaryButtonLabel()
      }
    }
  }

  @Composable
  fun InfoList() {
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.spacedBy(Dimens.ItemPadding)
    ) {
      Text(
        text = stringResource(R.string.paywall_features_intro),
        style = bodyTextStyle().copy(fontSize = 14.sp)
      )
      Column(verticalArrangement = Arrangement.spacedBy(Dimens.MediumSpacing)) {
        // The four feature strings are resolved during composition and each is rendered as one
        // InfoText row.
        val example = listOf(
          stringResource(R.string.paywall_feature_1),
          stringResource(R.string.paywall_feature_2),
          stringResource(R.string.paywall_feature_3),
          stringResource(R.string.paywall_feature_4)
        )
        example.forEach {
          InfoText(text = it)
        }
      }
    }
  }

  @Composable
  fun PaywallDialog(modifier: Modifier = Modifier, offer: PaywallContent) {
    // heightSizeClass is null when no activity is found from the context. DrawerHeader then treats
    // the layout as not compact.
    val heightSizeClass = LocalContext.current.findActivity()?.let {
      calculateWindowSizeClass(it).heightSizeClass
    }
    // Padding is applied before background and border, so the card is inset by LargeSpacing inside
    // the width cap.
    val cardModifier = modifier
      .widthIn(max = MaxDialogWidth)
      .padding(Dimens.LargeSpacing)
      .background(AppTheme.colors.surface, RoundedCornerShape(Corners.Medium))
      .border(1.dp, AppTheme.colors.border, RoundedCornerShape(Corners.Medium))
    // onDismissRequest does nothing, so back presses and outside taps leave the dialog open.
    // Turning off the platform default width lets the card's own widthIn cap decide its width.
    Dialog(
      onDismissRequest = {},
      properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
      Column(modifier = cardModifier) {
        DrawerHeader(modifier = Modifier, maxSize = MaxDialogWidth, heightSizeClass = heightSizeClass)
        ContentSection(offer = offer)
      }
    }
  }

  // One line of the feature list, led by a close icon
  @Composable
  fun InfoText(text: String) {
    Row {
      Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = null,
        modifier = Modifier.size(IconSizes.Small),
        tint = AppTheme.colors.icon
      )
      Text(
        text = text,
        modifier = Modifier.padding(start = Dimens.SmallSpacing),
        style = bodyTextStyle().copy(color = AppTheme.colors.textSecondary, fontSize = 14.sp)
      )
    }
  }

  @Composable
  @JvmStatic
  @JvmName("DrawerHeader")
  fun DrawerHeader(
    modifier: Modifier,
    maxSize: Dp,
    heightSizeClass: WindowHeightSizeClass?
  ) {
    // The header is limited to maxSize in both width and height.
    val sizedModifier = modifier.sizeIn(maxWidth = maxSize, maxHeight = maxSize)
    // A null size class compares unequal to Compact, so it gets the top-rounded shape.
    val isCompact = heightSizeClass == WindowHeightSizeClass.Compact
    // a compact height puts the header beside the content, so the left corners are rounded
    val shapedModifier = if (isCompact) {
      sizedModifier.then(Modifier.clip(RoundedCornerShape(topStart = Corners.Medium, bottomStart = Corners.Medium)))
    } else {
      sizedModifier.then(Modifier.clip(RoundedCornerShape(topStart = Corners.Medium, topEnd = Corners.Medium)))
    }
    Box(modifier = shapedModifier) {
      // The URI is built from the app's package name and a fixed path, and the video loops.
      val uri = Uri.parse("android.resource://" + LocalContext.current.packageName + "/R.raw.paywall_video")
      VideoPlayer(uri = uri, looping = true)
      // The headline sits at the bottom of the video over a vertical gradient ending in the
      // background color. The extra 45dp of top padding makes the gradient band taller than the
      // text.
      Text(
        text = stringResource(R.string.paywall_video_headline),
        modifier = Modifier
          .align(Alignment.BottomStart)
          .fillMaxWidth()
          .background(
            Brush.verticalGradient(listOf(ComposeColor.Transparent, AppTheme.colors.background))
          )
          .padding(Dimens.LargeSpacing)
          .padding(top = 45.dp),
        style = headlineTextStyle().copy(fontSize = 22.sp)
      )
    }
  }

  @Composable
  fun SaveableStateHolder.SaveableRoot(content: @Composable () -> Unit) {
    // The view model is taken from the current ViewModelStoreOwner, which SaveableContent sets to
    // the back stack entry. Its id therefore keys this entry's saved state.
    val viewModel = viewModel<BackStackEntryIdViewModel>()
    // A weak reference avoids the view model keeping the holder alive. It is reassigned on each
    // composition.
    viewModel.saveableStateHolderRef = java.lang.ref.WeakReference(this)
    SaveableStateProvider(viewModel.id, content)
    // Clears the reference when this composable leaves composition or the view model instance
    // changes.
    DisposableEffect(viewModel) {
      onDispose {
        viewModel.saveableStateHolderRef.clear()
      }
    }
  }

  /**
   * Builds a descriptor-style string: the method name, then each parameter type's desc joined with
   * no separator inside parentheses, then the return type's desc.
   */
  fun methodSignature(method: Method): String =
    method.name +
      method.parameterTypes.joinToString("", "(", ")") { it.desc } +
      method.returnType.desc

  /**
   * Returns how much of available to take given what is already consumed and the target offset.
   * Non-inverted, with available 10, consumed 3 and offset 8, the result is 10 − 3 = 7. With
   * available 2, consumed 3 and offset 10, the remaining 7 exceeds 2, so the result is 2. With
   * available 2, consumed 3 and offset 4, the result is 0.
   */
  fun consumeOffset(available: Int, consumed: Int, offset: Int, inverted: Boolean): Int {
    if (consumed < offset) {
      // Inverted, with available 4, consumed 3 and offset 10, the remaining 7 exceeds 4, so all 4
      // is returned.
      if (if (inverted) offset - consumed > available else consumed <= available) {
        return if (inverted) available else available - consumed
      }
      if (if (inverted) consumed <= available else offset - consumed > available) {
        return if (inverted) available - consumed else available
      }
      if (!inverted) {
        return 0
      }
    } else if (inverted) {
      return 0
    }
    return offset - consumed
  }

  /**
   * Converts the vector to degrees with atan2(x, y), so the angle is measured from the y axis. For
   * example, (0, 1) gives 0 and (1, 0) gives −90. The zero vector returns 0 explicitly.
   */
  fun angleOf(value: Offset): Float =
    if (value.x != 0f || value.y != 0f) {
      // angle in degrees
      -atan2(value.x, value.y) * 180.0f / 3.1415927f
    } else 0f

  /**
   * Averages only pointers that are pressed in both this and the previous event, so pointers just
   * going down or up are left out. currOrPrev true uses current positions, and false uses previous
   * ones. Pointers at (0,0) and (10,0) give (5,0). No qualifying pointer gives Offset.Unspecified.
   */
  fun averageOfPointers(event: PointerEvent, currOrPrev: Boolean): Offset {
    var sum = Offset.Zero
    var n = 0
    for (change in event.changes) {
      if (change.pressed && change.previousPressed) {
        sum += if (currOrPrev) change.position else change.previousPosition
        n++
      }
    }

    return if (n == 0) Offset.Unspecified
    else sum / n.toFloat()
  }

  /**
   * Mean distance of the qualifying pointers from their centroid. Pointers at (0,0) and (10,0)
   * give 5.
   */
  fun averageDistance(event: PointerEvent, currOrPrev: Boolean): Float {
    val avg = averageOfPointers(event, currOrPrev)
    // An Unspecified centroid means no pointer qualified. Returning early here guarantees that n
    // below is at least 1 for the same event and filter.
    if (avg == Offset.Unspecified) return 0f
    var distance = 0f
    var n = 0
    for (change in event.changes) {
      if (change.pressed && change.previousPressed) {
        val position = if (currOrPrev) change.position else change.previousPosition
        distance = (position - avg).getDistance() + distance
        n++
      }
    }
    return distance / n
  }

  /**
   * Throws NullPointerException with a fixed message when value is null. Otherwise it does
   * nothing.
   */
  fun checkNotNullProvided(value: Any?) {
    if (value == null) {
      throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
  }

  /**
   * Adds to seen every class in scope that lists desc.original among its direct supertypes. When
   * recurse is true, it repeats in each class's inner-class scope, whether or not that class
   * matched. seen is a LinkedHashSet, so duplicates are ignored and insertion order is kept.
   */
  fun collectNestedClasses(
    desc: ClassDescriptor,
    seen: LinkedHashSet<ClassDescriptor>,
    scope: MemberScope,
    recurse: Boolean
  ) {
    for (descriptor in scope.getContributedDescriptors(DescriptorKindFilter.CLASSIFIERS) { true }) {
      if (descriptor !is ClassDescriptor) continue
      // An expect class is replaced by the classifier found under the same name in the scope,
      // following a type alias to its class. If neither is found, the descriptor is skipped.
      val resolved =
        if (descriptor.isExpect) {
          when (val target = scope.getContributedClassifier(
            descriptor.name,
            NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS
          )) {
            is ClassDescriptor -> target
            is TypeAliasDescriptor -> target.classDescriptor
            else -> null
          }
        } else {
          descriptor
        }
      resolved ?: continue
      for (x in resolved.typeConstructor.supertypes) {
        if (DescriptorUtils.isSameClass(x, desc.original)) {
          seen.add(resolved)
          break
        }
      }
      if (recurse) collectNestedClasses(desc, seen, resolved.unsubstitutedInnerClassesScope, recurse)
    }
  }

  /**
   * Same pattern as readBinder: size 0 yields null, and otherwise the position is set to start
   * plus size after readBundle.
   */
  fun readBundle(parcel: Parcel, header: Int): Bundle? {
    val size = readSize(parcel, header)
    val currentPosition = parcel.dataPosition()
    if (size == 0) {
      return null
    }
    val bundle = parcel.readBundle()
    parcel.setDataPosition(currentPosition + size)
    return bundle
  }

  /**
   * creator builds the object from the field's bytes. The position is then forced to the field's
   * end, so the next header stays aligned even if the creator reads fewer bytes.
   */
  fun <T : Parcelable?> readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? {
    val size = readSize(parcel, header)
    val currentPosition = parcel.dataPosition()
    if (size == 0) {
      return null
    }
    val parcelable = creator.createFromParcel(parcel)
    parcel.setDataPosition(currentPosition + size)
    return parcelable
  }

  /**
   * A size of 0 returns null without reading. Otherwise the position jumps to the field's end
   * after readString.
   */
  fun readString(parcel: Parcel, header: Int): String? {
    val size = readSize(parcel, header)
    val currentPosition = parcel.dataPosition()
    if (size == 0) {
      return null
    }
    val string = parcel.readString()
    parcel.setDataPosition(currentPosition + size)
    return string
  }

  fun <T> readTypedArray(
    parcel: Parcel,
    header: Int,
    creator: Parcelable.Creator<T>
  ): Array<T?>? {
    // length is the field's byte size from the header, not the element count. createTypedArray
    // reads the element count itself.
    val length = readSize(parcel, header)
    val start = parcel.dataPosition()
    if (length == 0) {
      return null
    }
    val array = parcel.createTypedArray(creator)
    parcel.setDataPosition(start + length)
    return array
  }

  @Throws(IOException::class)
  fun toHandshake(sslSocket: SSLSession): Handshake {
    val cipherSuiteString = sslSocket.cipherSuite
      ?: throw IllegalStateException("cipherSuite == null")
    if (cipherSuiteString == "TLS_NULL_WITH_NULL_NULL" || cipherSuiteString == "SSL_NULL_WITH_NULL_NULL") {
      throw IOException("cipherSuite == $cipherSuiteString")
    }
    val cipherSuite = CipherSuite.forJavaName(cipherSuiteString)
    val tlsVersionString = sslSocket.protocol ?: throw IllegalStateException("tlsVersion == null")
    if ("NONE" == tlsVersionString) {
      throw IOException("tlsVersion == NONE")
    }
    val tlsVersion = TlsVersion.forJavaName(tlsVersionString)
    // An unverified peer yields an empty certificate list instead of an exception. A null array
    // also yields an empty list.
    val peerCertificatesList =
      try {
        val peerCertificates = sslSocket.peerCertificates
        if (peerCertificates != null) immutableListOf(*peerCertificates) else emptyList()
      } catch (ignored: SSLPeerUnverifiedException) {
        emptyList()
      }
    val localCertificates = sslSocket.localCertificates
    val localCertificatesList =
      if (localCertificates != null) immutableListOf(*localCertificates) else emptyList()
    // The peer certificate list is computed once above, and the lambda returns that same list.
    return Handshake(tlsVersion, cipherSuite, localCertificatesList) { peerCertificatesList }
  }

  /**
   * Counts elements per key in a stdlib Grouping. The LinkedHashMap keeps keys in first-seen
   * order, so keys a, b, a give {a=2, b=1}.
   */
  fun <T> groupingCount(
    source: Grouping<T, String>
  ): Map<String, Int> {
    val map = LinkedHashMap<String, Int>()
    source.sourceIterator()
      .forEach { value ->
        val key = source.keyOf(value)
        val count = map.getOrDefault(
          key, 0
        )
        map[key] = count + 1
      }
    return map
  }

  /**
   * Returns a Hilt view model factory wrapping delegateFactory, not a view model. The result of
   * createInternal is cast to HiltViewModelFactory.
   */
  fun getViewModelWithKey(
    activity: ComponentActivity,
    delegateFactory: ViewModelProvider.Factory
  ): HiltViewModelFactory {
    // The factory is built from the activity's Hilt entry point, so the activity must take part in
    // Hilt injection.
    // The entry point interface is package-private in Hilt, so the library's own builder is used.
    return HiltViewModelFactory.createInternal(activity, Objects.requireNonNull(delegateFactory)) as HiltViewModelFactory
  }
}
