package app.notice;

import androidx.fragment.app.Fragment;

/**
 * Always returns the fragment passed at construction, for use as view model owner.
 */
public final class ViewModelOwnerProvider extends d8.h_2 implements c8.a_2 {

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
