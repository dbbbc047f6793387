// Stub: the Compose runtime's MutableState under a name the decompiler took from a variable
// (descriptionHeightState; DispatchingFunction1 casts that state to MutableState<Dp>, and
// SnapPositionCoroutine reads such states with getValue). Only a type here: app.scene.FormationState
// keeps one; nothing constructs it.
package runtime

interface DescriptionHeightState : androidx.compose.runtime.MutableState<Any?>
