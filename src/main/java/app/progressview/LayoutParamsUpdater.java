package app.progressview;

import android.view.ViewGroup;

import c8.l_2;

import com.skydoves.progressview.ProgressView;

import d8.h_2;

import s7.k_2;

public final class LayoutParamsUpdater extends h_2 implements l_2 {

        public final ProgressView progressView;
        public final float value;

        public LayoutParamsUpdater(ProgressView progressView, float f) {
            super(1);
            this.progressView = progressView;
            this.value = f;
        }

        // 根据value换算出的大小设置进度条宽/高
        @Override
        public Object c(Object target) {

            ViewGroup.LayoutParams updateLayoutParams = (ViewGroup.LayoutParams) target;
            if (progressView.e()) {
                // 纵向
                updateLayoutParams.height = (int) ProgressView.a(progressView, value);
            } else {
                // 横向
                updateLayoutParams.width = (int) ProgressView.a(progressView, value);
            }
            return k_2.a;
        }
}
