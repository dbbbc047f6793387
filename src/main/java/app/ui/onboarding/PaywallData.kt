package app.ui.onboarding

import app.review.CarouselItemType

data class PaywallData(
  val resourceId: Int,
  val title: String,
  val description: String,
  val valuePropType: CarouselItemType,
  val presentingContext: String
)
