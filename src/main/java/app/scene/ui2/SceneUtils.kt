/*
 * Collects unrelated top-level helpers: Compose screens and widgets that look up their view model
 * from the nearest ViewModelStoreOwner when their defaults apply, a host that assembles a Filament
 * scene view from remembered engine resources, tile-region and sample-size math for decoding large
 * images, readers that take fields of varying bit widths from an M_2, and file, permission,
 * colour-resource and quaternion utilities. The composables share one shape: they fold argument
 * checks into a dirty bit mask, then either call composer.Q() and leave the body out or run the
 * body. At the end they store a new object built from the resolved arguments into the d field of
 * composer.u()'s result when that result is non-null. The image helpers form one chain:
 * decodeParamsFor calls viewToImageRect twice and pairs a sample size with a region in an f8.a_2,
 * which covers compares against another; the caches used by getColorStateList live in r1.n_2.
 */
package app.scene.ui2

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.savedstate.SavedStateRegistryOwner
import androidx.compose.ui.graphics.painter.Painter
import androidx.navigation.NavHostController
import androidx.activity.ComponentActivity
import io.github.sceneview.node.Node
import io.github.sceneview.node.LightNode
import io.github.sceneview.environment.Environment
import io.github.sceneview.loaders.ModelLoader
import io.github.sceneview.loaders.MaterialLoader
import io.github.sceneview.loaders.EnvironmentLoader
import io.github.sceneview.gesture.GestureDetector
import io.github.sceneview.node.CameraNode
import io.github.sceneview.collision.CollisionSystem
import androidx.compose.foundation.lazy.grid.LazyGridState
import A2.M_2
import G0.H0
import G0.s0_2
import O0.I_2
import Q.y2_2
import U.s_2
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.B_2
import buttons.IconLabelButton
import com.alvatro.obnerel.R
import callbacks.Disposers
import callbacks.ScreenRestart
import cleanup.EngineDisposers
import com.google.android.filament.Engine
import com.google.android.filament.Renderer
import com.google.android.filament.Scene
import common.IntArgRestart
import common.PlaceholderItems
import app.stage.ComposableSlotLambda
import app.stage.ComposableUpdateLambda
import app.crew.CrewDetailViewModel
import crew.CrewListLoader
import crew.CrewListRestart
import ui.dialog.DialogButtonModel
import ui.dialog.dialogSurface
import app.layout.MaxDialogWidth
import U.call
import androidx.compose.ui.graphics.Color
import app.ui.theme.Dimens
import dimens.WindowLayout
import g0.r_2
import app.ui.crew.ChoreographyScreenLambda as CrewGridContent
import iap.IapActions
import app.iap.IapViewModel
import image.ImageRestart
import intents.ContextActions
import io.github.sceneview.SceneView
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Method
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.Collections
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.ceil
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.ViewCallbacks
import palette.Palette
import player.AnimatedPlayerHost
import preview.PreviewGestureHandler
import preview.PreviewPointerHandler
import preview.PreviewSingletons
import release.NodeDisposer
import screen.ScreenContent
import settings.SubscriptionRefresh
import styles.ButtonStyles
import subscription.SubscriptionActions
import subscription.SubscriptionRestart
import app.choreography.SubscriptionViewModel
import theme.AppColors
import theme.AppSizes
import theme.AppSpacing
import theme.AppTypography
import updates.SceneUpdater
import app.ui.support.UiUtils
import app.obnerel.common.J_2
import z0.w_2

@JvmField
var sInitialized: Boolean = false

/**
 * Also exposed as a bare static field; it starts out null.
 */
@JvmField
var cachedMethod: Method? = null

/**
 * Returns the sample size and the tile-aligned image region that is visible in a view of [viewSize]
 * showing an image of [imageSize], or null when the view is empty or nothing is visible.
 */
fun decodeParamsFor(viewSize: Long, imageSize: Long, imgToView: FloatArray): f8.a_2? {
    // viewSize packs the width into its high 32 bits and the height into its low 32 bits, so a
    // 1080×1920 view arrives as (1080L shl 32) or 1920L.
    val viewWidth = (viewSize shr 32).toInt()
    if (viewWidth > 0) {
        val viewHeight = (viewSize and 0xffffffffL).toInt()
        if (viewHeight > 0) {
            // imageRect is built by nb.l_2.f from 0L and imageSize and is the clip bound for both
            // viewToImageRect calls below.
            val imageRect = nb.l_2.f(0L, imageSize)
            // viewToImg is derived from imgToView by h8.l_2.a and then passed to n0.F_2.b before
            // either mapping uses it.
            val viewToImg = h8.l_2.a(imgToView)
            n0.F_2.b(viewToImg)
            // The emptiness test uses the tile-aligned pass: the result is empty when its left is
            // not below its right or its top is not below its bottom.
            val subset = viewToImageRect(viewSize, viewToImg, imageRect, true)
            if (subset.a < subset.c && subset.b < subset.d) {
                // The second pass skips tile alignment, so the sample size follows the exact
                // visible area rather than the padded region that is returned.
                val visible = viewToImageRect(viewSize, viewToImg, imageRect, false)
                val visibleSize = r9.a_2.p(visible.b(), visible.a())
                val step = 2f
                // ratio compares areas, not edges: a visible 4000×3000 region in a 1000×750 view
                // gives 12,000,000 / 750,000 = 16.
                val ratio = ((visibleSize shr 32).toInt().toDouble() * (visibleSize and 0xffffffffL).toInt() /
                        (viewWidth.toDouble() * viewHeight)).toFloat()
                // ratio / step is rounded to the nearest integer and multiplied back, giving an
                // even value: 16 stays 16, 5 becomes 4 because rint(2.5) rounds to the even 2, and
                // 0.9 becomes 0. d8.b_2.p then receives the bounds 1 and 32, and its result is
                // truncated to Int.
                val sampleSize = d8.b_2.p(Math.rint((ratio / step).toDouble()).toFloat() * step, 1.0f, 32.0f).toInt()
                // The pair holds the sample size first and the tile-aligned subset second, the
                // layout that covers reads.
                return f8.a_2(sampleSize, subset)
            }
        }
    }
    return null
}

/** Maps the view bounds into image space, optionally widened to 128 px tiles, and clips to [imageRect]. */
fun viewToImageRect(viewSize: Long, viewToImg: FloatArray, imageRect: a1.i_2, alignToTiles: Boolean): a1.i_2 {
    // The view rectangle from the origin to viewSize is mapped into image coordinates through
    // viewToImg by n0.F_2.d.
    var rect = n0.F_2.d(viewToImg, d9.u_2.c(0L, r9.a_2.f0(viewSize)))
    if (alignToTiles) {
        val tile = 128f
        // Tile alignment only ever grows the rectangle: edges 300 and 1000 become
        // floor(300/128)*128 = 256 and ceil(1000/128)*128 = 1024.
        rect = m0.d_2(
            floor(rect.a / tile) * tile, floor(rect.b / tile) * tile,
            ceil(rect.c / tile) * tile, ceil(rect.d / tile) * tile
        )
    }
    // Fractional edges are rounded outward, so partly covered pixels stay inside the region.
    val left = floor(rect.a).toInt()
    val top = floor(rect.b).toInt()
    val right = ceil(rect.c).toInt()
    val bottom = ceil(rect.d).toInt()
    // Each axis takes the larger leading edge and the smaller trailing edge against imageRect. A
    // view that does not overlap the image yields a rectangle whose left is not below its right,
    // and callers must test for that.
    return a1.i_2(
        Math.max(left, imageRect.a), Math.max(top, imageRect.b),
        Math.min(right, imageRect.c), Math.min(bottom, imageRect.d)
    )
}

/**
 * Returns the last value reached by stepping from start by step without passing end: start 0, end
 * 10, step 3 gives 9. When start is already past end in the step's direction, end is returned
 * unchanged.
 */
fun progressionLastElement(start: Int, end: Int, step: Int): Int {
    var last = end
    if (step > 0) {
        if (start < end) {
            val endMod = end % step
            // Kotlin % keeps the dividend's sign, so a negative remainder is shifted up by step:
            // -1 % 3 is -1 and becomes 2, which keeps every remainder in 0 until step.
            val endRemainder = if (endMod < 0) endMod + step else endMod
            val startMod = start % step
            // difference is how far end overshoots the last reachable value, taken modulo step:
            // start 1, end 10, step 3 gives (1 - 1) % 3 = 0, so 10 itself is reached, while start
            // 0 gives 1 and so 9.
            val difference = (endRemainder - (if (startMod < 0) startMod + step else startMod)) % step
            last -= if (difference < 0) difference + step else difference
        }
    } else {
        // Only step 0 can arrive here, because negative steps take the branch below.
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        if (start > end) {
            // A descending progression runs the same arithmetic on the magnitude of step, with
            // start and end swapped: start 10, end 0, step -3 gives a difference of 1 and a last
            // value of 1.
            val negativeStep = -step
            val startMod = start % negativeStep
            val startRemainder = if (startMod < 0) startMod + negativeStep else startMod
            val endMod = end % negativeStep
            val difference = (startRemainder - (if (endMod < 0) endMod + negativeStep else endMod)) % negativeStep
            last += if (difference < 0) difference + negativeStep else difference
        }
    }
    return last
}

fun createTempFontFile(context: Context): File? {
    // Returns null when the context reports no cache directory.
    val cacheDir = context.cacheDir ?: return null
    // The process and thread ids keep names from different processes and threads apart, so
    // concurrent callers rarely compete for the same index.
    val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
    // At most 100 names are tried; createNewFile returns false for a file that already exists, and
    // an IOException also moves on, so null means all 100 attempts failed.
    for (index in 0 until 100) {
        val file = File(cacheDir, prefix + index)
        try {
            if (file.createNewFile()) {
                return file
            }
        } catch (e: IOException) {
            // try the next name
        }
    }
    return null
}

fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
    val contentResolver = context.contentResolver
    return try {
        // use closes both the descriptor and the stream when the block ends. The mapped buffer
        // stays valid afterwards because a Java file mapping does not depend on the channel that
        // created it.
        contentResolver.openFileDescriptor(uri, "r", null).use { descriptor ->
            if (descriptor == null) {
                // A null descriptor returns null from the whole function, not only from the use
                // block.
                return null
            }
            FileInputStream(descriptor.fileDescriptor).use { stream ->
                val channel = stream.channel
                val size = channel.size()
                // The whole file, from offset 0 to its current size, is mapped read-only, so
                // writing into the buffer throws ReadOnlyBufferException.
                channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
            }
        }
    } catch (e: IOException) {
        // Only IOException, which includes FileNotFoundException, becomes null; other exception
        // types propagate.
        null
    }
}

/**
 * Reads a value stored in up to three escalating bit widths; returns -1 when the data runs out.
 */
fun M_2.readVariableLength(bits1: Int, bits2: Int, bits3: Int): Int {
    // The condition that no width exceeds 31 is passed to j2.a_2.e. At 32 the expression 1 shl 32
    // would wrap to 1 on an Int, since shift counts are taken modulo 32.
    j2.a_2.e(Math.max(Math.max(bits1, bits2), bits3) <= 31)
    // maxValue1 and maxValue2 are the all-ones values of their widths; only a field equal to that
    // value leads to the next, wider field.
    val maxValue1 = (1 shl bits1) - 1
    val maxValue2 = (1 shl bits2) - 1
    d8.a_2.s(d8.a_2.s(maxValue1, maxValue2), 1 shl bits3)
    // Before each i call, b() is compared with the width about to be passed, and -1 is returned if
    // it is smaller, so a partly assembled value is never returned.
    if (b() < bits1) {
        return -1
    }
    var value = i(bits1)
    if (value == maxValue1) {
        if (b() < bits2) {
            return -1
        }
        val value2 = i(bits2)
        // The escape value itself is part of the sum: with widths 5, 8 and 16, fields 31 and 10
        // give 41, and fields 31, 255 and 1000 give 1286.
        value += value2
        if (value2 == maxValue2) {
            if (b() < bits3) {
                return -1
            }
            value += i(bits3)
        }
    }
    return value
}

@Throws(IOException::class)
fun readFully(stream: InputStream): String {
    // Ga.a_2.a supplies the charset used to decode every byte of the stream.
    val charset = Ga.a_2.a
    val reader = BufferedReader(InputStreamReader(stream, charset), 8192)
    // use closes the reader, and closing an InputStreamReader also closes the wrapped stream. The
    // caller's stream is therefore closed even when d9.q_2.K throws.
    return reader.use { d9.q_2.K(it) }
}

/** Remembers a material loader for [engine] and the current context, released when it leaves composition. */
fun rememberViewSceneState(engine: Engine, composer: s_2): EnvironmentLoader {
    composer.X(1055167286)
    // The context comes from LocalContext, so a change of context is one of the two inputs that
    // rebuild the loader.
    val context = composer.m(LocalContext) as Context
    composer.X(-1069300645)
    // Kotlin's infix or does not short-circuit, so both h calls run on every composition.
    val changed = composer.h(engine) or composer.h(context)
    var cached = composer.L()
    // A new EnvironmentLoader is built only when changed is true or the cached value is the empty
    // marker U.m_2.a; otherwise the value from composer.L() is returned as it is.
    if (changed || cached === U.m_2.a) {
        cached = EnvironmentLoader(engine, context)
        composer.g0(cached)
    }
    val materialLoader = cached as EnvironmentLoader
    composer.s(false)
    // U.d_2.d receives the loader and a Disposers object wrapping that same instance, with 29 as
    // Disposers' first argument.
    U.d_2.d(materialLoader, Disposers(29, materialLoader), composer)
    composer.s(false)
    return materialLoader
}

/**
 * Values outside the Int range saturate instead of wrapping: 3,000,000,000L gives Int.MAX_VALUE,
 * where toInt() alone would give -1,294,967,296.
 */
fun Long.toIntClamped(): Int {
    return when {
        this > Int.MAX_VALUE -> Int.MAX_VALUE
        this < Int.MIN_VALUE -> Int.MIN_VALUE
        else -> toInt()
    }
}

fun View.setRootTag(tag: SavedStateRegistryOwner?) {
    // The owner is stored under the R.id.ic_sticker_position_change key, and passing null stores
    // null under that key.
    setTag(R.id.ic_sticker_position_change, tag)
}

/** Skips two fixed fields and the optional fields announced by the two following flags. */
fun M_2.skipHeaderFlags() {
    // t(3) and t(8) run unconditionally, before the two h() calls.
    t(3)
    t(8)
    // Both h() results are taken before either conditional t call, so the order is h, h, then t(5)
    // and t(6); interleaving them would change which values each call receives.
    val firstFlag = h()
    val secondFlag = h()
    if (firstFlag) t(5)
    if (secondFlag) t(6)
}

fun M_2.readBlockSizes() {
    // i(2) selects one of four layouts: 0 ends after t(6), 1 and 2 consume per-entry data, and 3
    // stops right after the entry count.
    val layout = i(2)
    var angleBits = 6
    if (layout == 0) {
        t(6)
        return
    }
    var elevationBits = 5
    // If readVariableLength returns -1, count becomes 0, so layout 1 calls t(0) and layout 2 runs
    // no loop iterations.
    val count = readVariableLength(5, 8, 16) + 1
    if (layout == 1) {
        // Layout 1 gives every entry the same width of 7, so 4 entries lead to t(28).
        t(count * 7)
    } else if (layout == 2) {
        val precise = h()
        // A true precise flag means scale 1 with widths 7 and 8. A false one means scale 5 with
        // widths 5 and 6, so a raw angle field of 36 becomes 180.
        val scale = if (precise) 1 else 5
        if (precise) elevationBits = 7
        if (precise) angleBits = 8
        var index = 0
        while (index < count) {
            val angle: Int
            // When h() is true, the short form is taken: t(7) and an angle of 0, so neither the
            // extra s() calls nor the mirrored check below apply.
            if (h()) {
                t(7)
                angle = 0
            } else {
                // && short-circuits, so i(elevationBits) is called only when the 2-bit field
                // equals 3; evaluating both every time would shift every later field.
                if (i(2) == 3 && i(elevationBits) * scale != 0) {
                    s()
                }
                angle = i(angleBits) * scale
                // Angles 0 and 180 skip this s() call; with scale 5, raw values 0 and 36 give
                // exactly those angles.
                if (angle != 0 && angle != 180) {
                    s()
                }
                s()
            }
            // a set flag means the next entry is a mirrored copy and is skipped
            if (angle != 0 && angle != 180 && h()) {
                index++
            }
            index++
        }
    }
}

fun withViewModel(composer: s_2, modifier: r_2): r_2 {
    // checkNotNull throws IllegalStateException with this message when no ViewModelStoreOwner is
    // found, and the extras come from owner.f() only when the owner is an androidx.lifecycle.o_2.
    // The same lookup recurs in the composables below.
    composer.W(1652278411)
    composer.X(1890788296)
    val owner = checkNotNull(c2.b_2.a(composer)) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val factory = z5.b_2.w(owner, composer)
    composer.X(1729797275)
    val extras = if (owner is androidx.lifecycle.o_2) owner.f() else b2.a_2.b
    val model = h9.g_2.L(IapViewModel::class.java, owner, factory, extras, composer)
    composer.s(false)
    composer.s(false)
    val viewModel = model as IapViewModel
    // The pointer handler is attached to modifier first and the gesture handler wraps that result.
    // Both are keyed on Unit and both receive the same IapViewModel.
    val result = w_2.a(
        w_2.a(modifier, Unit, PreviewPointerHandler(viewModel, null)),
        Unit,
        PreviewGestureHandler(viewModel, null)
    )
    composer.s(false)
    return result
}

fun toIntArray(collection: Collection<*>): IntArray {
    // A u5.b_2, the type intListOf builds, is copied straight from its v array between A and B,
    // with no boxing.
    if (collection is u5.b_2) {
        return Arrays.copyOfRange(collection.v, collection.A, collection.B)
    }
    val boxed = collection.toTypedArray()
    val length = boxed.size
    val result = IntArray(length)
    for (index in 0 until length) {
        // Any other collection is unboxed one element at a time: a null element throws
        // NullPointerException, a non-Number throws ClassCastException, and a Long outside the Int
        // range is truncated by toInt().
        result[index] = (boxed[index]!! as Number).toInt()
    }
    return result
}

