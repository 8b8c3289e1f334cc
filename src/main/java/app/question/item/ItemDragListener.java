package app.question.item;

/**
 * 拖动的监听器
 */
public interface ItemDragListener {
    /**
     * 开始拖动
     * @param holder 操作对象
     */
    void onDragStart(com.drake.brv.BindingAdapter.BindingViewHolder holder);
    /**
     * 结束拖动
     * @param holder 操作对象
     */
    void onDragEnd(com.drake.brv.BindingAdapter.BindingViewHolder holder);
}
