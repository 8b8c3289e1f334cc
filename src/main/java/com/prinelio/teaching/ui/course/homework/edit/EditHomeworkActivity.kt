/*
 * Collects a homework's title, start and end times, valid flag, answer display mode, category,
 * question generation mode and chapter/section, then sends them to EditHomeworkViewModel as
 * HomeworkEditIntent.Edit. Without a "homework" extra the screen starts in create mode with
 * defaults set in onCreate. With the extra, it waits in a loading state until render fills the
 * fields from ShowHomeworkDetail. render also handles the other EditHomeworkEvent values: it
 * updates the selection state that save() validates, caches the chapter picker, and decides which
 * question-selection screen opens after a save. A posted EventFinishEditHomework closes the
 * activity.
 */
package com.prinelio.teaching.ui.course.homework.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import bus.EventBus
import com.prinelio.teaching.R
import com.prinelio.teaching.model.HomeworkModel
import com.prinelio.teaching.model.TeachingCourseModel
import com.prinelio.teaching.model.WheelImplModel
import com.prinelio.teaching.ui.course.homework.random.RandomQuestionActivity
import com.prinelio.teaching.ui.course.homework.select.SelectQuestionActivity
import com.prinelio.teaching.ui.dialog.YesOrNoDialog
import com.zalnolio.kale.base.BaseActivity
import app.click.AppContextHolder as AppScope
import app.click.DateFormatHelper
import app.click.ForbiddenCharFilter
import app.click.showLoading
import app.click.showToast
import databinding.ActivityEditHomeworkBinding
import app.chapter.ui.DateTimePickerBinder
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import dialog.linkage.SelectableItem
import dialog.linkage.TabSelectorDialog
import event.Event
import ext.setTitleRes
import ext.setToolbarTitle
import app.homework.edit.ChapterSelectionCallback
import app.homework.edit.EditChapterCallback
import app.homework.edit.EditHomeworkEvent
import app.homework.edit.EditHomeworkEvent.EditChapter
import app.homework.edit.EditHomeworkEvent.Idle
import app.homework.edit.EditHomeworkEvent.ShowChapter
import app.homework.edit.EditHomeworkEvent.ShowHomeworkDetail
import app.homework.edit.EditHomeworkEvent.ToOrderSelectQuestion
import app.homework.edit.EditHomeworkEvent.ToRandomSelectQuestion
import app.homework.edit.EditHomeworkViewModel
import app.homework.edit.HomeworkEditIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.LocalDateTime

/**
 * render receives the EditHomeworkEvent values produced by the view model, and the view model
 * takes HomeworkEditIntent values through dispatchIntent.
 */
class EditHomeworkActivity : BaseActivity<EditHomeworkEvent, HomeworkEditIntent>() {
    /**
     * The factory lambda runs on first access to viewModel and reads courseModel, so the "model"
     * extra must be present by then.
     */
    override val viewModel: EditHomeworkViewModel by viewModels {
        EditHomeworkViewModel.ViewModelFactory(courseModel)
    }

    /**
     * Re-reads the extra on every access; the !! throws if the intent was built without "model",
     * which start() always adds.
     */
    private val courseModel
        get() = intent.getParcelableExtra<Parcelable>("model")!! as TeachingCourseModel

    /**
     * Null means create mode and non-null means edit mode; several branches (button text, default
     * values, the save outcome in render) test this value.
     */
    val homeworkModel
        get() = intent.getParcelableExtra<HomeworkModel>("homework")

    /**
     * Lazy, so the layout is inflated on first use, which is the setContentView call in onCreate.
     */
    val binding: ActivityEditHomeworkBinding by lazy {
        ActivityEditHomeworkBinding.inflate(layoutInflater)
    }

    /**
     * Mirrors the last argument given to updateValidType; the default true makes a new homework
     * start with cbValid checked.
     */
    var validTypeChecked = true

    /**
     * Stays null until the user picks an option, a create-mode default is bound, or
     * ShowHomeworkDetail restores it; save refuses to proceed while it is null.
     */
    private var answerShowModel: WheelImplModel? = null

