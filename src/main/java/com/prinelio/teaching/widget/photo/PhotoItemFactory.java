/*
 * One-argument function that builds a PhotoFragment for the path at the given position in the list
 * it holds.
 */
package com.prinelio.teaching.widget.photo;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import photo.view.PhotoFragment;

// 用于创建 PhotoFragment
final class PhotoItemFactory extends Lambda<Fragment> implements Function1<Integer, Fragment> {
  private final List<String> picPaths;

  public PhotoItemFactory(final List<String> picPaths) {
    super(1);
    this.picPaths = picPaths;
  }

  // 根据位置 index 创建 PhotoFragment
  @Override public final Fragment invoke(Integer obj) {
    final int index = ((Number)obj).intValue();
    // The position must lie within the list, or get throws IndexOutOfBoundsException.
    return new PhotoFragment(picPaths.get(index));
  }
}
