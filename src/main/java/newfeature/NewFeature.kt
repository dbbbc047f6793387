/*
 * Describes one announced feature with its raw video resource; aspectRatio defaults to 1.0.
 */
package newfeature

import androidx.annotation.RawRes

data class NewFeature(
    val id: NewFeatureId,
    val title: String,
    val description: String,
    @RawRes val videoResourceId: Int,
    val aspectRatio: Float = 1.0f,
)
