package app.main;

import app.course.CourseListFragment;
import app.message.MessageTabFragment;
import app.mine.MineFragment;

import c8.l_2;

import d8.h_2;

public final class TabFragmentFactory extends h_2 implements l_2 {
    public static final TabFragmentFactory instance = new TabFragmentFactory();

    public TabFragmentFactory() {
        super(1);
    }

    /**
     * Position 0 gives CourseListFragment and 1 gives MessageTabFragment. Any other value,
     * including negatives, gives MineFragment. Each call creates a new fragment.
     */
    @Override
    public Object c(Object obj) {
        int position = ((Number) obj).intValue();
        return position != 0 ? position != 1 ? new MineFragment() : new MessageTabFragment() : new CourseListFragment();
    }
}
