/*
 * Binds each courseware cover row. It sets the CourseWare model on the binding and attaches an
 * ActionClickListener2 to the row's root, carrying the view holder, the adapter and mode 5.
 */
package app.course2;

import app.bbs.ActionClickListener2;

import app.binding.CourseWareCoverBinding;

import com.drake.brv.BindingAdapter;

import com.prinelio.teaching.model.CourseWare;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CourseWareBinder extends Lambda implements Function1 {
    public final BindingAdapter setup;

    public CourseWareBinder(BindingAdapter brvSetup) {
        super(1);
        this.setup = brvSetup;
    }

    @Override
    public final Object invoke(Object obj) {
        BindingAdapter.BindingViewHolder brvClickEvent = (BindingAdapter.BindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onBind");
        CourseWareCoverBinding binding = (CourseWareCoverBinding) brvClickEvent.getBinding();
        binding.setCourseWare((CourseWare) brvClickEvent.getModel());
        // The listener is set on every bind, which replaces the one left from a recycled row and
        // keeps clicks tied to the current holder.
        binding.getRoot().setOnClickListener(new ActionClickListener2(brvClickEvent, this.setup, 5));
        return Unit.INSTANCE;
    }
}
