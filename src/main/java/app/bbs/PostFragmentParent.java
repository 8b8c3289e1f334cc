/*
 * Callbacks that post list code invokes on its parent fragment or host activity; PostIdRunnable
 * calls deletePost, and PostRefreshAction calls loadPage.
 */
package app.bbs;

import com.prinelio.teaching.model.request.TopOrNiceParam;

public interface PostFragmentParent {
    void deletePost(String id, int position);

    void loadPage(int index);

    void setPageSelected(int index);

    void setTopOrNice(TopOrNiceParam topOrNiceParam);

    void showReplyHint(String text);

    void updateCollectCount(String id, int position);
}