    /**
     * The ids are the values sent as answerShowType; create mode defaults to index 2, id "3".
     * ShowHomeworkDetail maps a loaded id back to an entry by matching id.
     */
    private val answerShowOptions = listOf(
        WheelImplModel("\u4f5c\u4e1a\u63d0\u4ea4\u540e\u663e\u793a\u7b54\u6848", "1"),
        WheelImplModel("\u4f5c\u4e1a\u6279\u6539\u540e\u663e\u793a\u7b54\u6848", "2"),
        WheelImplModel("\u4f5c\u4e1a\u63d0\u4ea4\u53ca\u6279\u6539\u540e\u4ec5\u663e\u793a\u5bf9\u9519", "3"),
        WheelImplModel("\u4e0d\u663e\u793a\u5bf9\u9519\u53ca\u7b54\u6848", "0")
    )

    private var homeworkTypeModel: WheelImplModel? = null

    /**
     * The id is sent as homeworkCategory; create mode defaults to index 0, id "0".
     */
    private val homeworkTypeOptions = listOf(
        WheelImplModel("\u5e73\u65f6\u4f5c\u4e1a", "0"),
        WheelImplModel("\u671f\u672b\u5927\u4f5c\u4e1a", "1"),
        WheelImplModel("\u8865\u8003\u5927\u4f5c\u4e1a", "2"),
    )

    private var questionFormModel: WheelImplModel? = null

    /**
     * The first entry (id "2") is special: it selects the first save-button label in create mode.
     * The id is sent as questionCreateType.
     */
    private val questionFormOptions = listOf(
        WheelImplModel("\u9009\u5b9a\u9898\u76ee\u56fa\u5b9a\u987a\u5e8f", "2"),
        WheelImplModel("\u9009\u5b9a\u9898\u76ee\u968f\u673a\u987a\u5e8f", "1"),
        WheelImplModel("\u968f\u673a\u62bd\u53d6\u6307\u5b9a\u6570\u91cf\u9898\u76ee", "0"),
    )


    /**
     * Null until picked in showDatePicker or parsed from the loaded detail; save rejects either
     * being null. Start and end are not compared with each other here.
     */
    private var startTime: LocalDateTime? = null
    private var endTime: LocalDateTime? = null

    /**
     * Exposed as plain public fields; written by the EditChapter and ShowHomeworkDetail branches
     * of render, and save needs both to be non-null.
     */
    @JvmField
    var chapterId: String? = null
    @JvmField
    var sectionId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setTitleRes(R.string.add_homework)
        binding.etHomeworkTitle.filters = arrayOf(ForbiddenCharFilter())

