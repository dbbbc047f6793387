package app.player

import app.carousel.CarouselItemType

/**
 * The pro features that the player's banners offer; [valueProp] is the paywall carousel page the
 * banner's tap opens at. No page shows 3D, so playing in 3D opens at music sync, the page about
 * playing the formations to the music.
 */
enum class PremiumFeature(val valueProp: CarouselItemType) {
    MUSIC_SYNC(CarouselItemType.MUSIC_SYNC),
    PLAY_DURING_3D(CarouselItemType.MUSIC_SYNC),
}
