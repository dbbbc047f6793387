/*
 * Exposes NewFeatureData::shownNewFeatures as a property reference for reading that field from
 * instances.
 */
package newfeature

import com.alvatro.obnerel.domain.model.newFeature.NewFeatureData

object ShownNewFeaturesProperty {
    val SHOWN_NEW_FEATURES = NewFeatureData::shownNewFeatures
}
