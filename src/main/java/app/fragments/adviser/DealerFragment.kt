/*
 * Shows one dealer as a card and wires its buttons to dealer click events. Its inputs come from
 * companion fields that every instance shares, and they must be set before the view is created,
 * because onCreateView inflates the layout and binds selectedDealer straight away. bindDealer
 * fills name and address, and copies dealerTag into the tags of the four clickable views so
 * DealerClickListener can read it back. It also picks the favourite icon and the phone number, and
 * chooses listeners and button visibility from whether the view model reports slots loading.
 */
package app.fragments.adviser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ContentBinding
import app.dialog.ViewClickListener
import app.picker.BaseFragment
import app.service.ServiceBookingViewModel2
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.brilator.turkey.R
import com.tortavex.uicomponents.listener.AdapterListener
import dealer.DealerFormatter

open class DealerFragment : BaseFragment() {
    lateinit var binding: ContentBinding

    companion object {
        var dealerTag: Int? = null
        var selectedDealer: DealerInfo? = null
        var viewModel: ServiceBookingViewModel2? = null
        var listener: AdapterListener? = null
        var userData: UserData? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ContentBinding.inflate(inflater, container, false)

        bindDealer(selectedDealer)
        return binding.root
    }

     fun bindDealer(dealer: DealerInfo?) {
        DealerFormatter.populateDealerInfo(dealer)
        dealer?.let {

            // This is a plain let, not ?.let, so the block runs even when dealerTag is null and
            // the views then get a null tag.
            dealerTag.let { tag ->
                binding.run {
                    valueText.text = it.displayName
                    subtitleText.text = dealer.fullAddress
                    contentLayout.isSelected = dealer.isSelected ?: false
                    container.tag = tag
                    secondaryButton.tag = tag
                    primaryButton.tag = tag
                    icon.tag = tag
                    secondaryButton.setOnClickListener(DealerClickListener(dealer, 0))

                    // Without userData the icon's visibility is left unchanged. Customer type 2
                    // hides it; otherwise a favourite dealer shows the selected icon, loading
                    // slots hide it, and anything else shows the unselected icon.
                    userData?.let {
                        if (it.customerType == null || it.customerType != 2) {
                            if (dealer.favoriteDealer == true) {
                                icon.setVisibility(View.VISIBLE)
                                icon.setImageResource(R.drawable.ic_fav_select)
                            } else if (viewModel?.isSlotLoading?.value == true) {
                                icon.setVisibility(View.GONE)
                            } else {
                                icon.setImageResource(R.drawable.ic_fav_unselect)
                                icon.setVisibility(View.VISIBLE)
                            }

                        } else {
                            icon.setVisibility(View.GONE)
                        }

                    }

                    val dealerContacts = dealer.address
                    // If context is null, toString turns the missing string into the text "null".
                    val call_to = context?.getString(R.string.label_call_dealer).toString()
                    var dealerNumber = dealerContacts?.contactNumber.orEmpty()
                    // A number counts as available only when it is non-empty and is not "NA" in
                    // any letter case.
                    val serviceNumberAvailable =
                        dealerContacts?.serviceContactNumber?.let { it.isNotEmpty() && !it.equals("NA", ignoreCase = true) } ?: false

                    val salesNumberAvailable =
                        dealerContacts?.salesContactNumber?.let { it.isNotEmpty() && !it.equals("NA", ignoreCase = true) } ?: false

                    // Both numbers available shows the both-available label, one shows that
                    // number, and neither keeps contactNumber. For example, sales "NA" and service
                    // "0123" give "0123".
                    if (salesNumberAvailable && serviceNumberAvailable) {
                        dealerNumber = context?.getString(R.string.both_available).toString()
                    } else if (salesNumberAvailable) {
                        dealerNumber = dealerContacts?.salesContactNumber.toString()
                    } else if (serviceNumberAvailable) {
                        dealerNumber = dealerContacts?.serviceContactNumber.toString()
                    }
                    // An empty number leaves the card dimmed to half opacity and not clickable.
                    if (dealerNumber.isNotEmpty()) {
                        container.alpha = 1f
                        container.isEnabled = true

                    } else {
                        container.alpha = 0.5f
                        container.isEnabled = false

                    }
                    // While slots load, the card sends action 1, which is event 2 with call
                    // tracking. Otherwise the title is switched to the call label as this branch
                    // is evaluated, and a ViewClickListener gets the chosen number wrapped in a
                    // Ref.ObjectRef.
                    container.setOnClickListener (if (viewModel?.isSlotLoading?.value == true) DealerClickListener(dealer, 1) else {
                        titleText.text = call_to
                        ViewClickListener(kotlin.jvm.internal.Ref.ObjectRef<String?>().apply { element = dealerNumber }, this@DealerFragment, dealer, 10)
                    })

                    secondaryButton.apply {
                        // This replaces the action 0 listener set above, so the secondary button
                        // sends action 2.
                        setOnClickListener(DealerClickListener(dealer, 2))
                        (if (viewModel?.isSlotLoading?.value == true) {
                            binding.secondaryButton.setVisibility(View.VISIBLE)
                            binding.primaryButton
                        } else {
                            binding.primaryButton.setVisibility(View.VISIBLE)
                            binding.secondaryButton
                        }).visibility = View.GONE
                    }

                    binding.primaryButton.setOnClickListener(DealerClickListener(dealer, 3))
                    icon.setOnClickListener(DealerClickListener(dealer, 4))
                }
            }

        }
    }
}
