package dialog.linkage;

import app.binding.MainTabBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Provides the number of children in the tab layout associated with this dialog.
 */
public final class ChildCountProvider extends Lambda implements Function0 {
    public final /* synthetic */ MainTabBinding binding;

    /**
     * Reads the tab count on every call, so it follows tabs added or removed later.
     */
    @Override
    public Object invoke() {
        return this.binding.tabLayout.getChildCount();
    }

    public ChildCountProvider(MainTabBinding mainTabBinding) {
        super(0);
        this.binding = mainTabBinding;
    }
}
