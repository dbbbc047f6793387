/*
 * Single dispatch function whose arity picks one of many unrelated branches. Branches seed empty
 * Realm records, return ids of crews and choreographies, draw a crossed curve, format map entries
 * as text, read image dimensions from a stream, register JSON element names, or give fixed
 * answers. Each branch first casts p1 to the type it expects, so a mismatched argument throws
 * ClassCastException. Arities 0 and 1 call copyToRealm, so they only work inside a Realm write
 * transaction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.choreography.repo

import kotlinx.serialization.json.JsonElement
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.BaseRealmObject
import O8.J
import android.graphics.BitmapFactory
import android.view.MotionEvent
import app.crew.immutable.ImmutableCrew
import app.realm.RealmSubscriptionContext
import app.stage.DefaultValueProvider
import cb.c
import choreography.properties.ImmutableChoreography
import colors.ColorConstants
import com.google.android.filament.RenderableManager
import com.alvatro.obnerel.domain.model.newFeature.NewFeatureData
import com.alvatro.obnerel.domain.model.review.ReviewData
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.realmcJNI
import java.io.InputStream
import n0.a
import n0.e
import p0.Z
import p0.a
import p0.getSize_NH_jbRc

/**
 * Groups several single-argument functions; [`$arity`] selects which one runs.
 */
