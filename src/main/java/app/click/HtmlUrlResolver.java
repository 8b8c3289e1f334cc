package app.click;

public final class HtmlUrlResolver extends d8.h_2 implements c8.l_2 {
    public static final HtmlUrlResolver INSTANCE = new HtmlUrlResolver();

    /**
     * Sources starting with http, including https, are kept; anything else is appended to a fixed
     * base, so a relative path becomes absolute.
     */
    @Override
    public Object c(Object value) {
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
