/*
 * Screen states: Loading, or Success holding the loaded VideoDetailModel.
 */
package video

import base.ViewState
import com.prinelio.teaching.model.VideoDetailModel

sealed class VideoDetailState : ViewState {
    object Loading : VideoDetailState()
    data class Success(val data: VideoDetailModel) : VideoDetailState()
}
