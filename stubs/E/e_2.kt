// Stub: minified name of androidx.compose.foundation.pager.PagerState (E.G_2, its default
// implementation, is cast to it; the paywall's plan pager and Carousels.Carousel take it).
package E

typealias e_2 = androidx.compose.foundation.pager.PagerState
