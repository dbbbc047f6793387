/*
 * Holds a set of helpers for the stage editor: binary searches over sorted spans in lists of p_2,
 * hit testing of rotated child views, color and theme lookups, text selection anchor choice, JSON
 * format guards, a suspend bridge for CompletableFuture, and Compose UI for dialogs, toolbars, the
 * waveform and the selection transform handles. Most helpers are independent pure functions. The
 * shared state is cachedCheckIcon, built on first use, and a per-thread DoubleArray that
 * isLightColor reuses. The composables read Hilt view models by collecting their flows, so they
 * recompose when those flows emit. User actions go back out through functions such as
 * onBackNavigation, createChoreography and duplicateFormation.
 */
package app.stage.ui

import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.Decoder
import io.realm.kotlin.UpdatePolicy
import io.github.sceneview.node.ViewNode
import io.github.sceneview.node.Node
import io.github.sceneview.loaders.ModelLoader
import com.alvatro.obnerel.R
import A7.MenuViewModel
import A7.duplicateFormation
import A7.onMenuEvent
import B7.ChoreographyNavigator
import app.stage.ChoreographyViewModel as ChoreographyViewModel2
import B7.EditorViewModel
import app.obnerel.closures.ClickActionHandler
import C7.editFormation
import D7.createChoreography
import F7.onNextClicked
import app.player.PlayerViewModel
import J7.canDeleteFormation
import J7.canDuplicateFormation
import M5.ScreenContent
import M5.findActivity
import app.choreo.ui.StageViewModel as SelectionViewModel
import O0.H_2
import O0.p_2
import app.crew.editor.RotatedRect
import app.handle.HandlePosition
import app.scene.LineHeightTextView
import T7.syncNodes
import T7.updateDancerNameNodes
import U7.ChoreographyViewModel
import U7.SaveDialogType
import app.choreography.ui2.CounterStepperContent
import ui.dialog.ButtonStyle
import ui.dialog.DialogButtonModel
import ui.dialog.DialogInputModel
import ui.dialog.Orientation
import ui.dialog.dialogSurface
import sheet.nameColorSheetContent
import app.ui.theme.AppTheme
import app.ui.theme.Sizes
import app.ui.theme.Spacing
import app.ui.theme.captionStyle
import app.ui.theme.colors.AppColors
import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.media.MediaMetadataRetriever
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewModelScope
import app.ui.ButtonIcon
import app.ui.ToggleIconContent
import app.ui.AudioWaveform.Companion.Waveform
import app.ui.dimens.HandleDimens
import com.google.android.filament.Engine
import com.alvatro.obnerel.domain.model.choreography.Choreography
import app.choreography.ui3.projectOnto
import app.choreography.ui3.rememberEditState
import obnerel.ui.support.SelectionCount
import obnerel.ui.support.simpleClickable
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realmcJNI
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.pow
import kotlin.math.sin
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.hilt.navigation.compose.hiltViewModel
import app.messages.MessageSink
import choreography.ui.CompactToolbarContent
import choreography.ui.RotationIndicator
import app.main.MainViewModel
import app.ui.helpers.AppIconButton
import app.ui.helpers.ComposeHelpers.Companion.calculateWindowSizeClasses
import app.stage.ui.FormationUi.Companion.resources as localResources

object ComposeHelper {

    /**
     * Binary search for the item whose half-open span [b, c) contains index. It assumes the list
     * is sorted by b and the spans do not overlap. For spans [0,5), [5,9), [12,20), index 7 hits
     * mid 1 and returns 1. Index 10 moves start to 2, then end to 1, and the method returns -3.
     */
    @JvmStatic
    fun findRangeIndexByEnd(index: Int, list: ArrayList<p_2>): Int {
        var start = 0
        // On an empty list end is -1, so the loop is skipped and the result is -1, which means
        // insertion point 0.
        var end = list.size - 1

        while (start <= end) {
            // An unsigned shift halves the sum correctly even if start + end passes Int.MAX_VALUE.
            val mid = (start + end) ushr 1

            val midVal = list[mid]
            // A positive cmp means the middle span lies wholly after index, so the search
            // continues in the left half. A negative cmp means the span ends at or before index.
            val cmp = when {
                midVal.b > index -> 1
                midVal.c <= index -> -1
                else -> 0
            }

            when {
                cmp < 0 -> start = mid + 1
                cmp > 0 -> end = mid - 1
                else -> return mid
            }
        }

        // A miss returns -(insertion point + 1), the same convention as
        // java.util.Collections.binarySearch, so the result is negative exactly when no span
        // contains index.
        return -(start + 1)
    }

    /**
     * Same search as findRangeIndexByEnd, but over the half-open span [d, e) of each item. A miss
     * again returns -(insertion point + 1).
     */
    @Suppress("ConvertTwoComparisonsToRangeCheck")
    @JvmStatic
    fun findRangeIndexByInt(value: Int, list: List<p_2>): Int {
        var low = 0
        var high = list.size - 1

        while (low <= high) {
            val mid = (low + high) ushr 1

            val midVal = list[mid]
            val cmp = when {
                midVal.d > value -> 1
                midVal.e <= value -> -1
                else -> 0
            }

            when {
                cmp < 0 -> low = mid + 1
                cmp > 0 -> high = mid - 1
                else -> return mid // 找到了索引
            }
        }
        // Here low is the first position whose span starts after value, so a caller can recover it
        // as -result - 1.
        return -(low + 1)
    }

    /**
     * Float variant over the spans [f, g). Values below the first span or past the last one are
     * clamped to the two ends instead of producing a negative result. With spans [0,1.5) and
     * [1.5,4), position 2.0 returns 1, and position 5.0 returns 1 from the clamp.
     */
    @JvmStatic
    fun findRangeIndexByFloat(list: List<p_2>, positionF: Float): Int {
        // Zero and negative positions map to the first item without searching.
        if (positionF <= 0f) return 0
        // The list must be non-empty once positionF is above zero, because last() throws on an
        // empty list.
        if (positionF >= list.last().g) return list.size - 1

        var left = 0
        var right = list.size - 1

        while (left <= right) {
            val mid = (left + right) ushr 1

            val midVal = list[mid]
            val cmp = when {
                midVal.f > positionF -> 1
                midVal.g <= positionF -> -1
                else -> 0
            }

            when {
                cmp < 0 -> left = mid + 1
                cmp > 0 -> right = mid - 1
                else -> {
                    return mid // Found the index
                }
            }
        }

        return -(left + 1) // Not found, return the insertion point
    }

