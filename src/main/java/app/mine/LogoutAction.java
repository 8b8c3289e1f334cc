package app.mine;

import com.prinelio.teaching.ui.dialog.YesOrNoDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs when the logout dialog is confirmed. Passes both the fragment and the dialog into
 * MineLogoutContinuation, which runs in a coroutine of the fragment on the main thread.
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
    BuildersKt.launch(mineFragment, Dispatchers.getMain(), CoroutineStart.DEFAULT,
        (scope, continuation) -> new MineLogoutContinuation(this.fragment, this.dialog).invoke(scope, continuation));
    return Unit.INSTANCE;
  }
}
