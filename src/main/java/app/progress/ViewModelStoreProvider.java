package app.progress;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.j0_2;

import b6.j_2;

import c8.a_2;

import d8.h_2;

public final class ViewModelStoreProvider extends h_2 implements a_2 {
    public final a_2 ownerProducer;

    @Override
    public i0_2 invoke() {
        // The produced owner must implement j0_2, or this cast throws. Its store scopes the view
        // model.
        i0_2 s = ((j0_2) ownerProducer.invoke()).s();
        j_2.e(s, "ownerProducer().viewModelStore");
        return s;
    }

    public ViewModelStoreProvider(a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
