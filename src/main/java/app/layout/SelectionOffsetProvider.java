/*
 * OffsetProvider with two behaviours chosen by kind. Kind 0 packs the paragraph start and end
 * around an index, and any other kind returns the layout's word boundary at that index. Shared
 * instances exist for kinds 0 and 1, alongside four SelectionLambda constants.
 */
package app.layout;

import app.foundation.TextBoundaries;

import app.selection.SelectionLambda;

import app.text.TextLayoutHolder;

import app.text.layout.TextLayout;

import app.formation.ui2.TextRanges;

public final class SelectionOffsetProvider implements OffsetProvider {
    public static final SelectionOffsetProvider startProvider;
    public static final SelectionOffsetProvider endProvider;
    public static final SelectionLambda startAnchorProvider;
    public static final SelectionLambda endAnchorProvider;
    public static final SelectionLambda topAnchorProvider;
    public static final SelectionLambda bottomAnchorProvider;
    public final int kind;

    static {
        startProvider = new SelectionOffsetProvider(0);
        endProvider = new SelectionOffsetProvider(1);
        startAnchorProvider = new SelectionLambda(12);
        endAnchorProvider = new SelectionLambda(13);
        topAnchorProvider = new SelectionLambda(14);
        bottomAnchorProvider = new SelectionLambda(15);
    }

    public SelectionOffsetProvider(int i) {
        this.kind = i;
    }

    @Override
    public long computeOffset(TextLayoutHolder node, int i) {
        switch (this.kind) {
            case 0:
                // The holder's layout must be a TextLayout, or the cast throws.
                TextLayout textLayout = (TextLayout) node.layout;
                String strV = textLayout.input.text.content;
                int iR = TextBoundaries.paragraphStart(i, strV);
                // Both paragraph ends are looked up in the same input text and packed into one
                // long by TextRanges.packRange.
                return TextRanges.packRange(iR, TextBoundaries.paragraphEnd(i, strV));
            default:
                // Kind 1 and every other non-zero kind end up here.
                return ((TextLayout) node.layout).wordBoundary(i);
        }
    }
}
