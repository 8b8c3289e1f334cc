/*
 * Passes ValueAnimator progress to a view chosen by mode. In mode 0, the animated Float becomes
 * the SmoothCheckBox scale, and the current colour is blended from the base colour to the checked
 * colour at that fraction before a redraw. Other modes do nothing.
 */
package app.widget

import android.animation.ValueAnimator
import android.view.View
import com.prinelio.teaching.widget.SmoothCheckBox
import com.skydoves.progressview.ProgressView

/**
 * mode 0 animates the fill colour of a SmoothCheckBox.
 */
class AnimationUpdateListener(val target: View,val mode:Int): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        when (mode) {
            0->{
                val target=this.target as SmoothCheckBox
                target.scaleValue = animation?.animatedValue as Float
                target.currentColor = SmoothCheckBox.evaluate(target.baseColor, target.checkedColor, target.scaleValue)
                target.postInvalidate()
            }
        }
    }
}
