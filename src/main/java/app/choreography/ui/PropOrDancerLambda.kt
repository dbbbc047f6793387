/*
 * Re-invokes one of two composables with arguments captured at construction, acting as a restart
 * callback that takes a Composer and ignores its second argument. The constructor taking a
 * Modifier and a Prop selects the prop item, and the one taking a dancer name and a delete
 * callback selects the dancer row. The fields are shared by both, so subject and payload change
 * type with variant.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.choreography.ui

import U.call
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.formation.ui.DancerRow
import com.alvatro.obnerel.domain.model.choreography.Prop
import props.PropItems

/**
 * Recomposes either a prop item (variant 0) or a dancer row (variant 1).
 */
class PropOrDancerLambda : (Any?, Any?) -> Any? {
    /**
     * 0 selects the prop item and 1 the dancer row; invoke treats any non-zero value as the dancer
     * row.
     */
    val variant: Int
    val color: Color
    /**
     * Holds the Modifier in variant 0 and the dancer name in variant 1.
     */
    val subject: Any?
    val onClick: () -> Unit
    /**
     * Holds the Prop in variant 0 and the delete callback in variant 1.
     */
    val payload: Any?
    val changed: Int

    constructor(color: Color, dancerName: String, onClick: () -> Unit, onDelete: () -> Unit, changed: Int) {
        variant = 1
        this.color = color
        subject = dancerName
        this.onClick = onClick
        payload = onDelete
        this.changed = changed
    }

    constructor(modifier: Modifier, prop: Prop, color: Color, onClick: () -> Unit, changed: Int) {
        variant = 0
        subject = modifier
        payload = prop
        this.color = color
        this.onClick = onClick
        this.changed = changed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                val prop = payload as Prop
                // Bit 1 is set on the saved changed bits before they pass through
                // updateChangedFlags.
                val flags = updateChangedFlags(changed or 1)
                PropItems.propItem(subject as Modifier, prop, color, onClick, composer, flags)
            }
            else -> {
                val composer = p1 as Composer
                val dancerName = subject as String
                val onDelete = payload as () -> Unit
                val flags = updateChangedFlags(changed or 1)
                composer.call { DancerRow(color, dancerName, onClick, onDelete) }
            }
        }
        return Unit
    }
}
