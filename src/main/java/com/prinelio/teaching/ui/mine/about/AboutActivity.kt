package com.prinelio.teaching.ui.mine.about

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.click.VersionHelper
import app.ui.ClickDispatcher
import base.ViewEvent
import base.ViewState
import com.prinelio.teaching.R
import com.zalnolio.kale.base.BaseActivity
import ext.setTitleRes

/**
 * Shows the installed version; the check-update row asks the server for a newer one.
 */
class AboutActivity : BaseActivity<ViewState, ViewEvent>(R.layout.act_about) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleRes(R.string.about_xinwei)
        findViewById<TextView>(R.id.tvVersion).text = VersionHelper.getPackageInfo(this).versionName
        findViewById<View>(R.id.llCheckVersion).setOnClickListener(ClickDispatcher(this, 19))
    }

    override fun render(viewState: ViewState) {}
}
