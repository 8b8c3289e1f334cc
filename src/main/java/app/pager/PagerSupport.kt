@file:JvmName("PagerSupport")

package app.pager

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/**
 * Turns off the over-scroll glow of the pager's inner RecyclerView.
 */
fun ViewPager2.initPager() {
    (getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
}

/**
 * Pages held in [fragments]; whoever replaces the list calls notifyDataSetChanged.
 */
class PagerAdapterConfig(host: Fragment) : FragmentStateAdapter(host) {
    @JvmField
    var fragments: List<Fragment> = emptyList()

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}

fun ViewPager2.setup(host: Fragment, block: PagerAdapterConfig.() -> Unit): PagerAdapterConfig {
    val config = PagerAdapterConfig(host)
    config.block()
    adapter = config
    return config
}

/**
 * Pages made by [factory] on demand; [count] is read each time the pager asks.
 */
@JvmOverloads
fun ViewPager2.bindFragments(
    host: FragmentActivity,
    factory: (Int) -> Fragment,
    count: () -> Int,
    adapterSetup: (FragmentStateAdapter.() -> Unit)? = null
): FragmentStateAdapter {
    val pages = object : FragmentStateAdapter(host) {
        override fun getItemCount() = count()

        override fun createFragment(position: Int) = factory(position)
    }
    adapterSetup?.invoke(pages)
    adapter = pages
    return pages
}
