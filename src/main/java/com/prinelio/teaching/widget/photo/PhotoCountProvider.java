/*
 * Zero-argument function that returns the size of the path list it holds. It reads the size on
 * each invoke, so the count follows later changes to that list.
 */
package com.prinelio.teaching.widget.photo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

// 用于 ViewPager 显示一共多少页 PhotoFragment
final class PhotoCountProvider extends Lambda<Integer> implements Function0<Integer> {

  private final List<String> picPaths;

  PhotoCountProvider(List<String> picPaths) {
    super(0);
    this.picPaths = picPaths;
  }

  @Override
  public Integer invoke() {
    return picPaths.size();
  }
}