        binding.etHomeworkTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the delete icon only while the title has at least one character; clearing
                // the text hides it again.
                binding.ivDel.isVisible = (s?.length ?: 0) > 0
            }
        })

        binding.ivDel.setOnClickListener {
            binding.etHomeworkTitle.setText("")
        }

        // isSelected false gives each value row its unselected look until a value is bound, at
        // which point the bind helpers set it to true.
        binding.tvStartTime.isSelected = false

        binding.tvEndTime.isSelected = false

        binding.tvChapter.isSelected = false
        binding.tvAnswerShow.isSelected = false
        binding.tvQuestionForm.isSelected = false
        binding.tvHomeworkType.isSelected = false

        val validTypeLayouts = listOf(binding.llValid, binding.llInvalid)

        // The checkboxes are not clickable, so taps fall through to the parent rows, whose
        // listeners keep the two boxes mutually exclusive.
        binding.cbValid.isClickable = false
        binding.cbInvalid.isClickable = false

        validTypeLayouts.onEach { layout ->
            // the first layout marks the homework as valid, the second as invalid
            layout.setOnClickListener {
                // True only for llValid, so tapping llInvalid passes false and checks cbInvalid
                // instead.
                updateValidType(it == validTypeLayouts.first())
            }
        }

        binding.btnSave.setOnClickListener { save(homeworkModel == null || questionFormModel?.id == questionFormOptions.first().id) }

        // In create mode questionFormModel is still null at this point, so the comparison is false
        // and the second label is set. The call to bindQuestionForm further down then overwrites
        // it with the first label.
        if (homeworkModel == null) binding.btnSave.text = if (questionFormModel?.id == questionFormOptions.first().id) "\u4fdd\u5b58" else "\u4fdd\u5b58\u5e76\u9009\u9898"

        binding.llStartTime.setOnClickListener {
            showDatePicker(true)
        }

        binding.llEndTime.setOnClickListener {
            showDatePicker(false)
        }

        binding.llChapter.setOnClickListener {
            // The picker is not opened here; render builds it or re-shows it when a ShowChapter
            // event arrives.
            viewModel.dispatchIntent(HomeworkEditIntent.Dismiss)
        }

        binding.llAnswerShow.setOnClickListener {
            // The tapped index "which" indexes the same list the titles came from, so title order
            // and option order stay aligned.
            AlertDialog.Builder(this)
                .setItems(answerShowOptions.map { it.title }.toTypedArray<CharSequence>()) { _, which ->
                    bindAnswerShow(answerShowOptions[which])
                }
                .show()
        }

        binding.llHomeworkType.setOnClickListener {
            AlertDialog.Builder(this)
                .setItems(homeworkTypeOptions.map { it.title }.toTypedArray<CharSequence>()) { _, which ->
                    bindHomeworkType(homeworkTypeOptions[which])
                }
                .show()
        }

        binding.llQuestionForm.setOnClickListener {
            AlertDialog.Builder(this)
                .setItems(questionFormOptions.map { it.title }.toTypedArray<CharSequence>()) { _, which ->
                    bindQuestionForm(questionFormOptions[which])
                }
                .show()
        }

        binding.etHomeworkTitle.clearFocus()

        // Create-mode defaults: valid checked, answer display id "3", category id "0", and
        // question form id "2". The last one also sets the save button to its first label.
        if (homeworkModel == null) {
            updateValidType(validTypeChecked)
            bindAnswerShow(answerShowOptions[2])
            bindHomeworkType(homeworkTypeOptions[0])
            bindQuestionForm(questionFormOptions[0])
        }

        val homework = homeworkModel
        // The layout stays in loading until render() receives ShowHomeworkDetail or
        // Idle. LoadHomeworkDetail is dispatched only from this refresh handler.
        if (homework != null) {
            setToolbarTitle("\u7f16\u8f91\u4f5c\u4e1a")
            binding.stateLayout.onRefresh {
                viewModel.dispatchIntent(HomeworkEditIntent.LoadHomeworkDetail(homework))
            }
            binding.stateLayout.showLoading()
        }

        // Finishes this screen whenever EventFinishEditHomework is posted while the activity is at
        // least STARTED, delivered on Main.immediate.
        EventBus.observeEvent(
            this,
            Event.EventFinishEditHomework::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: Event.EventFinishEditHomework ->
            finish()
        }
    }

    /**
     * Built on the first ShowChapter, or without showing it in ShowHomeworkDetail; every later
     * ShowChapter only re-shows this cached instance.
     */
    private var chapterPicker: BottomDialog? = null

    /**
     * The when branches are checked in order and only the first failing field produces a toast.
     * For example, with a blank title and no start time, only the title toast appears and nothing
     * is dispatched.
     */
    private fun save(selectQuestion: Boolean) {
        currentFocus?.clearFocus()
        // The trimmed text is written back, so both the empty check and the title sent to the view
        // model use it. "  ab " becomes "ab", and "   " becomes empty and stops at the first
        // branch.
        binding.etHomeworkTitle.setText(binding.etHomeworkTitle.text?.toString()?.trim())
        when {
            binding.etHomeworkTitle.text.isNullOrEmpty() -> {
                // Each validation toast is launched on AppScope with the Main dispatcher rather
                // than called directly.
                AppScope.launch(Dispatchers.Main) {
                    showToast("\u8bf7\u8f93\u5165\u4f5c\u4e1a\u540d")
                }
            }

            startTime == null -> {
                AppScope.launch(Dispatchers.Main) {
                    showToast("\u8bf7\u9009\u62e9\u505a\u9898\u5f00\u59cb\u65f6\u95f4")
                }
            }

            endTime == null -> {
                AppScope.launch(Dispatchers.Main) {
                    showToast("\u8bf7\u9009\u62e9\u505a\u9898\u7ed3\u675f\u65f6\u95f4")
                }
            }

            answerShowModel == null -> {
                AppScope.launch(Dispatchers.Main) {
                    showToast("\u8bf7\u9009\u62e9\u9009\u62e9\u9898\u76ee\u663e\u793a\u5185\u5bb9")
                }
            }

            homeworkTypeModel == null -> {
                AppScope.launch(Dispatchers.Main) {
                    showToast("\u8bf7\u9009\u62e9\u4f5c\u4e1a\u7c7b\u578b")
                }
            }

            questionFormModel == null -> {
                AppScope.launch(Dispatchers.Main) {
                    showToast("\u8bf7\u9009\u62e9\u751f\u6210\u9898\u76ee\u65b9\u5f0f")
                }
            }

            // A chapter without a section is rejected the same as no chapter; EditChapter and
            // ShowHomeworkDetail always set the two together.
            chapterId == null || sectionId == null -> {
                AppScope.launch(Dispatchers.Main) {
                    showToast("\u8bf7\u9009\u62e9\u7ae0\u8282")
                }
            }

            else -> {
                // The loading shown here has no matching hide call in this class. ToOrderSelectQuestion posts
                // EventDismissDialog with a 0 delay.
                showLoading(true, "\u4fdd\u5b58\u4e2d...")
                // Each !! value was checked for null by an earlier branch. validType comes from
                // cbValid's checked state, dates use dateTimeFormatter, and homeworkType,
                // scoreShowAnswer and redoNumShowAnswer are fixed at "0", "-1" and "-1".
                viewModel.dispatchIntent(
                    HomeworkEditIntent.Edit(
                        homeworkModel = homeworkModel,
                        title = binding.etHomeworkTitle.text.toString(),
                        startDate = DateFormatHelper.dateTimeFormatter.format(startTime!!),
                        endDate = DateFormatHelper.dateTimeFormatter.format(endTime!!),
                        validType = if (binding.cbValid.checked) "1" else "0",
                        answerShowType = answerShowModel!!.id,
                        questionCreateType = questionFormModel!!.id,
                        chapterId = chapterId!!,
                        sectionId = sectionId!!,
                        homeworkCategory = homeworkTypeModel!!.id,
                        homeworkType = "0",
                        scoreShowAnswer = "-1",
                        redoNumShowAnswer = "-1"
                    )
                )
            }
        }
    }

    /**
     * Opens at the value already chosen for that end, or at the current time if none has been
     * chosen yet, so reopening the picker keeps the earlier choice.
     */
    private fun showDatePicker(isStart: Boolean) {
        val title: String
        val picked: LocalDateTime
        if (isStart) {
            title = getString(R.string.select_start_time)
            picked = this@EditHomeworkActivity.startTime ?: LocalDateTime.now()
        } else {
            title = getString(R.string.select_end_time)
            picked = this@EditHomeworkActivity.endTime ?: LocalDateTime.now()
        }

        // The lambda receives the chosen LocalDateTime. It stores the value, shows it formatted
        // with the same dateTimeFormatter that save uses, and marks the row selected.
        BottomDialog.build(DateTimePickerBinder(title, picked) {
            if (isStart) {
                this@EditHomeworkActivity.startTime = it
                this@EditHomeworkActivity.binding.tvStartTime.text =
                    DateFormatHelper.dateTimeFormatter.format(it)
                this@EditHomeworkActivity.binding.tvStartTime.isSelected = true
            } else {
                this@EditHomeworkActivity.endTime = it
                this@EditHomeworkActivity.binding.tvEndTime.text =
                    DateFormatHelper.dateTimeFormatter.format(it)

                this@EditHomeworkActivity.binding.tvEndTime.isSelected = true
            }
        } as OnBindView<BottomDialog>).apply {
            // show() is called before the theme and touch settings are applied to the built
            // dialog.
            show()
            setTheme(DialogX.THEME.LIGHT)
            setAllowInterceptTouch(false)
        }
    }

    override fun render(viewState: EditHomeworkEvent) {
        when (viewState) {
            is ShowChapter -> {
                // A null or empty chapter list only produces a toast; no picker is built or
                // cached, so the next ShowChapter tries again.
                if (viewState.data.chapterDataList.isNullOrEmpty()) {
                    AppScope.launch(Dispatchers.Main) { showToast("\u6682\u65e0\u7ae0\u8282\u5185\u5bb9") }
                } else {
                    val picker = chapterPicker
                    // The picker is built only once, with ShowChapter's data and
                    // ChapterSelectionCallback. Later ShowChapter events re-show the cached picker
                    // and ignore their new data. If ShowHomeworkDetail already built it, that
                    // picker uses EditChapterCallback.
                    if (picker == null) {
                        chapterPicker = buildChapterPicker(
                            this,
                            viewState.data,
                            true,
                            ChapterSelectionCallback(this)
                        )
                    } else {
                        picker.show()
                    }
                }
            }

            is EditChapter -> {
                // Stores the ids that save requires and shows the label as
                // "chapterName-sectionName".
                chapterId = viewState.chapterId
                sectionId = viewState.sectionId
                binding.tvChapter.text = viewState.chapterName + "-" + viewState.sectionName
                binding.tvChapter.isSelected = true
            }

            is ToOrderSelectQuestion -> {
                // Posted with a 0 delay to dismiss the dialog, paired with the loading shown in
                // save.
                EventBus.postEvent(Event.EventDismissDialog::class.java.name, Event.EventDismissDialog, 0L)
                when {
                    // Three outcomes follow. In edit mode with the tips hidden, a confirm dialog
                    // asks whether to go on to select questions. In edit mode with the tips
                    // visible, a toast is shown. In create mode, SelectQuestionActivity opens
                    // directly.
                    homeworkModel != null && !binding.tvStudentCommitTips.isVisible -> {
                        YesOrNoDialog(this).apply {
                            setMessage("\u4f5c\u4e1a\u4fdd\u5b58\u6210\u529f\uff0c\u662f\u5426\u9700\u8981\u9009\u9898?")
                            setTitleVisible(false)
                            // Cancel only closes this screen. Confirm opens SelectQuestionActivity
                            // with the saved homework info, the course id and the item id, then
                            // closes this screen.
                            onCancel = { this@EditHomeworkActivity.finish() }
                            onConfirm = {
                                this@EditHomeworkActivity.startActivity(
                                    Intent(this@EditHomeworkActivity, SelectQuestionActivity::class.java).apply {
                                        putExtra("homeworkModel", viewState.data.itemInfoObj.homeworkInfoObj)
                                        putExtra("courseId", courseModel.courseId)
                                        putExtra("itemId", viewState.data.id)
                                    }
                                )
                                this@EditHomeworkActivity.finish()
                            }
                            setCloseVisible(false)
                            setCancelText("\u8fd4\u56de")
                            setConfirmText("\u53bb\u9009\u9898")
                            showPopupWindow()
                        }
                        // The return skips the finish() below, so the screen stays open under the
                        // dialog until the user picks one of its buttons.
                        return
                    }

                    homeworkModel != null -> {
                        AppScope.launch(Dispatchers.Main) { showToast("\u4fdd\u5b58\u6210\u529f") }
                    }

                    else -> {
                        startActivity(
                            Intent(this, SelectQuestionActivity::class.java).apply {
                                putExtra("homeworkModel", viewState.data.itemInfoObj.homeworkInfoObj)
                                putExtra("courseId", courseModel.courseId)
                                putExtra("itemId", viewState.data.id)
                            }
                        )
                    }
                }
                finish()
            }

            is ToRandomSelectQuestion -> {
                // finish() only schedules closing, so the following startActivity still launches
                // RandomQuestionActivity from this context.
                finish()
                startActivity(
                    Intent(this, RandomQuestionActivity::class.java).apply {
                        putExtra("intent", viewState.intent)
                        putExtra("courseId", courseModel.courseId)
                        putExtra("homeworkDetailModel", viewState.homeworkInfoModel)
                    }
                )
            }

            is ShowHomeworkDetail -> {
                val detail = viewState.data
                // Leaves the loading state entered in onCreate; the Idle branch shows the error
                // state instead.
                binding.stateLayout.showContent()
                binding.etHomeworkTitle.setText(detail.title)
                // Moves the cursor to the end of the loaded title.
                binding.etHomeworkTitle.setSelection(binding.etHomeworkTitle.length())

                if (detail.startDate != null) {
                    // Parsed with isoDateTimeFormatter but shown with dateTimeFormatter. A null
                    // date leaves the field null, so save asks for it until the user picks one.
                    startTime =
                        LocalDateTime.parse(detail.startDate, DateFormatHelper.isoDateTimeFormatter)
                    binding.tvStartTime.text = DateFormatHelper.dateTimeFormatter.format(startTime)

                    binding.tvStartTime.isSelected = true
                }

                if (detail.endDate != null) {
                    endTime =
                        LocalDateTime.parse(detail.endDate, DateFormatHelper.isoDateTimeFormatter)
                    binding.tvEndTime.text = DateFormatHelper.dateTimeFormatter.format(endTime)
                    binding.tvEndTime.isSelected = true
                }

                // first throws NoSuchElementException when the loaded id matches no option; the
                // same holds for the category and question form lookups below.
                answerShowModel = answerShowOptions.first { it.id == detail.answerShowType }
                binding.tvAnswerShow.text = answerShowModel!!.title
                binding.tvAnswerShow.isSelected = true
                // Only the string "1" counts as valid; any other value checks cbInvalid.
                updateValidType(detail.validType == "1")
                homeworkTypeModel = homeworkTypeOptions.first { it.id == detail.homeworkCategory }
                binding.tvHomeworkType.text = homeworkTypeModel!!.title
                binding.tvHomeworkType.isSelected = true
                // This visibility also acts as the "category locked" flag that ToOrderSelectQuestion checks
                // later.
                binding.tvStudentCommitTips.isVisible = !viewState.canEditHomeworkCategory
                // When the category is locked, the row is disabled and its arrow hidden, so the
                // category dialog cannot open.
                if (!viewState.canEditHomeworkCategory) {
                    binding.llHomeworkType.isEnabled = false
                    binding.ivArrowHomeworkType.isVisible = false
                }
                questionFormModel = questionFormOptions.first { it.id == detail.questionCreateType }
                binding.tvQuestionForm.text = questionFormModel!!.title
                binding.tvQuestionForm.isSelected = true
                // When the question form is locked, its row is disabled in the same way.
                if (!viewState.canEditQuestionForm) {
                    binding.llQuestionForm.isEnabled = false
                    binding.ivArrowQuestionForm.isVisible = false
                }
                // Only when both a chapter and a section came back is the picker built, without
                // showing it and with EditChapterCallback. Because it is cached, later ShowChapter
                // events re-show it.
                if (viewState.selectedChapter != null && viewState.selectSection != null) {
                    chapterPicker = buildChapterPicker(
                        this,
                        viewState.chapterObj,
                        false,
                        EditChapterCallback(this),
                    )
                    chapterId = viewState.selectedChapter.id
                    sectionId = viewState.selectSection.id
                    binding.tvChapter.text =
                        viewState.selectedChapter.value + "-" + viewState.selectSection.value
                    binding.tvChapter.isSelected = true
                }
            }

            is Idle -> binding.stateLayout.showError()
        }
    }

    /**
     * Checks the chosen checkbox and unchecks the other. The value sent on save is read from
     * cbValid.checked, not from validTypeChecked.
     */
    private fun updateValidType(type: Boolean) {
        // Only validTypeChecked and the two checkbox states change here; no intent is dispatched.
        validTypeChecked = type
        binding.cbValid.setChecked(type, false)
        binding.cbInvalid.setChecked(!type, false)
    }

    /**
     * Shared by the option dialog and the create-mode defaults: it stores the selection that save
     * checks and shows its title.
     */
    private fun bindAnswerShow(model: WheelImplModel) {
        answerShowModel = model
        binding.tvAnswerShow.text = model.title
        binding.tvAnswerShow.isSelected = true
    }

    private fun bindHomeworkType(model: WheelImplModel) {
        homeworkTypeModel = model
        binding.tvHomeworkType.text = model.title
        binding.tvHomeworkType.isSelected = true
    }

    /**
     * Besides storing the selection, in create mode this recomputes the save label. Id "2" gives
     * the first label and ids "1" or "0" give the second.
     */
    private fun bindQuestionForm(model: WheelImplModel) {
        questionFormModel = model
        binding.tvQuestionForm.text = model.title
        binding.tvQuestionForm.isSelected = true
        if (homeworkModel == null) {
            binding.btnSave.text =
                if (questionFormModel?.id == questionFormOptions.first().id) "\u4fdd\u5b58" else "\u4fdd\u5b58\u5e76\u9009\u9898"
        }
    }

    companion object {
        /**
         * "model" is always added. "homework" is added only for an existing homework, and its
         * absence is what puts the screen in create mode.
         */
        fun start(context: Context, courseModel: TeachingCourseModel, model: HomeworkModel?) {
            context.startActivity(
                Intent(context, EditHomeworkActivity::class.java).apply {
                    putExtra("model", courseModel)
                    if (model != null) putExtra("homework", model)
                }
            )
        }
    }
}

/**
 * Bottom sheet picking a chapter and one of its sections; shown at once when show is true.
 */
private fun buildChapterPicker(activity: EditHomeworkActivity, data: SelectableItem, show: Boolean, onSelect: (SelectableItem, SelectableItem) -> Unit) =
    BottomDialog.build(TabSelectorDialog(activity, data, onSelect)).also { if (show) it.show() }
