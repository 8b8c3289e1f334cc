/*
 * Input filter that rejects a whole insertion, returning empty text, when
 * MessageListFragment.pattern finds a match anywhere in it; otherwise the source is kept
 * unchanged.
 */
package app.click;

import android.text.InputFilter;
import android.text.Spanned;

import app.message.MessageListFragment;

public final class ForbiddenCharFilter implements InputFilter {
    @Override
    public CharSequence filter(
            CharSequence source, int start, int end, Spanned dest, int dstart,
            int dend
    ) {
        String block = source.toString();
        if (MessageListFragment.pattern.matcher(block).find()) {
            return "";
        } else {
            return source;
        }
    }
}
