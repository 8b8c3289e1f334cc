package androidx.databinding;

/**
 * The data-binding compiler's component interface; the app's layouts use no binding adapters
 * that need instances, so it has no members.
 */
public interface DataBindingComponent {
}
