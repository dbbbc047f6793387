package observers

/**
 * The callback that app.choreography.repo.CollectUpdatesCoroutine hands every emitted value to
 * (through CollectListCoroutine kind 4). The first commit says no more of it.
 */
typealias FlowValueCallback = (Any?) -> Unit
