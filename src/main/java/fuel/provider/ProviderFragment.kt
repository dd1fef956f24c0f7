/*
 * Shows one group of fuel providers as a list and records the one the user picks. onCreate reads
 * the group index from the "position" argument. onCreateView builds the list for that group and
 * gives it to an ExpenseTypeAdapter, with this fragment as the StatusCallback. onStatus builds the
 * same list again to turn a position into a provider, then passes the choice to the view model
 * scoped to the activity. getProviderIcon maps provider indexes to drawables and is shared through
 * the companion object.
 */
package fuel.provider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.expense.list.ExpenseTypeAdapter
import app.ixmelin.viewmodel.IxmeLinViewModel
import app.picker.StatusCallback
import app.servicelist.ViewClickListener
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.ixmelin.model.ExpenseModel
import com.brilator.turkey.R
import androidx.databinding.DataBindingUtil
import app.databinding.FuelProviderBinding
import provider.ProviderListener
import androidx.lifecycle.k

class ProviderFragment : Fragment(), StatusCallback {

    var expenseTypeAdapter: ExpenseTypeAdapter? = null
    /**
     * Stays 0 when no arguments are given, which selects the first group.
     */
    private var selectedPosition = 0

    // Looked up again on every access, scoped to the host activity
    private val viewModel: IxmeLinViewModel
        get() = ViewModelProvider(requireActivity()).get(IxmeLinViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            selectedPosition = requireArguments().getInt("position")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding: FuelProviderBinding = DataBindingUtil.inflate(inflater, R.layout.provider_adapter_item, container, false)
        expenseTypeAdapter = ExpenseTypeAdapter(this, getProviderList(), 1)
        binding.recyclerView.adapter = expenseTypeAdapter
        binding.rootLayout.setOnClickListener(ViewClickListener(this, 7))
        return binding.root
    }


    private fun getProviderList(): ArrayList<ExpenseModel> {

        val providerList = resources.getStringArray(R.array.array_petroleum_type).toList()
        // This runs on every call, including the one from onStatus, so each selection also records
        // this page view with the analytics tracker.
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "F&E_FuelProvider_Button",
            "FUEL & EXPENSE LOG"
        )
        val list = ArrayList<ExpenseModel>()

        // Group 0 takes array entries 0 to 2, group 1 takes 3 to 5, and any other group takes only
        // the last entry. With a seven-entry array the last entry is index 6, which gets the
        // fallback icon. Groups 0 and 1 need at least six entries, or indexing throws.
        when (selectedPosition) {
            0 -> for (i in 0..2) {
                list.add(ExpenseModel(0, getProviderIcon(i), providerList[i]))
            }
            1 -> for (i in 3..5) {
                list.add(ExpenseModel(0, getProviderIcon(i), providerList[i]))
            }
            else -> list.add(
                ExpenseModel(
                    0,
                    getProviderIcon(providerList.size - 1),
                    providerList[providerList.size - 1]
                )
            )
        }


        return list
    }


    override
    fun onStatus(position: Int) {
        viewModel.isDirtyFlag.k(selectedPosition)
        // The list is rebuilt from the same selectedPosition, so position refers to the order the
        // adapter received. A position beyond the group's size throws IndexOutOfBoundsException.
        val provider = getProviderList()[position]
        viewModel.fuelBrandSelection.k(provider.type)
        NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
            "F&E_Setting_Import_UploadDoc_Source",
            "UserInput",
            provider.type,
            "FUEL & EXPENSE LOG"
        )
    }


    companion object ProviderUtil {

        var sharedState: ProviderListener? = null
        /**
         * Indexes 0 to 5 have their own drawables; every other index, negative ones included,
         * falls back to ic_provider_other.
         */
        fun getProviderIcon(position: Int): Int {
            return when (position) {

                0 -> R.drawable.img_indian_oil
                1 -> R.drawable.img_hp
                2 -> R.drawable.img_shell
                3 -> R.drawable.img_bharat
                4 -> R.drawable.img_essar
                5 -> R.drawable.img_reliance
                else -> R.drawable.ic_provider_other
            }

        }
    }


}
