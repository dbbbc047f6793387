// Stub: the static members the minifier moved into SerialKind (the class of SerialKind, declared in
// SerialKind.kt as a typealias, which cannot hold them): compose-animation AnimatedVisibilityKt and a
// Material icon button, and the prop geometry (I, D); callers import this object as SerialKind.
package M5

import kotlinx.serialization.descriptors.SerialKind
import U.call
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.expandIn
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object v0_2Statics {
    /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment,
     *  flingBehavior, userScrollEnabled, content); the call passes the defaults' placeholders (null,
     *  false) for verticalAlignment, flingBehavior and userScrollEnabled, which take their defaults */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun e(
        modifier: Modifier, state: androidx.compose.foundation.lazy.LazyListState,
        contentPadding: androidx.compose.foundation.layout.PaddingValues, reverseLayout: Boolean,
        horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
        verticalAlignment: androidx.compose.ui.Alignment.Vertical?, flingBehavior: Any?, userScrollEnabled: Boolean,
        content: Function1<*, *>, composer: Composer, changed: Int,
    ) = composer.call {
        androidx.compose.foundation.lazy.LazyRow(
            modifier, state, contentPadding, reverseLayout, horizontalArrangement,
            content = content as androidx.compose.foundation.lazy.LazyListScope.() -> Unit,
        )
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) (nulls: the defaults) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int,
    ) = composer.call {
        AnimatedVisibility(
            visible,
            modifier ?: Modifier,
            enter ?: (fadeIn() + expandIn()),
            exit ?: (shrinkOut() + fadeOut()),
            label ?: "AnimatedVisibility",
            content as @Composable AnimatedVisibilityScope.() -> Unit,
        )
    }

    /** AnimatedVisibility(visible, ...): the same call as a (the receiver-less overload) */
    @JvmStatic
    fun b(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int,
    ) = a(visible, modifier, enter, exit, label, content, composer, changed)

    /** An icon button: IconButton(onClick, modifier, enabled) around Icon(painterResource(icon),
     *  contentDescription, size(iconSize), tint) (a 0 tint: LocalContentColor) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun h(
        modifier: Modifier, iconSize: Float, icon: Int, contentDescription: String?, disabled: Boolean, tint: Long,
        onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        IconButton(onClick = onClick as () -> Unit, modifier = modifier, enabled = !disabled) {
            Icon(
                painterResource(icon), contentDescription, Modifier.size(iconSize.dp),
                if (tint == 0L) LocalContentColor.current else Color(tint.toULong()),
            )
        }
    }

    // The app's prop geometry merged here (SceneView stand-in data, nothing drawn): a rounded
    // rectangle lying at a height, centre vertex first, then the outline.

    /** Vertices of a width x depth rounded rectangle at height, corners of cornerRadius in
     *  segments steps: the centre, then 4 * (segments + 1) outline points */
    @JvmStatic
    fun I(width: Float, depth: Float, height: Float, cornerRadius: Float, segments: Int): List<dev.romainguy.kotlin.math.Float3> {
        val r = cornerRadius.coerceIn(0f, minOf(width, depth) / 2f)
        val hw = width / 2f - r
        val hd = depth / 2f - r
        val steps = maxOf(segments, 1)
        val points = ArrayList<dev.romainguy.kotlin.math.Float3>()
        points.add(dev.romainguy.kotlin.math.Float3(0f, height, 0f))
        val corners = listOf(hw to hd, -hw to hd, -hw to -hd, hw to -hd)
        corners.forEachIndexed { corner, (cx, cz) ->
            for (k in 0..steps) {
                val angle = (corner + k / steps.toFloat()) * (Math.PI / 2).toFloat()
                points.add(dev.romainguy.kotlin.math.Float3(cx + r * kotlin.math.cos(angle), height, cz + r * kotlin.math.sin(angle)))
            }
        }
        return points
    }

    /** Triangle-fan indices for the vertices of I with the same segments */
    @JvmStatic
    fun D(segments: Int): List<Int> {
        val outline = 4 * (maxOf(segments, 1) + 1)
        val indices = ArrayList<Int>()
        for (k in 1..outline) {
            indices.add(0)
            indices.add(k)
            indices.add(k % outline + 1)
        }
        return indices
    }
}
