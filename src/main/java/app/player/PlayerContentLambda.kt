/*
 * Holds one of three composable calls together with its three arguments in untyped fields; the
 * constructor that built it decides which call. Invoking it casts the fields back and renders a
 * dancer label, the player timeline or a carousel pager page.
 */
package app.player

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.carousel.CarouselItem
import app.ui.support2.ComposeUtils

class PlayerContentLambda {
    constructor(
        modifier: Modifier,
        text: String,
        index: Int
    ) {
        this.variant = 0
        this.captured1 = modifier
        this.captured2 = text
        this.captured3 = index
    }

    constructor(
        index: Int,
        scrollState: ScrollState,
        playerViewModel: PlayerViewModel
    ) {
        this.variant = 1
        this.captured1 = scrollState
        this.captured2 = playerViewModel
        this.captured3 = index
    }

    constructor(
        item: CarouselItem,
        pos: Int,
        pagerState: PagerState
    ) {
        this.variant = 2
        this.captured1 = item
        this.captured3 = pos
        // In this variant captured2 holds the PagerState and captured3 holds the position,
        // matching the casts in invoke's last branch.
        this.captured2 = pagerState
    }

    /**
     * The constructors set this to 0, 1 or 2, and it selects the branch in invoke. Each branch's
     * casts must match how its constructor filled the fields, or invoke throws ClassCastException.
     */
    private val variant: Int
    private val captured1: Any
    private val captured2: Any
    private val captured3: Any

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                ComposeUtils.showDancerLabel(
                    captured1 as Modifier,
                    captured2 as String,
                    captured3 as Int
                )
            }
            1 -> {
                val scrollState = captured1 as ScrollState
                val playerViewModel = captured2 as PlayerViewModel
                val index = captured3 as Int
                PlayerTimeline(index, scrollState, playerViewModel)
            }
            else -> {
                val item = captured1 as CarouselItem
                val pos = captured3 as Int
                val pagerState = captured2 as PagerState
                PagerContent(item, pos, pagerState)
            }
        }
    }
}
