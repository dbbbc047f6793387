/*
 * Records layout bounds for numbered targets in MainViewModel. Each mode derives one value from
 * the t_2 it receives and passes it to setTargetBounds for a fixed set of target indices.
 */
package app.player

import D0.M
import D0.d0_2
import D0.t_2
import app.main.MainViewModel

class GridPlacer(val offset: Long, val track: MainViewModel, val mode: Int) : (t_2) -> Unit {
    public override operator fun invoke(it: t_2) {
        when(this.mode) {
            0->{
                // Mode 0 writes the same value to targets 0, 1 and 2, and mode 1 writes it to 8
                // and 9. Modes 2 to 5 each write one target, and any other mode writes target 10.
                var targets = arrayOf(0, 1, 2)
                var anim_21 = d0_2.g(it).M(it, true)
                // Every branch builds the value the same way: anim.e() is combined with offset
                // through m0.c_2.h, then joined with anim.d() by d9.u_2.c. Only the target indices
                // differ between modes.
                var key_32 = d9.u_2.c(m0.c_2.h(anim_21.e(), offset), anim_21.d())
                for (target in targets) {
                    track.setTargetBounds(target, key_32)
                }
            }
            1->{
                var anim_23 = d0_2.g(it).M(it, true)
                var key_33 = d9.u_2.c(m0.c_2.h(anim_23.e(), offset), anim_23.d())
                track.setTargetBounds(8, key_33)
                track.setTargetBounds(9, key_33)
            }
            2->{
                var anim_17 = d0_2.g(it).M(it, true)
                var key_26 = d9.u_2.c(m0.c_2.h(anim_17.e(), offset), anim_17.d())
                track.setTargetBounds(4, key_26)
            }
            3->{
                var anim_18 = d0_2.g(it).M(it, true)
                var key_27 = d9.u_2.c(m0.c_2.h(anim_18.e(), offset), anim_18.d())
                track.setTargetBounds(7, key_27)
            }
            4->{
                var anim_19 = d0_2.g(it).M(it, true)
                var key_28 = d9.u_2.c(m0.c_2.h(anim_19.e(), offset), anim_19.d())
                track.setTargetBounds(11, key_28)
            }
            5->{
                var anim_20 = d0_2.g(it).M(it, true)
                var key_29 = d9.u_2.c(m0.c_2.h(anim_20.e(), offset), anim_20.d())
                track.setTargetBounds(3, key_29)
            }
            else->{
                var anim_22 = d0_2.g(it).M(it, true)
                var key_30 = d9.u_2.c(m0.c_2.h(anim_22.e(), offset), anim_22.d())
                track.setTargetBounds(10, key_30)
            }
        }
    }
}