    /**
     * Calls consumer on each non-empty item that starts before H_2.d(position). The walk begins at
     * the index findRangeIndexByEnd returns for H_2.e(position). It relies on the list being
     * sorted by b.
     */
    @JvmStatic
    fun forEachVisibleRange(
        list: ArrayList<p_2>,
        position: Long,
        consumer: (item: p_2) -> Unit,
    ) {
        // The start index comes from the span lookup, so items before it are never visited.
        var i = findRangeIndexByEnd(H_2.e(position), list)

        val size = list.size
        while (i < size) {
            val item = list[i]
            // Since items are sorted by b, the first item starting at or past the bound ends the
            // walk, and no later item is checked.
            if (item.b >= H_2.d(position)) break

            // Skip empty ranges.
            if (item.b != item.c) consumer(item)

            i++
        }
    }

    /**
     * Finds the child view in this ViewGroup that contains the given point.
     *
     * @param containerView The ViewGroup to search within.
     * @param pX The x-coordinate of the point.
     * @param pY The y-coordinate of the point.
     * @param slop           A margin of error to apply to the child's bounds.
     * @return The child view containing the point, or null if no such child is found.
     */
    @JvmStatic
    fun findChildContainingPoint(
        containerView: ViewGroup,
        pX: Float,
        pY: Float,
        slop: Int,
    ): View? {
        // Children are tested from last to first, so when hits overlap, the child drawn on top
        // wins.
        outer@ for (childViewIndex in containerView.childCount - 1 downTo 0) {
            val childView = containerView.getChildAt(childViewIndex)

            // View.x and View.y include the translation, so the center follows views that have
            // been moved by translation.
            val childCenterX = childView.x + childView.width / 2
            val childCenterY = childView.y + childView.height / 2
            // The slop is added on each side. A 100×40 child with slop 8 is tested as a 116×56
            // box.
            val padding = (slop * 2).toFloat()

            val childSize = Size(childView.width + padding, childView.height + padding)

            // View.rotation is in degrees, while RotatedRect takes radians.
            val childRect = RotatedRect(
                center = PointF(childCenterX, childCenterY),
                size = childSize,
                radians = Math.toRadians(childView.rotation.toDouble()).toFloat()
            )
            val point = PointF(pX, pY)

            val halfWidth = childSize.width / 2
            val halfHeight = childSize.height / 2
            val corners = listOf(
                PointF(-halfWidth, -halfHeight),
                PointF(halfWidth, -halfHeight),
                PointF(halfWidth, halfHeight),
                PointF(-halfWidth, halfHeight),
            )
            // Rotate the corners around the center of the child.
            val rotatedCorners = corners.map { corner ->
                val radians = childRect.radians.toDouble()
                // Each corner offset is rotated by the standard 2D rotation and then moved to the
                // child's center.
                PointF(
                    corner.x * cos(radians).toFloat() - corner.y * sin(radians).toFloat() + childRect.center.x,
                    corner.y * cos(radians).toFloat() + corner.x * sin(radians).toFloat() + childRect.center.y,
                )
            }
            // The two edge directions of the rotated rectangle, normalized.
            val axes = listOf(
                PointF(
                    rotatedCorners[1].x - rotatedCorners[0].x,
                    rotatedCorners[1].y - rotatedCorners[0].y
                ),
                PointF(
                    rotatedCorners[3].x - rotatedCorners[0].x,
                    rotatedCorners[3].y - rotatedCorners[0].y
                ),
            ).map { edge ->
                val length = hypot(edge.x, edge.y)
                // The edges are scaled to unit length, so the dot products below measure plain
                // distance along each edge.
                PointF(edge.x / length, edge.y / length)
            }

            for (axis in axes) {
                // This is the separating axis test. The point is projected onto the axis and
                // compared against the (min, max) pair that projectOnto gives for the rectangle on
                // the same axis.
                val (min, max) = projectOnto(childRect, axis)
                val projection = point.x * axis.x + point.y * axis.y
                // If the point falls outside the range on any axis, it cannot be inside the
                // rectangle, so the search moves on to the next child.
                if (projection < min || projection > max) {
                    continue@outer
                }
            }
            // The point lies within the range on both edge axes, which is enough for a rectangle.
            return childView
        }
        // No child, padded and rotated, contains the point.
        return null
    }

    /**
     * Method keys join name and descriptor directly, for example "foo" and "()V" give "foo()V".
     * Field keys put "#" between them, for example "count#I". Any other subtype throws
     * NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun toSignatureKey(d: FormationUi): W9.t_2 {
        return when (d) {
            is metadata.signature.MethodSignature -> {
                W9.t_2(d.name + d.desc)
            }

            is metadata.signature.FieldSignature -> {
                W9.t_2(d.name + "#" + d.desc)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Filled by getCheckIcon on its first call. It is a public mutable field, so setting it back
     * to null makes the next call build the icon again.
     */
    @JvmField
    var cachedCheckIcon: ImageVector? = null

    /**
     * Builds a 24 by 24 rounded check mark as a single black-filled path in a 24-unit viewport,
     * then returns the cached instance on later calls.
     */
    @JvmStatic
    fun getCheckIcon(): ImageVector {
        cachedCheckIcon?.let { return it }
        val builder = ImageVector.Builder(
            name = "Rounded.Check",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        )
        val fill = SolidColor(Color.Black)
        val path = PathBuilder()
        path.moveTo(9.0f, 16.17f)
        path.lineTo(5.53f, 12.7f)
        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
        path.lineToRelative(4.18f, 4.18f)
        path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
        path.lineTo(20.29f, 7.71f)
        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
        path.lineTo(9.0f, 16.17f)
        path.close()
        builder.addPath(pathData = path.nodes, fill = fill)
        // The built vector is stored before it is returned, so every later call returns this same
        // ImageVector.
        return builder.build().also { cachedCheckIcon = it }
    }

    /**
     * Resolves a theme attribute to a color int. If a.a_2.Q gives no value, defaultValue is
     * returned. Otherwise a nonzero resourceId is loaded through ContextCompat, which handles
     * color resources and selectors, and an id of 0 means the raw data field already holds the
     * color.
     */
    @ColorInt
    @JvmStatic
    fun resolveThemeColor(context: Context, @AttrRes attr: Int, defaultValue: Int): Int {
        return a.a_2.Q(context, attr)?.let {
            // Android never assigns resource id 0, so 0 marks an inline value, not a reference.
            if (it.resourceId != 0) {
                ContextCompat.getColor(context, it.resourceId)
            } else it.data
        } ?: defaultValue
    }

    /**
     * Same resolution as resolveThemeColor, but the lookup gets the view's context and class name,
     * and there is no default value for a missing attribute.
     */
    @ColorInt
    @JvmStatic
    fun resolveViewThemeColor(view: View, @AttrRes attr: Int): Int {
        val context = view.context
        val typedValue = a.a_2.S(attr, view.context, view.javaClass.canonicalName)
        return if (typedValue.resourceId != 0) {
            ContextCompat.getColor(context, typedValue.resourceId)
        } else {
            typedValue.data
        }
    }

