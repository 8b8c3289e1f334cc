package app.click;

public final class IgnoreVersionAction extends d8.h_2 implements c8.a_2 {
    public final c8.a_2<s7.k_2> $onIgnoreVersion;

    public IgnoreVersionAction(
            c8.a_2<s7.k_2> onIgnoreVersion
    ) {
        super(0);
        $onIgnoreVersion = onIgnoreVersion;
    }

    /**
     * Only forwards to onIgnoreVersion; it does not dismiss any dialog.
     */
    @Override
    public Object invoke() {
        $onIgnoreVersion.invoke();
        return s7.k_2.a;
    }
}
