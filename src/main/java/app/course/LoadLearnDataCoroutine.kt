package app.course

import androidx.fragment.app.x0_2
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
     * getDataOrThrow leaves this function, so no ToClassDetailState is added.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        x0_2.C0(true, null, 2)
        val courseModel = intent.courseModel
        // 加载数据
        val result: TeachingCourseModel =
            scope.async { TeachingCourseAwaitCoroutine(courseModel)() }.await()
                .getDataOrThrow()

        // The courseModel that was passed in goes out with the loaded result, so the detail state
        // carries both.
        viewModel.addViewState(
            CourseListState.ToClassDetailState(
                teachingCourseModel = result, courseModel = courseModel
            )
        )
        x0_2.C0(false, null, 2)
    }

    // 协程   获取数据
    class TeachingCourseAwaitCoroutine(private val courseModel: ICourseUiModel) {
        suspend operator fun invoke(): BaseRespModel<TeachingCourseModel> {
            // A null semester or learningCode is sent as an empty string, not left out.
            return Services.ApiProvider.instance.getApi().getTeachingCourseDetail(
                semester = courseModel.semester ?: "",
                learningCode = courseModel.learningCode ?: ""
            )
        }
    }
}
