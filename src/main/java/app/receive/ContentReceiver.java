/*
 * Inserts the items of a received clip into a TextView's editable text. The first non-null item
 * replaces the current selection, and each later one is appended after a newline. A payload whose
 * d() is 2 is returned as is; otherwise the text is edited and null is returned.
 */
package app.receive;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import compat.binding.c;
import compat.binding.p_2;

public final class ContentReceiver implements p_2 {

    @Override
    public c a(View view, c payload) {
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        if (payload.a.d() == 2) {
            return payload;
        }
        ClipData clip = payload.a.a();
        int flags = payload.a.b();

        // The view is cast to TextView and its text to Editable; any other view or non-editable
        // text throws here.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean didFirst = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence text;
            // Flag bit 1 chooses plain coerced text over styled text.
            if ((flags & 1) != 0) {
                text = item.coerceToText(context);
                // Plain-text flag set: spans are stripped.
                if (text instanceof Spanned) {
                    text = text.toString();
                }
            } else {
                text = item.coerceToStyledText(context);
            }
            if (text == null) {
                continue;
            } else if (!didFirst) {
                int selStart = Selection.getSelectionStart(editable);
                int selEnd = Selection.getSelectionEnd(editable);
                // Selection offsets are -1 when no selection is set; clamping to 0 keeps the range
                // valid. For example, start 5 and end 2 give replace(2, 5).
                int min = Math.max(0, Math.min(selStart, selEnd));
                int max = Math.max(0, Math.max(selStart, selEnd));
                // The cursor is set to max before the replace so it ends after the inserted text,
                // where later items are appended.
                Selection.setSelection(editable, max);
                editable.replace(min, max, text);
                didFirst = true;
            } else {
                // Each later item goes after a newline at the cursor, so items A, B and C end up
                // as A, newline, B, newline, C.
                editable.insert(Selection.getSelectionEnd(editable), "\n");
                editable.insert(Selection.getSelectionEnd(editable), text);
            }
        }
        return null;
    }
}
