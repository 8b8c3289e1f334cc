package app.message;

/**
 * Accepts a string and ignores it; any other type fails the cast.
 */
public final class EmptyStringListener extends d8.h_2 implements c8.l_2 {
    public static final EmptyStringListener INSTANCE = new EmptyStringListener();

    public EmptyStringListener() {
        super(1);
    }

    @Override
    public Object c(Object obj) {
        b6.j_2.f((String) obj, "it");
        return s7.k_2.a;
    }
}
