/*
 * Exposes NewFeatureData::id as a property reference, callable on a NewFeatureData instance.
 */
package newfeature

import com.alvatro.obnerel.domain.model.newFeature.NewFeatureData

object NewFeatureIdProperty {
    val ID = NewFeatureData::id
}
