/*
 * Shared, stateless bind callback for list rows. It treats the row's itemView as a TextView, shows
 * the bound SelectableItem's value, and copies the item's selected flag onto the view, so the
 * selection is redrawn on every bind.
 */
package dialog.linkage;

import android.widget.TextView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SelectableTextBinder extends Lambda implements Function1 {
  public static final SelectableTextBinder INSTANCE = new SelectableTextBinder();

  @Override
  public Object invoke(Object p1) {
    BindingAdapter.BindingViewHolder onBind = (BindingAdapter.BindingViewHolder)p1;
    Intrinsics.checkNotNullParameter(onBind, "$this$onBind");
    TextView textView = ((TextView)onBind.itemView);
    SelectableItem item = (SelectableItem)onBind.getModel();
    textView.setText(item.getValue());
    textView.setSelected(item.isSelected());
    return Unit.INSTANCE;
  }
  
  public SelectableTextBinder() {
    super(1);
  }
}
