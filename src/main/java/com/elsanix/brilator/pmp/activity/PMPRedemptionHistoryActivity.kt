/*
 * Shows the coupons held by a DataListViewModel in a vertical RecyclerView, and switches once, in
 * onCreate, between the list with the car image and an empty-state container, based on the
 * adapter's item count. Each time the screen resumes, it builds an image URL from the selected
 * car's model, variant and colour codes. Glide loads that URL into the image view, and an empty or
 * malformed URL falls back to the bundled default_car drawable. The toolbar carries a custom title
 * and an up arrow that closes the screen.
 */
package com.elsanix.brilator.pmp.activity

import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.request.RequestOptions
import app.config.CarImageConfigHolder
import app.databinding.PmpRedemptionHistoryBinding
import app.ui.holder.MixedItemAdapter
import app.viewmodel2.DataListViewModel
import com.elsanix.brilator.pmp.model.Coupon
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PMPRedemptionHistoryActivity : AppCompatActivity() {

    /**
     * Built once in onCreate from the view model's list, and read right after construction to
     * choose which views are visible.
     */
    lateinit var adapter: MixedItemAdapter

    lateinit var binding: PmpRedemptionHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.pmp_redemption_history)
        binding.lifecycleOwner = this

        val vm = ViewModelProvider(this).get(DataListViewModel::class.java)

        // The list is cast to List<Coupon?>? before it reaches the adapter; a null list or an
        // empty one both leave the item count check below at zero.
        adapter = MixedItemAdapter(this, vm.getLiveData().d() as List<Coupon?>?)
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // This visibility choice runs only here in onCreate, so it reflects the item count at
        // creation time: 0 items shows only the container, and 1 or more shows the image and the
        // list.
        if (adapter.itemCount == 0) {
            binding.imageView.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.container.visibility = View.VISIBLE
        } else {
            binding.imageView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            binding.container.visibility = View.GONE
        }
        val titleView = binding.toolbar.titleView as AppCompatTextView
        titleView.text = getString(R.string.redumption_history)

        setSupportActionBar(binding.toolbar.toolbarView as Toolbar)
        // Clears the activity title, so the text shown is the one set on the custom titleView
        // above.
        setTitle(null)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        NissanApplication.instance?.adobeTracker?.trackState("PMP_RedemptionHistory")


    }

    /**
     * Runs on every return to the foreground, not only on first start, so the car image follows
     * the currently selected car.
     */
    override fun onResume() {
        super.onResume()
        val customerDetails = NissanApplication.instance?.preferences?.selectedCar
        val carImageConfig = CarImageConfigHolder.config
        // With no selected car, all three codes are passed as null and the URL check below decides
        // whether the default image is used.
        val imageUrl = AppUtils.getCarImageUrl(
                customerDetails?.modelCode,
                customerDetails?.variantCode,
                customerDetails?.colorCode

        )

        // isEmpty covers both null and "", and isValidUrl rejects strings that are not well-formed
        // URLs; either failure shows default_car directly without calling Glide.
        if (!TextUtils.isEmpty(imageUrl) && URLUtil.isValidUrl(imageUrl)) {
            val requestOptions = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.default_car)
                    .error(R.drawable.default_car)
            com.bumptech.glide.Glide.with(this)
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(binding.imageView)

        } else {
            binding.imageView.setImageResource(R.drawable.default_car)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // The up arrow finishes the activity, and super is still called, so its return value
            // is what gets returned.
            item.itemId == android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

}
