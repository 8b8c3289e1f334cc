/*
 * Handles two posting screen buttons by action code. Code 0 opens the image picker, and
 * PostingFilesHandler receives the picked files. Any other code validates the draft and submits it
 * as a new topic. Validation stops at the first rule that fails and shows a toast. The rules are
 * checked in order: a title is present, the title has at least two characters, a label is chosen,
 * and there is text or an image. The submitted request carries the label's class and id, the
 * title, content merged with the uploaded image data, the all-check flag and the login ids of
 * mentioned students.
 */
package app.bbs;

import android.view.View;

import com.prinelio.teaching.model.AtStudentModel;
import com.prinelio.teaching.model.AtUserParam;
import com.prinelio.teaching.model.PostTopicParam;
import com.prinelio.teaching.ui.course.bbs.PostingActivity;

import app.click.AppContextHolder;
import app.click.ShowToastKt;
import app.click.StringCompat;
import app.imagepicker.FilePicker;
import app.imagepicker.PictureSelector;
import base.BaseViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class PostSubmitClickListener implements View.OnClickListener {
    public final int action;
    public final PostingActivity activity;

    public PostSubmitClickListener(PostingActivity postingActivity, int i) {
        this.action = i;
        this.activity = postingActivity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0: { // 加载图片
                PostingActivity postingActivity2 = activity;
                FilePicker.DefaultImpls.pickImageFile(postingActivity2.getImagePicker(), false, false, true, new PostingFilesHandler(postingActivity2), 2, null);
                return;
            }
            default: { // 提交话题
                PostingActivity postingActivity3 = activity;
                String title = String.valueOf(postingActivity3.getBinding().etPostTitle.getText());

                boolean iseTitle = title.length() == 0;
                if (iseTitle) {
                    ShowToastKt.showToast("请输入标题");
                    return;
                }
                // Length counts UTF-16 chars and includes spaces, so "a" is rejected while "ab" or
                // "a " passes.
                if (title.length() < 2) {
                    ShowToastKt.showToast("标题不能少于2字符");
                    return;
                }
                // The label is checked before the content, so a draft with no label and no content
                // reports the missing label first.
                if (postingActivity3.selectedLabel == null) {
                    ShowToastKt.showToast("请选择话题");
                    return;
                }
                String content = String.valueOf(postingActivity3.getBinding().etPostContent.getText());
                // Text or at least one uploaded image is enough; only both empty is rejected.
                if ((content.length() == 0) && postingActivity3.uploadImages.isEmpty()) {

                    ShowToastKt.showToast("请输入内容或添加图片");
                    return;
                }
                ArrayList atUsers = new ArrayList();
                ArrayList<AtStudentModel> students = postingActivity3.atStudentList;
                // A null mention list sends an empty atUsers list; each mentioned student becomes
                // one AtUserParam holding its login id.
                if (students != null) {
                    Iterator<AtStudentModel> it2 = students.iterator();
                    while (it2.hasNext()) {
                        atUsers.add(new AtUserParam(it2.next().getLoginId()));
                    }
                }

                UploadImageDataMapper2 mapper = UploadImageDataMapper2.INSTANCE;

                // Each uploaded image model is reduced to its data value, keeping upload order.
                Stream<String> stringStream = postingActivity3.uploadImages.stream().map(mapper);
                List<String> imgList = stringStream.collect(Collectors.toList());

                PostTopicParam postTopicParam = new PostTopicParam(postingActivity3.selectedLabel.getTeachingClassId(),
                        postingActivity3.selectedLabel.getId(),
                        title,
                        StringCompat.buildContent(content, imgList),
                        false, postingActivity3.allCheck, atUsers);


                BaseViewModel viewModel = postingActivity3.getViewModel();
                PostingAction.PostingTopic postAction = new PostingAction.PostingTopic(postTopicParam);
                // The request is only dispatched here; the screen itself is not closed by this
                // click.
                viewModel.dispatchIntent(postAction);
                return;
            }
        }
    }
}
