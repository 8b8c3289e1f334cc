package app.htmlimage;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.target.Target;

import kotlin.jvm.functions.Function1;

import logging.AppLog;

/**
 * HTML ImageGetter
 */
public final class HtmlImageGetter implements Html.ImageGetter {

    public final TextView textView;
    public final ImageLoader imageLoader;
    public final Function1<String, String> sourceMapper;
    // 为true时图片总是按控件宽度等比例缩放
    public final boolean disableScaling;

    /**
     * Each set bit of {@code defaultsMask} replaces the matching argument with its default value:
     * 2 uses the image loader of the context, 4 uses no source mapper, 8 uses {@code false}.
     */
    public HtmlImageGetter(TextView textView, ImageLoader imageLoader, Function1<String, String> sourceMapper, boolean disableScaling, int defaultsMask) {
        // When bit 2 is set the imageLoader argument is ignored, and the loader comes from
        // Coil.imageLoader with the TextView's context.
        ImageLoader loader;
        if ((defaultsMask & 2) != 0) {
            loader = Coil.imageLoader(textView.getContext());
        } else {
            loader = imageLoader;
        }
        this.textView = textView;
        this.imageLoader = loader;
        this.sourceMapper = (defaultsMask & 4) != 0 ? null : sourceMapper;
        this.disableScaling = (defaultsMask & 8) != 0 ? false : disableScaling;
    }

    /**
     * Creates an image request for {@code source}, mapped by {@code sourceMapper} when it is set.
     * <p>
     * A {@link ForwardingDrawable} is returned as a placeholder until the image has been
     * loaded by Coil. Upon completion the {@link ForwardingDrawable} is updated with
     * the loaded {@link Drawable}.
     */
    @Override
    public Drawable getDrawable(String source) {
        // 获取图片地址，sourceMapper未设置或返回null时使用原地址
        final String mapped = sourceMapper != null ? sourceMapper.invoke(source) : null;
        // A null result from sourceMapper falls back to the original source, so the mapper can
        // return null to leave a URL unchanged.
        final String imageUrl = mapped != null ? mapped : source;

        AppLog.INSTANCE.log("去加载图片" + imageUrl);
        // 创建专门转发的Drawable，作为占位图返回
        final ForwardingDrawable forwardingDrawable = new ForwardingDrawable();
        // 构建图片请求参数
        ImageRequest.Builder builder = new ImageRequest.Builder(textView.getContext());
        builder.data(imageUrl);
        builder.target(new Target() {
            // 图片下载好后走这里，设置到Drawable中，并调用View刷新
            @Override
            public void onSuccess(Drawable drawable) {
                // post moves the update onto the TextView's UI thread, where setBounds and setText
                // must run.
                textView.post(new Runnable(){
                    @Override
                    public final void run(){
                        AppLog.INSTANCE.log("图片加载回调");
                        // 将图片设置到占位的Drawable上
                        forwardingDrawable.drawable = drawable;
                        // 获取图片的真实大小
                        int intrinsicWidth = drawable.getIntrinsicWidth();
                        // For example, with parentWidth 600 a 1200x800 image is too wide and gets
                        // bounds of 600x400 (600*800/1200). With disableScaling set, every image
                        // takes this width-fitting path. If the view is not measured yet,
                        // parentWidth is 0 and any image of positive width gets zero bounds.
                        int intrinsicHeight = drawable.getIntrinsicHeight();
                        // 获取TextView的宽度
                        int parentWidth = textView.getMeasuredWidth();
                        // 如果图片的宽不大于控件宽度，并且没强制缩放，则按实际大小显示
                        if (intrinsicWidth <= parentWidth && !disableScaling) {
                            // 宽高都小于文字大小时，放大到文字大小
                            if (intrinsicWidth < textView.getTextSize() && intrinsicHeight < textView.getTextSize()) {
                                // An image smaller than the text size on both sides is scaled up
                                // to the text height and keeps its aspect ratio. For example, text
                                // size 42 and a 20x10 image give 84x42.
                                int bHeight = (int) textView.getTextSize();
                                int bWidth = (int) (textView.getTextSize() / (float) intrinsicHeight * (float) intrinsicWidth);
                                // Both drawables get the same bounds, so the size the text layout
                                // reads from the placeholder matches what the delegate draws.
                                drawable.setBounds(0, 0, bWidth, bHeight);
                                forwardingDrawable.setBounds(0, 0, bWidth, bHeight);
                            } else {
                                drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                                forwardingDrawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                            }
                        } else {
                            // 根据控件宽度计算高度值（等比例缩放）
                            int height = parentWidth * intrinsicHeight / intrinsicWidth;
                            // 设置图片的大小
                            drawable.setBounds(0, 0, parentWidth, height);
                            forwardingDrawable.setBounds(0, 0, parentWidth, height);
                        }
                        // 重新设置文字内容，使占位图的新大小生效
                        textView.setText(textView.getText());
                    }
                });
            }

            // Only onSuccess fills and resizes the placeholder; onStart and onError leave it empty
            // and without bounds.
            @Override
            public void onStart(Drawable drawable) {

            }

            @Override
            public void onError(Drawable drawable) {

            }
        });

        imageLoader.enqueue(builder.build());
        // The placeholder is returned before onSuccess runs and has no bounds, so the image takes no space
        // until the callback sizes it.
        return forwardingDrawable;
    }
    /**
     * Placeholder handed to Html. It draws the delegate once one is set and draws nothing before
     * that.
     */
    public final class ForwardingDrawable extends BitmapDrawable {
        public Drawable drawable;

        @Override
        public void draw(final Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
