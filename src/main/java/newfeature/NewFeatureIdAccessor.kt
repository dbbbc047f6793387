/*
 * Holds a property reference to NewFeatureData's id, usable as a getter function.
 */
package newfeature

import com.alvatro.obnerel.domain.model.newFeature.NewFeatureData

object NewFeatureIdAccessor {
    val ID = NewFeatureData::id
}
