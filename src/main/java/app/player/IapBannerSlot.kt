/*
 * Defines two premium upsell banners for the player. Each entry renders a TextLabel with 40 dp of
 * bottom padding, its own string resource, the PremiumFeature it offers and a name string.
 */
package app.player

import com.alvatro.obnerel.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Here variant equals the entry's ordinal, 0 and 1.
 */
enum class IapBannerSlot(val variant: Int) {
    IAP_BANNER(0) {
        @Composable
        override fun content(scope: AnimatedVisibilityScope) {
            TextLabel(
                Modifier.padding(0.dp, 0.dp, 0.dp, 40.dp),
                stringResource(com.alvatro.obnerel.R.string.player_single_track_banner),
                PremiumFeature.MUSIC_SYNC,
                "Player IAP Banner",
                null,
                null
            )
        }
    },
    PLAY_DURING_3D_BANNER(1) {
        @Composable
        override fun content(scope: AnimatedVisibilityScope) {
            TextLabel(
                Modifier.padding(0.dp, 0.dp, 0.dp, 40.dp),
                stringResource(R.string.iap_banner_play_in_3d),
                PremiumFeature.PLAY_DURING_3D,
                "Player IAP Banner (3D)",
                null,
                null
            )
        }
    };

    /**
     * Each entry supplies its own banner. The AnimatedVisibilityScope is accepted, but neither
     * entry reads it.
     */
    @Composable
    abstract fun content(scope: AnimatedVisibilityScope)

    // ComposableSingletons names the entries by their order.
    companion object {
        @JvmField val FIRST = IAP_BANNER
        @JvmField val SECOND = PLAY_DURING_3D_BANNER
    }
}
