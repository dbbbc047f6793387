package com.alvatro.obnerel.domain.util

/**
 * The editable attributes of dancers and props. Dancer and Prop look attributes up by the entry
 * name (AttributeKey.X.name).
 */
enum class AttributeKey {
    POSITION,
    SIZE_IN_SQUARES,
    ROTATION,
    COLOR_HEX,
    OPACITY,
    CORNER_RADIUS,
    IS_ASPECT_RATIO_LOCKED,
}
