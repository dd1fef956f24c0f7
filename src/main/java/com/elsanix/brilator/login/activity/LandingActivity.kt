/*
 * Runs the onboarding carousel. onCreate reads page data from the bundled temp.json asset, hands
 * it to the view model and the pager adapter, and adds one indicator dot per page. pageCount is
 * set from the same list and drives onItemClick, which advances one page per tap and opens sign-in
 * from the last page. The guest and owner buttons both open SignInActivity and differ only in the
 * isGuest extra.
 */
package com.elsanix.brilator.login.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.payment2.ActionRunnable
import app.adapter3.ContentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import androidx.core.content.ContextCompat
import app.databinding.PagedContentBinding
import app.onboarding.callbacks.MenuListener
import com.squareup.moshi.Moshi
import app.dispatch.ViewPagerPageChangeHandler
import app.pincode.LandingViewModel
import com.elsanix.brilator.login.model.LandingDataArrayModel
import com.brilator.turkey.R
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.charset.Charset

class LandingActivity : BaseActivity(), MenuListener {
    /**
     * The number of pages, filled in by onCreate and read by onItemClick to spot the last page.
     */
    var pageCount: Int = 0
    lateinit var dots: Array<ImageView>
    private lateinit var adapter: ContentPagerAdapter
    lateinit var viewModel: LandingViewModel
    private lateinit var binding: PagedContentBinding

    /**
     * Called when the activity is first created.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_landing)
        binding.setLifecycleOwner(this)
        adapter = ContentPagerAdapter(WeakReference(this), this)
        viewModel = ViewModelProvider(this)[LandingViewModel::class.java]
        var json: String? = null
        try {
            val inputStream = assets.open("temp.json")
            // available() sizes the buffer for the whole asset. On IOException, json stays null
            // and no model is parsed.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charset.defaultCharset())
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        var acc: LandingDataArrayModel? = null
        if (json != null && !TextUtils.isEmpty(json)) {
            // A parse failure is caught and leaves acc null.
            try {
                acc = dialogHelper?.adapter(LandingDataArrayModel::class.java)?.fromJson(json) as LandingDataArrayModel?
            } catch (ex: IOException) {
                // Unparsable content leaves the model empty
            }
        }
        viewModel.items.k(
            java.util.Collections.unmodifiableList(
                acc?.listArray!!
            )
        )

        // Old dots and any previous adapter are cleared before the new ones are attached.
        binding.contentLayout.removeAllViews()
        if (binding.pager.adapter != null) {
            binding.pager.adapter = null
        }

        val onceList = viewModel.items.d()
        onceList?.let { adapter.updateAdvisors(it) }
        if (binding.pager.adapter == null) {
            binding.pager.adapter = adapter
        }

        binding.pager.registerOnPageChangeCallback(pageChangeListener)
        val size = viewModel.items.d()!!.size
        // An offscreen limit equal to the page count keeps every page alive once it has been
        // created.
        binding.pager.offscreenPageLimit = size
        binding.pager.setCurrentItem(DEFAULT_POSITION)
        // post queues the runnable on the UI thread, so it runs only after onCreate returns.
        binding.pager.post(ActionRunnable(this, 2))
        val no = viewModel.items.d()!!.size
        pageCount = no
        // Creates one dot per page with 8 px side margins; three pages give three unselected dots.
        dots = Array(no) { ImageView(this) }
        for (i in 0 until no) {
            dots[i].setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.unselected_indicator
                )
            )
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(8, 0, 8, 0)
            binding.contentLayout.addView(dots[i], params)
        }
    }

    /**
     * Property initialisers run in the constructor, so this handler exists before onCreate
     * registers it.
     */
    internal val pageChangeListener = ViewPagerPageChangeHandler(this, 3)

    /** A tap on a page moves to the next one; on the last page it opens sign-in. */
    override fun onItemClick(position: Int) {
        // With 3 pages, taps on positions 0 and 1 move to pages 1 and 2, and a tap on position 2
        // opens sign-in as owner.
        if (position + 1 < pageCount) binding.pager.currentItem = position + 1
        else startActivity(Intent(this, SignInActivity::class.java).putExtra("isGuest", false))
    }

    fun guestLoginClicked(view: View) {
        val intent = Intent(this@LandingActivity, SignInActivity::class.java)
        intent.putExtra("isGuest", true)
        startActivity(intent)
    }

    /**
     * The empty body swallows back, so the back key cannot leave this screen.
     */
    override fun onBackPressed() {
    }

    fun ownerLoginClicked(view: View) {
        val intent = Intent(this@LandingActivity, SignInActivity::class.java)
        intent.putExtra("isGuest", false)
        startActivity(intent)
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