    /**
     * Back handling for the choreography screen. If the view model holds a choreography that
     * differs from choreographyVm.choreography, the save dialog is shown and the screen stays.
     * Otherwise the stored choreography is reloaded and the activity is closed.
     */
    @JvmStatic
    fun onBackNavigation(
        viewModel: ChoreographyViewModel,
        choreographyVm: ChoreographyViewModel2,
        activity: Activity?,
    ) {
        val choreography: Choreography? = choreographyVm.getChoreography()

        // The comparison uses equals. A null result from getChoreography() always takes the
        // leaving branch.
        if (choreography != null && choreography != choreographyVm.choreography) {
            viewModel.showSaveDialog(SaveDialogType.NEW_CHOREOGRAPHY_SAVE)
        } else {
            // The reload runs on viewModelScope, so it is not tied to the composition that is
            // being left.
            choreographyVm.viewModelScope.launch {
                choreographyVm.getChoreography()?.let { choreographyVm.loadChoreography(it) }
            }
            // finish() is called right away and does not wait for the launched load. A null
            // activity skips it.
            activity?.finish()
        }
    }

    /**
     * True when the lookup s(fqName) on the annotation holder returns any value.
     */
    @JvmStatic
    fun containsAnnotation(annotations: F9.h_2, fqName: da.c_2): Boolean =
        annotations.s(fqName) != null

    /**
     * Linear scan that returns the first annotation whose a() equals fqName, or null when none
     * matches. Each element is cast to F9.b_2.
     */
    @JvmStatic
    fun findAnnotation(annotations: F9.h_2, fqName: da.c_2): F9.b_2? {
        for (annotation in annotations) {
            if ((annotation as F9.b_2).a() == fqName) return annotation
        }
        return null
    }

    /**
     * Kotlin infix calls of equal precedence are applied left to right, so this shifts first and
     * then keeps the low five bits. For value 108 and offset 2: 108 shr 2 = 27, and 27 and 31 =
     * 27.
     */
    @JvmStatic
    fun extractBits(value: Int, offset: Int): Int = value shr offset and 0x1F

    /** Adds all arguments to this list at the given index, in order. */
    @JvmStatic
    fun O8.t_2.addAllWithPolicy(
        index: Int,
        elements: Collection<*>,
        updatePolicy: UpdatePolicy,
        cache: MutableMap<Any?, Any?>,
    ): Boolean {
        // Each element is inserted at the next position after the previous one, so the given order
        // is kept. With index 2 and [x, y], x lands at 2 and y at 3. The same cache map is shared
        // by all the inserts.
        var at = index
        var changed = false
        for (e in elements) {
            s(at, e, updatePolicy, cache)
            changed = true
            at++
        }
        // The result is true exactly when the collection had at least one element.
        return changed
    }

    /** Adds all elements of the given collection to this list at the given index preserving the order of given collection. */
    @JvmStatic
    fun O8.t_2.addAll(index: Int, collection: Collection<*>): Boolean {
        // Passes UpdatePolicy.ALL and a new LinkedHashMap on each call, so no cache entries are
        // shared between separate addAll calls.
        return p(index, collection, UpdatePolicy.ALL, LinkedHashMap<Any?, Any?>())
    }

    /**
     * Decides lightness from the CIE Y (relative luminance) of the RGB channels, with the
     * threshold at 50 on a 0 to 100 scale. Alpha is ignored.
     */
    @JvmStatic
    fun isLightColor(@ColorInt color: Int): Boolean {
        // The int 0, which is fully transparent black, is treated as dark without any computation.
        if (color == 0) return false
        @Suppress("UNCHECKED_CAST")
        val tempArray = s1.a_2.a as ThreadLocal<DoubleArray?>
        var xyz = tempArray.get()
        if (xyz == null) {
            xyz = DoubleArray(3)
            tempArray.set(xyz)
        }
        val red = android.graphics.Color.red(color)
        val green = android.graphics.Color.green(color)
        val blue = android.graphics.Color.blue(color)
        rgbToXyz(red, green, blue, xyz)
        val luminance = xyz[1]
        // White gives Y = 100 and so is light. Pure green gives 71.5, which is light. Pure red
        // gives 21.3, which is dark. Mid gray 128 linearizes to about 0.216 and gives 21.6, so it
        // counts as dark too.
        return luminance / 100 > 0.5
    }

    /**
     * Converts 8-bit sRGB channels to CIE XYZ using the standard sRGB (D65) matrix. It writes into
     * the caller's array of length 3 instead of returning a new one.
     */
    private fun rgbToXyz(red: Int, green: Int, blue: Int, outXyz: DoubleArray) {
        if (outXyz.size != 3) {
            throw IllegalArgumentException("outXyz must have a length of 3.")
        }

        // Normalize the RGB values to the range [0, 1]
        val rNorm = red / 255.0
        val gNorm = green / 255.0
        val bNorm = blue / 255.0

        // Linearize the RGB values
        val rLinear: Double = linearize(rNorm)
        val gLinear: Double = linearize(gNorm)
        val bLinear: Double = linearize(bNorm)

        // Convert the linear values to XYZ
        val x = 0.4124 * rLinear + 0.3576 * gLinear + 0.1805 * bLinear
        val y = 0.2126 * rLinear + 0.7152 * gLinear + 0.0722 * bLinear
        val z = 0.0193 * rLinear + 0.1192 * gLinear + 0.9505 * bLinear

        // The results are scaled to the 0 to 100 range, which is why isLightColor divides Y by 100
        // again.
        outXyz[0] = x * 100
        outXyz[1] = y * 100
        outXyz[2] = z * 100
    }

    /**
     * Inverse sRGB transfer curve. Values below 0.04045 follow the straight segment, so 0.02
     * becomes about 0.00155. Larger values follow the 2.4 power curve, so 1.0 stays 1.0.
     */
    private fun linearize(value: Double): Double {
        return if (value < 0.04045) value / 12.92 else ((value + 0.055) / 1.055).pow(2.4)
    }

    /**
     * Checks if the character at a specific index in a String is an ASCII uppercase letter.
     * @return True if the character is an uppercase letter, false otherwise.
     */
    @JvmStatic
    fun isUpperCaseAt(index: Int, s: String): Boolean = s[index] in 'A'..'Z'

    /** Composites [color], with its alpha scaled by [scale], over [background]. */
    @ColorInt
    @JvmStatic
    fun withScaledAlpha(@ColorInt background: Int, @ColorInt color: Int, scale: Float): Int {
        // The scaled alpha is rounded to the nearest int. For example, alpha 200 with scale 0.5
        // becomes 100. The color with that alpha is then passed to s1.a_2.b together with
        // background.
        val newAlpha = Math.round(android.graphics.Color.alpha(color) * scale)
        return s1.a_2.b(s1.a_2.d(color, newAlpha), background)
    }

