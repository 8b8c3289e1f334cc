package app.question.publish;

public final class DividerSetup extends d8.h_2 implements c8.l_2 {
    /**
     * It holds no state, so one shared instance serves every caller.
     */
    public static final DividerSetup instance = new DividerSetup();

    public DividerSetup() {
        super(1);
    }

    @Override
    public Object c(Object o) {
        q2.f_2 config = (q2.f_2) o;
        config.k(1, false);
        return s7.k_2.a;
    }
}
