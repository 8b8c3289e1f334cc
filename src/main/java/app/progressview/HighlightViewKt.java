package app.progressview;

import com.skydoves.progressview.HighlightView;

import c8.a_2;

import d8.h_2;

import q6.c;

import s7.k_2;

public final class HighlightViewKt {

    /**
     * The returned c holds obj and a function that calls highlightView.c() on every invoke. The
     * view stays referenced for as long as that c is kept.
     */
    public static final c createHighlight(HighlightView highlightView, Object obj) {

        final class ViewInvoker extends h_2 implements a_2 {
            public final HighlightView highlightView;

            public ViewInvoker(HighlightView highlightView) {
                super(0);
                this.highlightView = highlightView;
            }

            // 单独把highlightView.c放一个invoke中
            @Override
            public Object invoke() {
                highlightView.c();
                return k_2.a;
            }

        }

        return new c(obj, new ViewInvoker(highlightView));
    }
}
