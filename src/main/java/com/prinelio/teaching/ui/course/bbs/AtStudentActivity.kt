/*
 * Lets the user pick students to @. AtStudentViewModel loads the roster, and render puts it in the
 * vertical list, ticks the students named in the atStudentList extra, and copies that extra into
 * the horizontal picked list. updateSelectAllState keeps the select-all and confirm labels in step
 * with both lists. Confirming posts an EventAtStudent with the select-all flag and a copy of the
 * picked list, then closes the screen. A touch outside the search box while it has focus hides the
 * keyboard.
 */
package com.prinelio.teaching.ui.course.bbs

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.bbs.AtStudentBinder
import app.bbs.AtStudentIntent
import app.bbs.AtStudentListSetup
import app.bbs.AtStudentRefreshAction
import app.bbs.AtStudentSearchKeyListener
import app.bbs.AtStudentState
import app.bbs.AtStudentViewModel
import app.bbs.ListDividerSetup
import app.click.ClickDispatcher
import app.click.showToast
import bus.EventBus
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.prinelio.teaching.R
import com.prinelio.teaching.model.AtStudentModel
import com.zalnolio.kale.base.BaseActivity
import databinding.AtStudentBinding
import event.Event
import ext.setTitleRes as setToolbarTitleRes

class AtStudentActivity : BaseActivity<AtStudentState, AtStudentIntent>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    override val viewModel by lazy {
        ViewModelProvider(this)[AtStudentViewModel::class.java]
    }

    val bind: AtStudentBinding by lazy {
        AtStudentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bind.root)
        setToolbarTitleRes(R.string.txt_at_student_title)
        // list of the students already picked
        bind.rvTab.linear(RecyclerView.HORIZONTAL)
        bind.rvTab.divider(ListDividerSetup.INSTANCE)
        bind.rvTab.setup(AtStudentBinder.INSTANCE)

        // list of all students to pick from
        bind.rv.linear()
        bind.rv.divider(R.drawable.divider)
        bind.rv.setup(AtStudentListSetup(this))

        bind.tvSelectAll.setOnClickListener(ClickDispatcher(this, 2))
        bind.etSearch.setOnKeyListener(AtStudentSearchKeyListener(this))
        // 完成：把选中的学生交给发帖页
        bind.tvConfirm.setOnClickListener {
            @Suppress("UNCHECKED_CAST")
            val picked = ArrayList(bind.rvTab.models.orEmpty() as List<AtStudentModel>)
            // updateSelectAllState runs here for its result, and it also refreshes both labels
            // just before finish.
            EventBus.postEvent(Event.EventAtStudent::class.java.name, Event.EventAtStudent(updateSelectAllState(), picked), 0L)
            finish()
        }
        bind.stateLayout.apply {
            onRefresh(AtStudentRefreshAction(this@AtStudentActivity))
            showLoading()
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateSelectAllState(): Boolean {
        var selectAllHaveSelected = true
        bind.rv.models?.forEach {
            val atStudentModel = it as AtStudentModel
            if (!atStudentModel.check) {
                selectAllHaveSelected = false
            }
        }
        if (selectAllHaveSelected) {
            bind.tvSelectAll.text = "取消全选"
        } else {
            bind.tvSelectAll.text = "全选"
        }
        bind.tvConfirm.text = "完成（${bind.rvTab.models?.size ?: 0}）"
        return selectAllHaveSelected
    }

    /**
     * Focus is cleared when hideKeyboardOnTouchOutside reports true, and the event is always passed on afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (
            hideKeyboardOnTouchOutside(
                this,
                ev,
                bind.etSearch,
                bind.etSearch,
            )
        ) {
            bind.etSearch.clearFocus()
            bind.etSearch.clearFocus()
        }
        return super.dispatchTouchEvent(ev)
    }

    /** A down touch outside view, while focusView has focus, hides the keyboard and reports true. */
    private fun hideKeyboardOnTouchOutside(activity: AtStudentActivity, ev: MotionEvent, view: EditText, focusView: EditText): Boolean {
        // Only a fresh down touch counts, and only while focusView holds focus; moves and ups pass
        // through untouched.
        if (ev.action != MotionEvent.ACTION_DOWN || !focusView.isFocused) return false
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // Bounds are window-relative, with the right and bottom edges excluded. For a box at (40,
        // 100) sized 600×80, a touch at (50, 150) stays inside and returns false, while one at
        // (50, 300) hides the keyboard.
        if (ev.x >= location[0] && ev.x < location[0] + view.width && ev.y >= location[1] && ev.y < location[1] + view.height) return false
        (activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(focusView.windowToken, 0)
        return true
    }

    override fun render(viewState: AtStudentState) {
        when (viewState) {
            is AtStudentState.StudentsLoaded -> {
                // An empty roster shows the empty view and leaves both lists unset.
                if (viewState.students.isEmpty()) {
                    bind.stateLayout.showEmpty()
                } else {
                    bind.rv.models = viewState.students.toList()
                    // mark the students passed in by the caller as checked
                    intent.getParcelableArrayListExtra<AtStudentModel>("atStudentList")?.forEach {
                        val atStudentModel = it
                        bind.rv.models?.forEach {
                            val atStudentModel1 = it as AtStudentModel
                            if (atStudentModel.userId == atStudentModel1.userId) {
                                atStudentModel1.check = true
                            }
                        }
                    }
                    // The picked list holds the extra's own models, not the roster rows, or an
                    // empty list when the extra is absent.
                    bind.rvTab.models = intent.getParcelableArrayListExtra<AtStudentModel>("atStudentList") ?: mutableListOf()
                    // Called after rvTab is filled, so the confirm count is correct. When every
                    // row is already checked, the adapter's checkedAll also marks them all.
                    val allChecked = updateSelectAllState()
                    if (allChecked) {
                        bind.rv.bindingAdapter.checkedAll(allChecked)
                    }
                    bind.stateLayout.showContent()
                    bind.stateLayout.loaded = true
                }
            }

            is AtStudentState.StudentListError -> {
                viewState.msg.showToast()
                bind.stateLayout.apply {
                    loaded = false
                    showError()
                }
            }
        }
    }

}
