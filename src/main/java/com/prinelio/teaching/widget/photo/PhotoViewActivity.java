/*
 * Full-screen pager for a list of photo paths. launch packs the list and a start index into Intent
 * extras. onCreate lays the content out behind a transparent status bar and builds the ViewPager2
 * through PagerSupport, using PhotoItemFactory and PhotoCountProvider over the same path list. It
 * then jumps to the start index and keeps a "position/total" label matched to the selected page.
 */
package com.prinelio.teaching.widget.photo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.PagerContainerBinding;
import app.pager.PagerSupport;

import com.prinelio.teaching.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class PhotoViewActivity extends FragmentActivity {
  public static final int DEFAULT_INDEX = 0;
  /**
   * The layout is inflated on the first getValue without a parent. i holds the id being looked up,
   * so the exception names whichever of text_view or vp is missing first.
   */
  public final Lazy binding = LazyKt.lazy(new Function0<PagerContainerBinding>() {

    @Override
    @NotNull
    public PagerContainerBinding invoke() {
      final LayoutInflater layoutInflater = PhotoViewActivity.this.getLayoutInflater();
      @LayoutRes final int localLayoutRes = R.layout.pager_container_activity;
      @NotNull final View rootView = layoutInflater.inflate(localLayoutRes, null, false);
      int i = R.id.text_view;
      TextView textView = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_view);
      if (textView != null) {
        i = R.id.vp;
        ViewPager2 pager = (ViewPager2)ViewBindings.findChildViewById(rootView, R.id.vp);
        if (pager != null) {
          return new PagerContainerBinding((FrameLayout) rootView, textView, pager);
        }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
  });

  public final PagerContainerBinding getBinding() {
    return (PagerContainerBinding) binding.getValue();
  }

  /**
   * The index is stored as given, and onCreate does not check it against the list size.
   */
  public static final void launch(@NotNull Context context, @NotNull ArrayList<String> photos, int index) {
    final Intent intent = new Intent(context, PhotoViewActivity.class);
    // 设置要展示的照片
    intent.putStringArrayListExtra("photos", photos);
    // 设置一开始显示的照片位置
    intent.putExtra("index", index);
    context.startActivity(intent);
  }

  public final List<String> getPhotoPaths() {
    final List<String> photos = getIntent().getStringArrayListExtra("photos");
    // A missing extra falls back to an empty list rather than null.
    return (photos != null) ? photos : Collections.<String>emptyList();
  }


  @SuppressLint("SetTextI18n")
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // draw the content behind a transparent status bar
    final Window window = getWindow();
    final View decorView = window.getDecorView();
    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(Color.TRANSPARENT);

    // The first getBinding call inflates the layout here, and every later call returns the same
    // binding.
    setContentView(getBinding().frameLayout);
    final List<String> photoPaths = getPhotoPaths();

    // Both helpers read the same path list, so the page count and the page contents stay matched.
    PagerSupport.initPager(getBinding().vp); // vp 是 PhotoFragment 的容器 ViewPager2
    PagerSupport.bindFragments(getBinding().vp, this, new PhotoItemFactory(photoPaths),
        new PhotoCountProvider(photoPaths));

    // Without an index extra, the pager starts at page 0.
    final int index = getIntent().getIntExtra("index", DEFAULT_INDEX);
    // 设置一开始显示的照片位置
    getBinding().vp.setCurrentItem(index, false);
    // The label counts from one: start index 2 with five photos shows 3/5.
    getBinding().textView.setText(index + 1 + "/" + getPhotoPaths().size());

    // Each page selection rewrites the label the same way, reading the photo list from the Intent
    // again each time.
    getBinding().vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @SuppressLint("SetTextI18n")
      @Override
      public void onPageSelected(final int position) {
        getBinding().textView.setText(position + 1 + "/" + getPhotoPaths().size());
      }
    });
  }
}
