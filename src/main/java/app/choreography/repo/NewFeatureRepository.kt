package app.choreography.repo

import O8.W_2
import android.content.Context
import app.storage.RealmOpener
import com.alvatro.obnerel.R
import com.alvatro.obnerel.domain.model.newFeature.NewFeatureData
import newfeature.NewFeatureEntry
import newfeature.OnboardingFeature

public class NewFeatureRepository(
  public val context: Context,
  public val realmConfiguration: W_2,
) {
  /**
   * This returns an empty list when there is no NewFeatureData record, so no feature counts as
   * unseen until that record exists.
   */
  public fun getUnseenFeatures(): List<NewFeatureEntry> {
    val newFeatureData =
        RealmOpener.open(realmConfiguration,
        "configuration", realmConfiguration).y(NewFeatureData::class, "id == $0",
        "RealmNewFeatureData").b().a() as NewFeatureData?
    if (newFeatureData != null) {
      // The order of this list is the order of the result.
      val newFeatureEntries = listOf(NewFeatureEntry(OnboardingFeature.PROPS,
          context.getString(R.string.compose_props_on_boarding_screen_title),
          context.getString(R.string.compose_props_onboarding_screen_description),
          R.drawable.image_compose_props), NewFeatureEntry(OnboardingFeature.ENHANCED_GESTURES,
          context.getString(R.string.compose_enhanced_gestures_on_boarding_screen_title),
          context.getString(R.string.compose_enhanced_gestures_onboarding_screen_description),
          R.drawable.image_compose_enhanced_gestures), NewFeatureEntry(OnboardingFeature.SELECTION_TOOLS,
          context.getString(R.string.compose_selection_tools_on_boarding_screen_title),
          context.getString(R.string.compose_selection_tools_onboarding_screen_description),
          R.drawable.image_compose_selection_tools))
      // Entries whose key is already in the shown set are dropped, and the rest keep their list
      // order.
      return newFeatureEntries.filter { !newFeatureData.getShownNewFeatures().contains(it.id.getKey())
          }
    }
    return emptyList<NewFeatureEntry>()
  }

  public suspend fun writeNewFeatureData(writeAction: NewFeatureDataWriteAction): Unit {
    val realm =
        RealmOpener.open(realmConfiguration,
        "configuration", realmConfiguration)
    // The action only updates an existing NewFeatureData record and never creates one.
    realm.z(ConditionalWriteAction(writeAction, 0))
    realm.close()
  }
}
