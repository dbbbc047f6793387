// Stand-in: Compose ui-text's ResolvedTextDirection, which AnchorInfo holds.
package app.text.style

enum class ResolvedDirection { Ltr, Rtl }
