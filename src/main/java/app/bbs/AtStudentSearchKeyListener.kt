/*
 * Filters the student list of an AtStudentActivity when Enter is pressed in its search box. It
 * reads the query from the activity's binding, filters the view model's students, and puts the
 * result into the RecyclerView. It then switches the state layout between empty and content,
 * refreshes the select-all state and hides the soft keyboard.
 */
package app.bbs

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.drake.brv.utils.models
import com.prinelio.teaching.ui.course.bbs.AtStudentActivity

internal class AtStudentSearchKeyListener(
    private val activity: AtStudentActivity
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_ENTER -> {
                val searchWord = activity.bind.etSearch.text.toString().trim()
                // A blank query after trimming restores the whole list as a fresh mutable copy. If
                // the students list is null, the models become null.
                val items = if (searchWord == "") {
                    activity.viewModel.students?.toMutableList()
                } else {
                    activity.viewModel.students.orEmpty().filterTo(ArrayList()) {
                        // A student matches on a substring of trueName or userNumber. For example,
                        // "12" matches userNumber "2012" even when the name lacks it. A null
                        // userNumber gives null, and "== true" turns that into no match.
                        it.trueName.contains(searchWord) || (it.userNumber?.contains(searchWord) == true)
                    }
                }
                activity.bind.rv.models = items
                activity.bind.stateLayout.apply {
                    // This reads back the models just assigned, so a null list or an empty filter
                    // result shows the empty view.
                    if (activity.bind.rv.models.isNullOrEmpty()) showEmpty() else showContent()
                }

                activity.updateSelectAllState()

                // Hiding the keyboard goes through the system service inside runCatching, so a
                // failure is only printed and the search result stays.
                activity.runCatching {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(window.decorView.rootView.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS)
                }.onFailure { it.printStackTrace() }


                // Enter is consumed here, while every other key returns false and passes on.
                true
            }
            else -> false
        }
    }
}
