/*
 * Defines the states the offline class list receives: every held item with paging flags, the index
 * before the new items and a total, or a failure.
 */
package app.course2

import com.prinelio.teaching.model.OfflineClassModel
import base.ViewState

sealed class OfflineClassListEvent : ViewState {
    data class OfflineClassList(val refresh:Boolean,
                                val moreData:Boolean,
                                val itemChange:Int,
                                val offlineClassList:List<OfflineClassModel>,
                                val total:Int):OfflineClassListEvent()
    object OfflineClassListFailure:OfflineClassListEvent()
}
