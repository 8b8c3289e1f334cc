package app.bbs;

/**
 * Has no state, so one shared instance serves every list that uses this divider.
 */
public final class DividerConfigurator extends d8.h_2 implements c8.l_2 {
    public static final DividerConfigurator INSTANCE = new DividerConfigurator();

    public DividerConfigurator() {
        super(1);
    }

    @Override
    public Object c(Object o) {
        q2.f_2 divider = (q2.f_2) o;
        b6.j_2.f(divider, "$this$divider");
        divider.k(11, true);
        return s7.k_2.a;
    }
}
