/*
 * Abstract data-binding base for an offline-class item. It passes the component, root view and
 * local field count to ViewDataBinding and keeps four of the eight views it receives. It also
 * holds a public model field, which setModel is expected to fill.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prinelio.teaching.model.OfflineClassModel;

public abstract class OfflineClassBinding extends ViewDataBinding {

    public final TextView nameText;
    public final TextView timeText;
    public final TextView titleText;
    public final LinearLayout rootLayout;
    public OfflineClassModel model;


    public OfflineClassBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            View displayLayout,
            LinearLayout rootLayout,
            AppCompatTextView classOverText,
            AppCompatTextView classTimeText,
            TextView nameText,
            TextView teacherText,
            TextView timeText,
            TextView titleText) {

        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.titleText = titleText;

    }

    /**
     * OfflineClassItemBinding implements this by storing the model, setting a dirty bit and
     * requesting a rebind.
     */
    public abstract void setModel(OfflineClassModel OfflineClassModel);

}
