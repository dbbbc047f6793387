package app.carousel

/**
 * The value propositions of the paywall carousel and of the paywall tips, in carousel order.
 * The name goes into the "valueProp" extra and route argument; analyticsName is the value of the
 * "Value Proposition" analytics property.
 */
enum class CarouselItemType(val analyticsName: String) {
    UNLIMITED_CHOREOGRAPHIES("Unlimited Choreographies"),
    ADJUST_TRANSITION_DURATION("Adjust Transition Duration"),
    MUSIC_SYNC("Music Sync"),
    UNLIMITED_CREWS("Unlimited Crews"),
    CUSTOMIZABLE_STAGE_SIZE("Customizable Stage Size"),
    UNLIMITED_PROPS("Unlimited Props");

    /** Same as [analyticsName] (callers read it under both names). */
    val valueName: String get() = analyticsName
}
