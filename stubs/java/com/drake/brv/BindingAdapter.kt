// Replacement of BRV's BindingAdapter (com.drake.brv, 1.3.x API), written from the app's calls.
package com.drake.brv

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.item.ItemDrag
import com.drake.brv.item.ItemExpand
import java.util.Collections

/** Binds models to item layouts chosen by the model's class; the layout id is the item view type. */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    val typePool = HashMap<Class<*>, Any.(position: Int) -> Int>()
    private val interfacePool = HashMap<Class<*>, Any.(position: Int) -> Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private val clickListeners = HashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    internal val onBindViewHolders = ArrayList<(BindingViewHolder) -> Unit>()

    /** Positions (adapter positions) that are checked. */
    val checkedPosition = ArrayList<Int>()

    /** Item view types (layout ids) that can be checked; null means every item. */
    var checkableItemTypeList: List<Int>? = null

    val headers = ArrayList<Any?>()
    private val headerCount get() = headers.size

    /** The adapter keeps the list it is given when that is an ArrayList, so changes to it show after a notify. */
    var models: List<Any?>? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // In this stub the list is stored as given, so a group already marked expanded shows
            // no sublist until it is toggled. BRV's setter flattens expanded ItemExpand groups
            // into the list.
            field = value as? ArrayList<Any?> ?: value?.let { ArrayList(it) }
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    fun Class<*>.addInterfaceType(block: Any.(position: Int) -> Int) {
        interfacePool[this] = block
    }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        if (M::class.java.isInterface) M::class.java.addInterfaceType { layout } else typePool[M::class.java] = { layout }
    }

    fun onBind(block: BindingViewHolder.() -> Unit) { onBind = block }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) { onCreate = block }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block }
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) { onChecked = block }

    @SuppressLint("NotifyDataSetChanged")
    fun addHeader(model: Any?) {
        headers.add(model)
        notifyDataSetChanged()
    }

    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val list = this.models as ArrayList<Any?>? ?: run { this.models = ArrayList(models); return }
        list.addAll(models)
        notifyItemRangeInserted(headerCount + list.size - models.size, models.size)
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M =
        (if (position < headerCount) headers[position] else models!![position - headerCount]) as M

    override fun getItemCount() = headerCount + (models?.size ?: 0)

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any>(position)
        val type = typePool[model.javaClass] ?: interfacePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw IllegalStateException("Please add item model type : addType<${model.javaClass.name}>(R.layout.item)")
        return model.type(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        for ((id, block) in clickListeners) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = getModel(position)
        onBind?.invoke(holder)
        onBindViewHolders.forEach { it(holder) }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) = itemTouchHelper.attachToRecyclerView(recyclerView)

    private fun isCheckable(position: Int) = checkableItemTypeList?.contains(getItemViewType(position)) ?: true

    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked || !isCheckable(position)) return
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        onChecked?.invoke(position, checked, checkedPosition.size == (0 until itemCount).count(::isCheckable))
    }

    fun checkedAll(checked: Boolean = true) {
        for (position in 0 until itemCount) setChecked(position, checked)
    }

    /** Models from [ItemExpand] groups shown as expanded, depth first. */
    private fun flat(list: List<Any?>): List<Any?> = list.flatMap {
        if (it is ItemExpand && it.itemExpand) listOf(it) + flat(it.getItemSublist().orEmpty()) else listOf(it)
    }

    /** Drags items whose model is an [ItemDrag], in its itemOrientationDrag directions. */
    private val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        // In this stub the swipe flags are always 0 and onSwiped is empty, so only dragging works.
        // BRV's callback also lets ItemSwipe models be swiped away.
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
            makeMovementFlags(((viewHolder as BindingViewHolder).model as? ItemDrag)?.itemOrientationDrag ?: 0, 0)

        override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            if ((target as BindingViewHolder).model !is ItemDrag) return false
            Collections.swap(models!!, (source as BindingViewHolder).modelPosition, target.modelPosition)
            notifyItemMoved(source.layoutPosition, target.layoutPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    })

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter
        internal var model: Any? = null
        private var binding: ViewDataBinding? = null

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        val modelPosition get() = layoutPosition - headerCount

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewDataBinding> getBinding(): B = (binding ?: DataBindingUtil.bind<B>(itemView).also { binding = it }) as B

        fun expandOrCollapse() {
            val group = model as? ItemExpand ?: return
            if (group.itemExpand) collapse() else expand()
        }

        /** Shows the group's sublist (and the expanded groups inside it) under its row. */
        private fun expand() {
            val group = model as? ItemExpand ?: return
            if (group.itemExpand) return
            group.itemExpand = true
            group.itemGroupPosition = modelPosition
            val position = layoutPosition
            val items = flat(group.getItemSublist().orEmpty())
            (models as ArrayList<Any?>).addAll(modelPosition + 1, items)
            notifyItemChanged(position)
            notifyItemRangeInserted(position + 1, items.size)
        }

        private fun collapse() {
            val group = model as? ItemExpand ?: return
            if (!group.itemExpand) return
            val count = flat(listOf(group)).size - 1
            group.itemExpand = false
            (models as ArrayList<Any?>).subList(modelPosition + 1, modelPosition + 1 + count).clear()
            notifyItemChanged(layoutPosition)
            notifyItemRangeRemoved(layoutPosition + 1, count)
        }
    }
}
