/*
 * Turns a path or URL string into an absolute URL by prefixing the fixed API base unless the text
 * already starts with "http".
 */
package app.bbs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ApiUrlResolver extends Lambda implements Function1 {
    public final static ApiUrlResolver INSTANCE = new ApiUrlResolver();

    public ApiUrlResolver() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        String source = (String) o;
        // relative paths get the API base prepended
        if (!StringsKt.startsWith(source, "http", false)) {
            // Plain concatenation adds no separator, so the input must bring its own leading
            // slash.
            return Intrinsics.stringPlus("https://www.school-portal.example/api", source);
        }
        return source;
    }
}