    /**
     * quantity selects the plural form under the current locale's rules, and args fill the format
     * placeholders. Resources come from the composition through localResources().
     */
    @Composable
    @JvmStatic
    fun getPluralString(@PluralsRes resId: Int, quantity: Int, vararg args: Any): String =
        localResources().getQuantityString(resId, quantity, *args)

    /**
     * Removes the first element equal to element by erasing its index through the native Realm
     * list pointer. Returns false and changes nothing when the element is absent.
     */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    @JvmStatic
    fun removeElement(list: O8.t_2, element: Any?): Boolean {
        // indexOf uses equals and stops at the first match, so duplicates after it stay in the
        // list.
        val index = list.indexOf(element)
        if (index == -1) return false
        val pointer = list.a()
        // The erase goes straight to the native list at the position indexOf returned.
        realmcJNI.realm_list_erase((pointer as LongPointerWrapper).ptr, index.toLong())
        return true
    }

    /**
     * Each edge is rounded on its own, half up. Rect(0.5, 1.4, 10.5, 2.6) becomes IntRect(1, 1,
     * 11, 3), so the width or height can differ by one from a rounded size.
     */
    @JvmStatic
    fun roundToIntRect(rect: Rect): IntRect = IntRect(
        Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom)
    )

    @Composable
    @JvmStatic
    fun getStringResource(@StringRes resId: Int): String = localResources().getString(resId)

    /**
     * Formatted overload: args fill the placeholders of the string resource, in order.
     */
    @Composable
    @JvmStatic
    fun getStringResource(@StringRes resId: Int, vararg args: Any): String =
        localResources().getString(resId, *args)

    /**
     * Both indicator colors are transparent, so the field shows no underline. The container color
     * is the same whether focused or not.
     */
    @Composable
    @JvmStatic
    fun textFieldColors(containerColor: Color = AppColors.highlight): TextFieldColors =
        TextFieldDefaults.colors(
            focusedTextColor = AppColors.textPrimary,
            unfocusedTextColor = AppColors.textPrimary,
            disabledTextColor = AppColors.textDisabled,
            focusedContainerColor = containerColor,
            unfocusedContainerColor = containerColor,
            cursorColor = AppColors.textPrimary,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            focusedPlaceholderColor = AppTheme.colors.placeholder,
            unfocusedPlaceholderColor = AppTheme.colors.placeholder,
        )

    /**
     * Unpacks two Longs, each holding a pair of 32-bit ints: the high half is x or width, the low
     * half is y or height. Position (10, 20) with dimension (100, 50) gives IntRect(10, 20, 110,
     * 70).
     */
    @JvmStatic
    fun rectFromLongs(packedPosition: Long, packedDimension: Long): IntRect {
        val left = (packedPosition shr 32).toInt()
        // toInt() keeps the low 32 bits as two's complement, so a negative coordinate packed into
        // the low half comes back negative.
        val top = (packedPosition and 0xFFFFFFFFL).toInt()
        return IntRect(
            left,
            top,
            (packedDimension shr 32).toInt() + left,
            (packedDimension and 0xFFFFFFFFL).toInt() + top
        )
    }

    /**
     * Only A to Z are lowered, regardless of locale, so "ÉCOLE" becomes "École". The length never
     * changes, which is why the builder is sized to it up front.
     */
    @JvmStatic
    fun String.lowerCaseAscii(): String = buildString(length) {
        for (c in this@lowerCaseAscii) {
            append(if (c in 'A'..'Z') c.lowercaseChar() else c)
        }
    }

    /**
     * Upper-cases the first character if it is an ASCII lowercase letter.
     */
    @JvmStatic
    fun String.cap1st(): String = if (this.isNotEmpty() && this[0] in 'a'..'z') {
        // "choreo" becomes "Choreo". Strings that are empty or start with anything other than a to
        // z, such as "éa", are returned as the same instance.
        StringBuilder(this.length).append(this[0].uppercaseChar())
            .append(this, 1, this.length)
            .toString()
    } else this

    /** Returns a copy of [anchor] moved to [index]. */
    @JvmStatic
    fun createRangeAt(anchor: M.l_2, layout: I4.b_2, index: Int): M.l_2 =
        M.l_2((layout.e as O0.F_2).a(index), index, anchor.c)

    /**
     * Both anchors are built by selectionAnchor with the same crossed flag, and that flag, set
     * when layout.j() equals 1, is also stored in the returned M.m_2.
     */
    @JvmStatic
    fun adjustSelection(layout: F0.o_2, adjustment: M.i_2): M.m_2 {
        val handlesCrossed = layout.j() == 1
        val info = layout.G as I4.b_2
        return M.m_2(
            selectionAnchor(info, handlesCrossed, true, adjustment),
            selectionAnchor(info, handlesCrossed, false, adjustment),
            handlesCrossed
        )
    }

    /**
     * Chooses the anchor for the handle being dragged, which is the start handle when layout.A is
     * true. If previous.c is not 1, the offset did not move, or the drag changed lines, it falls
     * back to the adjusted anchor or keeps previous. Otherwise, while the selection grows, it
     * snaps through the adjusted anchor only if the old anchor sits at either end of the packed
     * pair from textLayout.k. While it shrinks, it uses the raw offset.
     */
    @JvmStatic
    fun updateAnchor(layout: F0.o_2, info: I4.b_2, previous: M.l_2): M.l_2 {
        val isStartHandle = layout.A
        val rawEnd = info.c
        val rawStart = info.b
        val currentOffset = if (isStartHandle) rawStart else rawEnd
        // Both values are lazy so the line lookup and the M.o_2 computation run only on the
        // branches that read them. NONE skips locking, because the lazies never leave this call.
        val currentLine = lazy(LazyThreadSafetyMode.NONE, M.p_2(info, currentOffset))
        val otherOffset = if (isStartHandle) rawEnd else rawStart
        val adjustedAnchor = lazy(
            LazyThreadSafetyMode.NONE,
            M.o_2(info, currentOffset, otherOffset, layout, currentLine)
        )
        // When previous.c is any value other than 1L, the adjusted anchor is used at once without
        // the checks below.
        if (1L != previous.c) {
            return adjustedAnchor.value as M.l_2
        }
        val previousOffset = info.d
        // An unmoved offset keeps the previous anchor as it is.
        if (currentOffset == previousOffset) {
            return previous
        }
        val textLayout = info.e as O0.F_2
        val previousLine = textLayout.e(previousOffset)
        // When the line has changed, the word-level reasoning below does not apply, so the
        // adjusted anchor is used.
        if ((currentLine.value as Number).toInt() != previousLine) {
            return adjustedAnchor.value as M.l_2
        }
        val anchorOffset = previous.b
        val wordBoundary = textLayout.k(anchorOffset)
        val crossed = rawStart > rawEnd
        // Growth depends on which handle moves and whether the handles are crossed. An uncrossed
        // start handle moving from 10 to 7 is growing, and so is an uncrossed end handle moving
        // from 10 to 12. Crossing reverses both cases.
        val expanding = if (isStartHandle xor crossed) {
            currentOffset < previousOffset
        } else {
            currentOffset > previousOffset
        }
        // && binds tighter than ||, so this reads previousOffset == -1 || (offset moved &&
        // growing).
        return if (previousOffset == -1 || currentOffset != previousOffset && expanding) {
            if (anchorOffset != (wordBoundary shr 32).toInt() &&
                anchorOffset != (wordBoundary and 0xFFFFFFFFL).toInt()
            ) {
                info.a(currentOffset)
            } else {
                adjustedAnchor.value as M.l_2
            }
        } else {
            info.a(currentOffset)
        }
    }

    /**
     * Asks adjustment for a packed range around the start or end offset, takes one half of it, and
     * turns that offset into an anchor through info.a.
     */
    @JvmStatic
    fun selectionAnchor(
        info: I4.b_2,
        handlesCrossed: Boolean,
        isStart: Boolean,
        adjustment: M.i_2,
    ): M.l_2 {
        val range = adjustment.a(info, if (isStart) info.b else info.c)
        // Uncrossed, the start handle takes the high 32 bits and the end handle the low 32 bits.
        // Crossed handles swap the halves.
        val offset = if (handlesCrossed xor isStart) {
            range shr 32
        } else {
            range and 0xFFFFFFFFL
        }
        return info.a(offset.toInt())
    }

    @JvmStatic
    fun checkJsonEncoder(encoder: Encoder) {
        // Only a JsonEncoder passes. Anything else throws IllegalStateException naming its class.
        if ((encoder as? JsonEncoder) == null) {
            throw IllegalStateException(
                "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " +
                    encoder::class
            )
        }
    }

    /**
     * Returns the same decoder cast to JsonDecoder. Any other decoder causes an
     * IllegalStateException whose message names its class.
     */
    @JvmStatic
    fun asJsonDecoder(decoder: Decoder): JsonDecoder {
        return decoder as? JsonDecoder
            ?: throw IllegalStateException(
                "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " +
                    decoder::class
            )
    }

    /**
     * Maps a view's visibility to an int code: VISIBLE gives 2, INVISIBLE gives 4, GONE gives 3.
     * Any other value throws IllegalArgumentException.
     */
    @JvmStatic
    val View.visibilityCode: Int
        get() {
            // A VISIBLE view at alpha exactly 0 reports the INVISIBLE code 4. Any nonzero alpha,
            // even 0.01, still reports 2.
            return if (alpha == 0f && visibility == View.VISIBLE) {
                4
            } else {
                when (visibility) {
                    View.VISIBLE -> 2
                    View.INVISIBLE -> 4
                    View.GONE -> 3
                    else -> throw IllegalArgumentException("Unknown visibility $visibility")
                }
            }
        }

    /**
     * Suspends until the future completes and returns its value. toCompletableFuture() on a
     * CompletableFuture returns the same object.
     */
    @JvmStatic
    suspend fun awaitFuture(future: CompletableFuture<Any?>): Any? {
        val completableFuture = future.toCompletableFuture()
        // Fast path: a finished future is read directly, without suspending.
        if (completableFuture.isDone) {
            try {
                return completableFuture.get()
            } catch (e: ExecutionException) {
                // The ExecutionException wrapper is removed, so callers see the exception the
                // future actually failed with.
                throw e.cause ?: e
            }
        }
        // The handler holds the continuation and is registered with future.handle. Completion of
        // the future then goes through it.
        return suspendCancellableCoroutine { cont ->
            val handler = Ra.a_2<Any?>()
            handler.cont = cont
            future.handle(handler)
            // Cancelling the coroutine cancels the future without interrupting it, and removes the
            // handler's reference to the continuation.
            cont.invokeOnCancellation {
                completableFuture.cancel(false)
                handler.cont = null
            }
        }
    }

    /**
     * T.a_2.a(this, 2) is checked before T.a_2.a(this, 1), so 900f wins if both hold. An int that
     * matches neither gives 0f.
     */
    @JvmStatic
    val Int.dimensionForSize: Float
        get() = if (T.a_2.a(this, 2)) 900f else if (T.a_2.a(this, 1)) 480f else 0f

    /**
     * Renders text into an Android TextView, turns that view into a renderable by suspending on
     * its build future, and attaches it to a ViewNode under parent.
     */
    @JvmStatic
    suspend fun createTextNode(
        context: Context,
        engine: Engine,
        parent: com.google.ar.sceneform.rendering.F_2?,
        materialLoader: ModelLoader,
        height: Float,
        text: String,
    ): ViewNode? {
        // With no parent, nothing is built and null is returned.
        if (parent == null) {
            return null
        }
        val textView = LineHeightTextView(context, null, 0)
        textView.text = text
        textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        textView.setTextColor(ContextCompat.getColor(context, R.color.stage_label_text))
        textView.typeface = ResourcesCompat.getFont(context, R.font.nunito)
        textView.textSize = 16.0f
        textView.setBackgroundColor(0)
        // A MeasureSpec of 0 is UNSPECIFIED, so the text measures at its natural size before the
        // fixed layout call.
        textView.measure(0, 0)
        textView.layout(0, 0, 10, 5)
        val builder = com.google.ar.sceneform.rendering.K_2.b()
        builder.e = textView
        builder.b = context
        builder.a = textView
        // The renderable build is asynchronous. awaitFuture suspends here, and failures of the
        // future are thrown from this call.
        val future = builder.a(engine)
        val renderable = awaitFuture(future) as com.google.ar.sceneform.rendering.K_2
        val node = ViewNode(engine, materialLoader, parent)
        node.N(renderable)
        node.J = true
        Node.I(node, y8.b_2(0.0f, height, 0.0f, 5), y8.b_2(-0.2f, 0.2f, 1.0f), 26)
        return node
    }

    /**
     * Dialog that collects a name and hands it to createChoreography. Cancel only dismisses the
     * dialog through viewModel.
     */
    @Composable
    @JvmStatic
    fun NewChoreographyDialog(
        navigator: ChoreographyNavigator,
        viewModel: ChoreographyViewModel = hiltViewModel(),
        choreographyVm: ChoreographyViewModel2 = hiltViewModel(),
        musicViewModel: PlayerViewModel? = null, // not created through the component yet; createChoreography does not read it
        editorViewModel: EditorViewModel = hiltViewModel(),
    ) {
        val nameState = remember { mutableStateOf("") }
        dialogSurface(
            modifier = Modifier
                .widthIn(max = 500.dp)
                .heightIn(max = 300.dp)
                .wrapContentHeight(),
            title = getStringResource(R.string.new_choreography_title),
            input = DialogInputModel(nameState.value, getStringResource(R.string.choreography_name_hint)) {
                // An edit that would go over the limit is dropped completely, so pasting long text
                // keeps the old value and is not cut down to fit.
                if (it.length <= 26) nameState.value = it // at most 26 characters, as the home rename
            },
            orientation = Orientation.HORIZONTAL,
            buttonStyle = ButtonStyle.DIVIDER,
            buttons = listOf(
                DialogButtonModel(
                    text = getStringResource(R.string.cancel_button),
                    textColor = AppTheme.colors.secondary,
                    action = { viewModel.dismissDialog() },
                ),
                DialogButtonModel(
                    text = getStringResource(R.string.create_button),
                    textColor = AppTheme.colors.primary,
                    isEnabled = nameState.value.isNotEmpty(),
                    action = {
                        createChoreography(
                            choreographyVm, musicViewModel, editorViewModel, navigator, viewModel, nameState.value
                        )
                    },
                ),
            ),
        )
    }

    /**
     * The sheet opens fully expanded, since the partially expanded state is skipped. Its width is
     * capped at 450 dp.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun EditSheet(
        name: String,
        color: Color?,
        onNameChange: (String) -> Unit,
        onColorChange: (Color) -> Unit,
        onDismiss: () -> Unit,
    ) {
        val editState = rememberEditState()
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            sheetMaxWidth = 450.dp,
            containerColor = AppTheme.colors.sheetBackground,
        ) {
            // nameColorSheetContent returns a content lambda that is invoked at once with the
            // sheet's column scope. Note that its color callback comes before its name callback.
            nameColorSheetContent(name, color, onColorChange, onNameChange, editState).invoke(this)
        }
    }

    /**
     * Keeps the text nodes above dancers in step with the dancer map, through
     * updateDancerNameNodes.
     */
    @Composable
    @JvmStatic
    fun DancerNameNodes(
        engine: Engine,
        parent: com.google.ar.sceneform.rendering.F_2?,
        materialLoader: ModelLoader,
        nodes: e0.t_2<*, *>,
        dancerNameNodes: e0.t_2<*, *>,
        viewModel: ChoreographyViewModel2 = hiltViewModel(),
    ) {
        val context = LocalContext.current
        // The effect restarts, cancelling any run in progress, whenever parent changes or
        // dancerMap emits an unequal value.
        LaunchedEffect(parent, viewModel.dancerMap.collectAsState().value) {
            updateDancerNameNodes(viewModel, context, engine, parent, materialLoader, dancerNameNodes, nodes)
        }
    }

    /**
     * Starts syncNodes for the lifetime of this composable.
     */
    @Composable
    @JvmStatic
    fun NodeSync(
        nodes: e0.t_2<*, *>,
        viewModel: ChoreographyViewModel2 = hiltViewModel(),
    ) {
        // The Unit key means it runs once when entering composition. Later changes to nodes or
        // viewModel do not restart it.
        LaunchedEffect(Unit) {
            syncNodes(viewModel, nodes)
        }
    }

    /**
     * A row of three equal-width buttons: duplicate, delete and edit. Below it sits the formation
     * config dialog that the edit button opens.
     */
    @Composable
    @JvmStatic
    fun FormationToolbar(
        modifier: Modifier = Modifier,
        musicViewModel: PlayerViewModel = hiltViewModel(),
        choreographyVm: ChoreographyViewModel2 = hiltViewModel(),
        viewModel: ChoreographyViewModel = hiltViewModel(),
        formationViewModel: MessageSink = hiltViewModel(),
    ) {
        val hapticFeedback = LocalHapticFeedback.current
        val context = LocalContext.current
        Row(
            modifier = modifier
                .height(40.dp)
                .padding(1.dp)
                .background(AppTheme.colors.accent, MaterialTheme.shapes.small)
                .padding(horizontal = Spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // derivedStateOf re-evaluates only when the snapshot state read by
            // canDuplicateFormation changes. remember has no key, so the first choreographyVm
            // stays captured.
            val canDuplicate = remember { derivedStateOf { canDuplicateFormation(choreographyVm) } }
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .simpleClickable(canDuplicate.value) {
                        duplicateFormation(choreographyVm, formationViewModel, musicViewModel, context)
                    },
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_duplicate_formation),
                    contentDescription = "Duplicate formation button",
                    modifier = Modifier
                        .size(Sizes.iconSize)
                        .alpha(if (canDuplicate.value) 1.0f else 0.3f),
                    colorFilter = ColorFilter.tint(AppColors.highlight),
                )
            }

            val canDelete = remember { derivedStateOf { canDeleteFormation(choreographyVm) } }
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .simpleClickable(canDelete.value) {
                        // Delete is handled by ClickActionHandler with the haptic feedback and
                        // both view models. The click is blocked by simpleClickable while
                        // canDelete is false.
                        ClickActionHandler(hapticFeedback, choreographyVm, musicViewModel, 5).invoke()
                    },
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_delete),
                    contentDescription = "Delete formation button",
                    modifier = Modifier
                        .size(Sizes.iconSize)
                        .alpha(if (canDelete.value) 1.0f else 0.3f),
                    colorFilter = ColorFilter.tint(AppColors.highlight),
                )
            }

            // The edit button is always clickable and is never dimmed.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .simpleClickable(true) {
                        editFormation(hapticFeedback, viewModel)
                    },
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_edit),
                    contentDescription = "Edit formation button",
                    modifier = Modifier.size(Sizes.iconSize),
                    colorFilter = ColorFilter.tint(AppColors.highlight),
                )
            }
        }
        // The edit button's dialog on the current formation; a save is one undo step.
        if (viewModel.isFormationEditorShown.collectAsState().value) {
            val index = musicViewModel.selectedFormationFlow.collectAsState().value
            val formations = choreographyVm.formations.collectAsState().value
            // The selected index can point past the list, for example after formations shrink. The
            // range check skips the dialog in that case instead of indexing out of bounds.
            if (index in formations.indices) {
                app.formation.ui2.FormationUtils.showFormationConfig(
                    index,
                    formations[index].toSnapshot(),
                    { position, formation -> choreographyVm.setFormation(position, formation, true) },
                    { viewModel.hideFormationEditor() },
                )
            }
        }
    }

    /**
     * Top bar with back, a Continue action and a centered title area. Continue is enabled when the
     * main UI state is active or the first formation has dancers.
     */
    @Composable
    @JvmStatic
    fun ChoreographyTopBar(
        choreographyVm: ChoreographyViewModel2 = hiltViewModel(),
        viewModel: ChoreographyViewModel = hiltViewModel(),
        editorViewModel: EditorViewModel = hiltViewModel(),
        toolbarViewModel: MainViewModel = hiltViewModel(),
    ) {
        val activity = findActivity(LocalContext.current)
        // The system back gesture and the on-screen arrow both call onBackNavigation, so they
        // behave the same way.
        BackHandler(enabled = true) {
            onBackNavigation(viewModel, choreographyVm, activity)
        }
        val hapticFeedback = LocalHapticFeedback.current
        Box(Modifier, contentAlignment = Alignment.Center) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(horizontal = 20.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AppIconButton(
                    icon = FormationUi.arrowBackIosNewIcon(),
                    onClick = { onBackNavigation(viewModel, choreographyVm, activity) },
                )
                // This reads index 0, so formations must not be empty while the bar is shown.
                val hasDancers = !choreographyVm.formations.collectAsState().value[0].dancerDict.isEmpty()
                // Either condition is enough. An active state enables Continue even with no
                // dancers.
                val isEnabled = toolbarViewModel.uiState.collectAsState().value.isActive || hasDancers
                val nextModifier = Modifier.height(30.dp)
                Box(
                    modifier = if (isEnabled) {
                        nextModifier.then(
                            Modifier.simpleClickable(true) {
                                hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                                onNextClicked(editorViewModel, viewModel)
                            }
                        )
                    } else {
                        // When disabled, the box keeps its height but gets no click handler, and
                        // the text is drawn at half alpha.
                        nextModifier.then(Modifier)
                    },
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    Text(
                        text = getStringResource(R.string.continue_button),
                        color = if (isEnabled) {
                            AppTheme.colors.primary
                        } else {
                            AppTheme.colors.onSurface.copy(alpha = 0.5f)
                        },
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(horizontal = 100.dp),
                contentAlignment = Alignment.Center,
            ) {
                // When there is no Activity, sizeClasses is null and the centered area stays
                // empty.
                val sizeClasses = findActivity(LocalContext.current)?.let { calculateWindowSizeClasses(it) }
                if (sizeClasses != null) {
                    if (T.a_2.a((sizeClasses.second as T.a_2).v, 0)) {
                        CompactToolbarContent()
                    } else {
                        Text(
                            text = getStringResource(R.string.new_choreography_hint),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = captionStyle(),
                        )
                    }
                }
            }
        }
    }

    /**
     * Fixed 100 by 40 dp surface around the counter stepper content. The value is held by the
     * caller and changed only through the two callbacks.
     */
    @Composable
    @JvmStatic
    fun ValueStepper(
        value: Int,
        minValue: Int,
        maxValue: Int,
        decrementIcon: Int?,
        incrementIcon: Int?,
        enabled: Boolean,
        contentDescription: String,
        onValueChange: (Int) -> Unit,
        onValueChangeFinished: (Int) -> Unit,
    ) {
        Surface(
            modifier = Modifier
                .height(40.dp)
                .width(100.dp),
            shape = RoundedCornerShape(15),
            color = AppTheme.colors.surface,
        ) {
            // CounterStepperContent takes its arguments in its own order, with
            // onValueChangeFinished before onValueChange. It returns a composable that is invoked
            // here.
            CounterStepperContent(
                decrementIcon, enabled, value, incrementIcon, contentDescription,
                minValue, maxValue, onValueChangeFinished, onValueChange
            )()
        }
    }

    /**
     * Circular button whose filled or outline look follows selected. Disabled states use half
     * alpha for content and container.
     */
    @Composable
    @JvmStatic
    fun ToggleIconButton(
        icon: ButtonIcon,
        selected: Boolean,
        enabled: Boolean,
        description: String,
        onClick: () -> Unit,
    ) {
        val size = Sizes.buttonSize
        // The outline dims to 0.3 alpha when disabled, while the rest of the button uses 0.5.
        val border = BorderStroke(
            1.dp,
            SolidColor(AppTheme.colors.outline.copy(alpha = if (enabled) 1.0f else 0.3f))
        )
        val colors = if (selected) {
            ButtonDefaults.buttonColors(
                containerColor = AppTheme.colors.accent,
                contentColor = Color.White,
                disabledContainerColor = AppTheme.colors.accent.copy(alpha = 0.5f),
                disabledContentColor = Color.White.copy(alpha = 0.5f),
            )
        } else {
            ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = AppTheme.colors.outline,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = AppTheme.colors.outline.copy(alpha = 0.5f),
            )
        }
        // Zero content padding lets the icon center in the full fixed-size circle.
        Button(
            onClick = onClick,
            modifier = Modifier.size(size),
            enabled = enabled,
            shape = CircleShape,
            colors = colors,
            border = border,
            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
        ) {
            ToggleIconContent(icon, enabled, description)
        }
    }

    /**
     * Draws the audio amplitudes across the track's length, clipped to the width of the last
     * formation marker.
     */
    @Composable
    @JvmStatic
    fun MusicWaveform(viewModel: PlayerViewModel = hiltViewModel()) {
        val density = LocalDensity.current
        val amplitudes = viewModel.pathPointsFlow.collectAsState().value
        // Without amplitudes nothing is drawn, and the media file is not opened.
        if (amplitudes.isEmpty()) {
            return
        }
        // The value is read without collecting it, so a change of uri alone does not cause a
        // recomposition here.
        val uri = viewModel.uriStateFlow.value
        var durationMs = 0L
        if (uri != null) {
            val repository = viewModel.fileRepo
            // Any failure leaves durationMs at 0, including a missing duration key, where !!
            // throws inside the try. The retriever is released in every case.
            try {
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(repository.context, uri)
                    val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
                    val parsed = duration.toLong()
                    durationMs = parsed
                } finally {
                    retriever.release()
                }
            } catch (e: Exception) {
            }
        }
        val markers = viewModel.formationOffsetsFlow.collectAsState().value
        val pixelsPerSecond = viewModel.pixelsPerBeatFlow.collectAsState().value
        // Long division truncates to whole seconds before scaling. 95,400 ms at 20 px per second
        // and density 2 gives 95 × 20 / 2 = 950 dp.
        val waveformWidth = remember(durationMs, pixelsPerSecond) {
            Dp(durationMs / 1000 * pixelsPerSecond / density.density)
        }
        // The last marker is in pixels and is turned into dp. With no markers the box is 0 wide
        // and shows nothing.
        val contentWidth = remember(durationMs, markers, pixelsPerSecond) {
            Dp(if (markers.isEmpty()) 0f else markers.last().toFloat() / density.density)
        }
        // The waveform may be wider than this box, since its width is unbounded. It is
        // start-aligned and clipped, so a last marker at 1200 px with density 2 shows the first
        // 600 dp of a 950 dp waveform.
        Box(
            modifier = Modifier
                .width(contentWidth)
                .clip(RectangleShape),
            contentAlignment = Alignment.TopCenter,
        ) {
            // clearAndSetSemantics with an empty block removes the waveform from the accessibility
            // tree.
            Waveform(
                modifier = Modifier
                    .padding(vertical = 3.dp)
                    .wrapContentWidth(Alignment.Start, unbounded = true)
                    .width(waveformWidth)
                    .fillMaxHeight()
                    .clearAndSetSemantics { },
                barBrush = SolidColor(AppColors.waveform.copy(alpha = 0.5f)),
                barWidth = 0.1.dp,
                barCorner = 1.dp,
                barSpacing = 1.dp,
                amplitudes = amplitudes,
            )
        }
    }

    /**
     * Fills the screen through ScreenContent with no first argument, and the content calls
     * onMenuEvent with the menu view model.
     */
    @Composable
    @JvmStatic
    fun MenuScreen(viewModel: MenuViewModel = hiltViewModel()) {
        ScreenContent(null) {
            onMenuEvent(viewModel)
        }
    }

    /**
     * Shows nothing unless a dancer or a prop is selected. Otherwise it shows either the live
     * rotation angle or the selection counts.
     */
    @Composable
    @JvmStatic
    fun SelectionOverlay(viewModel: SelectionViewModel = hiltViewModel()) {
        Box(Modifier.fillMaxSize(1.0f), contentAlignment = g0.b_2.v) {
            val selectedDancerCount = viewModel.dancerSelectionState.collectAsState().value.size
            val selectedGroupCount = viewModel.propSelectionState.collectAsState().value.size
            val uiState = viewModel.transformFlow.collectAsState()
            val rotation = uiState.value.selectionBorderTransform?.rotation
            // The counts come from the sizes of the two selection sets, so one selected prop alone
            // is enough to show the overlay.
            if (selectedDancerCount > 0 || selectedGroupCount > 0) {
                if (uiState.value.isRotating && rotation != null) {
                    // Rotation is stored in radians and shown in degrees, so 1.5708 appears as
                    // about 90.
                    RotationIndicator(
                        Modifier
                            .align(g0.b_2.A)
                            .padding(vertical = 10.dp),
                        Math.toDegrees(rotation.toDouble()).toFloat(),
                    )
                } else {
                    SelectionCount(
                        Modifier
                            .align(g0.b_2.v)
                            .padding(vertical = 10.dp)
                            .padding(start = Spacing.large, end = 100.dp),
                        selectedDancerCount,
                        selectedGroupCount,
                    )
                }
            }
        }
    }

    /**
     * Places eight resize handles and one rotation handle around the rotated selection box. It
     * draws nothing if the transform, its center or its size is missing, and it treats a missing
     * rotation as 0.
     */
    @Composable
    @JvmStatic
    fun TransformControls(viewModel: SelectionViewModel = hiltViewModel()) {
        val density = LocalDensity.current
        // Each of these early returns leaves the composable without emitting any UI.
        val transformBox = viewModel.transformFlow.collectAsState().value.selectionBorderTransform ?: return
        val center = transformBox.center ?: return
        val size = transformBox.size ?: return
        val radians = transformBox.rotation ?: 0.0f
        // Logs the rotation in radians at debug level on every composition.
        Log.d("TransformControls", "Radians: $radians")

        // The handles sit 2 dp outside the box on each side.
        val halfWidth = with(density) { 2.dp.toPx() } + size.width / 2
        val halfHeight = with(density) { 2.dp.toPx() } + size.height / 2

        // Rotates the offset around the box center.
        fun handlePosition(offsetX: Float, offsetY: Float): PointF {
            // The offset is rotated about the origin by the box's rotation and then moved to the
            // box center, so the handles follow the box as it turns.
            val rotated = FormationUi.rotateAroundOrigin(PointF(offsetX, offsetY), radians)
            val position = PointF(center.x, center.y)
            position.offset(rotated.x, rotated.y)
            return position
        }

        val top = handlePosition(0.0f, -halfHeight)
        val bottom = handlePosition(0.0f, halfHeight)
        val left = handlePosition(-halfWidth, 0.0f)
        val right = handlePosition(halfWidth, 0.0f)
        val topLeft = handlePosition(-halfWidth, -halfHeight)
        val topRight = handlePosition(halfWidth, -halfHeight)
        val bottomLeft = handlePosition(-halfWidth, halfHeight)
        val bottomRight = handlePosition(halfWidth, halfHeight)

        // The handle size is converted to pixels so it can be compared with the box size, which is
        // also in pixels.
        val handleSize = with(density) { HandleDimens.size.toPx() }
        val doubleHandleSize = handleSize * 2
        // Top and bottom handles need width over two handles. Left and right need height over two.
        // With 30 px handles, a 50 by 100 box hides top and bottom but shows the sides and
        // corners.
        val showVertical = size.width > doubleHandleSize && size.height > handleSize
        val showHorizontal = size.height > doubleHandleSize && size.width > handleSize
        val showCorners = size.width > handleSize && size.height > handleSize
        val showAny = size.width > handleSize || size.height > handleSize

        Box(Modifier.fillMaxSize(1.0f), contentAlignment = g0.b_2.v) {
            // The line a slow rotation snapped to.
            app.guideline.GuidelineOverlay()
            FormationUi.showTransformHandle(position = top, handlePosition = HandlePosition.TOP, isVisible = showVertical)
            FormationUi.showTransformHandle(position = bottom, handlePosition = HandlePosition.BOTTOM, isVisible = showVertical)
            FormationUi.showTransformHandle(position = left, handlePosition = HandlePosition.LEFT, isVisible = showHorizontal)
            FormationUi.showTransformHandle(position = right, handlePosition = HandlePosition.RIGHT, isVisible = showHorizontal)
            FormationUi.showTransformHandle(position = topLeft, handlePosition = HandlePosition.TOP_LEFT, isVisible = showCorners)
            FormationUi.showTransformHandle(position = bottomRight, handlePosition = HandlePosition.BOTTOM_RIGHT, isVisible = showCorners)
            // The top-right handle is shown when either side exceeds one handle. It becomes large
            // when the ordinary corners are hidden, so a 20 by 20 box at 30 px hides it.
            FormationUi.showTransformHandle(
                position = topRight,
                handlePosition = HandlePosition.TOP_RIGHT,
                isLarge = !showCorners,
                isVisible = showAny,
            )
            // Bottom-left is always visible, so even a tiny box keeps one handle, which is large
            // when the corners are hidden.
            FormationUi.showTransformHandle(
                position = bottomLeft,
                handlePosition = HandlePosition.BOTTOM_LEFT,
                isLarge = !showCorners,
                isVisible = true,
            )
            // The rotation handle sits two handles above the top edge.
            app.rotation.RotationHandle(handlePosition(0.0f, -halfHeight - doubleHandleSize))
        }
    }
}
