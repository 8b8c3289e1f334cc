package app.question.item;

/**
 * 拖动的监听器
 */
public interface ItemDragListener {
    /**
     * 开始拖动
     * @param holder 操作对象
     */
    void onDragStart(q2.e_2.a_2 holder);
    /**
     * 结束拖动
     * @param holder 操作对象
     */
    void onDragEnd(q2.e_2.a_2 holder);
}
