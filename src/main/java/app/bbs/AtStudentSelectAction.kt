/*
 * Keeps the activity's rvTab list in step with selection changes in the student list. Selecting a
 * row appends its AtStudentModel unless rvTab already holds one with the same loginId. Deselecting
 * sets rvTab to a copy without that model. Each call then refreshes the activity's select-all
 * state and notifies the adapter, in full when the third flag is set.
 */
package app.bbs

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.prinelio.teaching.model.AtStudentModel
import com.prinelio.teaching.ui.course.bbs.AtStudentActivity

// 单选、多选状态监听
class AtStudentSelectAction(private val setup: BindingAdapter, private val activity: AtStudentActivity) :
    (Int, Boolean, Boolean) -> Unit {
    override fun invoke(p1: Int, p2: Boolean, p3: Boolean) {
        val atStudentModel = setup.getModel<AtStudentModel>(p1)
        if (p2) {
            var inList = false
            activity.bind.rvTab.models?.forEach {
                if ((it as AtStudentModel).loginId == atStudentModel.loginId) {
                    // 含
                    inList = true
                }
            }
            if (!inList) {
                // 不含
                activity.bind.rvTab.bindingAdapter.addModels(listOf(atStudentModel))
            }


        } else {
            val data = activity.bind.rvTab.models
            if (data != null) {
                // The list is copied before removal, so the adapter's list is not changed in
                // place.
                val models = data.toMutableList()
                // Matching here uses equals, not loginId as in the select branch.
                models.remove(atStudentModel)
                activity.bind.rvTab.models = models
            }
        }
        activity.updateSelectAllState()
        if (p3) {
            setup.notifyDataSetChanged()
        } else {
            // 非全量数据变更
            setup.notifyItemChanged(p1)
        }
    }
}
