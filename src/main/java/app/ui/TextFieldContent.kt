/*
 * Captures every argument of an AbstractValueDecoder.OutlinedTextInput call and replays it on
 * invoke, adding the s_2 passed in. The Int argument is ignored; the three stored flag ints supply
 * the call's trailing values instead.
 */
package app.ui

import androidx.compose.ui.text.TextStyle
import choreography.ui.AbstractValueDecoder
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import U.d_2
import U.s_2
import androidx.compose.ui.graphics.Shape
import z.f0_2

class TextFieldContent : Function2<s_2, Int, Unit> {
    override fun invoke(p1: s_2, p2: Int) {
        val changed = d_2.d0(changedFlags or 1)
        val changed1 = d_2.d0(changedFlags1)
        // Arguments are positional, so their order must match OutlinedTextInput's parameters.
        // changedFlags gets 1 set before d_2.d0, changedFlags1 goes through d_2.d0 unchanged, and
        // defaultFlags is passed raw.
        AbstractValueDecoder.OutlinedTextInput(modifier, text, valueChange, lineheight, textStyle, interactionSource, enabled, readonly, label, singleLine, shape, colors, contentPadding, p1, changed, changed1, defaultFlags)
    }

    /**
     * Nullable parameters are stored and forwarded unchanged, nulls included; what a null does is
     * up to OutlinedTextInput.
     */
    constructor(
        modifier: g0.r_2?,
        text: String,
        valueChange: Function1<String, Unit>,
        lineheight: Float,
        textStyle: TextStyle?,
        interactionSource: KeyboardOptions?,
        enabled: Boolean,
        readonly: Boolean,
        label: String?,
        singleLine: Boolean,
        shape: Shape?,
        colors: TextFieldColors?,
        contentPadding: f0_2?,
        changedFlags: Int,
        changedFlags1: Int,
        defaultFlags: Int,
    )
    {
        this.modifier = modifier
        this.text = text
        this.valueChange = valueChange
        this.lineheight = lineheight
        this.textStyle = textStyle
        // interactionSource is typed KeyboardOptions and is forwarded in the slot right after
        // textStyle.
        this.interactionSource = interactionSource
        this.enabled = enabled
        this.readonly = readonly
        this.label = label
        this.singleLine = singleLine
        this.shape = shape
        this.colors = colors
        this.contentPadding = contentPadding
        this.changedFlags = changedFlags
        this.changedFlags1 = changedFlags1
        this.defaultFlags = defaultFlags
    }
    val modifier: g0.r_2?
    val text: String
    val valueChange: Function1<String, Unit>
    val lineheight: Float
    val textStyle: TextStyle?
    val interactionSource: KeyboardOptions?
    val enabled: Boolean
    val readonly: Boolean
    val label: String?
    val singleLine: Boolean
    val shape: Shape?
    val colors: TextFieldColors?
    val contentPadding: f0_2?
    val changedFlags: Int
    val changedFlags1: Int
    val defaultFlags: Int
}
