/*
 * Inserts received clip content, such as pasted or dropped data, into a TextView's editable text.
 * A payload whose source is 2 is handed back untouched. For any other payload, the first item with
 * text replaces the current selection. Each later item is added after a newline at the selection
 * end. The method then returns null, which tells the caller that nothing is left to handle.
 */
package app.dispatch2;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

public final class ReceiveContentListener implements OnReceiveContentListener {
    public final ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        // Returning the payload unchanged means none of it is consumed here.
        if (payload.getSource() == 2) {
            return payload;
        }
        ClipData clip = payload.getClip();
        int flags = payload.getFlags();
        TextView target = (TextView) view;
        Editable editable = (Editable) target.getText();
        Context context = target.getContext();
        boolean didFirst = false;
        for (int i = 0; i < clip.getItemCount(); ++i) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence text;
            // When flag bit 1 is set, the text is coerced to plain characters, and toString drops
            // any spans. Otherwise styled text is kept.
            if ((flags & 1) != 0) {
                text = item.coerceToText(context);
                text = (text instanceof Spanned) ? text.toString() : text;
            } else {
                text = item.coerceToStyledText(context);
            }
            if (text != null) {
                if (!didFirst) {
                    int start = Selection.getSelectionStart(editable);
                    int end = Selection.getSelectionEnd(editable);
                    // Ordering with min and max handles a reversed selection, and clamping at 0
                    // covers a missing selection (-1). For example, start 7 and end 3 replace
                    // characters 3 to 7.
                    int selStart = Math.max(0, Math.min(start, end));
                    int selEnd = Math.max(0, Math.max(start, end));
                    // The cursor is collapsed to the selection end before the replace, so it ends
                    // up after the inserted text. Later items are then appended after it.
                    Selection.setSelection(editable, selEnd);
                    editable.replace(selStart, selEnd, text);
                    didFirst = true;
                } else {
                    // Each later item is preceded by its own newline, so three items give
                    // "a\nb\nc".
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), text);
                }
            }
        }
        // Null is returned even when no item yielded any text.
        return null;
    }
}
