package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prinelio.teaching.model.OfflineClassModel;

/**
 * Base for bindings that show one OfflineClassModel. Subclasses store the model and schedule the
 * rebinding.
 */
public abstract class OfflineClassBinding extends ViewDataBinding {

    public final TextView nameText;
    public final TextView remarkText;
    public final TextView titleText;
    public final LinearLayout rootLayout;
    public OfflineClassModel model;


    public OfflineClassBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            View displayLayout,
            LinearLayout rootLayout,
            AppCompatTextView startTime,
            AppCompatTextView stopTime,
            TextView nameText,
            TextView remarkText,
            TextView remarkTitle,
            TextView titleText) {

        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.remarkText = remarkTitle;
        this.titleText = titleText;

    }

    /**
     * Implementations set model and trigger a rebind, as OfflineClassItemBinding does.
     */
    public abstract void setModel(OfflineClassModel OfflineClassModel);

}
