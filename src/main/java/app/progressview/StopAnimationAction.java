package app.progressview;

import com.skydoves.progressview.ProgressView;

import c8.a_2;

import d8.h_2;

import s7.k_2;

public final class StopAnimationAction extends h_2 implements a_2 {
        public final ProgressView progressView;

        public StopAnimationAction(ProgressView progressView) {
            super(0);
            this.progressView = progressView;
        }

        /**
         * Each call sets animating to false whatever its previous state and always returns k_2.a.
         */
        @Override
        public Object invoke() {
            progressView.setAnimating(false);
            return k_2.a;
        }
}
