package app.choreo.ui

/**
 * Kind of a selectable stage item. StageViewModel.selectByIds puts ordinal 0 into the dancer
 * selection and ordinal 1 into the prop selection.
 */
enum class ItemType {
    DANCER,
    PROP,
}
