/*
 * One-argument function that makes an image source absolute: values that start with http, https
 * included, pass through, and any other value gets a fixed base prepended.
 */
package app.click;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HtmlUrlResolver extends Lambda implements Function1 {
    public static final HtmlUrlResolver INSTANCE = new HtmlUrlResolver();

    @Override
    public Object invoke(Object value) {
        String source = (String) value;
        if (source.startsWith("http")) {
            return source;
        } else {
            return "https://app.example" + source;
        }
    }

    public HtmlUrlResolver() {
        super(1);
    }
}
