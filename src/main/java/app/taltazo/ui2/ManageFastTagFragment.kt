/*
 * Shows the manage screen. It inflates a data-bound layout, attaches the shared view model,
 * switches that model into manage mode, seeds the vehicle number from the "vehicleId" argument and
 * turns the progress flag on before reporting the screen state.
 */
package app.taltazo.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.ExpenseSummaryBindingBase
import app.taltazo.viewmodel.TaltazoViewModel
import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R

class ManageFastTagFragment : Fragment() {

    var viewModel: TaltazoViewModel? = null
    private var binding: ExpenseSummaryBindingBase? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.manage_fast_tag_fragment, container, false
        )
        // A view model assigned from outside before the view is created is kept. Otherwise the one
        // scoped to the host activity is fetched, so sibling fragments share its state.
        if (viewModel == null) viewModel = ViewModelProvider(requireActivity()).get(TaltazoViewModel::class.java)
        viewModel?.isManage = true
        // The lifecycle owner lets the layout's LiveData bindings refresh while this fragment's
        // lifecycle is active.
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel

        arguments?.let {
            viewModel?.vehicleNumber?.value = it.getString("vehicleId")
        }
        viewModel?.showProgress?.value = true
        NissanApplication.getInstance()?.adobeTracker?.trackState("Taltazo_Landing_New")
        return binding?.root
    }
}
