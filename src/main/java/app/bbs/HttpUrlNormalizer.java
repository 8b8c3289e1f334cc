package app.bbs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class HttpUrlNormalizer extends Lambda<String> implements Function1<String, String> {
    public static final HttpUrlNormalizer INSTANCE = new HttpUrlNormalizer();

    public HttpUrlNormalizer() {
        super(1);
    }

    @Override
    public String invoke(String obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "source");
        // Input starting with "http" is returned as is. Any other input gets the base URL in front.
        if (StringsKt.startsWith(str, "http", false)) {
            return str;
        }
        return Intrinsics.stringPlus("https://www.campus-portal.example/api", str);
    }
}
