/*
 * A progress load has two outcomes: the loaded model, or failure.
 */
package app.progress

import base.ViewState
import com.prinelio.teaching.model.TeachingProgressModel

sealed class ProgressViewState : ViewState {
    data class Loaded(val model: TeachingProgressModel) : ProgressViewState()
    object Failure : ProgressViewState()
}
