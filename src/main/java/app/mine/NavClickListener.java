/*
 * Starts one of two activities from the profile screen, chosen by the type given at construction:
 * type 0 opens AboutActivity, and any other type opens FeedbackActivity. Each intent is built from
 * the fragment's context at click time.
 */
package app.mine;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.prinelio.teaching.ui.mine.about.AboutActivity;
import com.prinelio.teaching.ui.mine.feedback.FeedbackActivity;

public final class NavClickListener implements View.OnClickListener {
  public final int type;
  public final MineFragment fragment;

  public NavClickListener(MineFragment mineFragment, int i) {
    this.type = i;
    this.fragment = mineFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0: {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.startActivity(new Intent(fragment.getContext(), AboutActivity.class));
        break;
      }
      // MineFragment passes 1 for the feedback item, but any non-zero type reaches this branch.
      default: {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.startActivity(new Intent(fragment.getContext(), FeedbackActivity.class));
        break;
      }
    }
  }
}
