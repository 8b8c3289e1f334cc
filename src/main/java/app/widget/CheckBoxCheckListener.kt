/*
 * Copies each animated Float into the SmoothCheckBox check-mark scale and asks for a redraw with
 * postInvalidate, which may be called from any thread.
 */
package app.widget

import android.animation.ValueAnimator
import com.prinelio.teaching.widget.SmoothCheckBox

class CheckBoxCheckListener(private val checkBox: SmoothCheckBox): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        checkBox.checkScaleValue = valueAnimator.getAnimatedValue() as Float
        checkBox.postInvalidate()
    }
}
