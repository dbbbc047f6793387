/*
 * Publishes two keyed maps, one for stages and one for sections, as StateFlows. The public flows
 * are read-only views of the mutable ones. removeStages drops the given keys from both maps, and a
 * key missing from a map leaves that map untouched.
 */
package app.choreography.repo

import com.alvatro.obnerel.presentation.stage.container.StageScrollFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Class that serves as a State Holder for Scrollable stages.
 */
public class StageStateHolder {
  public var scrollFragment: StageScrollFragment? = null

  public val stagesState: MutableStateFlow<LinkedHashMap<String, Any>> =
      MutableStateFlow(LinkedHashMap())

  public val stagesFlow: StateFlow<LinkedHashMap<String, Any>> = stagesState

  public val sectionsState: MutableStateFlow<LinkedHashMap<String, Any>> =
      MutableStateFlow(LinkedHashMap())

  public val sectionsFlow: StateFlow<LinkedHashMap<String, Any>> = sectionsState

  public fun removeStages(stages: LinkedHashSet<String>) {
    for (key in stages) {
      if (stagesState.value.containsKey(key)) {
        stagesState.update { current ->
          (current.toMutableMap() as LinkedHashMap<String, Any>).apply { remove(key) }
        }
      }
      if (sectionsState.value.containsKey(key)) {
        sectionsState.update { current ->
          (current.toMutableMap() as LinkedHashMap<String, Any>).apply { remove(key) }
        }
      }
    }
  }
}
