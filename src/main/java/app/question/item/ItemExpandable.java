/*
 * Contract for items exposing an expanded flag, a group position and sub-items.
 */
package app.question.item;

import java.util.List;

/**
 * 展开功能的接口
 */
public interface ItemExpandable {
    boolean getItemExpand();

    void setItemExpand(boolean expand);

    void setItemGroupPosition(int position);

    List<Object> getItemSublist();
}
