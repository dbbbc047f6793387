package titles

import obnerel.ui.support.titleText

/** Restart lambdas merged into one class; kind 1 re-runs titleText(title) when its scope recomposes. */
class TitleTextRestart(
    val title: String,
    val changed: Int,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        titleText(title, composer as U.s_2, U.d_2.d0(changed or 1))
    }
}
