package app.notice;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends d8.h_2 implements c8.a_2 {

  public final c8.a_2 ownerProducer;

  public ViewModelStoreProvider(c8.a_2 ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }

  @Override
  public final ViewModelStore invoke() {
    // The producer's result must implement ViewModelStoreOwner, or this cast throws. The store is
    // fetched again on every call.
    ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
    return store;
  }
}
