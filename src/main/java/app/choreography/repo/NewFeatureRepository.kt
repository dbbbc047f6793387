/*
 * Reads and updates the stored NewFeatureData record. getUnseenFeatures builds a fixed list of
 * three features from string and drawable resources, then drops those whose id value is already in
 * shownNewFeatures. writeNewFeatureData passes the caller's action to ConditionalWriteAction with
 * arity 0, so the action runs only when the record exists. Each call opens its own Realm and
 * closes it before returning.
 */
package app.choreography.repo

import android.content.Context
import com.alvatro.obnerel.R
import com.alvatro.obnerel.domain.model.newFeature.NewFeatureData
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import newfeature.NewFeature
import newfeature.NewFeatureId

public class NewFeatureRepository(
  public val context: Context,
  public val realmConfiguration: RealmConfiguration,
) {
  public fun getUnseenFeatures(): List<NewFeature> {
    val realm = Realm.open(realmConfiguration)
    val newFeatureData =
        realm.query(NewFeatureData::class, "id == $0",
        "RealmNewFeatureData").first().find()
    // With no record, the result is an empty list, not the full feature list.
    if (newFeatureData != null) {
      val newFeatureEntries = listOf(NewFeature(NewFeatureId.PROPS,
          context.getString(R.string.compose_props_on_boarding_screen_title),
          context.getString(R.string.compose_props_onboarding_screen_description),
          R.drawable.image_compose_props), NewFeature(NewFeatureId.ENHANCED_GESTURES,
          context.getString(R.string.compose_enhanced_gestures_on_boarding_screen_title),
          context.getString(R.string.compose_enhanced_gestures_onboarding_screen_description),
          R.drawable.image_compose_enhanced_gestures), NewFeature(NewFeatureId.SELECTION_TOOLS,
          context.getString(R.string.compose_selection_tools_on_boarding_screen_title),
          context.getString(R.string.compose_selection_tools_onboarding_screen_description),
          R.drawable.image_compose_selection_tools))
      val unseenFeatures = newFeatureEntries.filter {
          // Ids are compared by their value field, and the filtered list keeps the declared order.
          !newFeatureData.shownNewFeatures.contains(it.id.value)
          }
      // Closed only after filtering, because shownNewFeatures is read from the live managed
      // object.
      realm.close()
      return unseenFeatures
    }
    realm.close()
    return emptyList<NewFeature>()
  }

  public suspend fun writeNewFeatureData(writeAction: Function2<Any, Any, Any?>): Unit {
    val realm =
        Realm.open(realmConfiguration)
    // If the record is missing, writeAction is never called and nothing is created here.
    realm.write(ConditionalWriteAction(writeAction, 0))
    realm.close()
  }
}
