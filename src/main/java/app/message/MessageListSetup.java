package app.message;

import androidx.recyclerview.widget.RecyclerView;

import com.prinelio.teaching.model.BBSMessageModel;
import com.prinelio.teaching.model.SystemMessageModel;

import java.lang.reflect.Modifier;

/**
 * Registers one row type per list: index 0 gets SystemMessageModel, any other index
 * BBSMessageModel, each with its own layout.
 */
public final class MessageListSetup extends d8.h_2 implements c8.p_2 {
    public final MessageListFragment fragment;

    public MessageListSetup(MessageListFragment messageListFragment) {
        super(2);
        this.fragment = messageListFragment;
    }

    @Override
    public Object j(Object obj, Object obj2) {
        q2.e_2 brvSetup = (q2.e_2) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        b6.j_2.f(brvSetup, "$this$setup");
        b6.j_2.f(recyclerView, "it");
        if (this.fragment.index == 0) {
            // Interface types are registered through t(); concrete classes go straight into k
            // under their own class.
            if (Modifier.isInterface(SystemMessageModel.class.getModifiers())) {
                brvSetup.t(SystemMessageModel.class, new SystemLayoutFactory(2131427470));
            } else {
                brvSetup.k.put(SystemMessageModel.class, new SystemLayoutResolver(2131427470));
            }
        } else if (Modifier.isInterface(BBSMessageModel.class.getModifiers())) {
            brvSetup.t(BBSMessageModel.class, new BbsLayoutFactory(2131427447));
        } else {
            brvSetup.k.put(BBSMessageModel.class, new BbsLayoutResolver(2131427447));
        }
        // Both list types share one binder, which branches on the same index.
        brvSetup.G(new MessageItemBinder(this.fragment));
        return s7.k_2.a;
    }
}