public class MappingFunction(public val `$arity`: Int) : Function1<Any?, Any?> {
  public override fun invoke(p1: Any?): Any? {
    when (`$arity`) {
      0 -> {
        val it = p1 as MutableRealm
        return it.copyToRealm(NewFeatureData())
      }
      1 -> {
        val it = p1 as MutableRealm
        // ReviewRepository passes MappingFunction(1) to writeBlocking to create its single empty
        // ReviewData when none exists. The new managed record is returned.
        return it.copyToRealm(ReviewData())
      }
      2 -> {
        val it = p1 as RealmSubscriptionContext
        return Unit
      }
      3 -> {
        // Returns the argument unchanged, and null passes through.
        val it = p1 as D3.i_2?
        return it
      }
      4 -> {
        val it = p1 as ImmutableCrew
        return it.id
      }
      5 -> {
        // Arities 5 through 8 all leave the builder untouched and return Unit.
        val it = p1 as RenderableManager.Builder
        return Unit
      }
      6 -> {
        val it = p1 as RenderableManager.Builder
        return Unit
      }
      7 -> {
        val it = p1 as RenderableManager.Builder
        return Unit
      }
      8 -> {
        val it = p1 as RenderableManager.Builder
        return Unit
      }
      9 -> {
        // Two curves, each running from one side edge to the other across the full height.
        val it = p1 as p0.d_2
        // Worked example: width 100, height 40 and strokeWidthPx 4 give midWidth 50 and midHeight
        // 38. The path.e calls receive (0,2) and (100,2), both curves use controls (50,0) and
        // (50,40), and they end at (100,38) and (0,38).
        val strokeWidthPx: Float = it.a() * 2.0f
        val width: Float = m0.f_2.f(it.getSize_NH_jbRc())
        val height: Float = m0.f_2.d(it.getSize_NH_jbRc())
        val midWidth: Float = width / 2
        // The bottom end is inset by half the stroke width, matching the y of strokeWidthPx / 2
        // used at the top.
        val midHeight: Float = height - strokeWidthPx / 2
        val path: n0.i_2 = n0.L_2.h()
        path.e(0.0f, strokeWidthPx / 2)
        path.a.cubicTo(midWidth, 0.0f, midWidth, height, width, midHeight)
        path.e(width, strokeWidthPx / 2)
        path.a.cubicTo(midWidth, 0.0f, midWidth, height, 0.0f, midHeight)
        p0.d_2.Z(it, path, ColorConstants.strokeColor,
            p0.h_2(strokeWidthPx, 0.0f, 2, 0, null, 26), 52)
        return Unit
      }
      10 -> {
        val it = p1 as RealmAny
        // Both RealmAny arities throw for every input and never return.
        throw IllegalArgumentException("Sets cannot contain other collections ")
      }
      11 -> {
        val it = p1 as RealmAny
        throw IllegalArgumentException("Sets cannot contain other collections ")
      }
      12 -> {
        val (key, value) = p1 as Map.Entry<*, *>
        // Example: the entry ("a", 3) gives "[a,3]". A null key or value is written as "null".
        return "[" + (key as String?) + "," + value + "]"
      }
      13 -> {
        val it = p1 as BaseRealmObject?
        var objectKey: io.realm.kotlin.internal.interop.p_2? = null
        if (it != null) {
          val reference: O8.r0_2? = x0.c_2.G(it)
          if (reference != null) {
            val pointer: NativePointer<*> = reference.J
            val ptr: Long = (pointer as LongPointerWrapper<*>).ptr
            // Makes sure the interop class is initialized before the native call.
            io.realm.kotlin.internal.interop.K_2.a
            // The native pointer's long value is passed to realm_object_get_key, and the result is
            // wrapped in p_2.
            objectKey = io.realm.kotlin.internal.interop.p_2(realmcJNI.realm_object_get_key(ptr))
          }
        }
        return objectKey
      }
      14 -> {
        val it = p1 as MotionEvent
        // Returns false for every motion event, while arity 16 returns true for every event.
        return false
      }
      15 -> {
        val it = p1 as Za.a_2
        return Unit
      }
      16 -> {
        val it = p1 as MotionEvent
        return true
      }
      17 -> {
        val it = p1 as Za.a_2
        // Registers five JSON element names in order, each paired with a different
        // DefaultValueProvider argument.
        Za.a_2.a(it, "JsonPrimitive", cb.p_2(DefaultValueProvider(9)))
        Za.a_2.a(it, "JsonNull", cb.p_2(DefaultValueProvider(10)))
        Za.a_2.a(it, "JsonLiteral", cb.p_2(DefaultValueProvider(11)))
        Za.a_2.a(it, "JsonObject", cb.p_2(DefaultValueProvider(12)))
        Za.a_2.a(it, "JsonArray", cb.p_2(DefaultValueProvider(13)))
        return Unit
      }
      18 -> {
        val (key, value) = p1 as Map.Entry<*, *>
        val buffer: StringBuilder = StringBuilder()
        db.A_2.a(key as String?, buffer)
        // The value must be a JsonElement or null, or the cast throws. The result is the key as written
        // by db.A_2.a, followed by ':' and the value.
        buffer.append(':').append(value as JsonElement?)
        return buffer.toString()
      }
      19 -> {
        val it = p1 as InputStream
        val options: BitmapFactory.Options = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeStream reads only the image header and fills outWidth
        // and outHeight without allocating a bitmap. The stream is read from but not closed here.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(it, null, options)
        return a1.j(r9.a_2.p(options.outWidth, options.outHeight))
      }
      20 -> {
        val it = p1 as B.k
        // Arities 20, 26 and 28 always throw for their B.k argument.
        throw IllegalStateException("OverviewSingletons is not part of this program")
      }
      21 -> {
        val it = p1 as Int
        return it
      }
      22 -> {
        val it = p1 as cb.h_2
        // Arities 22 through 25 all set c to true on the given cb.h_2 and return Unit.
        it.c = true
        return Unit
      }
      23 -> {
        val it = p1 as cb.h_2
        it.c = true
        return Unit
      }
      24 -> {
        val it = p1 as cb.h_2
        it.c = true
        return Unit
      }
      25 -> {
        val it = p1 as cb.h_2
        it.c = true
        return Unit
      }
      26 -> {
        val it = p1 as B.k
        throw IllegalStateException("SelectionSingletons is not part of this program")
      }
      27 -> {
        val it = p1 as ImmutableChoreography
        // Returns the choreography's id, as arity 4 and the else branch do for crews.
        return it.id
      }
      28 -> {
        val it = p1 as B.k
        throw IllegalStateException("BrowserSingletons is not part of this program")
      }
      else -> {
        // Any arity above 28, or a negative one, lands here and needs an ImmutableCrew.
        val it = p1 as ImmutableCrew
        return it.id
      }
    }
  }
}
