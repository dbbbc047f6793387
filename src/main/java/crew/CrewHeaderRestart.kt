package crew

import obnerel.ui.support.crewHeader

/** Re-runs crewHeader(modifier, crewTitle, count, padding) when its scope recomposes. */
class CrewHeaderRestart(
    val modifier: g0.r_2,
    val crewTitle: String,
    val count: Int,
    val padding: z.f0_2?,
    val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        crewHeader(modifier, crewTitle, count, padding, composer as U.s_2, U.d_2.d0(changed or 1))
    }
}
