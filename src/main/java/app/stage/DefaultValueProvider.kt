/*
 * Returns a default chosen by kind: flags and a string resource passed to U.d_2.R, colour schemes
 * and e8 values, Realm invalid class and property keys, constants, Unit, false or null. Most kinds
 * return directly; kinds 2 and 3 fall through to the final return of pattern.
 */
package app.stage

import kotlin.text.Regex
import com.alvatro.obnerel.R
import android.util.Log
import io.github.sceneview.SceneView
import io.realm.kotlin.internal.interop.realmcJNI

/**
 * Supplies the default value selected by [kind].
 */
class DefaultValueProvider(
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Every branch except 2 and 3 returns or throws, so pattern is definitely assigned when
        // the final return is reached.
        var pattern: Regex?
        when (this.kind) {
            // Kinds 0, 4, 5 and 6 all pass U.T_2.K; kind 0 passes true, kinds 4 and 6 false, and
            // kind 5 a string resource id.
            0 -> return U.d_2.R(true, U.T_2.K)
            1 -> return fb.q_2()
            2 -> {
                pattern = null
            }

            // Matches five hex groups of lengths 8, 4, 4, 4 and 12 separated by hyphens, each
            // captured as its own group.
            3 -> {
                pattern = Regex("([0-9a-fA-F]{8})-([0-9a-fA-F]{4})-([0-9a-fA-F]{4})-([0-9a-fA-F]{4})-([0-9a-fA-F]{12})")
            }

            4 -> return U.d_2.R(false, U.T_2.K)
            5 -> return U.d_2.R(R.string.new_choreography_tap_to_add, U.T_2.K)
            6 -> {
                // Kind 6 logs on every invocation and otherwise returns the same kind of value as
                // kind 4.
                Log.d("TapTextPrompt", "Did update")
                return U.d_2.R(false, U.T_2.K)
            }

            7 -> return Unit
            8 -> return app.ui.theme.CustomColorScheme()

            9 -> return cb.D_2.b
            10 -> return cb.w_2.b
            11 -> return cb.t_2.b
            12 -> return cb.A_2.b
            13 -> return cb.g_2.b
            14 -> return cb.w_2.a
            15 -> {
                val color = n0.v_2.b
                val contrast = n0.v_2.d
                val extras = e8.m_2()
                // The colour is used twice, directly and as the base of faded at factor 0.5, so
                // both arguments derive from n0.v_2.b.
                val faded = n0.v_2.b(color, 0.5f)
                val defaults = e8.j.a
                val aspects = e8.o_2.e
                return e8.n_2(true, 20, color, faded, true, 2, extras, contrast)
            }

            // Throws ClassCastException if the stored value is not an e8.n_2.
            16 -> return e8.o_2.a.value as e8.n_2
            17 -> {
                val local = e8.v_2.a
                return false
            }

            18 -> {
                val local = g8.f_2.a
                return false
            }

            19 -> {
                val interop = io.realm.kotlin.internal.interop.K_2.a
                // The key is read through Realm's JNI bridge on each call and wrapped in c_2; kind
                // 20 does the same for the property key with r_2.
                val key = realmcJNI.RLM_INVALID_CLASS_KEY_get()
                return io.realm.kotlin.internal.interop.c_2(key)
            }

            20 -> {
                val interop = io.realm.kotlin.internal.interop.K_2.a
                val key = realmcJNI.RLM_INVALID_PROPERTY_KEY_get()
                return io.realm.kotlin.internal.interop.r_2(key)
            }

            // Returns 2147483647, the largest Int.
            21 -> return Integer.MAX_VALUE
            22 -> return Unit
            23 -> {
                val local = s7.g_2.a
                return null
            }

            // Kind 24 never yields a value; any caller invoking it gets this exception.
            24 -> throw IllegalStateException("LocalActivity is not present")
            else -> {
                val sceneDefaults = SceneView.s0
                // Negative kinds and any kind above 24 return z8.g_2.b().
                return z8.g_2.b()
            }
        }
        // Reached only from kind 2, giving null, or kind 3, giving the regex.
        return pattern
    }
}
