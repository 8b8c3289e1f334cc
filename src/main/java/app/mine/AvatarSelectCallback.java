/*
 * Receives the files picked for the avatar and dispatches a MineIntent.UploadImage for index 0
 * only. Any later files are ignored, and an empty list makes get(0) throw.
 */
package app.mine;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.List;

import kotlin.Unit;

public final class AvatarSelectCallback extends Lambda implements Function1 {
  public final MineFragment fragment;

  public AvatarSelectCallback(MineFragment mineFragment) {
    super(1);
    this.fragment = mineFragment;
  }

  @Override
  public Object invoke(Object obj) {
    List list = (List) obj;
    Intrinsics.checkNotNullParameter(list, "it");
    this.fragment.getViewModel().dispatchIntent(new MineIntent.UploadImage((File) list.get(0)));
    return Unit.INSTANCE;
  }
}
