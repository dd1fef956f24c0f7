/*
 * Reacts to the bank drop-down on the Taltazo registration form. A selection stores the chosen
 * label on the fragment, reports it to analytics, and pushes the label and the bank's handle into
 * the form binding's view model. Dismissing the drop-down only reports a page view. The handle is
 * found by reading the option id as an index into the fragment view model's banks list.
 */
package app.taltazo.ui2;

import app.databinding.FormBinding;

import app.analytics.AdobeAnalyticsTracker;
import app.taltazo.viewmodel.TaltazoViewModel;

import com.elsanix.brilator.application.NissanApplication;
import com.elsanix.brilator.sytelio.model.DropDownCustomViewModel;
import com.elsanix.brilator.taltazo.model.Bank;

import androidx.lifecycle.MutableLiveData;

import widget.animation.DropDownListener;

import java.util.List;

public final class BankSelectionListener
        implements DropDownListener
{

    public final FormBinding binding;
    /**
     * The RegisterFastTagFragment whose bankName field and view model are read and written.
     */
    public final RegisterFastTagFragment viewModel;

    public BankSelectionListener(RegisterFastTagFragment viewModel, FormBinding binding)
    {
        super();
        this.viewModel = viewModel;
        this.binding = binding;
    }

    @Override
    public final void onDismissed()
    {
        // Each analytics call is skipped without error when the application instance or its
        // tracker is null.
        NissanApplication instance = NissanApplication.Companion.getInstance();
        if (instance != null)
        {
            AdobeAnalyticsTracker tracker = instance.getAdobeTracker();
            if (tracker != null)
            {
                tracker.trackPage("Taltazo_Landing_New_Provider_Select", "MANAGE TALTAZO");
            }
        }
    }

    @Override
    public final void onItemSelected(DropDownCustomViewModel dropDownCustomViewModel)
    {
        // Stored before tracking, so the tracked value is the new label.
        viewModel.bankName = dropDownCustomViewModel.getLabel();
        NissanApplication instance = NissanApplication.Companion.getInstance();
        if (instance != null)
        {
            AdobeAnalyticsTracker tracker = instance.getAdobeTracker();
            if (tracker != null)
            {
                tracker.trackActivityData("Taltazo_Landing_New_Provider_List_Select", "UserInput", viewModel.bankName, "MANAGE TALTAZO");
            }
        }
        // Each LiveData is written only when the binding's view model and that field are both
        // non-null; if either is missing the write is skipped.
        TaltazoViewModel formViewModel = binding.viewModel;
        String handle = null;
        MutableLiveData mutablelivedata;
        if (formViewModel != null)
        {
            mutablelivedata = formViewModel.bankLabel;
        } else
        {
            mutablelivedata = null;
        }
        if (mutablelivedata != null)
        {
            mutablelivedata.setValue(dropDownCustomViewModel.getLabel());
        }
        formViewModel = binding.viewModel;
        if (formViewModel != null)
        {
            mutablelivedata = formViewModel.bankCode;
        } else
        {
            mutablelivedata = null;
        }
        if (mutablelivedata != null)
        {
            String s = dropDownCustomViewModel.getId();
            TaltazoViewModel fragmentViewModel = viewModel.getViewModel();
            if (fragmentViewModel != null)
            {
                MutableLiveData banks = fragmentViewModel.banks;
                if (banks != null)
                {
                    List list = (List)banks.getValue();
                    if (list != null && s != null)
                    {
                        // The id must be a decimal index into banks: id "2" selects the third
                        // Bank. A non-numeric id throws NumberFormatException, and an out-of-range
                        // id throws IndexOutOfBoundsException.
                        handle = ((Bank)list.get(Integer.parseInt(s))).getHandle();
                    }
                }
            }
            // bankCode receives null when the fragment view model, banks, its list or the id is
            // missing, replacing any earlier code.
            mutablelivedata.setValue(handle);
        }
    }
}
