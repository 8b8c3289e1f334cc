package com.prinelio.teaching.ui.course.bbs

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.x0_2
import androidx.lifecycle.ViewModelProvider
import app.bbs.AtStudentListSetup
import app.bbs.AtStudentRefreshAction
import app.bbs.AtStudentSearchKeyListener
import app.bbs.AtStudentState
import bbs.AtStudentTabSetup
import app.bbs.AtStudentViewModel
import app.bbs.ListDividerSetup
import com.prinelio.teaching.R
import com.prinelio.teaching.model.AtStudentModel
import com.zalnolio.kale.base.BaseActivity
import databinding.AtStudentBinding
import ext.initStatusBar
import ext.setToolbarTitleRes
import ui.MultiClickListener
import util.ClickDispatcher
import util.toastShort
import viewevent.ViewEvent

class AtStudentActivity : BaseActivity<AtStudentState, ViewEvent>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    val atStudentViewModel by lazy {
        ViewModelProvider(this)[AtStudentViewModel::class.java]
    }

    override fun getViewModel(): AtStudentViewModel {
        return atStudentViewModel
    }

    val bind: AtStudentBinding by lazy {
        AtStudentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bind.root)
        initStatusBar()
        setToolbarTitleRes(R.string.txt_at_student_title)
        // list of the students already picked
        x0_2.s0(bind.rvTab, 0, false, false, false, 14)
        x0_2.R(bind.rvTab, ListDividerSetup)
        x0_2.z0(bind.rvTab, AtStudentTabSetup)

        // list of all students to pick from
        x0_2.s0(bind.rv, 0, false, false, false, 15)
        x0_2.S(bind.rv, R.drawable.divider, null, 2)
        x0_2.z0(bind.rv, AtStudentListSetup(this))

        bind.selectAll.setOnClickListener(ClickDispatcher(this, 2))
        bind.etSearch.setOnKeyListener(AtStudentSearchKeyListener(this))
        bind.confirmButton.setOnClickListener(MultiClickListener(this, 3))
        bind.stateLayout.apply {
            onRefresh(AtStudentRefreshAction(this@AtStudentActivity))
            // The refresh callback is registered before loading starts.
            showLoading()
        }
    }

    /**
     * Returns true when no loaded student is unchecked, which also holds for an empty or absent
     * list. It refreshes both button labels, and the confirm label shows the number of picked
     * students, or 0 when there are none.
     */
    @SuppressLint("SetTextI18n")
    fun updateSelectAllState(): Boolean {
        var selectAllHaveSelected = true
        x0_2.e0(bind.rv)?.forEach {
            val atStudentModel = it as AtStudentModel
            if (!atStudentModel.check) {
                selectAllHaveSelected = false
            }
        }
        if (selectAllHaveSelected) {
            bind.selectAll.text = "取消全选"
        } else {
            bind.selectAll.text = "全选"
        }
        bind.confirmButton.text = "完成（${x0_2.e0(bind.rvTab)?.size ?: 0}）"
        return selectAllHaveSelected
    }

    /**
     * Focus is cleared when x0_2.l0 reports true, and the event is always passed on afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (
            x0_2.l0(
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

    override fun render(viewState: AtStudentState) {
        when (viewState) {
            is AtStudentState.StudentsLoaded -> {
                // An empty result shows the empty state and leaves both lists as they were.
                if (viewState.students.isEmpty()) {
                    bind.stateLayout.showEmpty()
                } else {
                    x0_2.x0(bind.rv, viewState.students.toList())
                    // mark the students passed in by the caller as checked
                    intent.getParcelableArrayListExtra<AtStudentModel>("atStudentList")?.forEach {
                        val atStudentModel = it
                        x0_2.e0(bind.rv)?.forEach {
                            val atStudentModel1 = it as AtStudentModel
                            if (atStudentModel.userId == atStudentModel1.userId) {
                                atStudentModel1.check = true
                            }
                        }
                    }
                    // The picked list is read from the intent again here, and it starts empty when
                    // the extra is missing.
                    x0_2.x0(bind.rvTab, intent.getParcelableArrayListExtra<AtStudentModel>("atStudentList") ?: mutableListOf())
                    // This must run after the checks above, or the all-selected state would be
                    // worked out from unchecked models.
                    val allChecked = updateSelectAllState()
                    if (allChecked) {
                        x0_2.W(bind.rv).w(allChecked)
                    }
                    bind.stateLayout.showContent()
                    // loaded is set only after content is shown, and an error resets it to false.
                    bind.stateLayout.loaded = true
                }
            }

            is AtStudentState.StudentListError -> {
                viewState.message.toastShort()
                bind.stateLayout.apply {
                    loaded = false
                    showError()
                }
            }
        }
    }

}
