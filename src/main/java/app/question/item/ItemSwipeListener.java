package app.question.item;

/**
 * 滑动的监听器
 */
public interface ItemSwipeListener {

    /**
     * 滑动后的回调
     * @param holder 操作对象
     */
    void onItemSwiped(com.drake.brv.BindingAdapter.BindingViewHolder holder);
}
