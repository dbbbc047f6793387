/*
 * Maps a text layout holder and an index to a long.
 */
package app.layout;

import app.text.TextLayoutHolder;

public interface OffsetProvider {
    long computeOffset(TextLayoutHolder holder, int i);
}
