/*
 * Replaces a span of text with a bitmap icon and draws a short label centred over it, with the
 * icon centred vertically on the surrounding font's line. The constructor loads the icon and the
 * text colour from resources. draw places the bitmap and the label, and getSize reserves only the
 * icon width plus padding, so the width of the spanned characters is ignored.
 */
package app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.text.TextPaint
import android.text.style.ReplacementSpan
import android.util.TypedValue
import app.util.dp
import app.util.sp

class IconTextSpan(context: Context,iconRes:Int,textColorRes:Int,
                   label:String): ReplacementSpan() {
    // 图标
    private var icon: BitmapDrawable? = null
    //背景画笔
    private val bgPaint: Paint = Paint()
    // 文字画笔
    private val textPaint = Paint()
    // 图标宽
    private var iconWidth=24f
    // 图标高
    private var iconHeight=24f

    // 间距
    private var padding=dp(8).toFloat()

    init {
        dp(3)
    }

    private var label:String=""
    private var textSize= sp(12).toFloat()
    private var context: Context
    private var textColorRes:Int=1

    init {
        this.context=context
        this.textColorRes=textColorRes
        this.label=label
        // The cast throws if the resource is not a BitmapDrawable, for example a vector drawable;
        // the bitmap's pixel size then replaces the 24f defaults.
        icon = context.resources.getDrawable(iconRes) as BitmapDrawable
        iconHeight= icon!!.bitmap.height.toFloat()
        iconWidth=icon!!.bitmap.width.toFloat()

        //图标画笔
        bgPaint.style= Paint.Style.FILL
        bgPaint.isAntiAlias = true
        // 文字画笔
        textPaint.color = context.resources.getColor(textColorRes)
        textPaint.textSize= textSize
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
    }

    /**
     * 设置Drawable和文本之间的间距
     * @param padding
     */
    public fun setPadding(padding: Int) {
        // The value is taken in dp and converted to pixels; padding only changes the width that
        // getSize reports.
        this.padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            padding.toFloat(),
            context.resources.displayMetrics
        )
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        var fontMetrics = paint.getFontMetrics()
        //计算y方向的位置
        var fontHeight = fontMetrics.descent - fontMetrics.ascent
        // Centres the icon in the ascent-to-descent band; for example, ascent -30, descent 10 and
        // an icon height of 24 give iconTop = y-22, so the icon spans y-22 to y+2.
        var iconTop = y + fontMetrics.ascent + (fontHeight - iconHeight) / 2;

        var rectF = RectF(x, iconTop, x+iconWidth, iconTop+iconHeight)

        //绘制图标
        canvas.drawBitmap(icon!!.bitmap,x,iconTop,bgPaint)
        //绘制文本
        val textP = TextPaint()
        // The label paint is rebuilt on every draw, using the same colour, size and centre
        // alignment as the constructor.
        textP.color = context.resources.getColor(textColorRes)
        textP.textSize= textSize
        textP.isAntiAlias = true
        textP.textAlign = Paint.Align.CENTER

        var fm = textP.fontMetrics
        // Centre alignment puts the label at the icon's horizontal middle, and the baseline
        // centres the top-to-bottom text box in the icon; top -14 and bottom 4 with an icon height
        // of 24 put it at iconTop+17.
        canvas.drawText(this.label, x+ iconWidth /2, iconTop+(iconHeight-(fm.bottom-fm.top))/2 -fm.top, textP);
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fmi: Paint.FontMetricsInt?
    ): Int {
        // The width is truncated to Int, and fmi is left untouched, so the span does not change
        // the line height.
        return (iconWidth+padding).toInt()
    }
}
