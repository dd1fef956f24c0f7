/*
 * ViewPager2 adapter that serves fragments from a fixed list. The caller supplies the list, except
 * in the single-argument constructor, which uses a car status and health status pair. The item
 * count is the list size for every type. Types 0 and 1 return the stored fragment unchanged, while
 * any other type also replaces its arguments with a bundle holding its position.
 */
package app.guest.dashboard

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.BaseActivity
import app.carstatus.CarStatusFragment
import app.carstatus.HealthStatusFragment

class DashboardPagerAdapter : FragmentStateAdapter {

    private val type: Int
    private val fragments: List<Fragment?>

    constructor(activity: BaseActivity, fragments: List<Fragment?>, type: Int) : super(activity) {
        this.type = type

        this.fragments = fragments
    }

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity) {
        this.type = 2

        this.fragments = ArrayList<Fragment>().apply {
            add(CarStatusFragment())
            add(HealthStatusFragment())
        }
    }

    override fun getItemCount(): Int {
        return when (type) {
            0 -> fragments.size
            1 -> fragments.size
            else -> fragments.size
        }
    }

    override fun createFragment(position: Int): Fragment {
        return when (type) {
            // A null entry at this position throws NullPointerException through the !! operator.
            0 -> fragments[position]!!
            1 -> fragments[position]!!
            else -> {
                val fragment = fragments[position]!!
                val args = Bundle()

                args.putInt("position", position)
                fragment.arguments = args

                return fragment
            }
        }
    }
}
