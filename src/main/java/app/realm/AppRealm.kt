/*
 * Builds the Realm configuration the app opens its database with: the eight model classes listed
 * form the schema, and the database files are kept under the context's files directory.
 */
package app.realm

import android.content.Context
import com.alvatro.obnerel.domain.model.choreography.Choreography
import com.alvatro.obnerel.domain.model.choreography.Dancer
import com.alvatro.obnerel.domain.model.choreography.Formation
import com.alvatro.obnerel.domain.model.choreography.Prop
import com.alvatro.obnerel.domain.model.crew.Crew
import com.alvatro.obnerel.domain.model.crew.CrewDancer
import com.alvatro.obnerel.domain.model.newFeature.NewFeatureData
import com.alvatro.obnerel.domain.model.review.ReviewData
import io.realm.kotlin.RealmConfiguration

/** The app's database: its schema, stored in the app's files folder. */
object AppRealm {
    @JvmStatic
    fun configuration(context: Context): RealmConfiguration =
        RealmConfiguration.Builder(
            schema = setOf(
                Choreography::class, Formation::class, Dancer::class, Prop::class,
                Crew::class, CrewDancer::class, NewFeatureData::class, ReviewData::class,
            )
        ).directory(context.filesDir.absolutePath).build()
}
