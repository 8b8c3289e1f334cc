/*
 * Contract for items that report a single boolean hover flag.
 */
package app.question.item;

/**
 * 悬浮功能的接口
 */
public interface ItemHoverable {
    boolean getItemHover();
}
