package filter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.prinelio.teaching.R
import com.prinelio.teaching.model.IMultiMenuData
import com.prinelio.teaching.widget.filter.MultiMenuPopWindow

/**
 * Sets up the list of one level of the popup: each row shows a name, marks the selected one with
 * the level's colors, and hands clicks to MultiMenuItemClickListener.
 */
class LevelSelectListener(private val popWindow: MultiMenuPopWindow, private val level: Int) :
    (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
        adapter.addType<IMultiMenuData>(R.layout.item_filter)
        adapter.onBind {
            val model = getModel<IMultiMenuData>()
            val title = itemView.findViewById<TextView>(R.id.tvItemTitle)
            title.text = model.name
            title.isSelected = model.isSelected
            val showMark = model.isSelected && popWindow.enabledFlags?.getOrNull(level) == true
            itemView.findViewById<View>(R.id.viewSelected).visibility = if (showMark) View.VISIBLE else View.INVISIBLE
            val background = if (model.isSelected) popWindow.iconIds?.getOrNull(level) else popWindow.weights?.getOrNull(level)
            itemView.setBackgroundResource(background ?: R.color.transparent)
            itemView.setOnClickListener(MultiMenuItemClickListener(model, popWindow, level, this))
        }
    }
}
