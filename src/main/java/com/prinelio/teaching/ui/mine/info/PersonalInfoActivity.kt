package com.prinelio.teaching.ui.mine.info

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.course.ActionClickListener
import app.imagepicker.PictureSelector
import app.ui.ClickDispatcher
import app.util.loadImage
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.prinelio.teaching.R
import com.zalnolio.kale.base.BaseActivity
import ext.setTitleRes
import info.PersonalInfoIntent
import info.PersonalInfoState
import info.PersonalInfoViewModel

/**
 * Avatar and the user's details; tapping the avatar replaces it, tapping the phone row edits it.
 */
class PersonalInfoActivity : BaseActivity<PersonalInfoState, PersonalInfoIntent>(R.layout.act_personal_info) {
    companion object {
        const val INITIAL_INDEX = 0
    }

    override val viewModel: PersonalInfoViewModel by lazy { ViewModelProvider(this)[PersonalInfoViewModel::class.java] }

    val personalInfoController = PictureSelector()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        personalInfoController.attachCaller(this)
        setTitleRes(R.string.personal_info)
        findViewById<View>(R.id.clPersonal).setOnClickListener(ClickDispatcher(this, 20))
        findViewById<RecyclerView>(R.id.rv).linear().setup {
            addType<Pair<String, String?>>(R.layout.item_personal_info)
            onBind {
                val row = getModel<Pair<String, String?>>()
                itemView.findViewById<TextView>(R.id.tvTitle).text = row.first
                itemView.findViewById<TextView>(R.id.tvContent).text = row.second
                // Only the phone row, the last one, leads somewhere.
                val isPhone = modelPosition == adapter.itemCount - 1
                itemView.findViewById<ImageView>(R.id.ivArrow).isVisible = isPhone
                itemView.setOnClickListener(if (isPhone) ActionClickListener(this@PersonalInfoActivity, 17) else null)
            }
        }
    }

    /** Reloads on every return, so a phone changed on the edit screen shows here. */
    override fun onResume() {
        super.onResume()
        viewModel.dispatchIntent(PersonalInfoIntent.RefreshUserInfo)
    }

    override fun render(viewState: PersonalInfoState) {
        if (viewState is PersonalInfoState.UpdateUserInfo) {
            val user = viewState.data
            loadImage(findViewById(R.id.ivHead), user.userPhoto)
            val account = user.accountModel
            findViewById<RecyclerView>(R.id.rv).models = listOf(
                "姓名" to user.name,
                "工号" to user.userNumber,
                "学校" to account?.schoolName,
                "学院" to account?.collegeName,
                "专业" to account?.majorName,
                "手机号" to user.encryptPhone
            )
        }
    }
}
