/*
 * Invokes content inside a composable lambda whose behavior depends on variant. Variants 0 and 1
 * call content directly. Variant 2 and every other value read a Boolean composition local and emit
 * either a horizontally scrolled row or a vertically scrolled column that holds content. The
 * composer and change flags arrive untyped and are cast to s_2 and Number, so any other argument
 * types throw ClassCastException. All four layout paths run the same call sequence; they differ
 * only in the local they read, the constant passed to W, the scroll direction and the measure
 * policy.
 */
package app.scene.ui2

import U.k0_2
import U.s_2
import e8.v_2
import g0.r_2
import z.j0_2
import z.x_2
import z.y_2

// Variants 0 and 1 show the content as is; the others lay it out in a scrollable
// row or column, chosen by a boolean composition local.
public class TooltipComposableWrapper(
    val content: c0.o_2,
    val variant: Int
) : (Any?, Any?) -> Unit {
    /**
     * Each branch first checks whether (changedValue and 0xb) equals 2 while composer.B() is true.
     * In that case it calls composer.Q() and never touches content. For example, 2 or 6 masks to
     * 2, whereas 3 masks to 3 and always invokes content.
     */
    override fun invoke(composerValue: Any?, changedValue: Any?) {
        // This is the shared starting modifier for the scrolling branches; variants 0 and 1 ignore
        // it.
        val baseModifier = g0.o_2.v
        when (variant) {
            0 -> {
                val composer = composerValue as s_2
                if (((changedValue as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.Q()
                } else {
                    content.invoke(composer, 0)
                }
            }

            // Identical to variant 0: content is invoked with a flags value of 0.
            1 -> {
                val composer = composerValue as s_2
                if (((changedValue as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.Q()
                } else {
                    content.invoke(composer, 0)
                }
            }

            2 -> {
                val composer = composerValue as s_2
                if (((changedValue as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.Q()
                } else {
                    // Variant 2 reads v_2.a and the else branch reads g8.f_2.a. True selects the
                    // row and false selects the column, and a non-Boolean value makes the cast
                    // throw.
                    val value = composer.m(v_2.a) as Boolean
                    val applier = composer.a
                    if (value) {
                        // Each of the four layout paths passes a different constant here, so no
                        // two paths share a value.
                        composer.W(1280573238)
                        // In the row path, baseModifier gets horizontal scrolling with a state
                        // remembered through this composer.
                        val rowModifier: r_2 = ScrollModifiers.horizontalScroll(baseModifier, ScrollModifiers.rememberScrollState(composer))
                        z.n_2.a
                        // The row policy passes false and g0.b_2.R, while the column policy passes
                        // true and g0.b_2.O. The 8 and the 6 are the same in both.
                        val measurePolicy: y_2 = x_2.a(z.i_2(8, false, z.m_2()), g0.b_2.R, composer, 6)
                        val compositeKeyHash = composer.P
                        val localMap: k0_2 = composer.o()
                        val materialized: r_2 = g0.a_2.d(composer, rowModifier)
                        val constructor = F0.j.b
                        // Any applier other than U.e_2 calls U.d_2.M() and then throws
                        // NullPointerException, so content is only reached under that applier.
                        if (applier !is U.e_2) {
                            U.d_2.M()
                            throw NullPointerException()
                        }
                        composer.a0()
                        // When composer.O is true, constructor is handed to composer.n; otherwise
                        // composer.j0() runs instead.
                        if (composer.O) {
                            composer.n(constructor)
                        } else {
                            composer.j0()
                        }
                        // Values reach U.d_2.Z in a fixed order: measure policy, then local map,
                        // then the materialized modifier after the key hash check.
                        U.d_2.Z(composer, measurePolicy, F0.j.g)
                        U.d_2.Z(composer, localMap, F0.j.f)
                        val setCompositeKeyHash = F0.j.j
                        // The key hash is written only when composer.O is true or when
                        // composer.L() differs from the hash read before the modifier was
                        // materialized.
                        if (composer.O || composer.L() != compositeKeyHash) {
                            kotlin.jvm.internal.l_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        U.d_2.Z(composer, materialized, F0.j.d)
                        // In every layout path, content runs with flags 0 after all setup calls
                        // and is followed by s(true) and then s(false).
                        content.invoke(composer, 0)
                        composer.s(true)
                        composer.s(false)
                    } else {
                        // This is the column counterpart of the row path: the same steps with
                        // vertical scrolling and the column measure policy.
                        composer.W(1280580185)
                        val columnModifier: r_2 = ScrollModifiers.verticalScroll(baseModifier, ScrollModifiers.rememberScrollState(composer))
                        z.n_2.a
                        val measurePolicy: z.k0_2 = j0_2.b(z.i_2(8, true, z.l_2()), g0.b_2.O, composer, 6)
                        val compositeKeyHash = composer.P
                        val localMap: k0_2 = composer.o()
                        val materialized: r_2 = g0.a_2.d(composer, columnModifier)
                        val constructor = F0.j.b
                        if (applier !is U.e_2) {
                            U.d_2.M()
                            throw NullPointerException()
                        }
                        composer.a0()
                        if (composer.O) {
                            composer.n(constructor)
                        } else {
                            composer.j0()
                        }
                        U.d_2.Z(composer, measurePolicy, F0.j.g)
                        U.d_2.Z(composer, localMap, F0.j.f)
                        val setCompositeKeyHash = F0.j.j
                        if (composer.O || composer.L() != compositeKeyHash) {
                            kotlin.jvm.internal.l_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        U.d_2.Z(composer, materialized, F0.j.d)
                        content.invoke(composer, 0)
                        composer.s(true)
                        composer.s(false)
                    }
                }
            }

            else -> {
                // Any variant other than 0, 1 or 2, including negatives, lands here. It repeats
                // variant 2 step for step but reads g8.f_2.a.
                val composer = composerValue as s_2
                if (((changedValue as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.Q()
                } else {
                    val compactBoolean = composer.m(g8.f_2.a) as Boolean
                    val applier = composer.a
                    if (compactBoolean) {
                        // These constants differ from variant 2's, so the two variants never pass
                        // the same value to W.
                        composer.W(-1129103220)
                        val rowModifier: r_2 = ScrollModifiers.horizontalScroll(baseModifier, ScrollModifiers.rememberScrollState(composer))
                        z.n_2.a
                        val measurePolicy: y_2 = x_2.a(z.i_2(8, false, z.m_2()), g0.b_2.R, composer, 6)
                        val compositeKeyHash = composer.P
                        val localMap: k0_2 = composer.o()
                        val materialized: r_2 = g0.a_2.d(composer, rowModifier)
                        val constructor = F0.j.b
                        if (applier !is U.e_2) {
                            U.d_2.M()
                            throw NullPointerException()
                        }
                        composer.a0()
                        if (composer.O) {
                            composer.n(constructor)
                        } else {
                            composer.j0()
                        }
                        U.d_2.Z(composer, measurePolicy, F0.j.g)
                        U.d_2.Z(composer, localMap, F0.j.f)
                        val setCompositeKeyHash = F0.j.j
                        if (composer.O || composer.L() != compositeKeyHash) {
                            kotlin.jvm.internal.l_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        U.d_2.Z(composer, materialized, F0.j.d)
                        content.invoke(composer, 0)
                        composer.s(true)
                        composer.s(false)
                    } else {
                        composer.W(-1129096273)
                        val columnModifier: r_2 = ScrollModifiers.verticalScroll(baseModifier, ScrollModifiers.rememberScrollState(composer))
                        z.n_2.a
                        val measurePolicy: z.k0_2 = j0_2.b(z.i_2(8, true, z.l_2()), g0.b_2.O, composer, 6)
                        val compositeKeyHash = composer.P
                        val localMap: k0_2 = composer.o()
                        val materialized: r_2 = g0.a_2.d(composer, columnModifier)
                        val constructor = F0.j.b
                        if (applier !is U.e_2) {
                            U.d_2.M()
                            throw NullPointerException()
                        }
                        composer.a0()
                        if (composer.O) {
                            composer.n(constructor)
                        } else {
                            composer.j0()
                        }
                        U.d_2.Z(composer, measurePolicy, F0.j.g)
                        U.d_2.Z(composer, localMap, F0.j.f)
                        val setCompositeKeyHash = F0.j.j
                        if (composer.O || composer.L() != compositeKeyHash) {
                            kotlin.jvm.internal.l_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        U.d_2.Z(composer, materialized, F0.j.d)
                        content.invoke(composer, 0)
                        composer.s(true)
                        composer.s(false)
                    }
                }
            }
        }
    }
}
