/*
 * Holds the observable state for the main and guest dashboard screens. The constructor wires
 * several holders directly to holders owned by repositories, so data those repositories publish
 * reaches this view model's observers without copying. Construction also clears session data,
 * marks the user as logged out and records the app version. Fields with initializers, including
 * apiClient, are set before the constructor body runs.
 */
package app.viewmodel.main;

import app.config.CarImageConfigHolder;
import app.data.repository.UserDataRepository;
import app.network.AuthRepository;
import app.network.viewmodel.ApiViewModel;
import app.response.ResponseHolder;
import app.ui.state.SurveyViewModel;
import app.weather.WeatherViewModel;
import app.retrofit.ApiClient;
import com.elsanix.brilator.base.model.DataWrapper;
import com.elsanix.brilator.campaign.model.CampaignDatum;
import com.elsanix.brilator.dashboard.model.OwnerDashboardFCMData;
import com.elsanix.brilator.dashboard.model.ReminderViewData;

import androidx.lifecycle.E_2;

import com.elsanix.brilator.application.NissanApplication;
import com.elsanix.brilator.base.model.UserData;
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes;
import com.elsanix.brilator.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class MainViewModel extends SurveyViewModel {

    public final E_2 nameData;
    public final E_2 emailData;
    public final E_2 phoneData;
    public final E_2 addressData;
    /**
     * Its responseData and responseError fields are replaced in the constructor by holders that
     * this view model also exposes.
     */
    public final ResponseHolder userRepository;
    /**
     * Not final, because the constructor replaces the holder it first creates with the
     * repository's eventsResult.
     */
    public E_2 carImageData;
    public final E_2 vehicleData;
    public final E_2 profileData;
    /** The loaded profile picture shown on the guest home screen. */
    public final E_2<android.graphics.Bitmap> profileImage = new E_2<>();
    public final E_2 settingsData;
    public final E_2 bookingData;
    /**
     * Replaced in the constructor by the resultLiveData of a local ApiViewModel.
     */
    public E_2 promotionData;

    public final E_2 loginStatus;
    public final E_2 appVersion;
    public final E_2 errorData;

    public final E_2 userDataLiveData;
    public final E_2 userDataErrorLive;

    public final UserDataRepository carImageRepository;
    public final AuthRepository accountRepository;
    public List carImageList;
    public List campaigns;
    public boolean isLoading4;
    public UserData userData;
    public boolean isRefreshing;

    public final E_2 authUserData;

    public final E_2 configData;

    public final E_2 termsData;

    /** Guest home state: weather header, vehicle list and favourite toggle results, campaign banners and menu. */
    public final E_2<String> temperature = new E_2<>();
    public final E_2<String> cityLocation = new E_2<>();
    public final E_2<Integer> selectedVehiclePosition = new E_2<>();
    public final E_2<Integer> fragmentPosition = new E_2<>();
    public final E_2<Boolean> isCompactTabBar = new E_2<>();
    public final E_2<Boolean> isMediumTabBar = new E_2<>();
    public final E_2<DataWrapper<?>> vehicleListResponse = new E_2<>();
    public final E_2<DataWrapper<?>> errorEvent = new E_2<>();
    public final E_2<DataWrapper<?>> testDriveBookedResponse = new E_2<>();
    public final E_2<List<ReminderViewData>> reminders = new E_2<>();
    public final E_2<OwnerDashboardFCMData> guestDashboardData = new E_2<>();
    public final E_2<List<CampaignDatum>> campaignBanners = new E_2<>();
    public final ApiClient apiClient = new ApiClient(NissanApplication.USER_ADAPTER_BASE_URL);

    /**
     * True only for SUCCESS. Any other status, including null, gives false.
     */
    public boolean isConfigSuccess(DataWrapper.Status status) {
        return status == DataWrapper.Status.SUCCESS;
    }

    /** Loads the campaign and survey list that the guest dashboard shows. */
    public void getDashboardData() {
        // Events are requested from the repository whose eventsResult is the object held in
        // carImageData.
        carImageRepository.fetchEvents();
    }

    /**
     * The constructor takes no arguments. It creates its own repositories and reads global state
     * from NissanApplication, AppUtils and CarImageConfigHolder.
     */
    public MainViewModel() {
        E_2 subtitleLive = new E_2();
        E_2 titleLive = new E_2();
        this.nameData = new E_2();
        this.emailData = new E_2();
        this.phoneData = new E_2();
        this.addressData = new E_2();
        new E_2();
        this.vehicleData = new E_2();
        this.carImageData = new E_2();
        this.profileData = new E_2();
        this.settingsData = new E_2();
        this.bookingData = new E_2();
        this.promotionData = new E_2();
        this.loginStatus = new E_2();
        this.appVersion = new E_2();
        this.errorData = new E_2();

        new WeatherViewModel();
        UserDataRepository userDataRepository = new UserDataRepository(4);
        this.carImageRepository = userDataRepository;
        this.accountRepository = new AuthRepository();
        ResponseHolder responseHolder = new ResponseHolder(NissanApplication.USER_ADAPTER_BASE_URL);
        // The same holder objects are stored in the ResponseHolder and, below, in userDataLiveData
        // and userDataErrorLive, so both sides share them.
        E_2 responseData = responseHolder.responseData = new E_2();
        E_2 responseError = responseHolder.responseError = new E_2();
        this.userRepository = responseHolder;
        ApiViewModel eventViewModel = new ApiViewModel();
        // This overwrites the holder created earlier, so observers must subscribe after
        // construction to see the repository's events.
        this.carImageData = userDataRepository.eventsResult;
        subtitleLive.k("");
        titleLive.k("");
        this.emailData.k("");
        this.nameData.k("");
        this.carImageList = new ArrayList<>();
        // bookingData starts with an empty list instead of no value.
        this.bookingData.k(new ArrayList<>());

        this.userDataLiveData = responseData;
        this.userDataErrorLive = responseError;
        // All three are the repository's own holders, so their values come only from
        // AuthRepository.
        this.authUserData = accountRepository.getUserDataResult();
        this.configData = accountRepository.getConfigResult();
        this.termsData = accountRepository.getTermsResult();
        this.promotionData = eventViewModel.resultLiveData;

        CarImageConfigRes assetConfig = CarImageConfigHolder.getConfig();
        // Every new MainViewModel clears session data before setting loginStatus to false.
        AppUtils.clearSessionData();
        this.loginStatus.k(false);
        String appVer = AppUtils.getAppVersion();
        this.appVersion.k(appVer);

    }
}
