/*
 * Collects a roadside assistance request and submits it as a new case. The user picks a place by
 * tapping the map; that location is marked, zoomed to and reverse-geocoded into an address, and a
 * chosen issue chip supplies the subject id. All form state lives in an activity-scoped
 * RsaCaseViewModel, so onCreate must run before onCreateView, whose observers react to it. Submit
 * builds an RSANewCaseRequest only when the vehicle has a VIN. The client's result observer then
 * opens the case status screen on success or passes the error to the host activity.
 */
package rsa.ui

import android.app.AlertDialog
import com.elsanix.brilator.rsa.model.CaseDetail
import retrofit2.Callback
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider as ViewModelLocator
import app.databinding.CaseCreationBinding
import app.databinding.RsaMarkerTitleLayoutBinding
import app.dialog.DialogListener
import app.network.callback.DataCallback
import app.rsa.viewmodel.RsaCaseViewModel
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.chip.Chip
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.rsa.activity.RSAActivity
import com.elsanix.brilator.rsa.model.BreakDownLocation
import com.elsanix.brilator.rsa.model.Enquiry
import com.elsanix.brilator.rsa.model.MLocation
import com.elsanix.brilator.rsa.model.RSANewCaseRequest
import com.elsanix.brilator.utils.CommonConstants
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.ACVMarkerInfoWindow
import com.tortavex.acvgooglemapskit.MapWrapperLayout
import com.tortavex.acvgooglemapskit.ACVReverseGeoCoder
import com.tortavex.acvgooglemapskit.listeners.ACVMapListener
import com.tortavex.acvgooglemapskit.model.MarkerModel
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng
import com.tortavex.acvgooglemapskit.model.direction_model.DirectionAPIResponse
import androidx.lifecycle.k

/**
 * Beginning segment for RSA feature, here the user is asked to enter basic details and submit
 * a new case for processing.
 */
class RsaCaseFragment : Fragment(), ACVMapListener, DialogListener, View.OnClickListener {

    /**
     * Data Binding object for the fragment's layout.
     */
    var binding: CaseCreationBinding? = null
    /**
     * We use Activity level View-Model to manage the data for this feature.
     */
    lateinit var viewModel: RsaCaseViewModel
    /**
     * Created in onCreate and used by the location observer to turn coordinates into an address.
     */
    var geoCoder: ACVReverseGeoCoder? = null
    var dialog: AlertDialog? = null
    /**
     * Zoom level used whenever the view moves to a chosen location, both right after it is set and
     * in the delayed zoom after the view is built.
     */
    val streetZoom = 15.0f
    /**
     * Wide zoom used once, when the map first loads, to show the whole country around the Turkey
     * centre constants.
     */
    val regionZoom = 4f

    /**
     * Dialog button click handling
     * @param buttonId int
     * @param data Any?
     */
    override fun dismissOnResult(buttonId: Int, data: Any?) {
        // The shown dialog, if any, is dismissed before the button is handled, whichever button it
        // was.
        if (dialog != null) dialog!!.dismiss()
        // Button id 10 only starts loading when the host is an RSAActivity; otherwise nothing else
        // happens for it.
        if (buttonId == 10 && activity != null && activity is RSAActivity) {
            viewModel.setLoading(true)
        } else if (buttonId == R.id.dialog_do_nothing_id) {
            (activity as RSAActivity?)?.finish()
        } else if (buttonId == R.id.dialog_error_id) {
            NissanApplication.instance?.adobeTracker?.trackPage("RSA_Failed_Pop_BookAgain", "ROADSIDE ASSISTANCE")
        }
    }

    /**
     * @see DialogListener
     */
    override fun dismissOnSelect(buttonId: Int) {
        // Only the error dialog's button does anything here: it is tracked and the host activity
        // is closed if the fragment is still attached.
        if (dialog != null) dialog!!.dismiss()
        if (buttonId == R.id.dialog_error_id) {
            NissanApplication.instance?.adobeTracker?.trackPage(
                "RSA_Failed_Pop_GoHome",
                 "ROADSIDE ASSISTANCE"
            )
            if (activity != null) {
                requireActivity().finish()
            }
        }
    }

