package app.question.item;

/**
 * 设置拖动方向的接口
 */
public interface ItemOrientation {
    /**
     * 本次拖动的方向
     */
    int getItemOrientationDrag();
}
