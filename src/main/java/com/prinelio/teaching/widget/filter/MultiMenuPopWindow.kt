/*
 * Shows a bottom popup of side-by-side list columns, one RecyclerView per menu level, for picking
 * a path through nested IMultiMenuData items. setData clears every column and calls selectLevel
 * from level 0. selectLevel marks the item matching currentData at each level and recurses into
 * that item's childList, filling columns left to right. updateMenuItem sets a column's models and
 * background, and shows or hides the next column depending on whether this one has items. Each
 * column's adapter is set up with a LevelSelectListener given this popup and its index;
 * currentData, defaultData and onSelect are public state open to such listeners.
 */
package com.prinelio.teaching.widget.filter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.prinelio.teaching.R
import com.prinelio.teaching.model.AllMultiMenuData
import com.prinelio.teaching.model.IMultiMenuData
import filter.DismissListener
import filter.LevelSelectListener
import logging.AppLog
import razerdp.basepopup.BasePopupWindow

/**
 * menuCount fixes the number of columns and the size of both selection arrays, and must be at
 * least 1 because index 0 of each array is written at construction.
 */
class MultiMenuPopWindow(fragment: Fragment, val menuCount: Int) :BasePopupWindow(fragment) {
    var onSelect: ((Array<IMultiMenuData?>) -> Unit)? = null
    /**
     * This list and emptyBackgrounds are indexed by level in updateMenuItem; a null list or a null
     * entry falls back to white.
     */
    @JvmField var filledBackgrounds: List<Int?>?=null //有数据的背景
    @JvmField var  enabledFlags: List<Boolean?>?=null
    @JvmField var  iconIds: List<Int?>?=null
    @JvmField var  weights: List<Int?>?=null
    @JvmField var  emptyBackgrounds: List<Int?>?=null //无数据的背景
    /**
     * Holds one adapter per column, added in the same order as the RecyclerViews in llMenu, so a
     * list position equals its level.
     */
    val adapters: MutableList<BindingAdapter?>?= mutableListOf()

    /**
     * Both arrays start with only level 0 set to an AllMultiMenuData and deeper levels null;
     * selectLevel highlights the items that match currentData.
     */
    var defaultData: Array<IMultiMenuData?>? = arrayOfNulls<IMultiMenuData?>(menuCount).also { it[0]= AllMultiMenuData() }
    var currentData: Array<IMultiMenuData?>?= arrayOfNulls<IMultiMenuData?>(menuCount).also { it[0]= AllMultiMenuData() }
    val binding: MultiMenuBinding

    init {
        setContentView(R.layout.multi_menu)
        setPopupGravity(Gravity.BOTTOM)
        // bind the content view, failing on a missing child view
        val root = contentView
        val view = ViewBindings.findChildViewById<View>(root, 2131231197)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131231197))
        val llMenu = ViewBindings.findChildViewById<LinearLayout>(root, 2131231239)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131231239))
        binding = MultiMenuBinding(root as RelativeLayout, view, llMenu)
        // The child index inside llMenu equals the level that updateMenuItem and setWeights use to
        // find a column.
        for (index in 0 until menuCount){
            val recyclerView = LayoutInflater
                    .from(context)
                    .inflate(R.layout.menu_item, binding.llMenu, false) as RecyclerView
            binding.llMenu.addView(recyclerView)
            if (adapters != null) {
                recyclerView.linear()
                adapters.add(recyclerView.setup(LevelSelectListener(this@MultiMenuPopWindow, index)))
            }
        }
        setOnDismissListener(DismissListener())
    }


    fun setData(data: List<IMultiMenuData>) {
        // Picks left unconfirmed when the popup last closed are dropped; the shown choice is the confirmed one.
        currentData?.let { defaultData = it.copyOf() }
        // Blanks every column first and hides each following column, so levels deeper than the
        // restored selection stay empty and hidden before selectLevel refills from level 0.
        for (index in 0 until menuCount) {
            updateMenuItem(emptyList(), index)
        }
        selectLevel(data, 0)
    }

     /**
      * For the last level, getChildAt(level + 1) returns null, so setting its visibility throws,
      * and the catch blocks below swallow that.
      */
     fun updateMenuItem(cardText: List<IMultiMenuData>, level: Int) {
        adapters?.get(level)?.models = cardText.toMutableList()
        if (cardText.isEmpty()) {
            binding.llMenu.getChildAt(level).setBackgroundResource(emptyBackgrounds?.get(level)?:R.color.white)

            try {
                binding.llMenu.getChildAt(level+1).visibility= View.INVISIBLE
            }catch (e:Throwable){
                // the last menu has no next one
            }
        } else {
            binding.llMenu.getChildAt(level).setBackgroundResource(filledBackgrounds?.get(level)?:R.color.white)
            try {
                binding.llMenu.getChildAt(level+1).visibility= View.VISIBLE
            }catch (e:Throwable){
                // the last menu has no next one
            }
        }
    }


    /**
     * Requires exactly one weight per column and throws otherwise. Each value replaces the
     * LinearLayout weight of the column at the same index, so weights [1, 2] split the weighted
     * space 1:2.
     */
    fun setWeights(weightList:List<Int>) {
        if (weightList.size != menuCount) {
            throw (Exception("menuSize和weight集合大小不一致"))
        }
        weightList.forEachIndexed { index, it ->
             //修改占比
            val view = binding.llMenu.getChildAt(index)
            val layoutParams = view.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight=it.toFloat()
            view.layoutParams=layoutParams

        }
    }

    /**
     * Selects an item only when both its name and id equal currentData's entry for this level;
     * currentData must not be null here, since its indices are read with !!. With currentData [A,
     * B], column 0 highlights A, and the recursion fills column 1 with A's children, B
     * highlighted, before column 0 is updated.
     */
    fun selectLevel(cardText: List<IMultiMenuData>, level: Int) {
        if (level >= menuCount) return
        for (index in currentData?.indices!!) {
            AppLog.log("当前的记录列表 $index  数据 ${currentData!![index]}")
        }
        //有选择
        cardText.forEachIndexed { index, it ->
            val selected = (it.name == currentData?.get(level)?.name) && it.id==currentData?.get(level)?.id
            it.isSelected = selected
            AppLog.log("设置是否选中 列表下标  $level   数据下标 $index 是否选中 $selected")
            if (selected) {
                selectLevel(it.childList, level + 1)
            }
        }
        updateMenuItem(cardText, level)
    }

    companion object{
        const val ZERO=0

    }
}