fun HelpButton(modifier: r_2?, viewModel: IapViewModel?, composer: s_2, changed: Int) {
    composer.Y(-699123629)
    // 0x16 is always set on top of changed. With changed 0, dirty and 0x5b is 0x16 and 0x5b = 18,
    // so the check below then rests only on composer.B().
    val dirty = changed or 0x16
    val currentModifier: r_2?
    val currentViewModel: IapViewModel?
    if ((dirty and 0x5b) == 18 && composer.B()) {
        // On this path nothing is drawn, and the passed modifier and view model are kept for the
        // object stored at the end.
        composer.Q()
        currentModifier = modifier
        currentViewModel = viewModel
    } else {
        composer.S()
        val dirtyAfterDefaults: Int
        // The arguments are kept as passed only when bit 1 of changed is set and composer.A() is
        // false; otherwise the branch below replaces both.
        if ((changed and 1) != 0 && !composer.A()) {
            composer.Q()
            dirtyAfterDefaults = dirty and 0x70.inv()
            currentModifier = modifier
            currentViewModel = viewModel
        } else {
            // In this branch the passed modifier is replaced by g0.o_2.v and the view model comes
            // from the owner lookup, whatever the caller supplied.
            val defaultModifier = g0.o_2.v
            composer.X(1890788296)
            val owner = checkNotNull(c2.b_2.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = z5.b_2.w(owner, composer)
            composer.X(1729797275)
            val extras = if (owner is androidx.lifecycle.o_2) owner.f() else b2.a_2.b
            val model = h9.g_2.L(IapViewModel::class.java, owner, factory, extras, composer)
            composer.s(false)
            composer.s(false)
            currentViewModel = model as IapViewModel
            // Both branches clear the 0x70 bits, and only the 0xe bits of dirtyAfterDefaults reach
            // the button call.
            dirtyAfterDefaults = dirty and 0x70.inv()
            currentModifier = defaultModifier
        }
        composer.t()
        val iconSize = AppSizes.iconSize
        // The label comes from R.string.help_button, and I_2.a builds the text style from the app
        // button style with t4.a_2.O(12) in its third slot.
        val label = nb.l_2.T(R.string.help_button, composer)
        val textStyle = I_2.a(
            AppTypography.buttonStyle(composer), 0L, t4.a_2.O(12), null, null, null, 0L, 0, 0L, null, null,
            16777213
        )
        val colors = ButtonStyles.colors(composer)
        val padding = AppSpacing.buttonPadding
        // IconLabelButton.show receives IapActions built from the resolved view model and 2,
        // together with R.drawable.help_icon at AppSizes.iconSize and the theme button colours.
        IconLabelButton.show(
            currentModifier, label, textStyle, null, null, null, null, R.drawable.help_icon, a1.e_2(iconSize), null, colors,
            null, padding, false, false, IapActions(currentViewModel, 2), composer,
            dirtyAfterDefaults and 0xe or 0x6000000, 384, 27256
        )
    }
    val scope = composer.u()
    if (scope != null) {
        // The stored object gets the resolved modifier and view model but the original changed
        // value.
        scope.d = ComposableUpdateLambda(currentModifier, currentViewModel, changed, 23)
    }
}

fun ShowCrewDancers(modifier: r_2?, gridState: LazyGridState?, viewModel: CrewDetailViewModel?, composer: s_2, changed: Int) {
    composer.Y(-196638778)
    // columns is read only inside the cached block below; its start value 2 survives only for
    // width class 1.
    var columns = 2
    val modifierDirty = if ((changed and 0xe) == 0) {
        // 4 is added when composer.h(modifier) is true and 2 otherwise, unless changed already
        // carries bits in 0xe.
        changed or (if (composer.h(modifier)) 4 else 2)
    } else {
        changed
    }
    val dirty = (if ((changed and 0x70) == 0) {
        modifierDirty or (if (composer.h(gridState)) 32 else 16)
    } else {
        // 0x80 is always set for the view model slot, so the 0x2db check equals 146 only when the
        // modifier slot is 2 and the grid state slot is 16: 2 + 16 + 128 = 146.
        modifierDirty
    }) or 0x80
    val currentViewModel: CrewDetailViewModel?
    if ((dirty and 0x2db) == 146 && composer.B()) {
        composer.Q()
        currentViewModel = viewModel
    } else {
        composer.S()
        val dirtyAfterDefaults: Int
        // The passed view model is kept only when bit 1 of changed is set and composer.A() is
        // false; otherwise the owner lookup supplies a CrewDetailViewModel.
        if ((changed and 1) != 0 && !composer.A()) {
            composer.Q()
            dirtyAfterDefaults = dirty and 0x380.inv()
            currentViewModel = viewModel
        } else {
            composer.X(1890788296)
            val owner = checkNotNull(c2.b_2.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = z5.b_2.w(owner, composer)
            composer.X(1729797275)
            val extras = if (owner is androidx.lifecycle.o_2) owner.f() else b2.a_2.b
            val model = h9.g_2.L(CrewDetailViewModel::class.java, owner, factory, extras, composer)
            composer.s(false)
            composer.s(false)
            currentViewModel = model as CrewDetailViewModel
            dirtyAfterDefaults = dirty and 0x380.inv()
        }
        composer.t()
        val activity = UiUtils.findActivity(composer.m(LocalContext) as Context)
        // windowSize is null when no activity is found, and it is the only input whose change
        // rebuilds the cached column count.
        val windowSize = if (activity != null) z5.b_2.s(activity) else null
        composer.W(1146435294)
        val sizeChanged = composer.h(windowSize)
        var cachedCount = composer.L()
        val empty = U.m_2.a
        // When T.b_2.a matches 0 the count is 1, for 1 it stays 2, for 2 it is 3, and for any
        // other class it is 1; with no activity the count is 1.
        if (sizeChanged || cachedCount === empty) {
            var count = 1
            if (activity != null) {
                val widthClass = (z5.b_2.s(activity).v as T.b_2).v
                if (!T.b_2.a(widthClass, 0)) {
                    if (!T.b_2.a(widthClass, 1)) {
                        columns = if (T.b_2.a(widthClass, 2)) 3 else 1
                    }
                } else {
                    columns = 1
                }
                count = columns
            }
            cachedCount = count
            composer.g0(cachedCount)
        }
        val columnCount = (cachedCount as Number).toInt()
        composer.s(false)
        // The value is cast to Ja.b_2. currentViewModel!! throws NullPointerException when a
        // passed view model was kept and is null.
        val dancers = J_2.b0(currentViewModel!!.dancers, composer).value as Ja.b_2
        // An empty list shows 20 placeholder items laid out on g0.o_2.v, so the caller's modifier
        // is not applied in this state.
        if (dancers.isEmpty()) {
            composer.W(1180211727)
            val gridModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.d_2.c(g0.o_2.v, 1.0f), AppSpacing.screenPadding
            )
            val spacing = z.n_2.g(20f)
            val cells = B.a_2(columnCount)
            composer.W(1146458398)
            var cachedContent = composer.L()
            // The placeholder content is cached with no key, so one PlaceholderItems(20) instance
            // serves every composition.
            if (cachedContent === empty) {
                cachedContent = PlaceholderItems(20)
                composer.g0(cachedContent)
            }
            val placeholderContent = cachedContent as Function1<*, *>
            composer.s(false)
            v4.e_2.L(
                cells, gridModifier, null, null, false, null, spacing, null, false, placeholderContent, composer,
                806879280, 444
            )
            composer.s(false)
        } else {
            composer.W(1180674557)
            val density = composer.m(s0_2.j) as HapticFeedback
            // LoadCrewDancers receives null for its view model, and the grid-state bits are
            // shifted down: 0x20 in dirtyAfterDefaults becomes 4 after shr 3 and 0xe. That mask
            // also clears bit 1, so LoadCrewDancers always does its own owner lookup.
            LoadCrewDancers(gridState, null, composer, dirtyAfterDefaults shr 3 and 0xe)
            // This log line runs on every composition that reaches the non-empty branch.
            Log.d("CrewDancerList", "Recompose Crew Dancer list")
            // modifier!! throws when the caller passed null and the list is non-empty.
            val gridModifier = androidx.compose.foundation.layout.d_2.c(modifier!!, 1.0f)
            val cells = B.a_2(columnCount)
            val verticalSpacing = z.n_2.g(10f)
            val horizontalSpacing = z.n_2.g(20f)
            val contentPadding = androidx.compose.foundation.layout.a_2.c(0.0f, AppSpacing.screenPadding, 0.0f, 300f, 5)
            val gridContent = CrewGridContent(dancers, currentViewModel, density, 5)
            // dirtyAfterDefaults shl 3 and 0x380 moves the 0x70 grid-state bits up by three, so
            // 0x20 becomes 0x100.
            v4.e_2.L(
                cells, gridModifier, gridState, contentPadding, false, verticalSpacing, horizontalSpacing, null, false,
                gridContent, composer, dirtyAfterDefaults shl 3 and 0x380 or 0x1b0c00, 400
            )
            composer.s(false)
        }
    }
    val scope = composer.u()
    if (scope != null) {
        // The stored object receives the passed modifier and grid state together with the resolved
        // view model.
        scope.d = CrewListRestart(modifier, gridState, currentViewModel, changed, 0)
    }
}

fun ImageFromBytes(
    modifier: r_2?,
    imageBytes: ByteArray?,
    placeholderColor: Long,
    size: Float,
    composer: s_2,
    changed: Int,
    defaults: Int
) {
    composer.Y(-1190169089)
    val companion = g0.o_2.v
    // Bit 1 of defaults replaces the modifier with g0.o_2.v, and the object stored at the end
    // receives that resolved value, not the argument.
    val baseModifier: r_2? = if ((defaults and 1) != 0) companion else modifier
    val sizedModifier = androidx.compose.foundation.layout.a_2.d(
        androidx.compose.foundation.layout.d_2.k(baseModifier!!, size), 1.0f, false
    )
    val shape = H.e_2.a
    val clippedModifier = d8.a_2.t(sizedModifier, shape)
    composer.W(-95143391)
    // placeholderColor is used only when imageBytes is null; bytes that are present but
    // undecodable still get the theme's imageBackground.
    val background = if (imageBytes == null) placeholderColor else AppColors.current(composer).imageBackground
    composer.s(false)
    val boxModifier = androidx.compose.foundation.a_2.b(clippedModifier, background, shape)
    val alignment = g0.b_2.J
    val measurePolicy = z.s_2.e(alignment, false)
    val compositeKey = composer.P
    val locals = composer.o()
    val materialized = g0.a_2.d(composer, boxModifier)
    val constructor = F0.j.b
    if (composer.a !is U.e_2) {
        U.d_2.M()
    }
    composer.a0()
    if (composer.O) {
        composer.n(constructor)
    } else {
        composer.j0()
    }
    U.d_2.Z(composer, measurePolicy, F0.j.g)
    U.d_2.Z(composer, locals, F0.j.f)
    val setCompositeKey = F0.j.j
    if (composer.O || composer.L() != compositeKey) {
        kotlin.jvm.internal.l_2.s(compositeKey, composer, compositeKey, setCompositeKey)
    }
    U.d_2.Z(composer, materialized, F0.j.d)
    if (imageBytes == null) {
        composer.W(-511290095)
        // The person icon gets 0.5714286 through d_2.c and is passed through withScale with 0.8.
        val iconModifier = withScale(androidx.compose.foundation.layout.d_2.c(companion, 0.5714286f), 0.8f)
        val painter = h9.g_2.E(R.drawable.ic_person, composer, 0)
        val tint = Palette.placeholderTint
        // From API 29 the tint filter comes from n0.o_2.a.a; older versions fall back to a
        // PorterDuffColorFilter built from the same tint and 5.
        d5.p_2.n(
            painter, null, iconModifier, null, null, 0.0f,
            n0.m_2(
                tint, 5,
                if (Build.VERSION.SDK_INT >= 29) n0.o_2.a.a(tint, 5)
                else PorterDuffColorFilter(n0.L_2.F(tint), n0.L_2.I(5))
            ),
            composer, 1573304, 56
        )
        composer.s(false)
    } else {
        composer.W(-510963386)
        composer.W(2061727979)
        val bytesChanged = composer.h(imageBytes)
        var cachedBitmap = composer.L()
        val empty = U.m_2.a
        // Decoding runs only when bytesChanged is true or nothing is cached. BitmapFactory returns
        // null for bytes it cannot decode, and that null is cached as well.
        if (bytesChanged || cachedBitmap === empty) {
            val bitmap: Bitmap? = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            cachedBitmap = bitmap?.asImageBitmap()
            composer.g0(cachedBitmap)
        }
        val imageBitmap = cachedBitmap as ImageBitmap?
        composer.s(false)
        val contentScale = D0.k.b
        val painterChanged = composer.h(imageBitmap)
        var cachedPainter = composer.L()
        if (painterChanged || cachedPainter === empty) {
            cachedPainter = imageBitmap?.let { d5.p_2.a(it, 1) }
            composer.g0(cachedPainter)
        }
        // A null bitmap leads to a null painter, and then no image is drawn, leaving only the
        // clipped background.
        if (cachedPainter != null) {
            d5.p_2.n(cachedPainter as Painter, null, companion, alignment, contentScale, 1.0f, null, composer, 48, 0)
        }
        composer.s(false)
    }
    composer.s(true)
    val scope = composer.u()
    if (scope != null) {
        scope.d = ImageRestart(baseModifier, imageBytes, placeholderColor, size, changed, defaults)
    }
}

fun SectionLabel(modifier: r_2?, composer: s_2, changed: Int) {
    composer.Y(79873866)
    // Only the modifier contributes change bits: 4 when composer.h(modifier) is true and 2
    // otherwise, unless changed already carries bits in 0xe.
    val dirty = if ((changed and 0xe) == 0) {
        (if (composer.h(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // With dirty 2 the masked value is 2, and the body is left out when composer.B() is true; with
    // dirty 4 the masked value is 0, so the body always runs.
    if ((dirty and 0xb) == 2 && composer.B()) {
        composer.Q()
    } else {
        val text = nb.l_2.T(R.string.iap_section_label, composer)
        val textStyle = I_2.a(
            AppTypography.labelStyle(composer), 0L, t4.a_2.O(10), null, null, null, 0L, 0, 0L, null, null, 16777213
        )
        // dirty shl 3 and 0x70 moves the modifier bits up by three, so 4 becomes 32.
        y2_2.b(
            text, modifier, AppColors.current(composer).labelText, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, textStyle, composer, dirty shl 3 and 0x70, 0, 65528
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = AnimatedPlayerHost(modifier, changed, 6)
    }
}

fun ScreenContainer(
    modifier: r_2?,
    windowLayout: WindowLayout?,
    navController: NavHostController?,
    viewModel: IapViewModel?,
    composer: s_2,
    changed: Int
) {
    // There is no skip check: every call performs the owner lookup and emits the box, so the
    // IapViewModel passed to ScreenContent is always the one looked up here. checkNotNull throws
    // IllegalStateException when the owner is null.
    val owner = checkNotNull(kotlin.jvm.internal.l_2.f(composer, 489224719, 1890788296, composer)) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val factory = z5.b_2.w(owner, composer)
    composer.X(1729797275)
    val extras = if (owner is androidx.lifecycle.o_2) owner.f() else b2.a_2.b
    val model = h9.g_2.L(IapViewModel::class.java, owner, factory, extras, composer)
    composer.s(false)
    composer.s(false)
    val currentViewModel = model as IapViewModel
    // modifier!! throws NullPointerException for a null modifier; the background is
    // AppColors.current(composer).background with n0.L_2.a.
    z.e_2.a(
        androidx.compose.foundation.a_2.b(modifier!!, AppColors.current(composer).background, n0.L_2.a),
        g0.b_2.J, false,
        c0.p_2.c(276855269, ScreenContent(windowLayout, currentViewModel, navController, 4), composer),
        composer, 3120, 4
    )
    val scope = composer.u()
    if (scope != null) {
        // The stored object receives the looked-up view model rather than the argument.
        scope.d = ScreenRestart(modifier, windowLayout, navController, currentViewModel, changed, 20)
    }
}

@Suppress("UNCHECKED_CAST")
fun SceneViewHost(
    modifier: r_2?,
    engine: Engine?,
    assetLoader: ModelLoader?,
    modelLoader: MaterialLoader?,
    materialLoader: EnvironmentLoader?,
    view: com.google.android.filament.View?,
    isOpaque: Boolean,
    renderer: Renderer?,
    scene: Scene?,
    camera: CameraNode?,
    mainLight: LightNode?,
    environment: Environment?,
    manipulatorFactory: Function2<*, *, *>?,
    childNodes: List<*>?,
    collisionSystem: CollisionSystem?,
    gestureDetector: GestureDetector?,
    gestureListener: io.github.sceneview.gesture.GestureDetector.OnGestureListener?,
    activity: ComponentActivity?,
    lifecycle: androidx.lifecycle.u_2?,
    touchHandler: Function1<*, *>?,
    frameHandler: Function1<*, *>?,
    onViewCreated: Function1<*, *>?,
    composer: s_2,
    changed: Int,
    changed1: Int,
    changed2: Int
) {
    val empty = U.m_2.a
    composer.Y(-697661432)
    val dirty = (if ((changed and 0xe) == 0) changed or (if (composer.h(modifier)) 4 else 2) else changed) or 0x2582400
    // composer.j(onViewCreated) runs only when the 0x70 bits of changed2 are clear.
    if ((changed2 and 0x70) == 0) {
        composer.j(onViewCreated)
    }
    composer.S()
    val dirtyAfterDefaults: Int
    val currentModelLoader: MaterialLoader?
    val currentMaterialLoader: EnvironmentLoader?
    val currentRenderer: Renderer?
    val currentScene: Scene?
    val currentMainLight: LightNode?
    val currentManipulatorFactory: Function2<*, *, *>?
    val currentCollisionSystem: CollisionSystem?
    val currentGestureDetector: GestureDetector?
    val currentGestureListener: io.github.sceneview.gesture.GestureDetector.OnGestureListener?
    val currentActivity: ComponentActivity?
    val currentLifecycle: androidx.lifecycle.u_2?
    val currentTouchHandler: Function1<*, *>?
    val currentFrameHandler: Function1<*, *>?
    var opaque = isOpaque
    // When bit 1 of changed is set and composer.A() is false, every optional dependency is taken
    // as passed. Otherwise the branch below builds all of them, and the passed values, isOpaque
    // included, are not used.
    if ((changed and 1) != 0 && !composer.A()) {
        composer.Q()
        // The mask 0xf03f03ff clears bits 10 to 15 and 22 to 27 of dirty, and both paths apply it.
        dirtyAfterDefaults = dirty and 0xf03f03ff.toInt()
        currentModelLoader = modelLoader
        currentMaterialLoader = materialLoader
        currentRenderer = renderer
        currentScene = scene
        currentMainLight = mainLight
        currentManipulatorFactory = manipulatorFactory
        currentCollisionSystem = collisionSystem
        currentGestureDetector = gestureDetector
        currentGestureListener = gestureListener
        currentActivity = activity
        currentLifecycle = lifecycle
        currentTouchHandler = touchHandler
        currentFrameHandler = frameHandler
    } else {
        // On this path engine!! throws for a null engine, and view!! further down does the same
        // for view.
        val requiredEngine: Engine = engine!!
        composer.X(-1998978614)
        val localContext = LocalContext
        val context = composer.m(localContext) as Context
        composer.X(-1361897911)
        // The model loader is rebuilt when either h check on the engine or the LocalContext value
        // is true, and both checks run every time.
        val loaderChanged = composer.h(requiredEngine) or composer.h(context)
        var cachedLoader = composer.L()
        if (loaderChanged || cachedLoader === empty) {
            cachedLoader = z8.g_2.d(requiredEngine, context)
            composer.g0(cachedLoader)
        }
        currentModelLoader = cachedLoader as MaterialLoader
        composer.s(false)
        // EngineDisposers gets the engine, 10 and the loader; the renderer and scene below get 13
        // and 11 the same way, each handed to U.d_2.d with its own instance.
        U.d_2.d(currentModelLoader, EngineDisposers(requiredEngine, 10, currentModelLoader), composer)
        composer.s(false)
        // The environment loader comes from rememberViewSceneState, which keys it on the same
        // engine and context.
        currentMaterialLoader = rememberViewSceneState(requiredEngine, composer)

        composer.X(1740505567)
        composer.X(200204073)
        // Renderer and scene are keyed on the engine only, so a change of context alone keeps
        // them.
        val rendererChanged = composer.h(requiredEngine)
        var cachedRenderer = composer.L()
        if (rendererChanged || cachedRenderer === empty) {
            cachedRenderer = requiredEngine.createRenderer()
            composer.g0(cachedRenderer)
        }
        currentRenderer = cachedRenderer as Renderer
        composer.s(false)
        U.d_2.d(currentRenderer, EngineDisposers(requiredEngine, 13, currentRenderer), composer)
        composer.s(false)

        composer.X(811073491)
        composer.X(-457353352)
        val sceneChanged = composer.h(requiredEngine)
        var cachedScene = composer.L()
        if (sceneChanged || cachedScene === empty) {
            cachedScene = requiredEngine.createScene()
            composer.g0(cachedScene)
        }
        currentScene = cachedScene as Scene
        composer.s(false)
        U.d_2.d(currentScene, EngineDisposers(requiredEngine, 11, currentScene), composer)
        composer.s(false)
        dirtyAfterDefaults = dirty and 0xf03f03ff.toInt()

        composer.X(-1486373907)
        composer.X(157668788)
        var cachedApply = composer.L()
        // ViewCallbacks(3) is cached with no key and is invoked on the light node only once, at
        // the moment that node is first created.
        if (cachedApply === empty) {
            cachedApply = ViewCallbacks(3)
            composer.g0(cachedApply)
        }
        val applyLight = cachedApply as Function1<Any?, Any?>
        composer.s(false)
        composer.X(-107354941)
        composer.X(-1809104960)
        var cachedLight = composer.L()
        // The light node has no key either: it is created from the engine present on the first
        // composition, and a later engine does not replace it.
        if (cachedLight === empty) {
            cachedLight = z8.g_2.c(requiredEngine)
            applyLight.invoke(cachedLight)
            composer.g0(cachedLight)
        }
        val lightNode = cachedLight as Node
        composer.s(false)
        // NodeDisposer receives the node and 1 and is handed to U.d_2.d with the node.
        U.d_2.d(lightNode, NodeDisposer(lightNode, 1), composer)
        composer.s(false)
        // The cast to LightNode throws ClassCastException if z8.g_2.c produced another Node type.
        currentMainLight = lightNode as LightNode
        composer.s(false)

        // SceneView.t0 becomes currentManipulatorFactory near the end of this branch.
        val defaultManipulatorFactory = SceneView.t0
        val requiredView: com.google.android.filament.View = view!!
        composer.X(656257686)
        composer.X(-1959638869)
        val viewChanged = composer.h(requiredView)
        var cachedCollision = composer.L()
        // The collision system is keyed on the Filament view alone.
        if (viewChanged || cachedCollision === empty) {
            cachedCollision = CollisionSystem(requiredView)
            composer.g0(cachedCollision)
        }
        currentCollisionSystem = cachedCollision as CollisionSystem
        composer.s(false)
        U.d_2.d(currentCollisionSystem, Disposers(28, currentCollisionSystem), composer)
        composer.s(false)

        val gestureContext = composer.m(localContext) as Context
        composer.X(1909430846)
        composer.X(1441230338)
        // The detector is rebuilt when the context or the collision system instance changes, so a
        // new view also yields a new detector through its new collision system.
        val detectorChanged = composer.h(gestureContext) or composer.h(currentCollisionSystem)
        var cachedDetector = composer.L()
        if (detectorChanged || cachedDetector === empty) {
            cachedDetector = E8.d_2(gestureContext, currentCollisionSystem)
            composer.g0(cachedDetector)
        }
        currentGestureDetector = cachedDetector as GestureDetector
        composer.s(false)
        composer.s(false)

        // default no-op gesture callbacks, each remembered once
        composer.X(-593318070)
        composer.X(-181472644)
        var cachedOnDown = composer.L()
        if (cachedOnDown === empty) {
            cachedOnDown = B8.c_2(3)
            composer.g0(cachedOnDown)
        }
        val onDown = cachedOnDown as Function2<*, *, *>
        // From here each callback is fetched through com.google.android.filament.utils.a_2.f with
        // its own key and built only when the fetched value is the empty marker. There are
        // nineteen in all, created in the order they are later passed to z8.c_2.
        var cachedOnShowPress = com.google.android.filament.utils.a_2.f(-181470404, composer, false)
        if (cachedOnShowPress === empty) {
            cachedOnShowPress = B8.c_2(4)
            composer.g0(cachedOnShowPress)
        }
        val onShowPress = cachedOnShowPress as Function2<*, *, *>
        var cachedOnSingleTapUp = com.google.android.filament.utils.a_2.f(-181468100, composer, false)
        if (cachedOnSingleTapUp === empty) {
            cachedOnSingleTapUp = B8.c_2(5)
            composer.g0(cachedOnSingleTapUp)
        }
        val onSingleTapUp = cachedOnSingleTapUp as Function2<*, *, *>
        var cachedOnScroll = com.google.android.filament.utils.a_2.f(-181464766, composer, false)
        if (cachedOnScroll === empty) {
            cachedOnScroll = z8.d_2(0)
            composer.g0(cachedOnScroll)
        }
        val onScroll = cachedOnScroll as Function4<*, *, *, *, *>
        var cachedOnLongPress = com.google.android.filament.utils.a_2.f(-181462340, composer, false)
        if (cachedOnLongPress === empty) {
            cachedOnLongPress = B8.c_2(6)
            composer.g0(cachedOnLongPress)
        }
        val onLongPress = cachedOnLongPress as Function2<*, *, *>
        var cachedOnFling = com.google.android.filament.utils.a_2.f(-181459038, composer, false)
        if (cachedOnFling === empty) {
            cachedOnFling = z8.d_2(1)
            composer.g0(cachedOnFling)
        }
        val onFling = cachedOnFling as Function4<*, *, *, *, *>
        var cachedOnSingleTapConfirmed = com.google.android.filament.utils.a_2.f(-181456324, composer, false)
        if (cachedOnSingleTapConfirmed === empty) {
            cachedOnSingleTapConfirmed = B8.c_2(7)
            composer.g0(cachedOnSingleTapConfirmed)
        }
        val onSingleTapConfirmed = cachedOnSingleTapConfirmed as Function2<*, *, *>
        var cachedOnDoubleTap = com.google.android.filament.utils.a_2.f(-181454084, composer, false)
        if (cachedOnDoubleTap === empty) {
            cachedOnDoubleTap = B8.c_2(8)
            composer.g0(cachedOnDoubleTap)
        }
        val onDoubleTap = cachedOnDoubleTap as Function2<*, *, *>
        var cachedOnDoubleTapEvent = com.google.android.filament.utils.a_2.f(-181451684, composer, false)
        if (cachedOnDoubleTapEvent === empty) {
            cachedOnDoubleTapEvent = B8.c_2(9)
            composer.g0(cachedOnDoubleTapEvent)
        }
        val onDoubleTapEvent = cachedOnDoubleTapEvent as Function2<*, *, *>
        var cachedOnContextClick = com.google.android.filament.utils.a_2.f(-181449348, composer, false)
        if (cachedOnContextClick === empty) {
            cachedOnContextClick = B8.c_2(10)
            composer.g0(cachedOnContextClick)
        }
        val onContextClick = cachedOnContextClick as Function2<*, *, *>
        var cachedOnMoveBegin = com.google.android.filament.utils.a_2.f(-181446113, composer, false)
        if (cachedOnMoveBegin === empty) {
            cachedOnMoveBegin = z8.b_2(0)
            composer.g0(cachedOnMoveBegin)
        }
        val onMoveBegin = cachedOnMoveBegin as Function3<*, *, *, *>
        var cachedOnMove = com.google.android.filament.utils.a_2.f(-181442945, composer, false)
        if (cachedOnMove === empty) {
            cachedOnMove = z8.b_2(1)
            composer.g0(cachedOnMove)
        }
        val onMove = cachedOnMove as Function3<*, *, *, *>
        var cachedOnMoveEnd = com.google.android.filament.utils.a_2.f(-181439681, composer, false)
        if (cachedOnMoveEnd === empty) {
            cachedOnMoveEnd = z8.b_2(2)
            composer.g0(cachedOnMoveEnd)
        }
        val onMoveEnd = cachedOnMoveEnd as Function3<*, *, *, *>
        var cachedOnRotateBegin = com.google.android.filament.utils.a_2.f(-181436225, composer, false)
        if (cachedOnRotateBegin === empty) {
            cachedOnRotateBegin = z8.b_2(3)
            composer.g0(cachedOnRotateBegin)
        }
        val onRotateBegin = cachedOnRotateBegin as Function3<*, *, *, *>
        var cachedOnRotate = com.google.android.filament.utils.a_2.f(-181432929, composer, false)
        if (cachedOnRotate === empty) {
            cachedOnRotate = z8.b_2(4)
            composer.g0(cachedOnRotate)
        }
        val onRotate = cachedOnRotate as Function3<*, *, *, *>
        var cachedOnRotateEnd = com.google.android.filament.utils.a_2.f(-181429537, composer, false)
        if (cachedOnRotateEnd === empty) {
            cachedOnRotateEnd = z8.b_2(5)
            composer.g0(cachedOnRotateEnd)
        }
        val onRotateEnd = cachedOnRotateEnd as Function3<*, *, *, *>
        var cachedOnScaleBegin = com.google.android.filament.utils.a_2.f(-181426145, composer, false)
        if (cachedOnScaleBegin === empty) {
            cachedOnScaleBegin = z8.b_2(6)
            composer.g0(cachedOnScaleBegin)
        }
        val onScaleBegin = cachedOnScaleBegin as Function3<*, *, *, *>
        var cachedOnScale = com.google.android.filament.utils.a_2.f(-181422913, composer, false)
        if (cachedOnScale === empty) {
            cachedOnScale = z8.b_2(7)
            composer.g0(cachedOnScale)
        }
        val onScale = cachedOnScale as Function3<*, *, *, *>
        var cachedOnScaleEnd = com.google.android.filament.utils.a_2.f(-181419585, composer, false)
        if (cachedOnScaleEnd === empty) {
            cachedOnScaleEnd = z8.b_2(8)
            composer.g0(cachedOnScaleEnd)
        }
        val onScaleEnd = cachedOnScaleEnd as Function3<*, *, *, *>
        composer.s(false)
        composer.X(-181414783)
        // All nineteen h calls are evaluated, since or does not short-circuit.
        val callbacksChanged = composer.h(onDown) or composer.h(onShowPress) or composer.h(onSingleTapUp) or
                composer.h(onScroll) or composer.h(onLongPress) or composer.h(onFling) or
                composer.h(onSingleTapConfirmed) or composer.h(onDoubleTap) or composer.h(onDoubleTapEvent) or
                composer.h(onContextClick) or composer.h(onMoveBegin) or composer.h(onMove) or
                composer.h(onMoveEnd) or composer.h(onRotateBegin) or composer.h(onRotate) or
                composer.h(onRotateEnd) or composer.h(onScaleBegin) or composer.h(onScale) or composer.h(onScaleEnd)
        var cachedFactory = composer.L()
        // The factory is rebuilt when any callback changes, yet the listener below is created only
        // when nothing is cached, so a rebuilt factory does not produce a new listener.
        if (callbacksChanged || cachedFactory === empty) {
            cachedFactory = z8.c_2(
                onDown, onShowPress, onSingleTapUp, onScroll, onLongPress, onFling, onSingleTapConfirmed,
                onDoubleTap, onDoubleTapEvent, onContextClick, onMoveBegin, onMove, onMoveEnd, onRotateBegin,
                onRotate, onRotateEnd, onScaleBegin, onScale, onScaleEnd
            )
            composer.g0(cachedFactory)
        }
        val listenerFactory = cachedFactory as Function0<*>
        var cachedListener = com.google.android.filament.utils.a_2.f(-181335742, composer, false)
        if (cachedListener === empty) {
            cachedListener = listenerFactory.invoke()
            composer.g0(cachedListener)
        }
        currentGestureListener = cachedListener as io.github.sceneview.gesture.GestureDetector.OnGestureListener
        composer.s(false)
        composer.s(false)

        val localActivity = composer.m(localContext)
        // A context that is not a ComponentActivity gives a null activity.
        currentActivity = localActivity as? ComponentActivity
        // The lifecycle comes from LocalLifecycleOwner cast to B_2; an owner of another type
        // throws ClassCastException.
        currentLifecycle = (composer.m(LocalLifecycleOwner) as B_2).lifecycle
        currentManipulatorFactory = defaultManipulatorFactory
        // On the default path the touch and frame handlers are always null and the view is always
        // opaque.
        currentTouchHandler = null
        currentFrameHandler = null
        opaque = true
    }
    composer.t()
    // When the H0.a value is true, only SceneViewPlaceholder is drawn, and no view factory, reset
    // or release callback is created.
    if (composer.m(H0.a) as Boolean) {
        composer.X(1038059696)
        SceneViewPlaceholder(modifier, composer, dirtyAfterDefaults and 0xe)
        composer.s(false)
    } else {
        composer.X(1038149813)
        // engine and view are passed as received, while every other dependency is the resolved
        // current value.
        val viewFactory = z8.e_2(
            engine, assetLoader, currentModelLoader, currentMaterialLoader, currentScene, view, currentRenderer,
            environment, currentManipulatorFactory, currentMainLight, camera, opaque, currentCollisionSystem,
            currentGestureDetector, currentGestureListener, currentActivity, currentLifecycle, onViewCreated
        )
        composer.X(1557553550)
        // The reset and release callbacks, ViewCallbacks(5) and ViewCallbacks(6), are cached once
        // with no key.
        var cachedReset = composer.L()
        if (cachedReset === empty) {
            cachedReset = ViewCallbacks(5)
            composer.g0(cachedReset)
        }
        val onReset = cachedReset as Function1<*, *>
        var cachedRelease = com.google.android.filament.utils.a_2.f(1557554508, composer, false)
        if (cachedRelease === empty) {
            cachedRelease = ViewCallbacks(6)
            composer.g0(cachedRelease)
        }
        val onRelease = cachedRelease as Function1<*, *>
        composer.s(false)
        // SceneUpdater carries the per-composition values, including childNodes and the two
        // handlers, which are null on the default path.
        androidx.compose.ui.viewinterop.a_2.b(
            viewFactory, modifier, onReset, onRelease,
            SceneUpdater(
                currentScene, camera, currentMainLight, environment, childNodes, currentGestureDetector,
                currentGestureListener, currentTouchHandler, currentFrameHandler
            ),
            composer, dirtyAfterDefaults shl 3 and 0x70 or 0xd80, 0
        )
        composer.s(false)
    }
    val scope = composer.u()
    if (scope != null) {
        // The stored object receives the resolved dependencies, so a later invocation from it
        // passes the built loaders, renderer and scene back in as arguments, together with the
        // three original changed values.
        scope.d = z8.a_2(
            modifier, engine, assetLoader, currentModelLoader, currentMaterialLoader, view, opaque, currentRenderer,
            currentScene, camera, currentMainLight, environment, currentManipulatorFactory, childNodes,
            currentCollisionSystem, currentGestureDetector, currentGestureListener, currentActivity,
            currentLifecycle, currentTouchHandler, currentFrameHandler, onViewCreated, changed, changed1, changed2
        )
    }
}

/** Plain box shown in place of the scene while in inspection mode. */
fun SceneViewPlaceholder(modifier: r_2?, composer: s_2, changed: Int) {
    composer.Y(2099502723)
    // The change bits work as in SectionLabel: 2 with composer.B() true leaves the body out.
    val dirty = if ((changed and 0xe) == 0) (if (composer.h(modifier)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composer.B()) {
        composer.Q()
    } else {
        // A box with the n0.v_2.c background and n0.L_2.a is all that is drawn; modifier!! throws
        // for null.
        z.s_2.a(androidx.compose.foundation.a_2.b(modifier!!, n0.v_2.c, n0.L_2.a), composer, 0)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = AnimatedPlayerHost(modifier, changed, 8)
    }
}

fun LoadCrewDancers(gridState: LazyGridState?, viewModel: CrewDetailViewModel?, composer: s_2, changed: Int) {
    composer.Y(644680234)
    var currentViewModel = viewModel
    // Only the grid state contributes change bits; 0x10 is OR-ed in for the view model slot just
    // for the check.
    val dirty = if ((changed and 0xe) == 0) (if (composer.h(gridState)) 4 else 2) or changed else changed
    // With dirty 2, (2 or 0x10) and 0x5b is 0x12 = 18, so the body can be left out; with dirty 4
    // it is 0x10 = 16, and the body always runs.
    if (((dirty or 0x10) and 0x5b) == 18 && composer.B()) {
        composer.Q()
    } else {
        composer.S()
        // Bit 1 of changed with composer.A() false keeps the passed view model, which may be null;
        // otherwise the owner lookup replaces it.
        if ((changed and 1) != 0 && !composer.A()) {
            composer.Q()
        } else {
            composer.X(1890788296)
            val owner = checkNotNull(c2.b_2.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = z5.b_2.w(owner, composer)
            composer.X(1729797275)
            val extras = if (owner is androidx.lifecycle.o_2) owner.f() else b2.a_2.b
            val model = h9.g_2.L(CrewDetailViewModel::class.java, owner, factory, extras, composer)
            composer.s(false)
            composer.s(false)
            currentViewModel = model as CrewDetailViewModel
        }
        composer.t()
        // CrewListLoader, built from the resolved view model and the grid state, is passed to
        // U.d_2.f with Unit as its key argument.
        U.d_2.f(composer, Unit, CrewListLoader(currentViewModel, gridState, null))
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ComposableUpdateLambda(gridState, currentViewModel, changed, 13)
    }
}

fun SettingsScreen(viewModel: SubscriptionViewModel?, composer: s_2, changed: Int) {
    composer.Y(1465762777)
    val currentViewModel: SubscriptionViewModel?
    if (((changed or 2) and 0xb) == 2 && composer.B()) {
        // changed 0 gives (0 or 2) and 0xb = 2, so this path is taken when composer.B() is true;
        // changed 8 gives 10, and the body runs.
        composer.Q()
        currentViewModel = viewModel
    } else {
        composer.S()
        if ((changed and 1) != 0 && !composer.A()) {
            composer.Q()
            currentViewModel = viewModel
        } else {
            composer.X(1890788296)
            val owner = checkNotNull(c2.b_2.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = z5.b_2.w(owner, composer)
            composer.X(1729797275)
            val extras = if (owner is androidx.lifecycle.o_2) owner.f() else b2.a_2.b
            val model = h9.g_2.L(SubscriptionViewModel::class.java, owner, factory, extras, composer)
            composer.s(false)
            composer.s(false)
            currentViewModel = model as SubscriptionViewModel
        }
        composer.t()
        val context = composer.m(LocalContext) as Context
        U.d_2.f(composer, Unit, SubscriptionRefresh(currentViewModel, null))
        val dialogModifier = androidx.compose.foundation.layout.d_2.q(g0.o_2.v, 0.0f, MaxDialogWidth.value, 1)
        val title = nb.l_2.T(R.string.subscription_dialog_title, composer)
        val message = nb.l_2.T(R.string.subscription_dialog_message, composer)
        // The buttons come in this order: the confirm button carries SubscriptionActions with the
        // view model and 12, and the dismiss button carries ContextActions with the context and 2.
        // Each colour is wrapped as Color of the theme value's toULong().
        val buttons = e9.q_2.Y(
            DialogButtonModel(
                nb.l_2.T(R.string.dialog_ok, composer), Color(AppColors.current(composer).confirm.toULong()),
                action = SubscriptionActions(currentViewModel, 12)
            ),
            DialogButtonModel(
                nb.l_2.T(R.string.dismiss_button, composer), Color(AppColors.current(composer).dismiss.toULong()),
                action = ContextActions(context, 2)
            )
        )
        composer.call { dialogSurface(modifier = dialogModifier, title = title, message = message, buttons = buttons) }
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = SubscriptionRestart(currentViewModel, changed, 1)
    }
}

fun PreviewContent(changed: Int, composer: s_2) {
    composer.Y(-693921847)
    // Any nonzero changed always runs the body; only 0 with composer.B() true leaves it out.
    if (changed == 0 && composer.B()) {
        composer.Q()
    } else {
        // The box modifier starts from g0.o_2.v with 20 via d_2.e and 1.0f via d_2.d, and
        // withViewModel then adds the preview pointer and gesture handlers.
        z.e_2.a(
            withViewModel(
                composer,
                androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.e(g0.o_2.v, 20f), 1.0f
                )
            ),
            g0.b_2.J, false, PreviewSingletons.content, composer, 3120, 4
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = IntArgRestart(changed, 15)
    }
}

fun TooltipBox(
    isShowTooltip: U.Y_2<Boolean>,
    arrowWidth: Float,
    arrowHeight: Float,
    text: String,
    onDismiss: Function0<*>?,
    content: c0.o_2?,
    composer: s_2,
    changed: Int,
    defaults: Int
) {
    composer.Y(2127760611)
    // 0x30 is always set for the arrowWidth slot, which is never compared. arrowHeight, text,
    // onDismiss and content each add one of two bit values to their own slot.
    var dirty = (if ((changed and 0xe) == 0) (if (composer.h(isShowTooltip)) 4 else 2) or changed else changed) or 0x30
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.e(arrowHeight)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.h(text)) 2048 else 1024)
    }
    // Bit 0x10 of defaults marks onDismiss as defaulted: its slot gets 0x6000, and the body
    // replaces the value with null.
    val dismissDefault = defaults and 0x10
    var currentOnDismiss = onDismiss
    if (dismissDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.j(onDismiss)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composer.j(content)) 131072 else 65536)
    }
    var currentWidth = arrowWidth
    // 74898 is 0x12492, so every slot must hold its lower bit value (2 for isShowTooltip, 0x80 for
    // arrowHeight, up to 0x10000 for content) before composer.B() is consulted.
    if ((0x5b6db and dirty) == 74898 && composer.B()) {
        composer.Q()
    } else {
        // When the body runs, arrowWidth becomes 15 both for the tooltip and for the stored
        // object; the skip path keeps the passed width.
        currentWidth = 15f
        if (dismissDefault != 0) {
            currentOnDismiss = null
        }
        // The tooltip colour is AppColors.current(composer).tooltip. content goes into one slot
        // lambda, and text with arrowHeight and onDismiss goes into the other.
        Tooltips.Tooltip(
            null, null, AppColors.current(composer).tooltip, 0.0f, currentWidth, isShowTooltip,
            c0.p_2.c(-1930538530, ComposableSlotLambda(7, content), composer),
            c0.p_2.c(-2005416826, TooltipTextContent(arrowHeight, currentOnDismiss, text), composer),
            composer, dirty shl 9 and 0xe000 or 0xd80000 or (dirty shl 15 and 0x70000)
        )
    }
    val scope = composer.u()
    if (scope != null) {
        // content must be non-null whenever composer.u() returns a scope, because content!! runs
        // here after either path.
        @Suppress("UNCHECKED_CAST")
        scope.d = TooltipTextInvoker(
            isShowTooltip, currentWidth, arrowHeight, text, currentOnDismiss as (() -> Unit)?, content!!, changed, defaults
        )
    }
}

/** Applies [scale] as the layer alpha; returns the modifier unchanged for 1. */
fun withScale(modifier: r_2, scale: Float): r_2 {
    // The comparison with 1.0f is exact, so 0.9999999 still adds a graphics layer.
    return if (scale != 1.0f) {
        androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, scale, 0.0f, 0.0f, null, true, 126971)
    } else {
        modifier
    }
}

fun intListOf(vararg values: Int): List<Int> {
    if (values.isEmpty()) {
        // An empty call returns Collections.emptyList() rather than a u5.b_2, so toIntArray takes
        // its general path for it.
        return Collections.emptyList()
    }
    // Non-empty values are wrapped in u5.b_2 with 0, values.size and the vararg array, the type
    // toIntArray copies from directly.
    return u5.b_2(0, values.size, values)
}

/**
 * Passes [uri] to [convert]; when [forceCopy] is set the content is first copied into the cache
 * directory on the IO dispatcher and the copy is passed instead (null if copying failed).
 * The cached copy is removed afterwards.
 */
@OptIn(DelicateCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
suspend fun <T> copyUriToCache(
    forceCopy: Boolean,
    uri: Uri,
    context: Context,
    convert: suspend (Uri?) -> T
): T {
    // Without forceCopy, convert gets the original uri, and no cache file is created or removed.
    if (!forceCopy) {
        return convert(uri)
    }
    // Each call uses a fresh random UUID under easycrop_cache, so concurrent calls never share a
    // cache file.
    val cacheFile = context.cacheDir.resolve("easycrop_cache/" + UUID.randomUUID())
    try {
        // runCatching turns any failure into null, including a ClassCastException from the as Uri
        // cast. onFailure rethrows CancellationException, so cancellation still propagates.
        val copied = runCatching {
            withContext(
                Dispatchers.IO,
                e8.D_2(cacheFile, context, uri, null) as suspend CoroutineScope.() -> Any?
            ) as Uri
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        // convert runs in the caller's context, not on Dispatchers.IO, and receives null when
        // copying failed.
        return convert(copied)
    } finally {
        // The removal job is launched on GlobalScope and not awaited. It runs even when convert
        // throws or the caller is cancelled, and it may finish after this function returns.
        GlobalScope.launch(Dispatchers.IO, block = e8.G_2(cacheFile, null) as suspend CoroutineScope.() -> Unit)
    }
}

fun checkSelfPermission(context: Context, permission: String?): Int {
    if (permission == null) {
        // A null permission throws NullPointerException with this message instead of reaching the
        // platform.
        throw NullPointerException("permission must be non-null")
    }
    // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that the answer comes
    // from p1.q_2.a applied to p1.r_2(context).a: 0 when true and -1 otherwise, the values of
    // PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED.
    if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
        return if (p1.q_2.a(p1.r_2(context).a)) 0 else -1
    }
    // Any other permission is checked for this process's own pid and uid.
    return context.checkPermission(permission, Process.myPid(), Process.myUid())
}

fun checkedCast(value: Long): Int {
    // toInt keeps the low 32 bits, so the round-trip test passed to d9.q_2.n is false for anything
    // outside Int: 2,147,483,648 becomes -2,147,483,648.
    val result = value.toInt()
    d9.q_2.n(value, "Out of range: %s", result.toLong() == value)
    return result
}

fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            // Only IOException is swallowed; a RuntimeException from close still propagates.
            closeable.close()
        } catch (e: IOException) {
            // ignored on purpose
        }
    }
}

/** True when both use the same sample size and [other]'s region lies inside this one. */
fun f8.a_2.covers(other: f8.a_2): Boolean {
    // Equal sample sizes come first; the second field is the region, as paired at the end of
    // decodeParamsFor.
    if (a == other.a) {
        val bounds = b
        val otherBounds = other.b
        // Containment is inclusive on every edge, so two equal regions cover each other.
        if (otherBounds.a >= bounds.a && otherBounds.b >= bounds.b &&
            otherBounds.c <= bounds.c && otherBounds.d <= bounds.d
        ) {
            return true
        }
    }
    return false
}

fun copyToFile(file: File, resources: Resources, id: Int): Boolean {
    var stream: InputStream? = null
    try {
        // If openRawResource throws before stream is assigned, closeQuietly receives null and does
        // nothing, and the exception propagates.
        stream = resources.openRawResource(id)
        // The resource stream is closed here, because the two-argument copyToFile leaves its input
        // open.
        return copyToFile(file, stream)
    } finally {
        closeQuietly(stream)
    }
}

fun copyToFile(file: File, stream: InputStream): Boolean {
    // Disk writes are allowed for this thread only while copying, and the earlier policy is
    // restored in finally even when the copy fails.
    val policy = StrictMode.allowThreadDiskWrites()
    var output: FileOutputStream? = null
    try {
        // append false truncates an existing file, so a copy that fails partway leaves a partly
        // written file behind.
        output = FileOutputStream(file, false)
        val buffer = ByteArray(1024)
        while (true) {
            val read = stream.read(buffer)
            // read returns -1 only at the end of the stream; any other count, including 0, is
            // written and the loop continues.
            if (read == -1) {
                break
            }
            output.write(buffer, 0, read)
        }
        return true
    } catch (e: IOException) {
        // An IOException from opening or writing is logged and reported as false rather than
        // thrown; other exceptions propagate.
        Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
        return false
    } finally {
        // The output is closed before the policy is restored, and the input stream stays open for
        // the caller.
        closeQuietly(output)
        StrictMode.setThreadPolicy(policy)
    }
}

fun newTypeCheckerState(
    errorTypesEqual: Boolean,
    stubTypesEqual: Boolean = true,
    typeSystemContext: TypeSystemContext = va.m_2.a,
    kotlinTypePreparator: KotlinTypePreparator = kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator.Default.INSTANCE,
    kotlinTypeRefiner: KotlinTypeRefiner = kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner.Default.INSTANCE
): ua.I_2 {
    // The five values reach ua.I_2 in declaration order; only errorTypesEqual has no default.
    return ua.I_2(errorTypesEqual, stubTypesEqual, typeSystemContext, kotlinTypePreparator, kotlinTypeRefiner)
}

fun readIntBigEndian(bytes: ByteArray): Int {
    // Only bytes 0 to 3 are read, so the rest of a longer array is ignored; fewer than 4 bytes
    // throws IllegalArgumentException.
    val length = bytes.size
    if (bytes.size < 4) {
        throw IllegalArgumentException(d9.u_2.A("array too small: %s < %s", length, 4))
    }
    val first = bytes[0].toInt()
    val second = bytes[1].toInt()
    val third = bytes[2].toInt()
    // Bytes 1 to 3 are masked with 0xff because toInt() sign-extends, and byte 0x80 would
    // otherwise fill the upper bits. Byte 0 needs no mask because shl 24 leaves its extension only
    // in the sign position. Bytes 01 02 03 04 give 16,909,060, and FF 00 00 01 gives -16,777,215.
    return (bytes[3].toInt() and 0xff) or
            ((first shl 24) or ((second and 0xff) shl 16) or ((third and 0xff) shl 8))
}

/** Converts Euler angles in degrees, applied in [order], to a quaternion. */
fun eulerToQuaternion(rotation: y8.b_2, order: y8.f_2): y8.e_2 {
    val radians = y8.b_2.a(rotation)
    // 0.017453292 is π/180 as a Float, so 90 degrees becomes about 1.5707963 radians.
    radians.a *= 0.017453292f
    radians.b *= 0.017453292f
    radians.c *= 0.017453292f
    val first = radians.b(order.v)
    val second = radians.b(order.A)
    val third = radians.b(order.B)
    // Each angle is halved before cos and sin, since quaternion components use half angles; a lone
    // 90 degree angle gives cos and sin of 45 degrees, about 0.7071 each.
    val halfFirst = (first * 0.5f).toDouble()
    val cos1 = Math.cos(halfFirst).toFloat()
    val sin1 = Math.sin(halfFirst).toFloat()
    val halfSecond = (second * 0.5f).toDouble()
    val cos2 = Math.cos(halfSecond).toFloat()
    val sin2 = Math.sin(halfSecond).toFloat()
    val halfThird = (third * 0.5f).toDouble()
    val cos3 = Math.cos(halfThird).toFloat()
    val sin3 = Math.sin(halfThird).toFloat()
    // Each ordinal from 0 to 5 has its own product formula, so swapping branches gives a different
    // rotation for the same angles. Any other ordinal throws NoWhenBranchMatchedException.
    return when (order.ordinal) {
        // With all three angles zero, every branch yields (0, 0, 0, 1), so the fourth constructor
        // argument is the scalar part.
        0 -> {
            val sinSin = sin1 * sin2
            y8.e_2(
                sin2 * sin3 * cos1 + sin1 * cos2 * cos3,
                sin2 * cos1 * cos3 - sin1 * sin3 * cos2,
                sin3 * cos1 * cos2 + sinSin * cos3,
                cos1 * cos2 * cos3 - sinSin * sin3
            )
        }
        1 -> {
            val sinCos = sin1 * cos2
            val cosSin = cos1 * sin2
            val cosCos = cos1 * cos2
            val sinSin = sin1 * sin2
            y8.e_2(
                sinCos * cos3 - cosSin * sin3,
                cosCos * sin3 - sinSin * cos3,
                cosSin * cos3 + sinCos * sin3,
                cosCos * cos3 + sinSin * sin3
            )
        }
        2 -> {
            val cosSin = cos1 * sin2
            val sinCos = sin1 * cos2
            val cosCos = cos1 * cos2
            val sinSin = sin1 * sin2
            y8.e_2(
                cosSin * cos3 + sinCos * sin3,
                sinCos * cos3 - cosSin * sin3,
                cosCos * sin3 - sinSin * cos3,
                cosCos * cos3 + sinSin * sin3
            )
        }
        3 -> {
            val cosCos = cos1 * cos2
            val sinSin = sin1 * sin2
            val cosSin = cos1 * sin2
            val sinCos = sin1 * cos2
            y8.e_2(
                cosCos * sin3 + sinSin * cos3,
                cosSin * sin3 + sinCos * cos3,
                cosSin * cos3 - sinCos * sin3,
                cosCos * cos3 - sinSin * sin3
            )
        }
        4 -> {
            val cosSin = cos1 * sin2
            val sinCos = sin1 * cos2
            val cosCos = cos1 * cos2
            val sinSin = sin1 * sin2
            y8.e_2(
                cosSin * cos3 - sinCos * sin3,
                cosCos * sin3 + sinSin * cos3,
                cosSin * sin3 + sinCos * cos3,
                cosCos * cos3 - sinSin * sin3
            )
        }
        5 -> {
            val cosCos = cos1 * cos2
            val sinSin = sin1 * sin2
            val cosSin = cos1 * sin2
            val sinCos = sin1 * cos2
            y8.e_2(
                cosCos * sin3 - sinSin * cos3,
                cosSin * cos3 + sinCos * sin3,
                sinCos * cos3 - cosSin * sin3,
                cosCos * cos3 + sinSin * sin3
            )
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

fun View.findRootTag(): SavedStateRegistryOwner? {
    // The result is cast to SavedStateRegistryOwner?, so a non-null value of another type throws
    // ClassCastException.
    return Fa.m_2.w0(Fa.m_2.C0(Fa.m_2.y0(this, t3.e_2.A), t3.e_2.B)) as SavedStateRegistryOwner?
}

fun getColorStateList(context: Context, id: Int): ColorStateList? {
    val resources = context.resources
    val theme = context.theme
    // Cached lists are keyed on the resources and theme pair built by r1.l_2, and every access to
    // the r1.n_2.b map holds the r1.n_2.c lock.
    val key = r1.l_2(resources, theme)
    var result: ColorStateList? = null
    synchronized(r1.n_2.c) {
        val entries = r1.n_2.b.get(key) as SparseArray<*>?
        if (entries != null && entries.size() > 0) {
            val entry = entries.get(id) as r1.k?
            if (entry != null) {
                // An entry is used only when its stored configuration equals the current one and
                // its stored theme hash matches: 0 for a null theme, otherwise theme.hashCode().
                if (entry.b.equals(resources.configuration) &&
                    (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())
                ) {
                    result = entry.a
                } else {
                    // A stale entry is removed under the same lock, so the code below inflates a
                    // fresh list.
                    entries.remove(id)
                }
            }
        }
    }
    if (result == null) {
        // The TypedValue held by r1.n_2.a is created on first use and reused by later calls
        // instead of allocating one per call.
        val threadValue = r1.n_2.a
        var value = threadValue.get() as TypedValue?
        if (value == null) {
            value = TypedValue()
            threadValue.set(value)
        }
        // resolveRefs true makes getValue follow references to their final value before the type
        // is checked.
        resources.getValue(id, value, true)
        val type = value.type
        var inflated: ColorStateList? = null
        // color literals are left to the framework, everything else is inflated from XML
        if (type < 28 || type > 31) {
            // Types 28 to 31 are the TypedValue colour-integer range, so only resources outside
            // that range are opened as XML.
            val xml = resources.getXml(id)
            try {
                inflated = r1.c_2.a(resources, xml, theme)
            } catch (e: Exception) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
            }
        }
        // Only an inflated list is cached, together with the configuration from key.a and the
        // theme.
        if (inflated != null) {
            synchronized(r1.n_2.c) {
                val cache = r1.n_2.b
                var entries = cache.get(key) as SparseArray<Any?>?
                if (entries == null) {
                    entries = SparseArray()
                    cache.put(key, entries)
                }
                entries.append(id, r1.k(inflated, key.a.configuration, theme))
                result = inflated
            }
        } else {
            // Colour literals and failed inflations go to r1.j.b, and its result is returned
            // without being cached.
            result = r1.j.b(resources, id, theme)
        }
    }
    return result
}

/** Returns the instance of the first subclass that matches, or null when none does. */
fun findFirstObjectSubclass(type: v9.d_2): Any? {
    // An entry matches when its isCompanion is true, and entries are taken in the iteration order
    // of nestedClasses; the cast to v9.d_2 throws for an element of another type.
    val match = (type.nestedClasses as Iterable<*>).firstOrNull { (it as v9.d_2).isCompanion } as v9.d_2?
    return match?.objectInstance
}
