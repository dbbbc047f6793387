/*
 * Inserts received clip content into a TextView's editable text. Payloads whose source is 2 are
 * returned untouched. Otherwise each clip item is coerced to text, plain when flag bit 1 is set
 * and styled otherwise, and items that give null are skipped. The first non-null item replaces the
 * current selection, and each later one is added at the selection end after a newline. Past the
 * source check the method returns null, even when no item produced text.
 */
package ui.widget;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import compat.ContentPayload;
import compat.ContentReceiveListener;

public final class ContentReceiver implements ContentReceiveListener {
    @Override
    public final ContentPayload onReceive(View view, ContentPayload payload) {
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        // Payloads from source 2 are handed back unhandled.
        if (payload.data.getSource() == 2) {
            return payload;
        }
        ClipData clip = payload.data.getClip();
        int flags = payload.data.getFlags();
        // The view must be a TextView whose text is Editable, or these casts throw
        // ClassCastException.
        TextView tv = (TextView) view;
        Editable editable = (Editable) tv.getText();
        Context context = tv.getContext();
        boolean didFirst = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence text;
            if ((flags & 1) != 0) {
                // Flag 1 asks for plain text, so drop any styling.
                text = item.coerceToText(context);
                if (text instanceof Spanned) {
                    text = text.toString();
                }
            } else {
                // Coerce to styled text to preserve styling when pasting
                // within this TextView.
                text = item.coerceToStyledText(context);
            }
            if (text != null) {
                if (!didFirst) {
                    // Replace the current selection with the first item.
                    int selStart = Selection.getSelectionStart(editable);
                    int selEnd = Selection.getSelectionEnd(editable);
                    // Selection ends may come in either order or be -1 when there is none. Sorting
                    // and clamping at 0 turn (7, 3) into the range 3 to 7, and (-1, -1) into an
                    // insertion at 0.
                    int selectionStart = Math.max(0, Math.min(selStart, selEnd));
                    int selectionEnd = Math.max(0, Math.max(selStart, selEnd));
                    // The cursor is placed at the end of the range before the replacement, and
                    // each later item is inserted at the selection end read from the editable at
                    // that moment.
                    Selection.setSelection(editable, selectionEnd);
                    editable.replace(selectionStart, selectionEnd, text);
                    didFirst = true;
                } else {
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), text);
                }
            }
        }
        return null;
    }
}
