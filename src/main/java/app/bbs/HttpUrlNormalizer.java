package app.bbs;

import b6.Intrinsics;
import c8.Function1;
import d8.Lambda;

public final class HttpUrlNormalizer extends Lambda implements Function1 {
    public static final HttpUrlNormalizer INSTANCE = new HttpUrlNormalizer();

    public HttpUrlNormalizer() {
        super(1);
    }

    @Override
    public Object c(Object obj) {
        String str = (String) obj;
        Intrinsics.f(str, "source");
        // Input passing the m1 check against "http" is returned as is. Any other input goes to
        // Intrinsics.m with the base URL first.
        if (k8.n.m1(str, "http", false, 2)) {
            return str;
        }
        return Intrinsics.m("https://www.campus-portal.example/api", str);
    }
}
