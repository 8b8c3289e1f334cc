/*
 * Turns image sources into full URLs by putting a fixed base string in front of anything that does
 * not start with "http".
 */
package app.bbs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ImageUrlResolver extends Lambda<String> implements Function1<String, String> {
    public static final ImageUrlResolver INSTANCE = new ImageUrlResolver();

    public ImageUrlResolver() {
        super(1);
    }

    public final String invoke(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // The check is case-sensitive, so "HTTP..." sources also get the prefix, while "http" and
        // "https" ones pass through unchanged.
        if (!StringsKt.startsWith(source, "http", false)) {
            return (String) Intrinsics.stringPlus("https://www.school.example/api", source);
        }
        return source;
    }
}
