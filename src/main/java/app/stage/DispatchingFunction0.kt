/*
 * Decodes images, updates UI state and wraps a few Realm and native calls, with the branch chosen
 * by kind on every invoke. Each branch casts payload to the type it needs, so a payload of any
 * other type makes that cast throw a ClassCastException. Branch 2 is a full decode pipeline. It
 * takes a bounds-only pass, then picks an orientation, then a bitmap config, then a sample size
 * and scale. It then decodes, rotates or mirrors the result and wraps it in a BitmapDrawable. An
 * exception held by exifSource.A is rethrown after each read through it. The other branches read
 * or update flows, cancel work, launch a picker or build Realm objects.
 */
package app.stage

import O8.A0_2
import O8.G0_2
import io.realm.kotlin.MutableRealm
import O8.M0_2
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import app.button.ButtonModel
import app.choreo.ui.StageViewModel
import choreography.properties.ImmutableChoreography
import app.crew.immutable.ImmutableCrew
import app.formation.FormationManager
import app.formation.FormationStatus
import app.gesture.TransformState
import app.onboarding.MainViewModel
import app.picker.ImagePicker
import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realmcJNI
import kotlinx.coroutines.flow.update

/** Runs one of several small actions, chosen by [kind], on [payload]. */
class DispatchingFunction0(val kind: Int, val payload: Any?) : Function0<Any?> {
    /**
     * Kinds 0 to 17 each have their own branch, and any other kind treats payload as a List and
     * returns its size.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (payload as MainViewModel).uiState.value.currentIndex
        1 -> (payload as D3.o_2).X.value as M3.i_2
        2 -> {
            val options = BitmapFactory.Options()
            val request = payload as E3.e_2
            val source = request.a.f()
            val exifSource = E3.b_2(source)
            val sourceWithoutExif = d5.p_2.v(exifSource)

            // Read only the bounds and the MIME type from a peek of the source.
            options.inJustDecodeBounds = true
            // The final decode further down reads sourceWithoutExif itself, so this bounds pass
            // goes through its own wrapper chain built from the same source.
            val sourceWithoutExif2 = d5.p_2.v(sb.x_2(sourceWithoutExif))
            BitmapFactory.decodeStream(sb.A_2(sourceWithoutExif2), null, options)
            // Checked after every read through exifSource, so an exception it recorded surfaces
            // here rather than as a missing or partial result.
            val boundsException = exifSource.A
            if (boundsException != null) {
                throw boundsException
            }

            // Reset so that the final decode returns pixels instead of only filling outWidth,
            // outHeight and outMimeType.
            options.inJustDecodeBounds = false

            val sourceMimeType = options.outMimeType
            val mimeTypesWithBuiltInExifSupport = E3.o_2.a
            val exifPolicy = request.d.ordinal
            // Policy ordinal 0 always uses E3.k.c. Ordinal 1 reads EXIF only when the MIME type
            // from the bounds pass is in the supported set, otherwise it also uses E3.k.c. Ordinal
            // 2 always reads EXIF. Any other ordinal throws.
            val orientation = when {
                exifPolicy == 0 -> E3.k.c
                exifPolicy == 1 && (sourceMimeType == null || sourceMimeType !in mimeTypesWithBuiltInExifSupport) -> E3.k.c
                exifPolicy == 1 || exifPolicy == 2 -> {
                    // Read the EXIF orientation from another peek of the source.
                    val exifInterface = T1.g_2(E3.l_2(sb.A_2(d5.p_2.v(sb.x_2(sourceWithoutExif)))))
                    val flipAttribute = exifInterface.c("Orientation")
                    val flipValue =
                        if (flipAttribute != null) {
                            try {
                                flipAttribute.e(exifInterface.f)
                            } catch (e: NumberFormatException) {
                                1
                            }
                        } else {
                            1
                        }
                    // A missing or unparsable attribute falls back to 1, which is neither flipped
                    // nor rotated. For example, value 7 gives isFlipped true and a rotation of 90.
                    val isFlipped = flipValue == 2 || flipValue == 7 || flipValue == 4 || flipValue == 5
                    val rotationAttribute = exifInterface.c("Orientation")
                    val rotationValue =
                        if (rotationAttribute != null) {
                            try {
                                rotationAttribute.e(exifInterface.f)
                            } catch (e: NumberFormatException) {
                                1
                            }
                        } else {
                            1
                        }
                    // Examples: 6 gives 90 with no flip, 5 gives 270 with a flip, and 3 gives 180
                    // with no flip.
                    val rotation = when (rotationValue) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    E3.k(rotation, isFlipped)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            val orientationException = exifSource.A
            if (orientationException != null) {
                throw orientationException
            }

            options.inMutable = false

            val customColorSpace = request.b.c
            if (customColorSpace != null) {
                options.inPreferredColorSpace = customColorSpace
            }
            options.inPremultiplied = request.b.h

            val rotationDegrees = orientation.b
            var targetConfig = request.b.b
            val requestPerformedVerticalFlip = orientation.a

            // Flipping and rotating are not supported for hardware bitmaps.
            if ((requestPerformedVerticalFlip || rotationDegrees > 0) &&
                (targetConfig == null || targetConfig == Bitmap.Config.HARDWARE)
            ) {
                targetConfig = Bitmap.Config.ARGB_8888
            }
            if (request.b.g) {
                // When request.b.g is set, a JPEG that would decode as ARGB_8888 uses RGB_565
                // instead.
                if (targetConfig == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    targetConfig = Bitmap.Config.RGB_565
                }
            }

            // Keep RGBA_F16 sources in RGBA_F16 unless a hardware bitmap is requested.
            val outConfig = options.outConfig
            // outConfig comes from the bounds pass, so it describes the source as it is stored.
            options.inPreferredConfig =
                if (outConfig == Bitmap.Config.RGBA_F16 && targetConfig != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    targetConfig
                }

            val sourceMetadata = request.a.e()
            val sizeResolver = request.b.d
            // For an E3.s_2 source sized with N3.g_2.c, there is no sampling. The resource density
            // is scaled to the display density, so inScaled is always true and the result counts
            // as sampled.
            val isResourceSource =
                sourceMetadata is E3.s_2 && sizeResolver == N3.g_2.c
            val context = request.b.a
            when {
                isResourceSource -> {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = (sourceMetadata as E3.s_2).d
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                }

                else -> {
                    // Calculate the image's dimensions in the requested orientation.
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    if (outWidth > 0 && outHeight > 0) {
                        // Example: a 4000x3000 source rotated 90 is treated as 3000x4000, so the
                        // sizes below apply to the upright image.
                        val swapsDimensions = rotationDegrees == 90 || rotationDegrees == 270
                        val srcWidth = if (swapsDimensions) outHeight else outWidth
                        val srcHeight = if (swapsDimensions) outWidth else outHeight

                        val scale = request.b.e
                        // N3.g_2.c keeps the source size. Otherwise each axis comes from the
                        // resolver and the scale mode.
                        val dstWidth = if (sizeResolver == N3.g_2.c) srcWidth else Q3.d_2.e(sizeResolver.a, scale)
                        val dstHeight = if (sizeResolver == N3.g_2.c) srcHeight else Q3.d_2.e(sizeResolver.b, scale)

                        // Sample by a power of two per axis, then combine both axes by the scale mode.
                        val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                        var computedSampleSize =
                            when (scale.ordinal) {
                                0 -> Math.min(widthSampleSize, heightSampleSize)
                                1 -> Math.max(widthSampleSize, heightSampleSize)
                                else -> throw NoWhenBranchMatchedException()
                            }
                        if (computedSampleSize < 1) {
                            computedSampleSize = 1
                        }
                        options.inSampleSize = computedSampleSize

                        // Scale the sampled image the rest of the way.
                        val sampleSize = computedSampleSize.toDouble()
                        // Continuing the example: ordinal 0 with sample 2 gives 0.5 and 0.667, and
                        // their max is 0.667. Ordinal 1 with sample 4 gives 1.0 and 1.333, and
                        // their min is 1.0, so inScaled becomes false.
                        val widthScale = dstWidth / (srcWidth / sampleSize)
                        val heightScale = dstHeight / (srcHeight / sampleSize)
                        var computedScale =
                            when (scale.ordinal) {
                                0 -> Math.max(widthScale, heightScale)
                                1 -> Math.min(widthScale, heightScale)
                                else -> throw NoWhenBranchMatchedException()
                            }
                        // When request.b.f is set, the image is never scaled up past its sampled
                        // size.
                        if (request.b.f && computedScale > 1.0) {
                            computedScale = 1.0
                        }

                        options.inScaled = computedScale != 1.0
                        if (options.inScaled) {
                            if (computedScale > 1.0) {
                                // The scale is carried by the ratio of inTargetDensity to
                                // inDensity. Int.MAX_VALUE sits on the larger side, so the other
                                // side, being MAX_VALUE divided or multiplied by the scale, stays
                                // within Int range.
                                options.inDensity = r9.a_2.V(Int.MAX_VALUE / computedScale)
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = r9.a_2.V(Int.MAX_VALUE * computedScale)
                            }
                        }
                    } else {
                        // Bounds are invalid.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
            }

            // Decode the input stream.
            var outBitmap: Bitmap? =
                sourceWithoutExif.use {
                    BitmapFactory.decodeStream(sb.A_2(it), null, options)
                }
            val decodeException = exifSource.A
            if (decodeException != null) {
                throw decodeException
            }

            checkNotNull(outBitmap) {
                "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode" +
                    " the image data read from the input " +
                    "source (e.g. network, disk, or memory) as it's not encoded as a valid" +
                    " image format."
            }
            // Matches the density of the resources handed to BitmapDrawable below.
            outBitmap.density = context.resources.displayMetrics.densityDpi

            // Rotate or flip the image if necessary.
            if (requestPerformedVerticalFlip || rotationDegrees > 0) {
                val matrix = Matrix()

                val centerX = outBitmap.width / 2f
                val centerY = outBitmap.height / 2f
                if (requestPerformedVerticalFlip) {
                    // Mirrors across the vertical axis through the center, before any rotation.
                    matrix.postScale(-1f, 1f, centerX, centerY)
                }
                if (rotationDegrees > 0) {
                    matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                }

                // Align the top left corner of the rotated bounds with the origin.
                val rotatedRect = RectF(0f, 0f, outBitmap.width.toFloat(), outBitmap.height.toFloat())
                // Example: a 100x50 bitmap rotated 90 about (50,25) maps to left 25, top -25,
                // right 75, bottom 75. Translating by (-25, 25) moves it to (0,0,50,100), which
                // fits the swapped-size bitmap below.
                matrix.mapRect(rotatedRect)
                if (rotatedRect.left != 0f || rotatedRect.top != 0f) {
                    matrix.postTranslate(-rotatedRect.left, -rotatedRect.top)
                }

                val rotatedBitmap =
                    if (rotationDegrees == 90 || rotationDegrees == 270) {
                        // For 90 and 270 the width and height are swapped. A null config falls
                        // back to ARGB_8888.
                        Bitmap.createBitmap(outBitmap.height, outBitmap.width, outBitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(outBitmap.width, outBitmap.height, outBitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                val canvas = Canvas(rotatedBitmap)
                canvas.drawBitmap(outBitmap, matrix, E3.n_2.a)
                // The decoded bitmap is no longer used after being drawn, so it is recycled and
                // replaced by the rotated copy.
                outBitmap.recycle()
                outBitmap = rotatedBitmap
            }

            val resources = context.resources
            val drawable = BitmapDrawable(resources, outBitmap)
            // Drawn from the options as finally set, so the resource branch always reports true.
            val isSampled: Boolean = options.inSampleSize > 1 || options.inScaled
            E3.h_2(drawable, isSampled)
        }
        3 -> {
            (payload as StageScrollFragment).modeViewModel.setScrollEnabled(false)
            Unit
        }
        4 -> {
            (payload as FormationManager).formationsFlow.update {
                it.copy(formations = FormationStatus.IDLE)
            }
            Unit
        }
        5 -> {
            val state = payload as u.C0
            val value = state.f()
            d9.m_2(value, state.b())
        }
        // Returns the payload unchanged, only cast.
        6 -> payload as O8.n_2

        7 -> A0_2(payload as G0_2)
        8 -> {
            ((payload as Ia.b_2).a as Y8.c_2).cancel()
            Unit
        }
        9 -> {
            val holder = payload as M0_2
            val realmReference = holder.b
            // Built from the Realm reference in holder.b, with its A field cast to O8.W_2,
            // together with holder.c.
            MutableRealm(realmReference, realmReference.A as O8.W_2, holder.c)
        }
        10 -> {
            // The raw native pointer is unwrapped for the JNI call, and the returned handle is
            // wrapped again in LongPointerWrapper.
            val pointer = (payload as T8.a_2).J
            val ptr = (pointer as LongPointerWrapper<*>).ptr
            // Loads the interop class before the native call.
            val interop = io.realm.kotlin.internal.interop.K_2.a
            LongPointerWrapper<Nothing>(realmcJNI.realm_query_find_all(ptr))
        }
        11 -> {
            (payload as ButtonModel).onClick?.invoke()
            Unit
        }
        12 -> {
            (payload as StageViewModel).selectionUiState.update { it.copy(selection = it.selection) }
            Unit
        }
        13 -> {
            val descriptor = payload as Za.f_2
            bb.P_2.d(descriptor, descriptor.k)
        }
        // Returns only the first of the components.
        14 -> (payload as TransformState).components()[0]
        15 -> {
            (payload as ImagePicker).launcher.w("image/*")
            Unit
        }
        // Branches 16 and 17 make the same call and differ only in whether the title comes from a
        // choreography or a crew.
        16 -> U.d_2.R((payload as ImmutableChoreography).title, U.T_2.K)
        17 -> U.d_2.R((payload as ImmutableCrew).title, U.T_2.K)
        else -> {
            (payload as List<*>).size
        }
    }
}
