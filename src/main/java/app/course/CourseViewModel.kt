/*
 * Supplies the course page's filter menu and user header as view effects. Dismiss builds a
 * two-entry menu from the semester and offline semester APIs and caches it in menuData, so later
 * Dismiss events replay the cache without network calls. Retry emits the current user's name and
 * photo. A failure shows a toast on the main dispatcher and leaves the cache unset, so the next
 * Dismiss tries the requests again.
 */
package app.course

import app.click.AppContextHolder as AppScope
import app.click.UserHelper
import app.click.showToast
import app.click.toApiException
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.IMultiMenuData
import com.prinelio.teaching.model.MixMultiMenuData
import com.prinelio.teaching.model.OfflineMultiMenuData
import com.prinelio.teaching.model.joinDefaultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CourseViewModel : BaseViewModel<CourseViewEffect, PageEvent>() {
    /**
     * Null until the first successful load; an empty list counts as not cached.
     */
    private var menuData: List<IMultiMenuData>? = null

    override suspend fun handleIntent(intent: PageEvent) {
        when (intent as PageEvent) {
            PageEvent.Dismiss -> this@CourseViewModel.loadFilterData()
            PageEvent.Retry -> {
                // With no current user nothing is emitted; a null name or photo becomes an empty
                // string.
                UserHelper.instance.getCurrentUser()?.let {
                    this@CourseViewModel.addViewState(
                        CourseViewEffect.ShowUser(it.name ?: "", it.userPhoto ?: "")
                    )
                }
            }
        }
    }

    /**
     * 加载数据
     */
    suspend fun loadFilterData() {
        menuData?.takeIf { it.isNotEmpty() }?.let {
            this@CourseViewModel.addViewState(CourseViewEffect.ShowFilter(it))
            // This return leaves loadFilterData, not only the let block.
            return
        }
        try {
            // The calls run in sequence: the offline request starts only after this one returns,
            // and a throw from either one goes to the catch.
            val semester = Services.ApiProvider.api.getSemester()
            val semesterOffline = Services.ApiProvider.mixTeachingApi.getOfflineSemester()
            val menuData = ArrayList<IMultiMenuData>()

            // A null data field throws here and is handled by the catch in the same way as a
            // failed request.
            val semesterList = semester.data!!
            semesterList.forEach {
                it.childList = it.childList.joinDefaultData(it.name)
            }
            val mixSemester = semesterList.joinDefaultData()

            // The mixed entry starts selected; a null offline payload gives that entry an empty
            // child list instead of failing.
            menuData.add(MixMultiMenuData(childList = mixSemester, name = "混合课程", isSelected = true))
            menuData.add(
                OfflineMultiMenuData(
                    childList = semesterOffline.data?.joinDefaultData().orEmpty(),
                    name = "线下课程",
                    isSelected = false
                )
            )
            // The cache is set before the effect is emitted.
            this@CourseViewModel.menuData = menuData
            this@CourseViewModel.addViewState(CourseViewEffect.ShowFilter(menuData))
        } catch (t: Throwable) {
            // If the conversion or its message is null, no toast is shown and the failure produces
            // no effect.
            t.toApiException("未知异常")?.message?.let {
                AppScope.launch(Dispatchers.Main) { showToast(it) }
            }
        }
    }
}
