package app.bbs;

import android.view.View;
import android.widget.TextView;

import com.prinelio.teaching.model.AtStudentModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AtStudentNameBinder extends Lambda implements Function1<q2.e_2.a_2, Unit> {
    public static final AtStudentNameBinder INSTANCE = new AtStudentNameBinder();

    /**
     * The row's root view must itself be a TextView. A null root fails with "rootView", and any
     * other view type throws ClassCastException.
     */
    public final Unit invoke(q2.e_2.a_2 brvClickEvent) {
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onBind");
        View findIdentifier = brvClickEvent.a;
        Objects.requireNonNull(findIdentifier, "rootView");
        ((TextView) findIdentifier).setText(((AtStudentModel) brvClickEvent.C()).getTrueName());
        return Unit.INSTANCE;
    }

    public AtStudentNameBinder() {
        super(1);
    }
}
