package S6

import U.Y_2
import kotlinx.coroutines.CoroutineScope

/**
 * ActionCard's selection effect (keyed on selected): puts the selected or the plain icon and
 * colours into the card's states. Colours are packed Color values, held boxed (n0.v_2).
 */
class ActionCardSelectionEffect(
    private val selected: Boolean,
    private val selectedIcon: Int?,
    private val icon: Int?,
    private val selectedIconTint: Long,
    private val iconTint: Long,
    private val selectedTextColor: Long,
    private val textColor: Long,
    private val selectedBackgroundColor: Long,
    private val backgroundColor: Long,
    private val iconState: Y_2<Any?>,
    private val tintState: Y_2<Any?>,
    private val textColorState: Y_2<Any?>,
    private val backgroundState: Y_2<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A selected card without its own selected icon keeps the plain one.
        iconState.value = if (selected) selectedIcon ?: icon else icon
        tintState.value = n0.v_2(if (selected) selectedIconTint else iconTint)
        textColorState.value = n0.v_2(if (selected) selectedTextColor else textColor)
        backgroundState.value = n0.v_2(if (selected) selectedBackgroundColor else backgroundColor)
    }
}
