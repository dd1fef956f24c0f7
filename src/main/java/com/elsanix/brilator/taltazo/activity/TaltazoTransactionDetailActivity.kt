/*
 * Shows one toll-tag transaction passed in as JSON and reports back to the caller. onCreate
 * observes transaction before filling the view model from the intent, so setupTransactionData
 * receives the parsed object once the activity starts. Back and the home button both go through
 * finishWithResult.
 */
package com.elsanix.brilator.taltazo.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.booking.ui.ExtensionDispatcher
import app.dispatch.ResultObserver
import app.databinding.AppBarListBinding
import app.taltazo.viewmodel.TaltazoTransactionDetailViewModel
import app.ui.holder.MixedItemAdapter
import com.google.gson.Gson
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.taltazo.model.Transaction
import com.brilator.turkey.R

class TaltazoTransactionDetailActivity : BaseActivity() {

    lateinit var binding: AppBarListBinding
    lateinit var viewModel: TaltazoTransactionDetailViewModel
    lateinit var adapter: MixedItemAdapter

    companion object {
        const val RESULT_NONE = 0
    }

    /**
     * Returns RESULT_OK with the hashed VIN only when opened with isFromDetailsClick true. A false
     * or null flag returns RESULT_NONE, which is 0, the same value as RESULT_CANCELED, with an
     * empty intent.
     */
    fun finishWithResult() {
        val intent = Intent()
        var resultCode = RESULT_NONE
        viewModel.isFromDetailsClick.value?.let {
            if (it) {
                intent.putExtra("hashedVin",viewModel.hashedVin.value)
                resultCode = RESULT_OK
            }
        }
        setResult(resultCode, intent)
        finish()
    }

    /** Fills the reference, order, amount, date and the status timeline of [transaction]. */
    fun setupTransactionData(transaction: Transaction?) {
        // Hands the transaction, possibly null, to ResultObserver, which does the rendering.
        ResultObserver(1, this, TaltazoTransactionDetailActivity::class.java, "setupTransactionData",
            "setupTransactionData(Lcom/elsanix/brilator/taltazo/model/Transaction;)V", 0, 24).invoke(transaction)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<View>(android.R.id.content)?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, ExtensionDispatcher(8))
        }
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.taltazo_transaction_detail_activity
        )

        binding.lifecycleOwner = this
        binding.toolbarBinding.titleText.text = getString(R.string.title_transaction_detail)
        setSupportActionBar(binding.toolbarBinding.toolbar)
        title = null
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }

        viewModel = ViewModelProvider(this).get(TaltazoTransactionDetailViewModel::class.java)
        // Registered before the intent sets the value, so the parsed transaction reaches this
        // observer.
        viewModel.transaction.observe(this, Observer(this::setupTransactionData))

        adapter = MixedItemAdapter(this)
        binding.itemList.layoutManager = LinearLayoutManager(this)
        binding.itemList.adapter = adapter

        intent?.let {
            val gson = Gson()
            // A missing intentData extra is null, and Gson returns null for null input, so
            // transaction becomes null.
            val details = it.getStringExtra("intentData")
            val hashedVin = it.getStringExtra("hashedVin")
            viewModel.hashedVin.value = hashedVin
            // A missing extra defaults to false, which makes finishWithResult return RESULT_NONE.
            val isFromDetailsClick = it.getBooleanExtra("isFromDetailsClick",false)
            viewModel.isFromDetailsClick.value = isFromDetailsClick
            viewModel.transaction.value = gson.fromJson(details, Transaction::class.java)
        }

        NissanApplication.instance?.adobeTracker?.trackState("Taltazo_Transactions_Detail")

        // The review prompt needs a details click plus payout status 5 and payment status 2. A
        // null transaction fails both status checks and skips it.
        if (viewModel.isFromDetailsClick.value == true && viewModel.transaction.value?.payoutStatusId == 5 && viewModel.transaction.value?.paymentStatusId == 2) {
            askStoreReview("MF001")
        }

    }
    override fun onBackPressed() {
        finishWithResult()
        return
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The result is set before super runs, so the caller gets the same result as on back.
            finishWithResult()
        }
        return super.onOptionsItemSelected(item)
    }
}
