/*
 * Text view that, when inflated, reapplies a text appearance's line height after the standard
 * appearance is set; views made from the text constructor skip that step. The line height is read
 * from the appearance style and resolved through resolveFirstDimension, which also follows theme
 * attribute references.
 */
package app.scene

import androidx.appcompat.widget.AppCompatTextView
import com.alvatro.obnerel.R
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class LineHeightTextView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Set to 1 by the inflation constructor and 0 by the text constructor; only 1 applies line
     * height in setTextAppearance.
     */
    private var runtimePresentationMode = 1

    constructor(context: Context, text: String) : this(context, null, 0) {
        runtimePresentationMode = 0

        setText(text)

        textAlignment = View.TEXT_ALIGNMENT_CENTER
        setTextColor(q1.b_2.a(context, R.color.label_text_light))
        typeface = r1.n_2.a(context, R.font.nunito)
        textSize = 16f
        setBackgroundColor(0x00000000)
    }

    override fun setTextAppearance(context: Context, resId: Int) {
        when (runtimePresentationMode) {
            1 -> {
                super.setTextAppearance(context, resId)

                // The gate attribute defaults to true. A negative result means neither attribute
                // gave a dimension, so the line height stays unchanged.
                if (a.a_2.R(context, com.alvatro.obnerel.R.attr.text_appearance_line_height_enabled, true)) {
                    val ta = context.theme.obtainStyledAttributes(resId, G4.a_2.q)
                    val lineHeight = resolveFirstDimension(getContext(), ta, 1, 2)
                    ta.recycle()

                    if (lineHeight >= 0) {
                        setLineHeight(lineHeight)
                    }
                }
            }
            else -> {
                super.setTextAppearance(context, resId)
            }
        }
    }

    companion object {
        // Returns the first non-negative dimension among the given attributes, resolving theme references
        @JvmStatic
        fun resolveFirstDimension(context: Context, array: TypedArray, vararg attrs: Int): Int {
            var value = -1
            var i = 0
            // Stops at the first value of zero or more; with no attributes, or none of them set,
            // the result is -1.
            while (i < attrs.size && value < 0) {
                val attr = attrs[i]
                val tv = TypedValue()
                // Type 2 is TypedValue.TYPE_ATTRIBUTE: the entry points to a theme attribute, so
                // the dimension is read from the current theme instead.
                if (array.getValue(attr, tv) && tv.type == 2) {
                    val themeArray = context.theme.obtainStyledAttributes(intArrayOf(tv.data))
                    value = themeArray.getDimensionPixelSize(0, -1)
                    themeArray.recycle()
                } else {
                    value = array.getDimensionPixelSize(attr, -1)
                }
                i++
            }
            return value
        }
    }
}
