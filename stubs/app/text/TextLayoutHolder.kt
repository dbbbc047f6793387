// Stand-in: the text layout holder that Compose's selection offset providers take; OffsetProvider
// names it only as a parameter type.
package app.text

class TextLayoutHolder
