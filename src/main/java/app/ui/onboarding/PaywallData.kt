/*
 * Bundles one paywall entry's resource id, texts, carousel item type and presenting context.
 */
package app.ui.onboarding

import app.carousel.CarouselItemType

data class PaywallData(
  val resourceId: Int,
  val title: String,
  val description: String,
  val valuePropType: CarouselItemType,
  val presentingContext: String
)
