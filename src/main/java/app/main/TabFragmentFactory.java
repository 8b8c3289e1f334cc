package app.main;

import app.course.CourseListFragment;
import app.message.MessageTabFragment;
import app.mine.MineFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TabFragmentFactory extends Lambda implements Function1 {
    public static final TabFragmentFactory instance = new TabFragmentFactory();

    public TabFragmentFactory() {
        super(1);
    }

    /**
     * Position 0 gives CourseListFragment and 1 gives MessageTabFragment. Any other value,
     * including negatives, gives MineFragment. Each call creates a new fragment.
     */
    @Override
    public Object invoke(Object obj) {
        int position = ((Number) obj).intValue();
        return position != 0 ? position != 1 ? new MineFragment() : new MessageTabFragment() : new CourseListFragment();
    }
}
