package com.prinelio.teaching.ui.main

import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.MainActivityBinding
import app.main.MainPageChangeCallback
import app.main.TabFragmentFactory
import app.main.ThreeSupplier
import base.ViewEvent
import base.ViewState
import com.prinelio.teaching.R
import com.zalnolio.kale.base.BaseActivity

/**
 * The home screen: course, message and mine tabs in a pager, switched by the bottom navigation.
 */
class MainActivity : BaseActivity<ViewState, ViewEvent>() {

    val binding: MainActivityBinding by lazy {
        val root = layoutInflater.inflate(R.layout.act_main, null) as LinearLayout
        MainActivityBinding(root, root.findViewById(R.id.navigationView), root.findViewById(R.id.vp))
    }

    override fun render(viewState: ViewState) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = ThreeSupplier.instance.invoke() as Int

            override fun createFragment(position: Int) = TabFragmentFactory.instance.invoke(position) as Fragment
        }
        binding.pager.registerOnPageChangeCallback(MainPageChangeCallback(this))
        binding.bottomNav.setOnItemSelectedListener {
            val page = when (it.itemId) {
                R.id.menu_course -> 0
                R.id.menu_message -> 1
                else -> 2
            }
            binding.pager.setCurrentItem(page, false)
            true
        }
    }
}
