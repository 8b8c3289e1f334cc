/*
 * Handles two clicks on the profile screen, chosen by the type given at construction. Type 0 opens
 * a yes/no dialog whose confirm step runs LogoutAction. Every other type opens the image picker,
 * whose result goes to AvatarSelectCallback. MineFragment builds one with 0 for the logout button
 * and one with 1 for the avatar.
 */
package app.mine;

import android.view.View;

import app.imagepicker.FilePicker;
import app.imagepicker.PictureSelector;

import kotlin.jvm.internal.Intrinsics;

import com.prinelio.teaching.ui.dialog.YesOrNoDialog;

public final class ActionClickListener implements View.OnClickListener {
  public final int type;
  public final MineFragment fragment;

  public ActionClickListener(MineFragment mineFragment, int i) {
    this.type = i;
    this.fragment = mineFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0: {
        MineFragment mineFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mineFragment, "this$0");
        YesOrNoDialog dialog = new YesOrNoDialog(mineFragment);
        dialog.setTitle("退出登录");
        dialog.setMessage("确定退出登录吗？");
        dialog.onConfirm = new LogoutAction(mineFragment, dialog);
        dialog.showPopupWindow();
        break;
      }
      // Any non-zero type lands here. The getValue call returns the fragment's single lazily
      // created PictureSelector, the same one attached to the fragment in its onCreate step.
      default: {
        MineFragment mineFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mineFragment, "this$0");
        FilePicker.DefaultImpls.pickImageFile((PictureSelector) mineFragment.pickerModel.getValue(), false, false, false, new AvatarSelectCallback(mineFragment), 7, null);
        break;
      }
    }
  }
}
