/*
 * Drives a SmoothCheckBox unchecking animation: each frame stores the scale, blends the colour
 * between the unchecked and base colours using fraction 1 minus the scale, then redraws.
 */
package app.widget

import android.animation.ValueAnimator
import com.prinelio.teaching.widget.SmoothCheckBox

class CheckBoxUncheckListener(private val checkBox: SmoothCheckBox): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        checkBox.scaleValue = valueAnimator.getAnimatedValue() as Float
        checkBox.currentColor = SmoothCheckBox.evaluate(checkBox.uncheckedColor, checkBox.baseColor, 1 - checkBox.scaleValue)
        checkBox.postInvalidate()
    }
}
