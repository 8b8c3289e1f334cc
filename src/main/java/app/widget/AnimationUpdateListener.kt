package app.widget

import android.animation.ValueAnimator
import android.view.View
import com.prinelio.teaching.widget.SmoothCheckBox
import com.skydoves.progressview.ProgressView
import app.progressview.e_2
import app.progressview.g_2

/**
 * mode 0 expects a SmoothCheckBox and other modes a ProgressView.
 */
class AnimationUpdateListener(val target: View,val mode:Int): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        when (mode) {
            0->{
                val target=this.target as SmoothCheckBox
                // The animator must produce Float values; a null animation fails this cast.
                target.scaleValue = animation?.animatedValue as Float
                target.currentColor = SmoothCheckBox.evaluate(target.baseColor, target.checkedColor, target.scaleValue)
                target.postInvalidate()
            }else ->{
                val target=this.target as ProgressView
                // getting the progress animation value
                val progressAnim = animation?.animatedValue as Float

                // corrected progress value that used to positioning of a label view
                var labelAnimProgressValue = target.b(target.g) + target.b(target.i) * progressAnim

                // Keeps the label position from going past target.b(target.i).
                if (labelAnimProgressValue > target.b(target.i)) {
                    labelAnimProgressValue = target.b(target.i)
                }

                if (target.labelConstraints == e_2.ALIGN_PROGRESS) {
                    // target.e() picks whether the label moves along y or x.
                    if (target.e()) {
                        target.labelView.y = labelAnimProgressValue
                    } else {
                        target.labelView.x = labelAnimProgressValue
                    }
                }

                target.highlightView.apply {
                    layoutParams?.let {
                        g_2(target, progressAnim).c(it)
                        // Reassigning the mutated params makes the view lay itself out again.
                        layoutParams = it
                    }
                }
            }
        }
    }
}
