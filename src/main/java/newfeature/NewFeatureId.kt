package newfeature

/**
 * The features the "what's new" dialog can present. [value] is the key stored in
 * NewFeatureData.shownNewFeatures once the feature was shown.
 */
enum class NewFeatureId(val value: String) {
    PROPS("props"),
    ENHANCED_GESTURES("enhanced_gestures"),
    SELECTION_TOOLS("selection_tools"),
}
