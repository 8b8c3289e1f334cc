// Replacement of the html-textview library's link callback (org.sufficientlysecure.htmltextview.OnClickATagListener), written from the app's calls.
package org.sufficientlysecure.htmltextview;

import android.view.View;

import androidx.annotation.Nullable;

public interface OnClickATagListener {
    /** Returns true when the click is handled and the link must not be opened. */
    boolean onClick(View widget, String spannedText, @Nullable String href);
}
