// Stub: minified name of androidx.media3.common.text.Cue.Builder; a = text, k = textSize,
// j = textSizeType (each set hands on to its setter).
package i2

import androidx.media3.common.text.Cue

typealias a_2 = Cue.Builder

/** text */
var Cue.Builder.a: CharSequence?
    get() = text
    set(value) {
        setText(value!!)
    }

/** textSize */
var Cue.Builder.k: Float
    get() = textSize
    set(value) {
        setTextSize(value, textSizeType)
    }

/** textSizeType */
var Cue.Builder.j: Int
    get() = textSizeType
    set(value) {
        setTextSize(textSize, value)
    }
