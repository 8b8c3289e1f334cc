/*
 * Keeps references to views of a FrameLayout-rooted page: a button, an icon, an image, a
 * RecyclerView with its PageRefreshLayout, and two labels. The caller must supply views that were
 * already found, because the class does no lookup of its own.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import net.csdn.roundview.RoundRelativeLayout;
import net.csdn.roundview.RoundTextView;
import com.drake.brv.PageRefreshLayout;
import com.google.android.material.imageview.ShapeableImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class RecyclerPageBinding {
  public final RoundTextView button;

  public final AppCompatImageView icon;

  public final ImageView imageView16;

  public final RecyclerView list;

  public final PageRefreshLayout refreshLayout;

  public final TextView textView10;

  public final TextView textView14;

  /**
   * Only seven of the sixteen arguments are stored. The other nine are discarded: rootView,
   * imageView14, linearLayout3, linearLayout8, listHeader, textView11, textView12, textView13 and
   * textView5. As a result the binding offers no access to the root or to those views.
   */
  public RecyclerPageBinding(FrameLayout rootView, RoundTextView button,
      AppCompatImageView icon, ShapeableImageView imageView14,
      ImageView imageView16, LinearLayout linearLayout3,
      RoundRelativeLayout linearLayout8, RelativeLayout listHeader,
      RecyclerView list, PageRefreshLayout refreshLayout,
      TextView textView10, RoundTextView textView11, TextView textView12,
      TextView textView13, TextView textView14,
      HtmlTextView textView5) {
    this.button = button;
    this.icon = icon;
    this.imageView16 = imageView16;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.textView10 = textView10;
    this.textView14 = textView14;
  }
}
