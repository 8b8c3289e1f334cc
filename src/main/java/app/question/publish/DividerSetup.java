/*
 * Sets the list decoration's divider via setDivider(1, false). One shared instance suffices
 * because the function holds no state.
 */
package app.question.publish;

public final class DividerSetup extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.drake.brv.DefaultDecoration, kotlin.Unit> {
    public static final DividerSetup instance = new DividerSetup();

    public DividerSetup() {
        super(1);
    }

    @Override
    public kotlin.Unit invoke(com.drake.brv.DefaultDecoration config) {
        config.setDivider(1, false);
        return kotlin.Unit.INSTANCE;
    }
}
