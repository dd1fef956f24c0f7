/*
 * Creates one DocumentFragment per campaignList entry for ViewPager2 and records each created
 * fragment in fragments under its position so callers can reach it later.
 */
package app.document.adapter

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.BaseActivity
import app.document.viewer.DocumentFragment

class CampaignPagerAdapter(
  val activity: BaseActivity,
  val isFromMyExpense: Boolean
) : FragmentStateAdapter(activity) {

  var campaignList: List<Any?>? = mutableListOf()
  val fragments: HashMap<Int, Fragment> = HashMap()

  override fun createFragment(position: Int): Fragment {
    val fragment: Fragment = DocumentFragment(activity, isFromMyExpense)
    val args = Bundle()

    if (campaignList != null && (campaignList?.size ?: 0) > position) {
      // Entries must be Parcelable or null for this cast; an out-of-range position leaves the
      // fragment without arguments.
      args.putParcelable("campaign_data", campaignList!![position] as Parcelable?)
      args.putInt("position", position)
      fragment.arguments = args
    }

    fragments[position] = fragment
    return fragment
  }

  override fun getItemCount(): Int {
    return campaignList!!.size
  }
}
