/*
 * Turns roster intents into view states for one course. Load requests one page of the roster for
 * the course and the current user. It moves a page counter that refresh resets and a failed
 * load-more rolls back, then emits Success, or Loading after a failure. Reset emits the cached
 * filter menu, or fetches the school list, runs joinDefaultData over its nested levels, caches the
 * result and emits it. Both paths pass responses through checkResponse, so token expiry and
 * unsuccessful results reach the same catch as request errors.
 */
package app.course.roster

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.click.AppContextHolder
import app.click.UserHelper
import app.click.showLoading
import app.click.showToast
import app.click.toApiException
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.BaseRespModel
import com.prinelio.teaching.model.CourseModel
import com.prinelio.teaching.model.IMultiMenuData
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.model.joinDefaultData
import com.prinelio.teaching.repository.network.UserTokenExpireException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RosterViewModel(
    private val courseModel: CourseModel
) : BaseViewModel<RosterState, RosterIntent>() {

    /**
     * Cached filter menu from the last successful school-list fetch; null or empty means the next
     * Reset goes to the network.
     */
    private var filterList: List<IMultiMenuData>? = null

    private var page = 1

    override suspend fun handleIntent(intent: RosterIntent) {

        when (val rosterIntent = intent as RosterIntent) {
            is RosterIntent.Load -> loadData(rosterIntent)
            RosterIntent.Reset -> loadFilter()
        }

    }

    private suspend fun loadData(
        load: RosterIntent.Load
    ) {
        // The counter moves before the request: loading more after page 2 asks for page 3.
        if (load.isRefresh) page = 1 else page++

        val tips = "花名册加载失败"

        val response = try {
            // 第四个参数使用默认值
            (Services.ApiProvider.api.getRoster(
                courseModel.id, UserHelper.instance.getCurrentUser()?.id ?: "",
                page, nameOrNo = load.searchKeyword, schoolId = load.schoolId,
                collegeId = load.collegeId, majorId = load.majorId)
                    ).also { checkResponse(it, tips) }
        } catch (e: Throwable) {
            // No toast is shown when toApiException yields null; otherwise it is posted on the
            // main thread.
            e.toApiException(tips)?.let {
                AppContextHolder.launch(Dispatchers.Main) { showToast(it.message) }
            }
            addViewState(RosterState.Loading)
            // Roll back so the next load-more retries the same page, e.g. a failed page 3 returns
            // the counter to 2; a failed refresh leaves it at 1.
            if (!load.isRefresh) page--
            return
        }

        // A checked response with no data counts as an empty last page; page 3 of 3 gives isNoMore true.
        addViewState(
            RosterState.Success(
                response.data?.records.orEmpty(),
                load.isRefresh,
                page >= (response.data?.pages ?: 0),
                response.data?.total ?: 0
            )
        )

    }

    private suspend fun loadFilter() {
        filterList?.takeIf { it.isNotEmpty() }?.let {
            addViewState(RosterState.ShowFilter(it, false))
            return
        }

        showLoading(true, "正在加载")

        val response = try {
            (Services.ApiProvider.api.getSchoolList(courseModel.id))
                .also {
                    // The indicator is hidden before checkResponse, so a rejected response still
                    // clears it.
                    showLoading(false)
                    checkResponse(it, "未知错误")
                }
        } catch (e: Throwable) {
            showLoading(false)
            e.toApiException("未知错误")?.let {
                AppContextHolder.launch(Dispatchers.Main) { showToast(it.message) }
            }
            return
        }

        // Null or empty data emits nothing and leaves the cache unset.
        response.data?.takeIf { it.isNotEmpty() }?.let {
            // Each level's childList is rebuilt with its parent's name, grandchildren first, and
            // the top-level list is then rebuilt without a name.
            it.forEach {
                it.childList.forEach {
                    it.childList = it.childList.joinDefaultData(it.name)
                }
                it.childList = it.childList.joinDefaultData(it.name)
            }
            it.joinDefaultData().also {
                filterList = it
                addViewState(RosterState.ShowFilter(it!!, true))
            }
        }
    }

    private fun checkResponse(response: BaseRespModel<*>, tips: String) {
        response.apply {
            // Responses that are not IResult pass without checks.
            if (this is IResult<*>) {
                if (tokenExpire()) throw UserTokenExpireException()
                else if (!isSuccess()) throw error(tips)
            }
        }
    }


    class Factory(private val courseModel: CourseModel): ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds a RosterViewModel for the given course.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return RosterViewModel(courseModel) as T
        }
    }

}
