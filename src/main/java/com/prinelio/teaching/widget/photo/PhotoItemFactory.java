package com.prinelio.teaching.widget.photo;

import c8.l_2;

import d8.h_2;

import java.util.List;

import photo.view.PhotoFragment;

// 用于创建 PhotoFragment
final class PhotoItemFactory extends h_2 implements l_2 {
  private final List<String> picPaths;

  public PhotoItemFactory(final List<String> picPaths) {
    super(1);
    this.picPaths = picPaths;
  }

  // 根据位置 index 创建 PhotoFragment
  @Override public final Object c(Object obj) {
    // The page position arrives boxed as a Number. A position outside picPaths throws
    // IndexOutOfBoundsException.
    final int index = ((Number)obj).intValue();
    return new PhotoFragment(picPaths.get(index));
  }
}
