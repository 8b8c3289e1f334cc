/*
 * Publishes a new notice for a course. The submit button is enabled only while isFormValid holds,
 * and that check runs after each change to the title or the text; picked pictures collect in
 * selectedFiles. The view model is built from the "model" course extra. When render receives
 * NoticeAction.Initial, it posts a notice list refresh and closes the screen.
 */
package com.prinelio.teaching.ui.course.notice

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import app.click.ClickDispatcher
import app.course.ClickHandler
import app.imagepicker.PictureSelector
import app.notice.AddNoticeViewModel
import app.notice.NoticeAction
import app.notice.PublishEvent
import bus.EventBus
import com.google.android.material.button.MaterialButton
import com.nex3z.flowlayout.FlowLayout
import com.prinelio.teaching.R
import com.prinelio.teaching.model.TeachingCourseModel
import com.prinelio.teaching.widget.SmoothCheckBox
import com.zalnolio.kale.base.BaseActivity
import event.Event
import ext.setTitleRes
import java.io.File

/**
 * Publishes a notice of the course passed as "model": title, text, up to 9 pictures, and whether
 * it goes on top.
 */
class AddNoticeActivity : BaseActivity<NoticeAction, PublishEvent>(R.layout.act_add_notice) {
    /**
     * Holds the form's views, looked up once in onCreate.
     */
    class Binding(
        val etTitle: AppCompatEditText,
        val etContent: AppCompatEditText,
        val flowLayout: FlowLayout,
        val switchButton: SmoothCheckBox,
        val submit: MaterialButton
    )

    companion object {
        const val NO_ID = 0

        /** A title and either some text or a picture. */
        @JvmStatic
        fun isFormValid(activity: AddNoticeActivity): Boolean = with(activity.binding) {
            // For example, the title "Exam" with empty text and one picture is valid. A title of
            // only spaces is blank, so that form is never valid.
            !etTitle.text.isNullOrBlank() && (!etContent.text.isNullOrBlank() || activity.selectedFiles.isNotEmpty())
        }
    }

    /**
     * Set in onCreate. isFormValid reads it, so the check can only run after that point.
     */
    lateinit var binding: Binding

    /** The picked pictures, in the order they were picked. */
    @JvmField
    val selectedFiles = mutableListOf<File>()

    val pickerLauncher = PictureSelector()

    /**
     * The "model" extra is asserted non-null when the view model is first reached, so a missing
     * course throws at that moment.
     */
    val noticeViewModel = lazy {
        val model = intent.getParcelableExtra<TeachingCourseModel>("model")!!
        ViewModelProvider(this, AddNoticeViewModel.ViewModelFactory(model))[AddNoticeViewModel::class.java]
    }

    override val viewModel: AddNoticeViewModel
        get() = noticeViewModel.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pickerLauncher.attachCaller(this)
        setTitleRes(R.string.add_notice)
        binding = Binding(
            findViewById(R.id.etNoticeTopic),
            findViewById(R.id.etContent),
            findViewById(R.id.flowLayout),
            findViewById(R.id.cbYes),
            findViewById(R.id.btnPublish)
        )
        // Only text edits re-check the form here. A change to selectedFiles alone does not run
        // these listeners.
        binding.etTitle.doAfterTextChanged { binding.submit.isEnabled = isFormValid(this) }
        binding.etContent.doAfterTextChanged { binding.submit.isEnabled = isFormValid(this) }
        // Starts disabled until an edit makes the form valid.
        binding.submit.isEnabled = false
        findViewById<View>(R.id.addPic).setOnClickListener(ClickDispatcher(this, 13))
        binding.submit.setOnClickListener(ClickHandler(this, 10))
    }

    override fun render(viewState: NoticeAction) {
        // Every other state is ignored and the screen stays open.
        if (viewState == NoticeAction.Initial) {
            // This is the same event posted after a notice is pinned or unpinned, so the list
            // reloads in both cases.
            EventBus.postEvent(Event.RefreshNoticeList::class.java.name, Event.RefreshNoticeList, 0)
            finish()
        }
    }
}
