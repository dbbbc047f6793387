/*
 * Builds the fixed content for feature value-proposition screens: a six-entry carousel list and
 * single-feature tip payloads. Each carousel entry pairs an animated drawable with a static
 * thumbnail and a localized title and description read from the supplied Context. Each tip reuses
 * the animated drawable of the matching feature with its own tip_ strings, and tags it with the
 * CarouselItemType and the caller's presentingContext string. The object keeps no state between
 * calls, so strings are resolved fresh at every call.
 */
package app.carousel

import android.content.Context
import com.alvatro.obnerel.R
import app.ui.onboarding.PaywallData

object CarouselItemFactory {
    const val CARD_WIDTH = 400f

    /**
     * Resolves all twelve strings on each call from the given Context, so the result follows that
     * Context's current configuration; every entry gets an _anim drawable as resourceId and the
     * matching _static drawable as thumbnailId.
     */
    fun createCarouselItems(context: Context): List<CarouselItem> {
        // The order is fixed: choreographies, transition duration, music sync, crews, stage size,
        // props. MUSIC_SYNC appears only here; the tip methods below cover the other five types.
        return listOf(
            CarouselItem(
                CarouselItemType.UNLIMITED_CHOREOGRAPHIES,
                R.drawable.valueprop_stagemanagement_anim,
                R.drawable.valueprop_stagemanagement_static,
                context.getString(R.string.value_prop_unlimited_choreographies_title),
                context.getString(R.string.value_prop_unlimited_choreographies_description)
            ),
            CarouselItem(
                CarouselItemType.ADJUST_TRANSITION_DURATION,
                R.drawable.valueprop_longtransitiontime_anim,
                R.drawable.valueprop_longtransitiontime_static,
                context.getString(R.string.value_prop_adjustable_timings_title),
                context.getString(R.string.value_prop_adjustable_timings_description)
            ),
            CarouselItem(
                CarouselItemType.MUSIC_SYNC,
                R.drawable.valueprop_crewchoreo_anim,
                R.drawable.valueprop_crewchoreo_static,
                context.getString(R.string.value_prop_music_sync_title),
                context.getString(R.string.value_prop_music_sync_description)
            ),
            CarouselItem(
                CarouselItemType.UNLIMITED_CREWS,
                R.drawable.valueprop_numberofdancers_anim,
                R.drawable.valueprop_numberofdancers_static,
                context.getString(R.string.value_prop_unlimited_crews_title),
                context.getString(R.string.value_prop_unlimited_crews_description)
            ),
            CarouselItem(
                CarouselItemType.CUSTOMIZABLE_STAGE_SIZE,
                R.drawable.valueprop_stagedimensions_anim,
                R.drawable.valueprop_stagedimensions_static,
                context.getString(R.string.value_prop_customizable_stage_title),
                context.getString(R.string.value_prop_customizable_stage_description)
            ),
            CarouselItem(
                CarouselItemType.UNLIMITED_PROPS,
                R.drawable.valueprop_stagepieces_anim,
                R.drawable.valueprop_stagepieces_static,
                context.getString(R.string.value_prop_unlimited_props_title),
                context.getString(R.string.value_prop_unlimited_props_description)
            )
        )
    }

    /**
     * Tip for UNLIMITED_PROPS; it uses the same animated drawable as the carousel's props entry
     * but the tip_ string pair instead of the carousel strings.
     */
    fun createPropTip(context: Context, presentingContext: String): PaywallData {
        // Arguments are positional: animated drawable, title, description, feature type, then
        // presentingContext passed through unchanged; the four tip methods below use the same
        // order.
        return PaywallData(
            R.drawable.valueprop_stagepieces_anim,
            context.getString(R.string.tip_value_prop_unlimited_props_title),
            context.getString(R.string.tip_value_prop_unlimited_props_description),
            CarouselItemType.UNLIMITED_PROPS,
            presentingContext
        )
    }

    /**
     * Crew tip, paired with UNLIMITED_CREWS and the number-of-dancers animation.
     */
    fun createCrewTip(context: Context, presentingContext: String): PaywallData {
        return PaywallData(
            R.drawable.valueprop_numberofdancers_anim,
            context.getString(R.string.tip_value_prop_unlimited_crews_title),
            context.getString(R.string.tip_value_prop_unlimited_crews_description),
            CarouselItemType.UNLIMITED_CREWS,
            presentingContext
        )
    }

    /**
     * Stage-size tip; type CUSTOMIZABLE_STAGE_SIZE with the stage-dimensions animation.
     */
    fun createStageSizeTip(context: Context, presentingContext: String): PaywallData {
        return PaywallData(
            R.drawable.valueprop_stagedimensions_anim,
            context.getString(R.string.tip_value_prop_customizable_stage_title),
            context.getString(R.string.tip_value_prop_customizable_stage_description),
            CarouselItemType.CUSTOMIZABLE_STAGE_SIZE,
            presentingContext
        )
    }

    /**
     * Choreography tip; type UNLIMITED_CHOREOGRAPHIES with the stage-management animation.
     */
    fun createChoreographyTip(context: Context, presentingContext: String): PaywallData {
        return PaywallData(
            R.drawable.valueprop_stagemanagement_anim,
            context.getString(R.string.tip_value_prop_unlimited_choreographies_title),
            context.getString(R.string.tip_value_prop_unlimited_choreographies_description),
            CarouselItemType.UNLIMITED_CHOREOGRAPHIES,
            presentingContext
        )
    }

    /**
     * Transition tip; type ADJUST_TRANSITION_DURATION with the adjustable-timings strings.
     */
    fun createAdjustTransitionTip(context: Context, presentingContext: String): PaywallData {
        return PaywallData(
            R.drawable.valueprop_longtransitiontime_anim,
            context.getString(R.string.tip_value_prop_adjustable_timings_title),
            context.getString(R.string.tip_value_prop_adjustable_timings_description),
            CarouselItemType.ADJUST_TRANSITION_DURATION,
            presentingContext
        )
    }
}
