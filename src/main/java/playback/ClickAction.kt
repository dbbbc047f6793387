package playback

/**
 * The play button's action: what UiUtils.PlayButton runs on a tap (PlayButtonLambda stores it as a
 * plain function and casts it back).
 */
typealias ClickAction = () -> Unit
