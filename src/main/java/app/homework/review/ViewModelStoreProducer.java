package app.homework.review;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import b6.j_2;

import c8.a_2;

import d8.h_2;

/**
 * Gets the view model store from whatever owner the producer returns.
 */
public final class ViewModelStoreProducer extends h_2 implements a_2 {
    public final a_2 ownerProducer;

    public ViewModelStoreProducer(a_2 producer) {
        super(0);
        ownerProducer = producer;
    }

    @Override
    public Object invoke() {
        // The owner is resolved on each call. If it is not a ViewModelStoreOwner, the cast throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        j_2.e(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
