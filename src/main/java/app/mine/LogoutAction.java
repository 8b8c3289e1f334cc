package app.mine;

import com.prinelio.teaching.ui.dialog.YesOrNoDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import l8.k0_2;
import l8.w_2;

import q8.l_2;

import kotlin.Unit;

import x.d_2;

/**
 * Runs when the logout dialog is confirmed. Passes both the fragment and the dialog into
 * MineLogoutContinuation, which is handed to d_2.q.
 */
public final class LogoutAction extends Lambda implements Function0 {
  public final MineFragment fragment;
  public final YesOrNoDialog dialog;

  public LogoutAction(MineFragment mineFragment, YesOrNoDialog yesOrNoDialog) {
    super(0);
    this.fragment = mineFragment;
    this.dialog = yesOrNoDialog;
  }

  @Override
  public Object invoke() {
    MineFragment mineFragment = this.fragment;
    w_2 dispatcher = k0_2.a;
    d_2.q(mineFragment, l_2.a, 0, new MineLogoutContinuation(this.fragment, this.dialog, null), 2, null);
    return Unit.INSTANCE;
  }
}
