package app.fragments.content

import android.view.View

/**
 * Tap on a campaign card of the list: kind 0 is the text card, 1 the image card. Both open the
 * detail screen of the campaign whose id the card carries in its tag.
 */
class CheckedChangeListener(private val fragment: CampaignListFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.openCampaignDetail(view.tag.toString())
            else -> fragment.openCampaignDetail(view.tag.toString())
        }
    }
}
