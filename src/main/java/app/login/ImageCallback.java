package app.login;

import android.widget.ImageView;

import l8.b0_2;

/**
 * Receives an ImageView and starts a CaptchaImageLoader for the stored url into that view.
 */
public final class ImageCallback extends d8.h_2 implements c8.l_2 {
  public final LoginViewModel viewModel;

  public final String url;

  public ImageCallback(LoginViewModel viewModel, String url) {
    super(1);
    this.viewModel = viewModel;
    this.url = url;
  }

  @Override
  public Object c(Object name) {
    // Any argument that is not an ImageView fails here with ClassCastException.
    ImageView imageView = (ImageView) name;
    b6.j_2.f(imageView, "it");
    x.d_2.q(b0_2.j(this.viewModel), null, 0, new CaptchaImageLoader(this.viewModel, this.url, imageView, null), 3, null);
    return s7.k_2.a;
  }
}
