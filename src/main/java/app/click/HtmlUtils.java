/*
 * Builds styled text for a TextView from HTML. Images resolve through HtmlUrlResolver, trailing
 * newlines are trimmed, and each link span becomes a LoginSpan. The view gets a movement method
 * for clicks, but setting the returned text is left to the caller.
 */
package app.click;

import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import app.htmlimage.HtmlImageGetter;

import org.sufficientlysecure.htmltextview.LocalLinkMovementMethod;

public final class HtmlUtils {
    public static final CharSequence setHtmlText(TextView textView, String html) {
        HtmlImageGetter getter = new HtmlImageGetter(textView, null, HtmlUrlResolver.INSTANCE, false, 10);
        Spanned spanned;
        // The overload with flags exists from API 24; legacy mode matches the older parser's block
        // spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, getter, null);
        } else {
            spanned = Html.fromHtml(html, getter, null);
        }
        // Drop trailing line breaks
        while (spanned.length() > 0 && spanned.charAt(spanned.length() - 1) == '\n') {
            // Each pass removes one character, so every trailing newline goes, and text made only
            // of newlines becomes empty.
            spanned = (Spanned) spanned.subSequence(0, spanned.length() - 1);
        }

        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(spanned);
        URLSpan[] spans = spannableBuilder.getSpans(0, spanned.length(), URLSpan.class);
        // Each LoginSpan copies the start, end and flags of the link it replaces, so tapping a
        // former link shows the hint and opens no URL.
        for (URLSpan span : spans) {
            spannableBuilder.setSpan(
                    new LoginSpan(),
                    spannableBuilder.getSpanStart(span),
                    spannableBuilder.getSpanEnd(span),
                    spannableBuilder.getSpanFlags(span)
            );
            spannableBuilder.removeSpan(span);
        }
        // ClickableSpan taps need a link movement method; an existing one is left in place.
        if (textView.getMovementMethod() == null) {
            textView.setMovementMethod(LocalLinkMovementMethod.getInstance());
        }
        return spannableBuilder;
    }
}
