package dialog.linkage;

import android.widget.TextView;

import app.recycler.BrvSetup;

import runtime.Intrinsics;

import functions.SelectionCallback;

import lambdas.Lambda;

import core.Unit;

public final class SelectableTextBinder extends Lambda implements SelectionCallback {
  public static final SelectableTextBinder INSTANCE = new SelectableTextBinder();

  /**
   * Row view must be a TextView. It shows the item value and copies the item's flag to the view's
   * selected state, so selected styling follows the model.
   */
  @Override
  public Object invoke(Object p1) {
    BrvSetup.BrvClickEvent onBind = (BrvSetup.BrvClickEvent)p1;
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
