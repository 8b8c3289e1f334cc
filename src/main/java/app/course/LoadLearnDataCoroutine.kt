package app.course

import app.click.showLoading
import app.network.Services
import com.prinelio.teaching.model.BaseRespModel
import com.prinelio.teaching.model.ICourseUiModel
import com.prinelio.teaching.model.TeachingCourseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 查看学习数据
 * @param intent CourseAction.GetTeachingCourse
 * @param viewModel CourseListViewModel
 */
class LoadLearnDataCoroutine(
    private val intent: CourseAction.GetTeachingCourse,
    private val viewModel: CourseListViewModel
) {
    /**
     * The request runs in the given scope and is awaited here. An exception from it or from
     * dataOrThrow leaves this function, so no ToClassDetailState is added.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        showLoading(true)
        val courseModel = intent.courseModel
        // 加载数据
        val result: TeachingCourseModel =
            scope.async { TeachingCourseAwaitCoroutine(courseModel)() }.await()
                .dataOrThrow!!

        // The courseModel that was passed in goes out with the loaded result, so the detail state
        // carries both.
        viewModel.addViewState(
            CourseListState.ToClassDetailState(
                teachingCourseModel = result, courseModel = courseModel
            )
        )
        showLoading(false)
    }

    // 协程   获取数据
    class TeachingCourseAwaitCoroutine(private val courseModel: ICourseUiModel) {
        suspend operator fun invoke(): BaseRespModel<TeachingCourseModel?> {
            // A null semester or learningCode is sent as an empty string, not left out.
            return Services.ApiProvider.api.getTeachingCourseDetail(
                semester = courseModel.semester ?: "",
                courseCode = courseModel.learningCode ?: ""
            )
        }
    }
}
