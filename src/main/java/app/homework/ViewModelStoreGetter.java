/*
 * Kotlin function that, on each call, invokes its producer, casts the result to
 * ViewModelStoreOwner and returns that owner's ViewModelStore, so the store is read only when
 * needed.
 */
package app.homework;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {

    public final Function0 ownerProducer;
    public ViewModelStoreGetter(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
    @Override
    public Object invoke() {
        // A ClassCastException is thrown if the producer returns something that is not a
        // ViewModelStoreOwner.
        ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        return store;
    }

}
