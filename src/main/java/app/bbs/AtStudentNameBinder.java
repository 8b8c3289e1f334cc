/*
 * Fills each at-student row by writing the model's true name into the row's root view, which must
 * be a TextView.
 */
package app.bbs;

import android.view.View;
import android.widget.TextView;

import com.drake.brv.BindingAdapter;
import com.prinelio.teaching.model.AtStudentModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AtStudentNameBinder extends Lambda<Unit> implements Function1<BindingAdapter.BindingViewHolder, Unit> {
    public static final AtStudentNameBinder INSTANCE = new AtStudentNameBinder();

    public final Unit invoke(BindingAdapter.BindingViewHolder brvClickEvent) {
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onBind");
        View findIdentifier = brvClickEvent.itemView;
        // A null item view fails here with the message "rootView" rather than later, in the cast.
        Objects.requireNonNull(findIdentifier, "rootView");
        ((TextView) findIdentifier).setText(((AtStudentModel) brvClickEvent.getModel()).getTrueName());
        return Unit.INSTANCE;
    }

    public AtStudentNameBinder() {
        super(1);
    }
}
