/*
 * Returns the same fragment on every invoke; CourseNoticeFragment passes itself, so its view model
 * lives in its own store.
 */
package app.notice;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {

  public final Fragment fragment;

  @Override
  public final Fragment invoke() {
    return this.fragment;
  }

  public ViewModelOwnerProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
