package app.click;

/**
 * Does nothing and returns the same shared result value as the other actions.
 */
public final class NoOpAction extends d8.h_2 implements c8.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return s7.k_2.a;
    }
}
