/*
 * Wraps an inner text field p1 in the r2_2.b call with the defaults r2_2.a, adding an optional
 * clear button and a supporting-text slot. Both slots are FieldSlotContent objects passed through
 * c0.p_2.c with fixed keys. Variant 2 carries onValueChange and focusManager, and variant 3
 * carries supportText and textStyle. The other stored fields are forwarded into r2_2.b by
 * position.
 */
package app.ui

import androidx.compose.ui.focus.FocusRequester
import app.ui.screens.FieldSlotContent
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.TextFieldColors
import Q.r2_2
import U.s_2
import androidx.compose.ui.graphics.Shape
import z.f0_2

class TextFieldDecorator : Function3<Function2<s_2, Int, Unit>, s_2, Int, Unit> {
    override fun invoke(p1: Function2<s_2, Int, Unit>, p2: s_2, p3: Int) {
        var changed = p3
        // When the low bits of p3 are unset, they are filled from p2.j(p1): 4 if it returns true,
        // else 2.
        if ((changed and 0xe) == 0) {
            changed = changed or (if (p2.j(p1)) 4 else 2)
        }
        if ((changed and 0x5b) == 18 && p2.B()) {
            p2.Q()
        } else {
            val defaults = r2_2.a
            // p2.W and p2.s(false) bracket only the conditional clear button, so keep the pair
            // together when changing that branch.
            p2.W(-1808928080)
            // The clear action is only offered when enabled and the text isn't blank
            val clearButton = if (clearable && !Ga.j.E0(text)) {
                c0.p_2.c(-1350847695, FieldSlotContent(onValueChange, 2, focusManager), p2)
            } else {
                null
            }
            p2.s(false)
            // This slot is built even when supportText is null, and the null is handed to
            // FieldSlotContent as is.
            val supportingContent = c0.p_2.c(789390530, FieldSlotContent(supportText, 3, textStyle), p2)
            // In the flags argument, changed = 4 shifted left by 3 gives 32, which survives the
            // 0x70 mask and is then or-ed with the fixed constant.
            r2_2.b(defaults,
                text,
                p1,
                enabled,
                readonly,
                interactionSource,
                false,
                null,
                supportingContent,
                null,
                clearButton,
                null,
                null,
                null,
                shape,
                colors,
                contentPadding,
                null,
                p2,
                (changed shl 3) and 0x70 or 0x6036000,
                100663296,
            )
        }
    }
    constructor(
        clearable: Boolean,
        text: String,
        enabled: Boolean,
        readonly: Boolean,
        interactionSource: y.j,
        shape: Shape?,
        colors: TextFieldColors?,
        contentPadding: f0_2?,
        onValueChange: Function1<String, Unit>,
        focusManager: FocusRequester,
        supportText: String?,
        textStyle: TextStyle?,
    ) {
        this.clearable = clearable
        this.text = text
        this.enabled = enabled
        this.readonly = readonly
        this.interactionSource = interactionSource
        this.shape = shape
        this.colors = colors
        this.contentPadding = contentPadding
        this.onValueChange = onValueChange
        this.focusManager = focusManager
        this.supportText = supportText
        this.textStyle = textStyle
    }
    val clearable: Boolean
    val text: String
    val enabled: Boolean
    val readonly: Boolean
    val interactionSource: y.j
    val shape: Shape?
    val colors: TextFieldColors?
    val contentPadding: f0_2?
    val onValueChange: Function1<String, Unit>
    val focusManager: FocusRequester
    val supportText: String?
    val textStyle: TextStyle?
}
