/*
 * Collects a new course post and shows what the PostingActionHandler view model reports back
 * through render. Taps on add picture, publish, delete, @student and the topic row go to listener
 * objects that receive this activity and an index. Uploaded pictures arrive as UploadImageSuccess
 * and become thumbnails in flowLayout. uploadImages, selectedLabel, atStudentList and allCheck
 * hold the post's state where those listeners can reach it. An EventAtStudent from the bus runs
 * PostingStudentCountCoroutine while the screen is STARTED, and a successful post sends a
 * topic-list refresh and closes the screen.
 */
package com.prinelio.teaching.ui.course.bbs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.bbs.ActionClickListener2
import app.bbs.AtStudentClickListener
import app.bbs.PostSubmitClickListener
import app.bbs.PostTabClickListener
import app.bbs.PostingAction
import app.bbs.PostingActionHandler
import app.bbs.PostingClickListener
import app.bbs.PostingLabelSelector
import app.bbs.UploadState
import app.binding.LayoutPhotoBinding
import app.binding.PostingBinding
import app.click.showToast
import app.imagepicker.PictureSelector
import app.util.loadImage
import app.util.putPairExtras
import bus.EventBus
import com.drake.brv.utils.models
import com.prinelio.teaching.R
import com.prinelio.teaching.model.AtStudentModel
import com.prinelio.teaching.model.CourseModel
import com.prinelio.teaching.model.LabelModel
import com.prinelio.teaching.model.UploadImageIIModel
import com.prinelio.teaching.ui.dialog.BBSTopicPopWindow
import com.zalnolio.kale.base.BaseActivity
import event.Event
import ext.setTitleRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * New post of a course: title, content, up to 9 pictures, a topic label and @students.
 */
class PostingActivity : BaseActivity<UploadState, PostingAction>() {
    companion object {
        @JvmStatic
        fun start(context: Context, model: CourseModel) {
            val intent = Intent(context, PostingActivity::class.java)
            putPairExtras(intent, "model" to model)
            context.startActivity(intent)
        }
    }

    /**
     * Obtained from ViewModelProvider with this activity as owner, so the handler belongs to this
     * activity and lives as long as it does.
     */
    override val viewModel by lazy { ViewModelProvider(this)[PostingActionHandler::class.java] }

    val binding by lazy { PostingBinding.inflate(layoutInflater) }

    /**
     * Created without synchronization on first use. The observer in init attaches it to this
     * activity.
     */
    val imagePicker by lazy(LazyThreadSafetyMode.NONE) { PictureSelector() }

    /** The uploaded pictures, in the order of their thumbnails. */
    @JvmField
    val uploadImages = mutableListOf<UploadImageIIModel>()

    @JvmField
    var selectedLabel: LabelModel? = null

    @JvmField
    var atStudentList: ArrayList<AtStudentModel>? = null

    /** Whether every student of the course was picked; sent as "call all students". */
    @JvmField
    var allCheck = false

    /**
     * Built on the first LabelSuccess. Every later LabelSuccess reuses the same popup and only
     * swaps its label models.
     */
    private val topicPopWindow by lazy { BBSTopicPopWindow(this, PostingLabelSelector(this)) }

    fun getCourseModel(): CourseModel = intent.getParcelableExtra("model")!!

    /**
     * The observer is registered in the constructor, so it is in place before the lifecycle first
     * reports ON_CREATE and attaches the picker exactly then.
     */
    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) = imagePicker.attachCaller(this@PostingActivity)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setTitleRes(R.string.posting)
        // The integer selects the action inside each shared listener class.
        // PostSubmitClickListener gets 0 for add picture and 1 for publish; PostingClickListener
        // gets 0 for delete and 1 for @student.
        binding.addPic.setOnClickListener(PostSubmitClickListener(this, 0))
        binding.tvPublish.setOnClickListener(PostSubmitClickListener(this, 1))
        binding.ivDel.setOnClickListener(PostingClickListener(this, 0))
        binding.tvAtStudent.setOnClickListener(PostingClickListener(this, 1))
        binding.llSelectTopic.setOnClickListener(AtStudentClickListener(this, 0))
        // Events are matched by the class name string and delivered on the main dispatcher only
        // while the screen is at least STARTED. Each event launches the coroutine in
        // lifecycleScope, so it is cancelled when the activity is destroyed.
        EventBus.observeEvent<Event.EventAtStudent>(
            this, Event.EventAtStudent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { lifecycleScope.launch { PostingStudentCountCoroutine(this@PostingActivity, it)() } }
    }

    override fun render(viewState: UploadState) {
        when (viewState) {
            is UploadState.LabelSuccess -> {
                // The popup's RecyclerView gets the fresh labels each time before the popup opens
                // under the topic row.
                topicPopWindow.contentView.findViewById<RecyclerView>(R.id.rv).models = viewState.labels
                topicPopWindow.showPopupWindow(binding.llSelectTopic)
            }
            is UploadState.UploadImageSuccess -> viewState.pictureList.filterNotNull().forEach { addPicture(it) }
            // The refresh event carries this class's name and is posted with a delay argument of
            // 200L before the screen finishes.
            UploadState.PostSuccess -> {
                "发布成功".showToast()
                EventBus.postEvent(Event.EventTopicListRefresh::class.java.name, Event.EventTopicListRefresh(javaClass.name), 200L)
                finish()
            }
            is UploadState.Error -> viewState.msg.showToast()
            UploadState.Idle -> Unit
        }
    }

    /** Adds the thumbnail before the add button, which hides once there are 9 pictures. */
    private fun addPicture(model: UploadImageIIModel) {
        // The model is added to the list before the size check below, so that check counts this
        // picture.
        uploadImages.add(model)
        val photoBind = LayoutPhotoBinding.inflate(layoutInflater, binding.flowLayout, false)
        loadImage(photoBind.iv, model.data)
        photoBind.iv.setOnClickListener(ActionClickListener2(this, photoBind, 2))
        photoBind.ivDel.setOnClickListener(PostTabClickListener(this, model, 0))
        // Inserting at childCount - 1 keeps the add button last, provided it is the last child of
        // flowLayout. Example: two thumbnails plus the button make 3 children, so the new
        // thumbnail goes to index 2.
        binding.flowLayout.addView(photoBind.root, binding.flowLayout.childCount - 1)
        // The >= test also hides the button when a batch pushes the count past 9, for example from
        // 8 to 10.
        if (uploadImages.size >= 9) binding.addPic.visibility = View.GONE
    }
}
