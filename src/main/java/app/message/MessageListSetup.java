/*
 * Adapter setup callback for a message list. It registers one row layout for the model class
 * chosen by the fragment's index, then installs MessageItemBinder for binding. Index 0 maps
 * SystemMessageModel to its layout, and any other index maps BBSMessageModel to its own. Both
 * steps act on the same BindingAdapter passed in as the receiver.
 */
package app.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import com.prinelio.teaching.model.BBSMessageModel;
import com.prinelio.teaching.model.SystemMessageModel;

import java.lang.reflect.Modifier;

public final class MessageListSetup extends Lambda implements Function2 {
    public final MessageListFragment fragment;

    public MessageListSetup(MessageListFragment messageListFragment) {
        super(2);
        this.fragment = messageListFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        BindingAdapter brvSetup = (BindingAdapter) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        Intrinsics.checkNotNullParameter(brvSetup, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        // The index decides both the model class registered here and the cast MessageItemBinder
        // applies in onBind, so the two stay in step only while the index does not change.
        if (this.fragment.index == 0) {
            // Interface types are registered through addInterfaceType(); concrete classes go straight into typePool
            // under their own class.
            if (Modifier.isInterface(SystemMessageModel.class.getModifiers())) {
                brvSetup.addInterfaceType(SystemMessageModel.class, new SystemLayoutFactory(2131427470));
            } else {
                brvSetup.getTypePool().put(SystemMessageModel.class, new SystemLayoutResolver(2131427470));
            }
        } else if (Modifier.isInterface(BBSMessageModel.class.getModifiers())) {
            brvSetup.addInterfaceType(BBSMessageModel.class, new BbsLayoutFactory(2131427447));
        } else {
            brvSetup.getTypePool().put(BBSMessageModel.class, new BbsLayoutResolver(2131427447));
        }
        // One binder serves both indexes and rereads the fragment's index on each bind.
        brvSetup.onBind(new MessageItemBinder(this.fragment));
        return Unit.INSTANCE;
    }
}