    /**
     * attach marker with specific info window
     * @param model Marker
     */
    fun showMarkerWindow(model: MarkerModel?) {
        // Returns at once if the fragment is detached, since the inflater needs a context.
        val context = activity ?: return
        val inflater = LayoutInflater.from(context)
        // The layout must bind to RsaMarkerTitleLayoutBinding, otherwise this cast throws.
        val binder = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.rsa_marker_title_layout, null, false) as RsaMarkerTitleLayoutBinding?
        if (binder != null && model != null) {
            // The label shows the current geocoded address; with no address yet the layout's own
            // text stays.
            if (viewModel.address.value != null) {
                val text = viewModel.address.value as String?
                binder.label.text = text
            }
            val wrappingLayout = ACVMarkerInfoWindow(binder.root)
            val pending = binder.button
            // Mode 0 makes the listener close the window on routeMapView, and the marker model
            // tells it which window to close.
            val listener = MarkerInfoWindowTouchListener(this, pending, 0)
            listener.setMarkerModel(model)
            pending!!.setOnTouchListener(listener)
            binding?.routeMapView?.showMarkerWindow(wrappingLayout, model)
        }
    }

    /**
     * Handles click events
     * @param view View
     */
    override fun onClick(view: View?) {
        // Handles both the submit button and the show-all text; any other view id is ignored.
        when (view?.id) {
            R.id.btn_rsa_submit -> {
                NissanApplication.instance?.adobeTracker?.trackPage("RSA_Create_Submit", "ROADSIDE ASSISTANCE")
                NissanApplication.instance?.adobeTracker?.trackState("RSA_Create")
                val group = binding?.faultChipGroup
                group?.checkedChipIds?.isEmpty()

                // Each checked chip is matched by exact text against the loaded enquiries, for
                // example a chip reading "Flat tyre" matches the enquiry whose query is "Flat
                // tyre", and that text is passed to selectEnquiry to set the subject id.
                group?.children?.toList()?.forEach { chip ->
                    with(chip) {
                        if ((this as Chip).isChecked) {
                            viewModel.enquiries?.let { enquiries ->
                                (enquiries.value as List<Enquiry>?)?.forEach {
                                    if (it.query == this.text) {
                                        selectEnquiry(this.text.toString())
                                        viewModel.issueDescription?.let { select -> select.k(it.query) }
                                    }
                                }
                            }
                        }
                    }
                }
                var request: RSANewCaseRequest? = null
                // A request is built only when the vehicle has a non-null, non-empty VIN;
                // otherwise request stays null and nothing is sent.
                if ((viewModel.vehicleDetails.value as CustomerVinDetails?)?.getVinNumber() != null && (viewModel.vehicleDetails.value as CustomerVinDetails?)?.getVinNumber() != "") {
                    request = RSANewCaseRequest()
                    // The breakdown location is optional: with no picked location the request is
                    // sent without one.
                    if (viewModel.location?.value != null) {
                        val location = (viewModel.location!!.value as Location?)!!
                        val mLocation = MLocation(location.latitude.toString(), location.longitude.toString())
                        request.setBreakDownLocation(
                            BreakDownLocation(
                                viewModel.address.value as String?,
                                mLocation.latitude,
                                mLocation.longitude,
                                viewModel.breakdownTypeLiveData.value as Int?,
                                viewModel.landmarkLiveData.value as String?
                            )
                        )
                    }
                    request.setSubjectId(viewModel.subjectIdLiveData.value as Int?)
                    // Null notes are sent as an empty string rather than null.
                    request.setCustomerComments(if (viewModel.notes.value != null) viewModel.notes.value as String? else "")
                    request.setMembershipId(viewModel.membershipId.value as String?)
                }
                if (request != null) {
                    viewModel.surveyResult?.let { it.k(true) }
                    viewModel.apiClient?.let { client ->
                        val cloudId = viewModel.hashedVehicleId.value as String?
                        val call = client.retrofit!!.create(APIInterface::class.java).createRSACase("nct", cloudId, request)
                        // The response is not handled here; DataCallback receives it with the same
                        // client.
                        call?.enqueue(DataCallback(client, 0) as Callback<CaseDetail>)
                    }
                }
            }
            R.id.viewAllText -> {
                // The new state is the negation of the current one, with a null value counted as
                // collapsed.
                viewModel.showAllLiveData?.let {
                    val state = it.value
                    it.k(!(state == true))
                }
                // Read back after the toggle, so "ShowLess" is recorded when the list is now
                // expanded.
                val show = viewModel.showAllLiveData?.value == true
                NissanApplication.instance?.adobeTracker?.trackActivityData(
                    "RSA_Create_ExpandCollapse",
                    "UserInput",
                    if (show) "ShowLess" else "ShowMore",
                    "ROADSIDE ASSISTANCE"
                )
            }
        }
    }

    /**
     *
     * @param savedInstanceState Bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every fragment of RSAActivity shares this instance and its
        // form data.
        viewModel = ViewModelLocator(requireActivity()).get(RsaCaseViewModel::class.java)
        viewModel.surveyResult?.let { it.k(false) }
        geoCoder = ACVReverseGeoCoder(activity)
    }

    /**
     *
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates and wires the layout, then registers every view-model observer against
        // viewLifecycleOwner, so they stop when the view is destroyed.
        binding = DataBindingUtil.inflate(inflater, R.layout.rsa_case_fragment, container, false)
        binding?.setLifecycleOwner(viewLifecycleOwner)
        binding?.setViewModel(viewModel)
        binding?.submitButton?.setOnClickListener(this)
        binding?.routeMapView?.setCallBackListener(this)
        binding?.viewAllText?.setOnClickListener(this)
        // The chosen issue chip is the case's subject.
        binding?.faultChipGroup?.setOnCheckedStateChangeListener { group, checked ->
            group.findViewById<Chip>(checked.firstOrNull() ?: View.NO_ID)?.let { selectEnquiry(it.text.toString()) }
        }
        // The new case's answer: on success its live status is shown.
        viewModel.apiClient.resultLiveData.observe(viewLifecycleOwner) { answer ->
            val created = answer as DataWrapper<*>? ?: return@observe
            // taken once: the new form after a cancel does not show the raised case again
            viewModel.apiClient.resultLiveData.k(null)
            viewModel.surveyResult?.k(false)
            // Ignored if the fragment has left RSAActivity.
            val host = activity as RSAActivity? ?: return@observe
            if (created.status == DataWrapper.Status.SUCCESS) {
                host.updateWidget()
                host.showCaseStatusFragment()
            } else if (created.status == DataWrapper.Status.ERROR) {
                host.handleApiError(created.exception)
            }
        }
        // The subject id indexes rsaTypes for a string resource name, which getIdentifier turns
        // into the title text; a new subject then revalidates the form.
        viewModel.subjectIdLiveData?.observe(viewLifecycleOwner) { subjectId ->
            binding?.titleText?.setText(
                resources.getText(
                    resources.getIdentifier(
                        viewModel.rsaTypes?.getString(subjectId as Int),
                        "string",
                        requireActivity().packageName
                    )
                )
            )
            viewModel.validateRSACase()
        }

        // Each refresh value becomes the address, and only a non-String value revalidates the
        // form.
        viewModel.refreshLiveData?.observe(viewLifecycleOwner) { source -> viewModel.address?.k(source)
            if(source !is String) viewModel.validateRSACase()}

        // Expanded shows every enquiry; collapsed shows only the first two.
        viewModel.showAllLiveData?.observe(viewLifecycleOwner) { show ->
            if (show as Boolean) {
                viewModel.enquiryListLiveData?.k((viewModel.enquiries?.value as List<Enquiry>?)!!.subList(0, (viewModel.enquiries?.value as List<Enquiry>?)!!.size))
            } else {
                viewModel.enquiryListLiveData?.k((viewModel.enquiries?.value as List<Enquiry>?)!!.subList(0, 2))
            }
        }

        viewModel.messageLiveData?.observe(viewLifecycleOwner) { message -> Toast.makeText(activity, message as String?, Toast.LENGTH_SHORT).show() }
        viewModel.location?.observe(viewLifecycleOwner) { location ->
            // A picked place enables Submit once a type is chosen, whichever comes first.
            viewModel.validateRSACase()
            // A new form starts with no location; nothing is marked until one is chosen.
            if (location == null) return@observe
            binding!!.routeMapView!!.addMarker(
                MarkerModel(
                    (location as Location).latitude,
                    location.longitude
                ),
                true
            )
            binding!!.routeMapView!!.zoomByLocation(location, streetZoom)
            // A null address from the geocoder leaves the previous address in place.
            geoCoder?.getAddressFromCoordinates(location.latitude, location.longitude) { address: String?, _: String? ->
                if (address != null) {
                    viewModel.address?.k(address)
                }
            }
        }
        // One second after the view is built, the map zooms to whatever location the view model
        // already holds.
        binding?.routeMapView?.postDelayed({ binding!!.routeMapView!!.zoomByLocation(viewModel.location?.value as Location?, streetZoom) }, 1000)
        // -1 means no type was chosen before this screen; any other value becomes the initial
        // subject id.
        if (NissanApplication.selectedRsaType != -1) {
            val type = NissanApplication.selectedRsaType
            viewModel.subjectIdLiveData?.k(type)
        }
        return binding?.root
    }

    /**
     * @see ACVMapListener
     * @param status Int
     * @param data Any?
     */
    override fun onMapSuccessListener(status: Int, data: Any?) {
        // Map setup runs only for status 2127; other statuses are ignored.
        if (status == 2127) {
            val context = requireContext() ?: return
            binding?.routeMapView?.googleMap?.setMapStyle(MapStyleOptions(requireContext().getString(R.string.style_json)))
            val tnLatLng = Location("")
            tnLatLng.latitude = CommonConstants.TURKEY_LATITUDE
            tnLatLng.longitude = CommonConstants.TURKEY_LONGITUDE
            binding!!.routeMapView.zoomByLocation(tnLatLng, regionZoom)
            // 59dp converted to pixels
            binding?.mapWrapper?.init(binding?.routeMapView, (59f * context.resources.displayMetrics.density + 0.5f).toInt())
            binding?.routeMapView?.setMarkerWrapperLayout(binding?.mapWrapper)
            // Any touch on the wrapper asks the route map view for a new layout pass.
            binding?.mapWrapper?.setListener(MapWrapperLayout.OnTouchListener {
                snapMapToProperSize()
            })
            binding!!.routeMapView.showMapToolbar(false)
        }
    }

    private fun snapMapToProperSize(){
        binding?.routeMapView?.requestLayout()
    }

    /**
     *
     * @param view View
     * @param savedInstanceState Bundle?
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map view is created here with the saved state; onMapSuccessListener then applies
        // style, zoom and wrapper setup.
        binding?.routeMapView?.onCreateMapView(savedInstanceState)
    }

    /**
     * @see ACVMapListener
     * @param status Int
     * @param data Any?
     */
    override fun onMapErrorListener(status: Int, data: Any?) {}

    /**
     * @see ACVMapListener
     * @param value boolean
     */
    override fun onProgressListener(value: Boolean) {}

    /**
     * @see ACVMapListener
     * @param results DirectionAPIResponse
     */
    override fun onDirectionResultsListener(results: DirectionAPIResponse?) {}


    /**
     * @see ACVMapListener
     * @param latLng ACVLatLng
     */
    override fun onMapClickListener(latLng: ACVLatLng?) {
        // A tap becomes a Location in the view model; the location observer then marks, zooms and
        // geocodes it.
        if (latLng != null) {
            val location = Location("")
            location.latitude = latLng.lat
            location.longitude = latLng.lng
            viewModel.location.k(location)
        }
    }

    /**
     * @see ACVMapListener
     * @param marker MarkerModel?
     * @param index Int
     */
    override fun onMarkerClickListener(marker: MarkerModel?, index: Int) {
        showMarkerWindow(marker)
    }

    /**
     * Compares each enquiry's query with the given text ignoring case, treating a null query as
     * empty. Every match hands its enquiryId to subjectIdLiveData, so with duplicates the last one
     * is applied.
     */
    fun selectEnquiry(query: String) {
        viewModel.enquiries.value?.let {
            for (index in it.indices) {
                val enquiry = viewModel.enquiries.value?.get(index)
                if ((enquiry?.query ?: "").equals(query, ignoreCase = true)) {
                    viewModel.subjectIdLiveData?.i(viewModel.enquiries.value?.get(index)?.enquiryId)
                }
            }
        }
    }
}
