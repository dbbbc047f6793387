/*
 * Stores the arguments of one of two composable calls so the call can be replayed later when a
 * Composer is supplied. Each public constructor fills only its own group of fields and leaves the
 * other group null. invoke then uses variant to pick which call to make, and its non-null
 * assertions depend on that pairing of constructor and variant.
 */
package app.crew.editor

import U.call
import androidx.compose.ui.text.style.TextDecoration
import android.graphics.PointF
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.choreo.ui.StageViewModel
import app.handle.HandlePosition
import app.util.PlayControlButton
import app.stage.ChoreographyViewModel
import app.stage.ui.FormationUi
import app.stage2.StageScrollViewModel as StageStore

// Variants 0-3 restart the transform handle, any other variant restarts the purchase option.
class ComposableLambda private constructor(
    private val variant: Int,
    private val position: PointF?,
    private val handlePosition: HandlePosition?,
    private val state: Modifier?,
    private val isEnabled: Boolean,
    private val isVisible: Boolean,
    private val controller: StageViewModel?,
    private val owner: ChoreographyViewModel?,
    private val model: StageStore?,
    private val iapType: String?,
    private val priceString: String?,
    private val detail: String?,
    private val style: TextDecoration?,
    private val label: String?,
    private val onClick: (() -> Unit)?,
    private val changed: Int,
    private val changedDefault: Int,
) : (Composer, Int) -> Unit {

    /**
     * Builds the transform-handle form. The caller's variant is stored as given, and every
     * purchase field is left null.
     */
    constructor(
        position: PointF,
        handlePosition: HandlePosition,
        state: Modifier,
        isEnabled: Boolean,
        isVisible: Boolean,
        controller: StageViewModel,
        owner: ChoreographyViewModel,
        model: StageStore,
        changed: Int,
        changedDefault: Int,
        variant: Int,
    ) : this(
        variant, position, handlePosition, state, isEnabled, isVisible, controller, owner, model,
        null, null, null, null, null, null, changed, changedDefault,
    )

    /**
     * Builds the purchase-option form. Variant is fixed at 4, which reaches the else branch, and
     * every handle field is left null.
     */
    constructor(
        iapType: String,
        priceString: String,
        detail: String?,
        style: TextDecoration?,
        label: String?,
        isEnabled: Boolean,
        isVisible: Boolean,
        onClick: () -> Unit,
        changed: Int,
        changedDefault: Int,
    ) : this(
        4, null, null, null, isEnabled, isVisible, null, null, null,
        iapType, priceString, detail, style, label, onClick, changed, changedDefault,
    )

    override fun invoke(p1: Composer, p2: Int) {
        // Only variant decides the branch; the Int argument of invoke plays no part in it.
        when (variant) {
            // The assertions hold because the handle constructor filled these fields. In the other
            // branch, a null label is passed on as an empty string, while detail and style are
            // passed on as given.
            0, 1, 2, 3 -> p1.call { FormationUi.showTransformHandle(
                position!!,
                handlePosition!!,
                state!!,
                isEnabled,
                isVisible,
                controller!!,
                owner!!,
                model!!,
            ) }
            else -> p1.call { PlayControlButton(
                iapType!!,
                priceString!!,
                detail,
                style,
                label.orEmpty(),
                isEnabled,
                isVisible,
                onClick!!,
            ) }
        }
    }
}
