/*
 * Shows whether the homework was rated or rejected, based on the "type" extra, and offers going on
 * to the next student or back to the homework. The next student is found in the
 * "reviewHomeworkModelList" extra by userId and handed to PostTabClickListener inside an
 * ObjectRef, together with this activity and an action index. The screen has no view states to
 * show, so render is empty.
 */
package com.prinelio.teaching.ui.course.homework.review

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.bbs.PostTabClickListener
import app.click.ClickDispatcher
import app.homework.review.SubmitAction
import base.ViewEvent
import base.ViewState
import com.prinelio.teaching.R
import com.prinelio.teaching.model.ReviewHomeworkModel
import com.zalnolio.kale.base.BaseActivity
import ext.setTitleRes
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Shown after a homework was rated or rejected; 下一步 opens the next student's homework in the list.
 */
class RatingResultActivity : BaseActivity<ViewState, ViewEvent>(R.layout.act_review_result) {
    val courseId by lazy { intent.getStringExtra("courseId") ?: "" }
    val homeworkId by lazy { intent.getStringExtra("homeworkId") ?: "" }
    val reviewHomeworkModelList: ArrayList<ReviewHomeworkModel> by lazy {
        intent.getParcelableArrayListExtra<ReviewHomeworkModel>("reviewHomeworkModelList") ?: arrayListOf()
    }

    override fun render(viewState: ViewState) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleRes(R.string.homework_review)
        // A missing type defaults to Finish, so only an explicit Reject code shows the reject
        // image and 已驳回.
        val rejected = intent.getIntExtra("type", SubmitAction.Finish.code) == SubmitAction.Reject.code
        findViewById<ImageView>(R.id.ivReviewState)
            .setImageResource(if (rejected) R.drawable.ic_homework_reject else R.drawable.ic_review_result)
        findViewById<TextView>(R.id.tvReviewState).text = if (rejected) "已驳回" else "批改完成"
        val current = intent.getParcelableExtra<ReviewHomeworkModel>("reviewHomeworkModel")
        // The next student is the one after the current one in the list; none after the last.
        val next = ObjectRef<ReviewHomeworkModel?>()
        // indexOfFirst returns -1 when the current userId is not in the list, and +1 then picks
        // the first student. With 3 students and the current one at index 1, next is index 2; at
        // index 2 it is null.
        next.element = reviewHomeworkModelList.getOrNull(reviewHomeworkModelList.indexOfFirst { it.userId == current?.userId } + 1)
        findViewById<View>(R.id.btnReviewNext).setOnClickListener(PostTabClickListener(next, this, 2))
        // The back button is handled by ClickDispatcher with action index 10.
        findViewById<View>(R.id.btnBackHomework).setOnClickListener(ClickDispatcher(this, 10))
    }
}
