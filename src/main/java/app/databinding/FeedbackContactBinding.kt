/*
 * Binds a feedback and contact screen layout to a SupportViewModel and sends the user's rating and
 * message to a feedback endpoint when the save button is clicked. Six LiveData values from the
 * view model drive two label texts, two visibility toggles, the save button's enabled state and
 * the feedback text field. Changes are recorded as bits in mDirtyFlags by onFieldChange,
 * setViewModel and invalidateAll, and each of these requests a rebind. executeBindings then reads
 * and clears the flags, re-registers observers on the current LiveData objects and writes only the
 * views whose bits are set.
 */
package app.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.myaccount.model.CustomerFeedBackRequest
import com.brilator.turkey.R
import app.callback.ListenerDispatcher
import app.pincode.LiveDataCallback
import app.callback.ClickCallbackImpl
import app.callback.ClickHandler
import app.toolbar.ToolbarBinding
import app.viewmodel.SupportViewModel

/**
 * The primary constructor takes the views that mapBindings collected and passes them to
 * FormBindingBase by slot index. The toolbar at slot 9 is bound only if that slot holds a view.
 */
class FeedbackContactBinding private constructor(view: View, bindings: Array<Any?>) :
    FormBindingBase(
        null,
        view,
        bindings[12] as ConstraintLayout,
        bindings[7] as TextInputEditText,
        if (bindings[9] != null) ToolbarBinding.bind(bindings[9] as View) else null,
        bindings[4] as ConstraintLayout,
        bindings[25] as RadioGroup,
        bindings[2] as ConstraintLayout,
        bindings[8] as MaterialButton,
        bindings[5] as AppCompatTextView,
        bindings[6] as AppCompatTextView,
        bindings[3] as AppCompatTextView,
        bindings[30] as AppCompatTextView
    ), ClickHandler {

    /**
     * mapBindings fills a 36-slot array, indexes 0 to 35. Views listed in sViewsWithIds go to the
     * slots given there.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 36, null, sViewsWithIds))

    /**
     * Attached to the feedback edit text as its text watcher on a full rebind (flag 0x80).
     */
    val feedbackCallback: ListenerDispatcher = ListenerDispatcher(this, 12)

    // One bit per observed LiveData (0x01..0x20), 0x40 for the view model, 0x80 for a full rebind
    var mDirtyFlags: Long = -1L

    /**
     * Routes save button clicks to onClick. It is assigned in init before invalidateAll, so the
     * first full rebind has a listener to attach.
     */
    val clickListener: ClickCallbackImpl

    /**
     * Clears the tags on the bound views and tags the root, then invalidateAll schedules the first
     * full rebind.
     */
    init {
        amountEditText.tag = null
        (bindings[0] as CoordinatorLayout).tag = null
        (bindings[1] as AppBarLayout).tag = null
        categoryLayout.tag = null
        optionLayout.tag = null
        saveButton.tag = null
        titleTextView.tag = null
        labelTextView.tag = null
        hintTextView.tag = null
        setRootTag(view)
        clickListener = ClickCallbackImpl(this, 1)
        invalidateAll()
    }

    /**
     * Builds a CustomerFeedBackRequest from the view model and enqueues it asynchronously. Nothing
     * happens if no view model is set. The response reaches the repository's statusResult through
     * LiveDataCallback.
     */
    override fun onClick(sourceView: Int) {
        val viewModel = this.viewModel
        if (viewModel != null) {
            viewModel.loadingLive.value = true
            val selectedRating = viewModel.feedbackRating
            // A missing rating falls back to -1, so the rating!! below cannot fail.
            val rating: Int? = if (selectedRating.value != null) selectedRating.value else -1
            var text = viewModel.feedbackMessage.value
            var feedback = ""
            if (TextUtils.isEmpty(text)) {
                text = ""
            }
            // Flattens the message to one line before trimming. For example, "good\nservice \n"
            // becomes "good service" after trim. An empty or null message becomes "".
            val singleLineText = text?.replace("\n", " ")
            val tags = ArrayList<String>()
            if (singleLineText != null) {
                feedback = singleLineText.trim()
            }
            val request = CustomerFeedBackRequest(tags, feedback, rating!!)
            val repository = viewModel.emergencyContactRepository
            // If there is no repository, no request is sent. The loading flag set above and the
            // tracking call below still apply.
            if (repository != null) {
                repository.retrofit!!.create(APIInterface::class.java)
                    .saveFeedbackDetailsEgypt(request)
                    .enqueue(LiveDataCallback(repository.statusResult))
            }
            NissanApplication.instance?.adobeTracker?.trackAction("MyAccount_ContactUs_Update", "MY ACCOUNT")
        }
    }

    /**
     * Sets bit 0x40, which is part of every mask in executeBindings, so all six LiveData observers
     * are re-registered against the new model.
     */
    override fun setViewModel(viewModel: SupportViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives during binding sets
        // fresh bits and gets its own later pass.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // With no view model every LiveData is null. safeUnbox turns null into false, so the
        // category and option layouts become GONE and the button is disabled.
        val viewModel = this.viewModel
        var buttonEnabled = false
        var titleText: String? = null
        var hintText: String? = null
        var categoryVisibility = View.VISIBLE
        var feedbackText: String? = null
        var optionVisibility = View.VISIBLE
        if ((dirtyFlags and 0xffL) != 0L) {
            // Each mask combines 0x80 (full rebind), 0x40 (view model) and one LiveData bit. For
            // example, 0xc1 reruns when any of those three is set.
            if ((dirtyFlags and 0xc1L) != 0L) {
                val titleTextData = viewModel?.customerCareLive
                // Moves the observer at local id 0 to the current LiveData, or detaches it when
                // that is null, so later changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, titleTextData)
                titleText = titleTextData?.value as String?
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                val hintTextData = viewModel?.rsaLive
                updateLiveDataRegistration(1, hintTextData)
                hintText = hintTextData?.value as String?
            }
            val categoryFlag = dirtyFlags and 0xc4L
            if (categoryFlag != 0L) {
                val categoryVisibleData = viewModel?.preferredLive
                updateLiveDataRegistration(2, categoryVisibleData)
                val categoryVisible = ViewDataBinding.safeUnbox(categoryVisibleData?.value as Boolean?)
                if (categoryFlag != 0L) {
                    dirtyFlags = dirtyFlags or if (categoryVisible) 512L else 256L
                }
                // The category flag also controls hintTextView's visibility further down.
                categoryVisibility = if (!categoryVisible) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0xc8L) != 0L) {
                val buttonEnabledData = viewModel?.feedbackSubmitted
                updateLiveDataRegistration(3, buttonEnabledData)
                buttonEnabled = ViewDataBinding.safeUnbox(buttonEnabledData?.value as Boolean?)
            }
            val optionFlag = dirtyFlags and 0xd0L
            if (optionFlag != 0L) {
                val optionVisibleData = viewModel?.dealerCheckLive
                updateLiveDataRegistration(4, optionVisibleData)
                val optionVisible = ViewDataBinding.safeUnbox(optionVisibleData?.value as Boolean?)
                if (optionFlag != 0L) {
                    dirtyFlags = dirtyFlags or if (optionVisible) 2048L else 1024L
                }
                optionVisibility = if (optionVisible) View.VISIBLE else View.GONE
            }
            if ((dirtyFlags and 0xe0L) != 0L) {
                val feedbackTextData = viewModel?.feedbackMessage
                updateLiveDataRegistration(5, feedbackTextData)
                feedbackText = feedbackTextData?.value
            }
        }
        // Writes the message back into the edit text. TextViewBindingAdapter.setText skips the
        // write when the content is unchanged, which keeps user typing from being reset.
        if ((dirtyFlags and 0xe0L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEditText, feedbackText)
        }
        // The text watcher and click listener are attached only on a full rebind, not on every
        // LiveData change.
        if ((dirtyFlags and 0x80L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountEditText, null, null, null, feedbackCallback)
            this.saveButton.setOnClickListener(this.clickListener)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            this.categoryLayout.visibility = categoryVisibility
            this.hintTextView.visibility = categoryVisibility
        }
        if ((dirtyFlags and 0xd0L) != 0L) {
            this.optionLayout.visibility = optionVisibility
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            this.saveButton.isEnabled = buttonEnabled
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            // titleTextView shows rsaLive's text and labelTextView shows customerCareLive's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, hintText)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextView, titleText)
        }
    }

    /**
     * Any set bit means a rebind is still owed.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Assigns 0x80 rather than OR-ing it in. Since 0x80 is in every mask, the next pass rewrites
     * all bound views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128L
        }
        requestRebind()
    }

    /**
     * Only the six LiveData ids are handled. A change to LiveData 2, for example, sets 1 shl 2 =
     * 0x04, which matches the 0xc4 visibility mask.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0, 1, 2, 3, 4, 5 -> observable as androidx.lifecycle.LiveData<*>
            else -> return false
        }
        // Only field id 0 is acted on; any other field id is ignored and returns false.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (1L shl localFieldId)
        }
        return true
    }

    /**
     * Variable id 3 is the only one accepted; it is passed to setViewModel, which also notifies
     * property 3.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        if (3 == variableId) {
            setViewModel(variable as SupportViewModel?)
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    /**
     * Maps view ids to binding slots 9 to 35. The constructor casts some of these slots directly,
     * so their indexes must stay in step with it.
     */
    companion object {
        // Views without a binding expression, mapped to their index in the bindings array
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Slot 9 is the included toolbar that the constructor binds with ToolbarBinding.
            sViewsWithIds.put(R.id.include_toolbar, 9)
            sViewsWithIds.put(R.id.actionBarDiv, 10)
            sViewsWithIds.put(R.id.help_and_support_container_layout, 11)
            sViewsWithIds.put(R.id.customerCareLayout, 12)
            sViewsWithIds.put(R.id.customerCareImageView, 13)
            sViewsWithIds.put(R.id.customerCareLabel, 14)
            sViewsWithIds.put(R.id.customerCareDescription, 15)
            sViewsWithIds.put(R.id.rsaCustomerLabel, 16)
            sViewsWithIds.put(R.id.rsaCustomerDescription, 17)
            sViewsWithIds.put(R.id.rsaCustomerImageView, 18)
            sViewsWithIds.put(R.id.favorite_dealer, 19)
            sViewsWithIds.put(R.id.tv_preferred_change_dealer, 20)
            sViewsWithIds.put(R.id.arrowImageView, 21)
            sViewsWithIds.put(R.id.feedbackLayout, 22)
            sViewsWithIds.put(R.id.container_title_tv, 23)
            sViewsWithIds.put(R.id.feedback_content_tv, 24)
            // Slot 25 is the RadioGroup that the constructor passes to FormBindingBase.
            sViewsWithIds.put(R.id.radioGroup_feedback_container, 25)
            sViewsWithIds.put(R.id.unsatisfied_rb, 26)
            sViewsWithIds.put(R.id.neutral_rb, 27)
            sViewsWithIds.put(R.id.satisfied_rb, 28)
            sViewsWithIds.put(R.id.user_feedback_til, 29)
            // Slot 30 is the last text view passed to FormBindingBase.
            sViewsWithIds.put(R.id.tvRateUs, 30)
            sViewsWithIds.put(R.id.socialMediaLayout, 31)
            sViewsWithIds.put(R.id.fbImageView, 32)
            sViewsWithIds.put(R.id.instaImageView, 33)
            sViewsWithIds.put(R.id.twitterImageView, 34)
            sViewsWithIds.put(R.id.youtubeImageView, 35)
        }
    }
}
