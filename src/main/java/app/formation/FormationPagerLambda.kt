/*
 * A single class that draws either a formation's index label or a pager's page indicator,
 * depending on which public constructor built it.
 */
package app.formation

import E.G_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.formation.ui.FormationIndexLabel
import app.model.Formation
import app.ui.pager.PageIndicator

/**
 * The type is 0 when built from an index and formation, and that constructor always supplies a
 * formation. The type is 1 when built from a pager, and that constructor sets formation to null.
 */
internal class FormationPagerLambda private constructor(
    private val type: Int,
    private val formation: Formation? = null,
    private val index: Int,
    private val pagerState: G_2?,
) {
    constructor(
        index: Int,
        formation: Formation,
    ) : this(
        type = 0,
        index = index,
        formation = formation,
        pagerState = null,
    )

    constructor(
        pagerState: PagerState,
        page: Int,
    ) : this(
        type = 1,
        index = page,
        formation = null,
        pagerState = pagerState,
    )

    @Composable
    operator fun invoke() {
        // The non-null assertion on formation holds because type 0 is set only by the constructor
        // that requires a formation.
        when (type) {
            0 -> FormationIndexLabel(
                index,
                formation!!,
            )

            else -> PageIndicator(
                pagerState as PagerState,
                index
            )
        }
    }
}
