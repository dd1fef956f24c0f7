/*
 * Maps Android layout resource ids to ViewDataBinding objects for the data binding library.
 * getDataBinder first turns a resource id into a dense internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then sends it to one of six builder methods, each covering a block of
 * fifty numbers. That builder's switch checks the tag string on the root view and constructs the
 * binding. Most cases either hand the whole view to a binding constructor, or call
 * BindingAccess.mapBindings to collect child views into an array and pass selected slots of it.
 * The static table is filled once during class initialization and only read after that;
 * getLayoutId, convertBrIdToString and collectDependencies answer the library's other lookups from
 * LayoutIdMapper, BrIdStrings and two further mapper instances.
 */
package com.elsanix.brilator;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.BindingAccess;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.callback.ListenerDispatcher;
import app.databinding.FilterBottomSheetBinding;
import app.databinding.ChartBinding;
import app.databinding.AddCommentBinding;
import app.databinding.AdvisorInfoBinding;
import app.databinding.AdvisorListBinding;
import app.databinding.AlertBannerBinding;
import app.databinding.AlertDialogImplBinding;
import app.databinding.AmountItemBinding;
import app.databinding.SbDateSelectionLayoutBindingImpl;
import app.databinding.CarRechargeBinding;
import app.databinding.CaseCreationBinding;
import app.databinding.CaseDetailBinding;
import app.databinding.ChipNavBinding;
import app.databinding.CloseDialogBinding;
import app.databinding.ConsentDialogBinding;
import app.databinding.ContactItemBinding;
import app.databinding.CostEstimateBinding;
import app.databinding.SbServiceSelectedKmLayoutBindingImpl;
import app.databinding.CouponHistoryBinding;
import app.databinding.CouponItemBinding;
import app.databinding.CustomPromotionDialogBinding;
import app.databinding.DealerInfoBinding;
import app.databinding.DealerListBinding;
import app.databinding.DealerWeatherBinding;
import app.databinding.ElementItemBindingImpl;
import app.databinding.EmergencyContactBinding;
import app.databinding.EnquiryBindingImpl;
import app.databinding.FuelProviderBinding;
import app.databinding.IconTypeBinding;
import app.databinding.ImageOnlyBindingImpl;
import app.databinding.LabelEditSwitchBinding;
import app.databinding.OwnerSignupUploadLayoutBindingImpl;
import app.databinding.PoiActivityBindingImpl;
import app.databinding.PdfViewerBinding;
import app.databinding.PeriodicKmBinding;
import app.databinding.PmpOdometerBindingImpl;
import app.databinding.PmpTermsBinding;
import app.databinding.ProfileAdvisorBinding;
import app.databinding.PromotionalItemBinding;
import app.databinding.QiblaPermissionBinding;
import app.databinding.RedemptionStatusBinding;
import app.databinding.ServiceBinding;
import app.databinding.ServiceAdvisorActivityBindingImpl;
import app.databinding.ServiceDateActivityBindingImpl;
import app.databinding.SbDateSelectedLayoutBindingImpl;
import app.databinding.ServiceItemBinding;
import app.databinding.ServiceKilometerBinding;
import app.databinding.SignupBinding;
import app.databinding.TaltazoAddBinding;
import app.databinding.TitleBindingImpl;
import app.databinding.TransactionItemBinding;
import app.databinding.TransitionItemBinding;
import app.databinding.GoogleAssistantPermissionLayoutBindingImpl;
import app.databinding.BadgeItemBinding;
import app.databinding.CategoryListBinding;
import app.databinding.ConfirmAlertBinding;
import app.databinding.DealerBookingBinding;
import app.databinding.DealerCardBinding;
import app.databinding.DealerContentBinding;
import app.databinding.CampaignFragmentBindingImpl;
import app.databinding.IconTripleBindingImpl;
import app.databinding.ItemListBinding;
import app.databinding.MapDealerBinding;
import app.databinding.PhoneNumberBinding;
import app.databinding.RechargeItemBindingImpl;
import app.databinding.ReviewBookingBinding;
import app.databinding.SeekBarBindingImpl;
import app.databinding.ServiceDashboardBinding;
import app.databinding.ServiceHistoryBinding;
import app.databinding.SeverityFilterBindingImpl;
import app.databinding.TabsScreenBindingImpl;
import app.databinding.TermsPagerBindingImpl;
import app.databinding.TestDriveLandingBinding;
import app.databinding.TitleArrowBinding;
import app.databinding.TollInfoBinding;
import app.databinding.TollRouteBinding;
import app.databinding.WatchPagerBinding;
import app.databinding.AccountListBinding;
import app.databinding.AddExpenseBinding;
import app.databinding.AdviserBottomSheetBindingImpl;
import app.databinding.AirQualityBinding;
import app.databinding.AlertCategoryItemBinding;
import app.databinding.AlertCheckedListener;
import app.databinding.ConfirmationAlertDialogBindingImpl;
import app.databinding.AlertDialogBinding;
import app.databinding.ManualListItemBindingImpl;
import app.databinding.AlertItemBinding;
import app.databinding.AlertListBinding;
import app.databinding.AlexaDialogBinding;
import app.databinding.AlexaResultBinding;
import app.databinding.AlexaSuccessLayoutBindingImpl;
import app.databinding.GoogleAssistantSuccessLayoutBindingImpl;
import app.databinding.AlexaSuccessBinding;
import app.databinding.AmbientLightBindingImpl;
import app.databinding.AnswerFormBinding;
import app.databinding.AttachmentItemViewBindingImpl;
import app.databinding.AutoCompleteBindingBase;
import app.databinding.AutoCompleteInputBinding;
import app.databinding.AutoCompleteItemBindingImpl;
import app.databinding.BluetoothScanBinding;
import app.databinding.BookingDetailsBindingImpl;
import app.databinding.CalendarDateBinding;
import app.databinding.CameraScanBinding;
import app.databinding.CampaignDetailActivityBindingImpl;
import app.databinding.CampaignBinding;
import app.databinding.CarDetailsBinding;
import app.databinding.CarDiagramBinding;
import app.databinding.TdCarSelectedLayoutBindingImpl;
import app.databinding.CarItemBinding;
import app.databinding.CarItemBindingImpl;
import app.databinding.MyServiceBottomsheetLayoutBindingImpl;
import app.databinding.CarListBinding;
import app.databinding.CarLocationBindingImpl;
import app.databinding.CarStatusRecyclerBinding;
import app.databinding.CarSummaryBinding;
import app.databinding.CheckBoxBinding;
import app.databinding.CheckedChangeListener;
import app.databinding.ChooseModeBinding;
import app.databinding.ClimateBinding;
import app.databinding.ColorPickerBinding;
import app.databinding.ContactFormBinding;
import app.databinding.ContactListBinding;
import app.databinding.ContactsBinding;
import app.databinding.AttachmentCustomViewBindingImpl;
import app.databinding.ContainerBinding;
import app.databinding.ContainerLayoutBinding;
import app.databinding.CustomBannerDialogBinding;
import app.databinding.CurfewAlertBinding;
import app.databinding.CurfewAlertDetailBinding;
import app.databinding.CurfewBinding;
import app.databinding.TdDealerSelectedLayoutBindingImpl;
import app.databinding.DealerLocatorBinding;
import app.databinding.DealerSelectionBinding;
import app.databinding.DeviceItemBinding;
import app.databinding.DevicesListBinding;
import app.databinding.DialogBinding;
import app.databinding.DocumentBinding;
import app.databinding.DocumentDetailBinding;
import app.databinding.DocumentListBinding;
import app.databinding.DriveItemBinding;
import app.databinding.DropDownBinding;
import app.databinding.ActivityEmergencyContactBindingImpl;
import app.databinding.EngineOffBinding;
import app.databinding.ExpenseDashboardBinding;
import app.databinding.ExpenseFilterBinding;
import app.databinding.ExpenseFormBinding;
import app.databinding.ExpenseItemBinding;
import app.databinding.ExpenseReportBinding;
import app.databinding.ExpenseSelectBinding;
import app.databinding.FavoritesBinding;
import app.databinding.FavouriteLocationBinding;
import app.databinding.FavouritesBinding;
import app.databinding.FeedbackContactBinding;
import app.databinding.FilePickerBinding;
import app.databinding.FileUploadBinding;
import app.databinding.FingerprintBinding;
import app.databinding.FingerprintPinBinding;
import app.databinding.ExpenseSettingsActivityBindingImpl;
import app.databinding.FuelExpenseBinding;
import app.databinding.FuelFragmentBinding;
import app.databinding.GaugeBindingBase;
import app.databinding.HealthEmergencyItemBinding;
import app.databinding.HealthItemBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeNavigationBinding;
import app.databinding.HomeTabsBinding;
import app.databinding.IconLabelBinding;
import app.databinding.ExpenseTypeItemBindingImpl;
import app.databinding.ImageLabelBinding;
import app.databinding.ImagePagerBinding;
import app.databinding.ImportOptionsBinding;
import app.databinding.InfoRowBinding;
import app.databinding.InvoiceDetailBinding;
import app.databinding.InvoiceItemBinding;
import app.databinding.ItemHeaderBinding;
import app.databinding.IxmeLinBinding;
import app.databinding.ActivityLandingBindingImpl;
import app.databinding.LandingBinding;
import app.databinding.LandingBindingImpl;
import app.databinding.LicenseUploadBinding;
import app.databinding.VehicleInfoBinding;
import app.databinding.ListItemBindingImpl;
import app.databinding.LocationPermissionBinding;
import app.databinding.LocationSearchBinding;
import app.databinding.LogFilterBinding;
import app.databinding.LoginBinding;
import app.databinding.LoyaltyInfoBinding;
import app.databinding.MapRadiusBinding;
import app.databinding.MapSearchBindingImpl;
import app.databinding.MenuItemBindingImpl;
import app.databinding.MobileNumberBinding;
import app.databinding.NoTransactionBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.NotificationListBinding;
import app.databinding.OdometerHealthBinding;
import app.databinding.TdPurchaseHorizonSelectionLayoutBindingImpl;
import app.databinding.OnboardingBinding;
import app.databinding.OtpBindingImpl;
import app.databinding.OtpVerifyBinding;
import app.databinding.OwnerSignupBinding;
import app.databinding.PagerBinding;
import app.databinding.PaidTransactionBinding;
import app.databinding.ParkingWeatherBinding;
import app.databinding.PeriodicServiceBinding;
import app.databinding.PinSecurityBinding;
import app.databinding.PinVerificationBinding;
import app.databinding.PreferencesBinding;
import app.databinding.PreferredVehicleBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProgressDialogBindingImpl;
import app.databinding.PromotionVideoBinding;
import app.databinding.PurchaseHorizonBinding;
import app.databinding.QiblaCompassBinding;
import app.databinding.QuestionAnswerBinding;
import app.databinding.QuestionBindingImpl;
import app.databinding.QuestionFormBinding;
import app.databinding.RecommendedActionBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.RenameAlertBinding;
import app.databinding.ReportBinding;
import app.databinding.RsaBinding;
import app.databinding.SafetyAlertsBinding;
import app.databinding.ScanBinding;
import app.databinding.ScanLayoutBinding;
import app.databinding.SearchBarBinding;
import app.databinding.SecurityBinding;
import app.databinding.ServiceAppointmentBinding;
import app.databinding.ServiceBookingBinding;
import app.databinding.ServiceCardBindingImpl;
import app.databinding.ServiceCardsBinding;
import app.databinding.ServiceDateBinding;
import app.databinding.ServiceItemImplBinding;
import app.databinding.ServiceStatusBinding;
import app.databinding.SettingsItemBinding;
import app.databinding.SignInBinding;
import app.databinding.SignUpFormBinding;
import app.databinding.SmartDriveScoreBindingImpl;
import app.databinding.SpeedLimitBinding;
import app.databinding.SytelioFragmentBinding;
import app.databinding.TabbedPagerBinding;
import app.databinding.TaltazoFragmentBinding;
import app.databinding.AppointmentTimeSelectionAdapterBindingImpl;
import app.databinding.TimeBinding;
import app.databinding.TollCostBinding;
import app.databinding.TollListBinding;
import app.databinding.TollSnackbarBinding;
import app.databinding.TollTransactionBinding;
import app.databinding.ToolbarBluetoothBinding;
import app.databinding.ToolbarDeleteBindingImpl;
import app.databinding.TripScoreDetailBinding;
import app.databinding.TypeTextBinding;
import app.databinding.UtilityBinding;
import app.databinding.VehicleHealthBinding;
import app.databinding.VehicleItemBindingImpl;
import app.databinding.VehicleModeBinding;
import app.databinding.VehicleNumberBinding;
import app.databinding.VideoCampaignBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.VoiceAssistanceBinding;
import app.databinding.WaypointBinding;
import app.databinding.TaltazoWeatherMarkerLayoutBindingImpl;
import app.databinding.WeatherBindingImpl;
import app.databinding.WeatherCardBinding;
import app.databinding.ActivityTermsAndConditionsBindingImpl;
import app.databinding.WebViewConsentBinding;
import app.databinding2.LayoutIdMapper;

import app.text.StringHelpers;
import app.toolbar.ToolbarBinding;
import com.elsanix.brilator.ambientlight.colorpicker.ColorPickerView;
import com.elsanix.brilator.components.VerticalSeekBar;
import com.elsanix.brilator.sytelio.widget.CustomAutoCompleteTextView;
import com.elsanix.brilator.utils.imageTransition.TransitionImageView;
import com.elsanix.brilator.utils.pdfview.VerticalViewPager;
import com.elsanix.brilator.utils.zoomage.ZoomageView;
import com.elsanix.brilator.widget.Pinview;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortavex.acvgooglemapskit.ACVCircleDrawMapView;
import com.tortavex.acvgooglemapskit.ACVRouteMapView;
import com.tortavex.uicomponents.calendarview.MaterialCalendarView;
import com.tortavex.uicomponents.weather.WeatherView;

import java.util.ArrayList;
import java.util.List;

import mapping.BrIdStrings;

/**
 * Apart from the static lookup table, the class holds no state. Every call works only on its
 * arguments, so one instance can serve any number of getDataBinder calls. The table is written
 * only inside the static initializer, which the JVM runs once before any method of the class can
 * be used. The six private builder methods are reached only through getDataBinder, and each is
 * trusted to get a number inside its own block.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These constants are the case labels of internalGetViewDataBinding0 only. The other five
   * builders switch on bare numbers. So a layout's number has to agree in three places: here, in
   * the static table and in any literal case label. Changing a value in just one of them makes
   * that builder throw IllegalArgumentException for a valid tag, or return null.
   */
  private static final int LAYOUT_ACTIVITYACCESSCODE = 1;

  private static final int LAYOUT_ACTIVITYADDDOCUMENT = 2;

  private static final int LAYOUT_ACTIVITYADDSECONDARYCONTACT = 3;

  private static final int LAYOUT_ACTIVITYBIOMETRIC = 4;

  private static final int LAYOUT_ACTIVITYCAMERA = 5;

  private static final int LAYOUT_ACTIVITYCOMMUNICATIONPREF = 6;

  private static final int LAYOUT_ACTIVITYCONTACTDETAILS = 7;

  private static final int LAYOUT_ACTIVITYEGYPTSERVICEBOOKING = 8;

  private static final int LAYOUT_ACTIVITYEGYPTSIGNIN = 9;

  private static final int LAYOUT_ACTIVITYEMERGENCYCONTACT = 10;

  private static final int LAYOUT_ACTIVITYLANDING = 11;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 12;

  private static final int LAYOUT_ACTIVITYMYCARPROFILE = 13;

  private static final int LAYOUT_ACTIVITYMYDOCUMENT = 14;

  private static final int LAYOUT_ACTIVITYMYPERSONALDETAILS = 15;

  private static final int LAYOUT_ACTIVITYPARKINGLOCATION = 16;

  private static final int LAYOUT_ACTIVITYQIBLA = 17;

  private static final int LAYOUT_ACTIVITYRSA = 18;

  private static final int LAYOUT_ACTIVITYSAFETYSECURITY = 19;

  private static final int LAYOUT_ACTIVITYSECONDARYCONTACT = 20;

  private static final int LAYOUT_ACTIVITYSECURITYSETTINGS = 21;

  private static final int LAYOUT_ACTIVITYSETPIN = 22;

  private static final int LAYOUT_ACTIVITYSHOPATHOME = 23;

  private static final int LAYOUT_ACTIVITYSIGNIN = 24;

  /**
   * Declared before the sign-up constant even though its value is one higher. In the static table
   * activity_sign_up gets 25 and activity_signout gets 26, because '_' sorts before 'o' when
   * "sign_up" is compared with "signout". Only the values matter to the switch, not the order in
   * which the constants are written.
   */
  private static final int LAYOUT_ACTIVITYSIGNOUT = 26;

  private static final int LAYOUT_ACTIVITYSIGNUP = 25;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONS = 27;

  private static final int LAYOUT_ACTIVITYVEHICLEHEALTHSTATUS = 28;

  private static final int LAYOUT_ACTIVITYVIEWDOCUMENT = 29;

  private static final int LAYOUT_ACTIVITYVIEWDOCUMENTDETAIL = 30;

  private static final int LAYOUT_ACTIVITYVIEWNOTIFICATION = 31;

  private static final int LAYOUT_ACTIVITYVOICEASSISTANT = 32;

  private static final int LAYOUT_ACTIVITYVOICEASSISTANTDEALER = 33;

  private static final int LAYOUT_ADDBOUNDARYACTIVITY = 34;

  private static final int LAYOUT_ADDDOCUMENTLISTITEM = 35;

  private static final int LAYOUT_ADDEXPENSEACTIVITY = 36;

  private static final int LAYOUT_ADDLOGACTIVITY = 37;

  private static final int LAYOUT_ADDOTHERCONTACTACTIVITY = 38;

  private static final int LAYOUT_ADVISORPROFILEPREVIEWLAYOUT = 39;

  private static final int LAYOUT_AIRQUALITYINDEXLAYOUT = 40;

  private static final int LAYOUT_ALERTLISTITEMLAYOUT = 41;

  private static final int LAYOUT_ALEXADASHBOARDPOPUP = 42;

  private static final int LAYOUT_ALEXAFAILURELAYOUT = 43;

  private static final int LAYOUT_ALEXAPERMISSIONLAYOUT = 44;

  private static final int LAYOUT_ALEXASUCCESSLAYOUT = 45;

  private static final int LAYOUT_ALLEXPENSEACTIVITY = 46;

  private static final int LAYOUT_ALLEXPENSEITEM = 47;

  /**
   * The layout this numbers has a double underscore in its name, ambient__light_activity. '_'
   * sorts before 'c', so it takes 48, ahead of ambient_cancellable_fragment at 49. The tag string
   * checked in its case repeats the double underscore, so renaming the layout means changing the
   * table entry and the tag literal together.
   */
  private static final int LAYOUT_AMBIENTLIGHTACTIVITY = 48;

  private static final int LAYOUT_AMBIENTCANCELLABLEFRAGMENT = 49;

  private static final int LAYOUT_AMBIENTCOLORPICKERFRAGMENT = 50;

  private static final int LAYOUT_AMBIENTFAVEDITBOTTOMSHEET = 51;

  private static final int LAYOUT_AMBIENTFAVORITEFRAGMENT = 52;

  private static final int LAYOUT_AMBIENTHOMEFRAGMENT = 53;

  private static final int LAYOUT_AMBIENTSTARTSCANFRAGMENT = 54;

  private static final int LAYOUT_APPOINTMENTTIMESELECTIONADAPTER = 55;

  private static final int LAYOUT_AQIDROPDOWNVIEW = 56;

  private static final int LAYOUT_ATTACHMENTCUSTOMVIEW = 57;

  private static final int LAYOUT_ATTACHMENTITEMVIEW = 58;

  private static final int LAYOUT_BOTTOMLISTADAPTER = 59;

  /**
   * This value numbers sytelio_activity in the static table, and that layout's name differs from
   * this constant's. internalGetViewDataBinding1 matches it through the literal case 60 and builds
   * SytelioFragmentBinding, so this constant is never read for it.
   */
  private static final int LAYOUT_BREEZOMETERACTIVITY = 60;

  private static final int LAYOUT_CAMPAIGNDETAILACTIVITY = 61;

  private static final int LAYOUT_CAMPAIGNFRAGMENT = 62;

  private static final int LAYOUT_CAMPAIGNLISTACTIVITY = 63;

  private static final int LAYOUT_CAMPAIGNLISTADAPTERLAYOUT = 64;

  private static final int LAYOUT_CARSTATUSFRAGMENT = 65;

  private static final int LAYOUT_CHASSISTOOLTIPACTIVITY = 66;

  private static final int LAYOUT_COMMONWEBVIEW = 67;

  private static final int LAYOUT_CONFIRMBIOMETRICACTIVITY = 68;

  private static final int LAYOUT_CONFIRMATIONALERTDIALOG = 69;

  private static final int LAYOUT_CONNECTEDCARCHOOSEMODELAYOUT = 70;

  private static final int LAYOUT_CONNECTEDCARHEALTHVIEWLAYOUT = 71;

  private static final int LAYOUT_CONNECTEDCARISSUEINFOLAYOUT = 72;

  private static final int LAYOUT_CONNECTEDCARTOPVIEWLAYOUT = 73;

  private static final int LAYOUT_CURFEWALERTBOTTOMSHEET = 74;

  private static final int LAYOUT_CURFEWGEOFENCHALERTUPDATEACTIVITY = 75;

  private static final int LAYOUT_CUSTOMBANNERDIALOG = 76;

  private static final int LAYOUT_CUSTOMPROMOTIONDIALOG = 77;

  private static final int LAYOUT_CUSTOMSNACKBARLAYOUT = 78;

  private static final int LAYOUT_DASHBOARDLISTITEM = 79;

  private static final int LAYOUT_DASHBOARDNONCONNECTCARGRIDADAPTER = 80;

  private static final int LAYOUT_DASHBOARDSERVICEITEM = 81;

  private static final int LAYOUT_DASHBOARDSLIDEITEM = 82;

  private static final int LAYOUT_DASHBOARDVEHICLECARDITEM = 83;

  private static final int LAYOUT_DASHBOARDVEHICLEHEATHITEMADAPTER = 84;

  private static final int LAYOUT_DASHBOARDVEHICLETYPEITEM = 85;

  private static final int LAYOUT_DEALERLISTINGACTIVITY = 86;

  private static final int LAYOUT_DEALERLOCATIONSELECTIONITEMVIEW = 87;

  private static final int LAYOUT_DIALOGAMBIENTRENAME = 88;

  private static final int LAYOUT_DOCUMENTCUSTOMVIEW = 89;

  private static final int LAYOUT_DOCUMENTITEMVIEW = 90;

  private static final int LAYOUT_DRIVINGLICENSEUPLOADLAYOUT = 91;

  private static final int LAYOUT_DROPDOWNCUSTOMVIEW = 92;

  private static final int LAYOUT_DYNAMICCARLISTLAYOUT = 93;

  private static final int LAYOUT_ENGINEIDLETIMINGLAYOUT = 94;

  private static final int LAYOUT_EXPENSEDETAILACTIVITY = 95;

  private static final int LAYOUT_EXPENSEDETAILSLAYOUT = 96;

  private static final int LAYOUT_EXPENSEREPORTACTIVITY = 97;

  private static final int LAYOUT_EXPENSESETTINGSACTIVITY = 98;

  private static final int LAYOUT_EXPENSETYPEITEM = 99;

  /**
   * Values 100 to 103 number the four taltazo_ layouts in the static table, which sit between
   * expense_type_item at 99 and favourite_include_layout at 104. The builders switch on the
   * literals 100 to 103, not on these constants. The block boundary also splits them: 100 goes to
   * internalGetViewDataBinding1 and 101 to 103 go to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FASTAGTOLLCOSTMARKERLAYOUT = 100;

  private static final int LAYOUT_FASTAGTRANSACTIONDETAILACTIVITY = 101;

  private static final int LAYOUT_FASTAGTRANSACTIONDETAILITEM = 102;

  private static final int LAYOUT_FASTAGWEATHERMARKERLAYOUT = 103;

  private static final int LAYOUT_FAVOURITEINCLUDELAYOUT = 104;

  private static final int LAYOUT_FAVOURITELAYOUT = 105;

  private static final int LAYOUT_FILTERBOTTOMSHEET = 106;

  private static final int LAYOUT_FORECASTWEATHERITEM = 107;

  private static final int LAYOUT_FUELDETAILSLAYOUT = 108;

  private static final int LAYOUT_FUELEXPENSEACTIVITY = 109;

  private static final int LAYOUT_GOOGLEASSISTANTFAILURELAYOUT = 110;

  private static final int LAYOUT_GOOGLEASSISTANTPERMISSIONLAYOUT = 111;

  private static final int LAYOUT_GOOGLEASSISTANTSUCCESSLAYOUT = 112;

  private static final int LAYOUT_GUESTDASHBOARDACTIVITY = 113;

  private static final int LAYOUT_GUESTHOMEFRAGMENT = 114;

  private static final int LAYOUT_HEALTHRECOMMENDATIONITEM = 115;

  private static final int LAYOUT_HEALTHSTATUSFRAGMENT = 116;

  private static final int LAYOUT_HELPINFOALERTDIALOG = 117;

  private static final int LAYOUT_HOMEFRAGMENT = 118;

  private static final int LAYOUT_IMPORTEXPENSEACTIVITY = 119;

  private static final int LAYOUT_INPUTTEXTLAYOUT = 120;

  private static final int LAYOUT_ITEMDEFAULTCOLOR = 121;

  private static final int LAYOUT_ITEMFAVORITES = 122;

  private static final int LAYOUT_LANDINGADAPTERITEM = 123;

  private static final int LAYOUT_LARGEDOCUMENTLISTITEM = 124;

  private static final int LAYOUT_LAYOUTEXPORTREPORT = 125;

  private static final int LAYOUT_LAYOUTSEARCHBAR = 126;

  private static final int LAYOUT_LISTITEM = 127;

  private static final int LAYOUT_LOCATEMANUALLYACTIVITY = 128;

  private static final int LAYOUT_LOCATIONMAPACTIVITY = 129;

  private static final int LAYOUT_LOYALTYERRORACTIVITY = 130;

  private static final int LAYOUT_LOYALTYOTPACTIVITY = 131;

  private static final int LAYOUT_LOYALTYPOINTACTIVITY = 132;

  private static final int LAYOUT_LOYALTYREGISTERACTIVITY = 133;

  private static final int LAYOUT_MANAGEFASTTAGACTIVITY = 134;

  private static final int LAYOUT_MANAGEFASTTAGFRAGMENT = 135;

  private static final int LAYOUT_MANUALLISTITEM = 136;

  private static final int LAYOUT_MILDETAILACTIVITY = 137;

  private static final int LAYOUT_MILLANDINGACTIVITY = 138;

  private static final int LAYOUT_MILLISTACTIVITY = 139;

  private static final int LAYOUT_MILMANUALLISTACTIVITY = 140;

  private static final int LAYOUT_MYCARALERTACTIVITY = 141;

  private static final int LAYOUT_MYCARFRAGMENT = 142;

  private static final int LAYOUT_MYSERVICEBOTTOMSHEETLAYOUT = 143;

  private static final int LAYOUT_NONCONNECTEDCARTOPVIEWLAYOUT = 144;

  private static final int LAYOUT_NOTIFICATIONADAPTERITEM = 145;

  private static final int LAYOUT_NOTIFICATIONCHILDVIEW = 146;

  private static final int LAYOUT_NOTIFICATIONFRAGMENT = 147;

  private static final int LAYOUT_NOTIFICATIONPARENTVIEW = 148;

  private static final int LAYOUT_NOTIFICATIONTABFRAGMENTITEM = 149;

  private static final int LAYOUT_OTHERCONTACTACTIVITY = 150;

  private static final int LAYOUT_OTHERCONTACTLISTITEM = 151;

  private static final int LAYOUT_OWNERDASHBOARDACTIVITY = 152;

  private static final int LAYOUT_OWNERMANUALACTIVITY = 153;

  private static final int LAYOUT_OWNERSIGNUPACTIVITY = 154;

  private static final int LAYOUT_OWNERSIGNUPDISCLAIMERBOTTOMSHEETLAYOUT = 155;

  private static final int LAYOUT_OWNERSIGNUPUPLOADLAYOUT = 156;

  private static final int LAYOUT_PMPREDEMPTIONHISTORY = 157;

  private static final int LAYOUT_PMPREDEMPTIONHISTORYADAPTER = 158;

  private static final int LAYOUT_PMPREDUMPTIONSTATUS = 159;

  private static final int LAYOUT_PMPSERVICEBOOKINGACTIVITY = 160;

  private static final int LAYOUT_PMPTERMSANDCONDITIONS = 161;

  private static final int LAYOUT_POIACTIVITY = 162;

  private static final int LAYOUT_POIFRAGMENTADAPTER = 163;

  private static final int LAYOUT_POLLUTANTLAYOUT = 164;

  private static final int LAYOUT_PROGRESSDIALOG = 165;

  private static final int LAYOUT_PROMOTIONDIALOG = 166;

  private static final int LAYOUT_PROMOTIONALADAPTERITEM = 167;

  private static final int LAYOUT_PROVIDERADAPTERITEM = 168;

  private static final int LAYOUT_PROVIDERLISTITEM = 169;

  private static final int LAYOUT_PURCHASEHORIZONADAPTER = 170;

  private static final int LAYOUT_QIBLAPERMISSIONACTIVITY = 171;

  private static final int LAYOUT_RECHARGEFASTTAGACTIVITY = 172;

  /**
   * Numbers recommended_item_taltazo in the static table. internalGetViewDataBinding3 handles that
   * layout as case 173 and builds AmountItemBinding for it.
   */
  private static final int LAYOUT_RECOMMENDEDITEMFASTAG = 173;

  private static final int LAYOUT_REGISTERFASTTAGFRAGMENT = 174;

  private static final int LAYOUT_RSACASEFRAGMENT = 175;

  private static final int LAYOUT_RSACASESTATUSFRAGMENT = 176;

  private static final int LAYOUT_RSACASESTATUSLAYOUT = 177;

  private static final int LAYOUT_RSAENQUIRYADAPTER = 178;

  private static final int LAYOUT_RSAMARKERTITLELAYOUT = 179;

  private static final int LAYOUT_RSAPOLICYALERTDIALOG = 180;

  private static final int LAYOUT_RSARENEWALBANNERDIALOG = 181;

  private static final int LAYOUT_SBADVISORITEMLAYOUT = 182;

  private static final int LAYOUT_SBADVISORSELECTEDLAYOUT = 183;

  private static final int LAYOUT_SBDATESELECTEDLAYOUT = 184;

  private static final int LAYOUT_SBDATESELECTIONLAYOUT = 185;

  private static final int LAYOUT_SBDEALERSELECTLAYOUT = 186;

  private static final int LAYOUT_SBDEALERSELECTEDLAYOUT = 187;

  private static final int LAYOUT_SBPERIODICKMSELECTIONVIEW = 188;

  private static final int LAYOUT_SBREVIEWLAYOUT = 189;

  private static final int LAYOUT_SBSERVICEADVISORLAYOUT = 190;

  private static final int LAYOUT_SBSERVICESELECTEDKMLAYOUT = 191;

  private static final int LAYOUT_SBSERVICESELECTEDLAYOUT = 192;

  private static final int LAYOUT_SBSERVICETYPESELECTIONLAYOUT = 193;

  private static final int LAYOUT_SECONDARYCONTACTLIST = 194;

  private static final int LAYOUT_SELECTEDALERTLISTADAPTER = 195;

  private static final int LAYOUT_SERVICEADVISERADAPTER = 196;

  private static final int LAYOUT_SERVICEADVISORACTIVITY = 197;

  private static final int LAYOUT_SERVICEBOOKINGACTIVITY = 198;

  /**
   * Declared out of numeric order. servicebooking_landing_activity sorts after every service_
   * layout because '_' comes before 'b', so it gets 209 and follows service_type_bottom_sheet at
   * 208. internalGetViewDataBinding4 handles it as case 209 and builds ServiceDashboardBinding.
   */
  private static final int LAYOUT_SERVICEBOOKINGLANDINGACTIVITY = 209;

  private static final int LAYOUT_SERVICEDATEACTIVITY = 199;

  private static final int LAYOUT_SERVICEDEALERACTIVITY = 200;

  private static final int LAYOUT_SERVICEDEALERFRAGMENT = 201;

  private static final int LAYOUT_SERVICELOGDETAILCOSTADAPTER = 202;

  private static final int LAYOUT_SERVICELOGDETAILSACTIVITY = 203;

  private static final int LAYOUT_SERVICELOGLISTACTIVITY = 204;

  private static final int LAYOUT_SERVICELOGLISTITEMADAPTER = 205;

  private static final int LAYOUT_SERVICEREVIEWACTIVITY = 206;

  private static final int LAYOUT_SERVICETYPEADAPTER = 207;

  private static final int LAYOUT_SERVICETYPEBOTTOMSHEET = 208;

  private static final int LAYOUT_SHOPATHOMECHILDITEM = 210;

  private static final int LAYOUT_SHOPATHOMEITEM = 211;

  private static final int LAYOUT_SIGNOUTITEM = 212;

  private static final int LAYOUT_SMARTDRIVEMAPACTIVITY = 213;

  private static final int LAYOUT_SMARTDRIVEMARKERTITLELAYOUT = 214;

  private static final int LAYOUT_SMARTDRIVESCOREACTIVITY = 215;

  private static final int LAYOUT_SMARTWATCHACTIVITY = 216;

  private static final int LAYOUT_SMARTWATCHFACEFRAGMENT = 217;

  private static final int LAYOUT_SPEEDENGINEALERTUPDATEACTIVITY = 218;

  private static final int LAYOUT_TDBOOKINGACTIVITY = 219;

  private static final int LAYOUT_TDCARLISTADAPTER = 220;

  private static final int LAYOUT_TDCARSELECTEDLAYOUT = 221;

  private static final int LAYOUT_TDDATESELECTEDLAYOUT = 222;

  private static final int LAYOUT_TDDATESELECTIONLAYOUT = 223;

  private static final int LAYOUT_TDDEALERFRAGMENT = 224;

  private static final int LAYOUT_TDDEALERLISTINGACTIVITY = 225;

  private static final int LAYOUT_TDDEALERSELECTLAYOUT = 226;

  private static final int LAYOUT_TDDEALERSELECTEDLAYOUT = 227;

  private static final int LAYOUT_TDPHSELECTEDLAYOUT = 228;

  private static final int LAYOUT_TDPURCHASEHORIZONSELECTIONLAYOUT = 229;

  private static final int LAYOUT_TERMSCONFIRMATIONALERTDIALOG = 230;

  private static final int LAYOUT_TERMSVIEWACTIVITY = 231;

  private static final int LAYOUT_TESTDRIVELANDINGACTIVITY = 232;

  private static final int LAYOUT_TESTSERVICEDETAILACTIVITY = 233;

  private static final int LAYOUT_TESTSERVICEHISTORYLOGACTIVITY = 234;

  private static final int LAYOUT_TOLLCOSTACTIVITY = 235;

  private static final int LAYOUT_TOLLDATALAYOUT = 236;

  private static final int LAYOUT_TOLLLISTITEM = 237;

  private static final int LAYOUT_TOLLROUTEDETAILSLAYOUT = 238;

  private static final int LAYOUT_TRANSACTIONLISTACTIVITY = 239;

  private static final int LAYOUT_TRANSACTIONLISTITEM = 240;

  private static final int LAYOUT_TRIGGEREDSURVEYACTIVITY = 241;

  private static final int LAYOUT_TRIGGEREDSURVEYCHECKBOXQUESTIONFRAGMENT = 242;

  private static final int LAYOUT_TRIGGEREDSURVEYFORMQUESTIONFRAGMENT = 243;

  private static final int LAYOUT_TRIGGEREDSURVEYRADIOBOXQUESTIONFRAGMENT = 244;

  private static final int LAYOUT_TRIGGEREDSURVEYRATINGQUESTIONFRAGMENT = 245;

  private static final int LAYOUT_TRIGGEREDSURVEYTEXTQUESTIONFRAGMENT = 246;

  private static final int LAYOUT_TRIPSADAPTER = 247;

  private static final int LAYOUT_TUTORIALADAPTERITEM = 248;

  private static final int LAYOUT_UPCOMINGSERVICEBOOKEDLAYOUT = 249;

  private static final int LAYOUT_UTILITYADAPTERITEM = 250;

  private static final int LAYOUT_UTILITYFRAGMENT = 251;

  private static final int LAYOUT_VEHICLECHASSISACTIVITY = 252;

  private static final int LAYOUT_VEHICLELICENSEUPLOADLAYOUT = 253;

  private static final int LAYOUT_VEHICLEVERIFICATIONACTIVITY = 254;

  private static final int LAYOUT_WAYPOINTLAYOUT = 255;

  /**
   * The highest internal number. It falls in block (256 - 1) / 50 = 5, which
   * internalGetViewDataBinding5 handles; that builder has cases only for 251 to 256.
   */
  private static final int LAYOUT_WEATHERLAYOUT = 256;

  /**
   * Keys are layout resource ids from com.brilator.turkey.R and values are the internal numbers 1
   * to 256. The 256 passed to the constructor is only the initial capacity. It equals the number
   * of put calls in the static block, so filling the table needs no growth. A SparseIntArray keeps
   * its keys sorted and looks them up by binary search, so reads cost O(log n) with no boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(256);




  static {
    // Internal IDs start at 1 because SparseIntArray.get(key) returns 0 for an absent key, which
    // leaves 0 free to mean that a layout is not in the table. The entries follow the alphabetical
    // order of the layout names with consecutive numbers, from activity_access_code as 1 to
    // weather_layout as 256. Slotting a new layout into that order shifts the number of every
    // later layout by one. Adding any layout beyond these 256 outgrows the initial capacity. put
    // overwrites an existing key, so a layout listed twice keeps only its later number. Every key
    // comes from com.brilator.turkey.R, not from an R class in this file's own package, and a
    // new entry has to use the same R class to match the others.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_access_code, 1);
    // Each put pairs one resource id with its internal number, and getDataBinder reads only that
    // number, not the position of the line. If two layouts were given the same number, both would
    // reach the same case. That case would accept one tag and throw IllegalArgumentException for
    // the other, since each case checks only its own tag strings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_add_document, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_add_secondary_contact, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_biometric, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_camera, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_communication_pref, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_contact_details, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_egypt_service_booking, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_egypt_sign_in, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_emergency_contact, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_landing, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_my_account, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_my_car_profile, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_my_document, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_my_personal_details, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_parking_location, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_qibla, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_rsa, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_safety_security, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_secondary_contact, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_security_settings, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_set_pin, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_shop_at_home, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_sign_in, 24);
    // activity_sign_up takes 25 and activity_signout takes 26, in name order. This matches the
    // constant values even though the constants are declared the other way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_sign_up, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_signout, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_terms_and_conditions, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_vehicle_health_status, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_view_document, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_view_document_detail, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_view_notification, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_voice_assistant, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_voice_assistant_dealer, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.add_boundary_activity, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.add_document_list_item, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.add_expense_activity, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.add_log_activity, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.add_other_contact_activity, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.advisor_profile_preview_layout, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.air_quality_index_layout, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.alert_list_item_layout, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.alexa_dashboard_pop_up, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.alexa_failure_layout, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.alexa_permission_layout, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.alexa_success_layout, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.all_expense_activity, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.all_expense_item, 47);
    // The double underscore in ambient__light_activity decides its place: it sorts before
    // ambient_cancellable_fragment, so it gets 48 and the cancellable fragment gets 49.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.ambient__light_activity, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.ambient_cancellable_fragment, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.ambient_color_picker_fragment, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.ambient_fav_edit_bottom_sheet, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.ambient_favorite_fragment, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.ambient_home_fragment, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.ambient_start_scan_fragment, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.appointment_time_selection_adapter, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.aqi_drop_down_view, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.attachment_custom_view, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.attachment_item_view, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.bottom_list_adapter, 59);
    // sytelio_activity gets 60 here, between bottom_list_adapter at 59 and
    // campaign_detail_activity at 61, so the table is not in strict name order at this point.
    // Routing depends only on the number, so this has no effect on lookups. A new layout slotted
    // in by name must still get a number that does not clash with this one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.sytelio_activity, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.campaign_detail_activity, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.campaign_fragment, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.campaign_list_activity, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.campaign_list_adapter_layout, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.car_status_fragment, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.chassis_tooltip_activity, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.common_webview, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.confirm_biometric_activity, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.confirmation_alert_dialog, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.connected_car_choose_mode_layout, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.connected_car_health_view_layout, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.connected_car_issue_info_layout, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.connected_car_top_view_layout, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.curfew_alert_bottom_sheet, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.curfew_geo_fench_alert_update_activity, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.custom_banner_dialog, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.custom_promotion_dialog, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.custom_snackbar_layout, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.dashboard_list_item, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.dashboard_non_connect_car_grid_adapter, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.dashboard_service_item, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.dashboard_slide_item, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.dashboard_vehicle_card_item, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.dashboard_vehicle_heath_item_adapter, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.dashboard_vehicle_type_item, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.dealer_listing_activity, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.dealer_location_selection_item_view, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.dialog_ambient_rename, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.document_custom_view, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.document_item_view, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.driving_license_upload_layout, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.drop_down_custom_view, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.dynamic_car_list_layout, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.engine_idle_timing_layout, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.expense_detail_activity, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.expense_details_layout, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.expense_report_activity, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.expense_settings_activity, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.expense_type_item, 99);
    // The four taltazo_ layouts take 100 to 103 here. 100 is the last number of the block handled
    // by internalGetViewDataBinding1, since (100 - 1) / 50 = 1, while 101 gives (101 - 1) / 50 =
    // 2. So taltazo_transaction_detail_activity and the next two are built by
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.taltazo_toll_cost_marker_layout, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.taltazo_transaction_detail_activity, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.taltazo_transaction_detail_item, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.taltazo_weather_marker_layout, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.favourite_include_layout, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.favourite_layout, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.filter_bottom_sheet, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.forecast_weather_item, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.fuel_details_layout, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.fuel_expense_activity, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.google_assistant_failure_layout, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.google_assistant_permission_layout, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.google_assistant_success_layout, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.guest_dashboard_activity, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.guest_home_fragment, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.health_recommendation_item, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.health_status_fragment, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.help_info_alert_dialog, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.home_fragment, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.import_expense_activity, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.input_text_layout, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.item_default_color, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.item_favorites, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.landing_adapter_item, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.large_document_list_item, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.layout_export_report, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.layout_search_bar, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.list_item, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.locate_manually_activity, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.location_map_activity, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.loyalty_error_activity, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.loyalty_otp_activity, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.loyalty_point_activity, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.loyalty_register_activity, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.manage_fast_tag_activity, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.manage_fast_tag_fragment, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.manual_list_item, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.mil_detail_activity, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.mil_landing_activity, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.mil_list_activity, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.mil_manual_list_activity, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.my_car_alert_activity, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.my_car_fragment, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.my_service_bottomsheet_layout, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.non_connected_car_top_view_layout, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.notification_adapter_item, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.notification_child_view, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.notification_fragment, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.notification_parent_view, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.notification_tab_fragment_item, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.other_contact_activity, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.other_contact_list_item, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.owner_dashboard_activity, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.owner_manual_activity, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.owner_signup_activity, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.owner_signup_disclaimer_bottom_sheet_layout, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.owner_signup_upload_layout, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.pmp_redemption_history, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.pmp_redemption_history_adapter, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.pmp_redumption_status, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.pmp_service_booking_activity, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.pmp_terms_and_conditions, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.poi_activity, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.poi_fragment_adapter, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.pollutant_layout, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.progress_dialog, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.promotion_dialog, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.promotional_adapter_item, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.provider_adapter_item, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.provider_list_item, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.purchase_horizon_adapter, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.qibla_permission_activity, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.recharge_fast_tag_activity, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.recommended_item_taltazo, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.register_fast_tag_fragment, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.rsa_case_fragment, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.rsa_case_status_fragment, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.rsa_case_status_layout, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.rsa_enquiry_adapter, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.rsa_marker_title_layout, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.rsa_policy_alert_dialog, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.rsa_renewal_banner_dialog, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.sb_advisor_item_layout, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.sb_advisor_selected_layout, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.sb_date_selected_layout, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.sb_date_selection_layout, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.sb_dealer_select_layout, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.sb_dealer_selected_layout, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.sb_periodic_km_selection_view, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.sb_review_layout, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.sb_service_advisor_layout, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.sb_service_selected_km_layout, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.sb_service_selected_layout, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.sb_service_type_selection_layout, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.secondary_contact_list, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.selected_alert_list_adapter, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.service_adviser_adapter, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.service_advisor_activity, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.service_booking_activity, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.service_date_activity, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.service_dealer_activity, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.service_dealer_fragment, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.service_log_detail_cost_adapter, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.service_log_details_activity, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.service_log_list_activity, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.service_log_list_item_adapter, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.service_review_activity, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.service_type_adapter, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.service_type_bottom_sheet, 208);
    // servicebooking_landing_activity takes 209, right after service_type_bottom_sheet at 208,
    // which matches the character order described at the constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.servicebooking_landing_activity, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.shop_at_home_child_item, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.shop_at_home_item, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.sign_out_item, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.smart_drive_map_activity, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.smart_drive_marker_title_layout, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.smart_drive_score_activity, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.smart_watch_activity, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.smart_watch_face_fragment, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.speed_engine_alert_update_activity, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.td_booking_activity, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.td_car_list_adapter, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.td_car_selected_layout, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.td_date_selected_layout, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.td_date_selection_layout, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.td_dealer_fragment, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.td_dealer_listing_activity, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.td_dealer_select_layout, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.td_dealer_selected_layout, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.td_ph_selected_layout, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.td_purchase_horizon_selection_layout, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.terms_confirmation_alert_dialog, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.terms_view_activity, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.test_drive_landing_activity, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.test_service_detail_activity, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.test_service_history_log_activity, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.toll_cost_activity, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.toll_data_layout, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.toll_list_item, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.toll_route_details_layout, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.transaction_list_activity, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.transaction_list_item, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.triggered_survey_activity, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.triggered_survey_check_box_question_fragment, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.triggered_survey_form_question_fragment, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.triggered_survey_radio_box_question_fragment, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.triggered_survey_rating_question_fragment, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.triggered_survey_text_question_fragment, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.trips_adapter, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.tutorial_adapter_item, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.upcoming_service_booked_layout, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.utility_adapter_item, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.utility_fragment, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.vehicle_chassis_activity, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.vehicle_license_upload_layout, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.vehicle_verification_activity, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.waypoint_layout, 255);
    // The last entry. Any resource id not put into this table makes SparseIntArray.get return 0 in
    // getDataBinder. getDataBinder then returns null without reading the view's tag, so a missing
    // entry never reaches a builder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.weather_layout, 256);
  }


  /**
   * Builds the binding for internal numbers 1 to 50. Each case compares the tag on the root view
   * with one expected string, or two where a landscape variant exists. When none matches it throws
   * IllegalArgumentException with the received tag, so a view from another layout or variant is
   * rejected before any slot is cast. The comparison calls equals on the literal, so a tag that is
   * not a String fails the match. A number with no case here ends at the final return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
        View view, int internalId, Object tag) {
    switch(internalId) {
        // In this and the other one-line cases the whole root view goes straight to the binding
        // constructor, and this method maps no slots. Here activity_access_code is bound by
        // OtpBindingImpl; the class for each layout is fixed by its case, not by a naming rule.
        case  LAYOUT_ACTIVITYACCESSCODE: {
          if ("layout/activity_access_code_0".equals(tag)) {
            // The returned object is typed as ViewDataBinding, so callers cast it to the class
            // built here. A layout moved to another class must have its callers' casts updated as
            // well.
            return new OtpBindingImpl(view);
          }
          // The message joins the fixed text and the received tag, so the exception shows which
          // tag arrived. The tag cannot be null here, because getDataBinder throws a
          // RuntimeException first for a null tag.
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_access_code is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYADDDOCUMENT: {
          if ("layout/activity_add_document_0".equals(tag)) {
            // activity_add_document is bound by DocumentDetailBinding, while
            // activity_view_document_detail at 30 uses PagerBinding. The class names do not follow
            // the layout names.
            return new DocumentDetailBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_add_document is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYADDSECONDARYCONTACT: {
          if ("layout/activity_add_secondary_contact_0".equals(tag)) {
            return new MobileNumberBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_add_secondary_contact is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYBIOMETRIC: {
          if ("layout/activity_biometric_0".equals(tag)) {
            return new FingerprintBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_biometric is invalid. Received: "));
        }
        // Two tags are accepted for activity_camera. The layout in the default folder gets
        // ScanLayoutBinding and the one in layout-land gets CameraScanBinding. The class a caller
        // receives therefore depends on the configuration the view was inflated in, and code using
        // it must not assume a single type.
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ScanLayoutBinding(view);
          }
          // Which of the two checks comes first does not matter, because the two tag strings are
          // different and at most one can equal the received tag. A tag for some third variant
          // fails both checks and throws.
          if ("layout-land/activity_camera_0".equals(tag)) {
            return new CameraScanBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_camera is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYCOMMUNICATIONPREF: {
          if ("layout/activity_communication_pref_0".equals(tag)) {
            return new PreferencesBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_communication_pref is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYCONTACTDETAILS: {
          if ("layout/activity_contact_details_0".equals(tag)) {
            return new FeedbackContactBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_contact_details is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYEGYPTSERVICEBOOKING: {
          if ("layout/activity_egypt_service_booking_0".equals(tag)) {
            return new PeriodicServiceBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_egypt_service_booking is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYEGYPTSIGNIN: {
          if ("layout/activity_egypt_sign_in_0".equals(tag)) {
            // activity_egypt_sign_in is bound by LoginBinding, while activity_sign_in at 24 gets
            // SignInBinding. The two sign-in layouts therefore produce different binding classes.
            return new LoginBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_egypt_sign_in is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYEMERGENCYCONTACT: {
          if ("layout/activity_emergency_contact_0".equals(tag)) {
            return new ActivityEmergencyContactBindingImpl(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_emergency_contact is invalid. Received: "));
        }
        // activity_landing is the first case here that maps slots itself instead of handing the
        // view to a one-argument constructor.
        case  LAYOUT_ACTIVITYLANDING: {
          if ("layout/activity_landing_0".equals(tag)) {
            // A count of 3 with no includes table and no id table. Slots 1 and 2 are read below,
            // so the count equals the highest slot read plus one. The component given to this
            // method is forwarded both here and to the constructor.
            Object[] bindings = BindingAccess.mapBindings(component, view, 3, null, null);
            // Slot 1 is cast to LinearLayout and slot 2 to ViewPager2, and they are passed in slot
            // order. A view of another type in either slot throws ClassCastException before the
            // binding exists.
            ActivityLandingBindingImpl binding = new ActivityLandingBindingImpl(component, view, (android.widget.LinearLayout) bindings[1], (androidx.viewpager2.widget.ViewPager2) bindings[2]);
            // setRootTag takes the finished binding and the root view, so it has to come after the
            // constructor. invalidateAll comes last in this case, as in every other case that maps
            // slots.
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_landing is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYMYACCOUNT: {
          if ("layout/activity_my_account_0".equals(tag)) {
            return new AccountListBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_my_account is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYMYCARPROFILE: {
          if ("layout/activity_my_car_profile_0".equals(tag)) {
            return new CarDetailsBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_my_car_profile is invalid. Received: "));
        }
        // activity_my_document maps eleven slots and hands seven of them to DocumentListBinding.
        case  LAYOUT_ACTIVITYMYDOCUMENT: {
          if ("layout/activity_my_document_0".equals(tag)) {
            Object viewsWithIds = DocumentListBinding.sViewsWithIds;
            // A count of 11 covers slots 0 to 10, the highest index read below. The id table comes
            // from DocumentListBinding.sViewsWithIds. The same component goes both to mapBindings
            // and to the constructor.
            Object[] bindings = BindingAccess.mapBindings(component, view, 11, null, DocumentListBinding.sViewsWithIds);
            View view5 = (View) bindings[5];
            MaterialButton button = (MaterialButton) bindings[9];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            AppCompatTextView text8 = (AppCompatTextView) bindings[8];
            AppCompatImageView image7 = (AppCompatImageView) bindings[7];
            RecyclerView recyclerView = (RecyclerView) bindings[3];
            AppCompatTextView text10 = (AppCompatTextView) bindings[10];
            Object toolbarView = bindings[4];
            // Slot 4 holds the root view of an included toolbar layout, not a binding. It is
            // wrapped with ToolbarBinding.bind when present and becomes null when mapBindings left
            // the slot empty, so the binding's toolbar field may be null.
            ToolbarBinding toolbar = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
            ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            // The constructor takes seven of the eleven slots, in the order button, appBarLayout,
            // coordinatorLayout, recyclerView, toolbar, layout6, text2. This jumps between slots
            // 9, 1, 0, 3, 4, 6 and 2. A view passed in the wrong position still compiles whenever
            // the declared types agree, and then the binding drives the wrong widget.
            DocumentListBinding binding = new DocumentListBinding(component, view, button, appBarLayout, coordinatorLayout,
                recyclerView, toolbar, layout6, text2);
            // -1L sets all 64 bits of mDirtyFlags before invalidateAll. This class names the field
            // mDirtyFlags; others in this file use dirtyFlags or pendingFlags, so copy the name
            // from the target class when adding a case.
            binding.mDirtyFlags = -1L;
            // Clears the tag on the binding's titleText. The tag this method compares was read
            // earlier by getDataBinder and arrives as a parameter, so clearing tags here cannot
            // change that check.
            binding.titleText.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_my_document is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYMYPERSONALDETAILS: {
          if ("layout/activity_my_personal_details_0".equals(tag)) {
            return new ProfileBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_my_personal_details is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYPARKINGLOCATION: {
          if ("layout/activity_parking_location_0".equals(tag)) {
            return new CarLocationBindingImpl(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_parking_location is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYQIBLA: {
          if ("layout/activity_qibla_0".equals(tag)) {
            return new QiblaCompassBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_qibla is invalid. Received: "));
        }
        // activity_rsa maps six slots and keeps four of them.
        case  LAYOUT_ACTIVITYRSA: {
          if ("layout/activity_rsa_0".equals(tag)) {
            Object viewsWithIds = RsaBinding.sViewsWithIds;
            // Six slots, 0 to 5. RsaBinding's constructor takes appBarLayout (1),
            // coordinatorLayout (0), toolbar (2) and scrollView (4), in that order. The View in
            // slot 3 and the FrameLayout in slot 5 are cast to check their types.
            Object[] bindings = BindingAccess.mapBindings(component, view, 6, null, RsaBinding.sViewsWithIds);
            View view3 = (View) bindings[3];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            Object toolbarView = bindings[2];
            ToolbarBinding toolbar = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
            NestedScrollView scrollView = (NestedScrollView) bindings[4];
            FrameLayout frame5 = (FrameLayout) bindings[5];
            RsaBinding binding = new RsaBinding(component, view, appBarLayout, coordinatorLayout, toolbar, scrollView);
            binding.mDirtyFlags = -1L;
            // The CoordinatorLayout from slot 0 is stored as coordinatorLayout, so its tag is
            // cleared through that field instead of through the array.
            binding.coordinatorLayout.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_rsa is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSAFETYSECURITY: {
          if ("layout/activity_safety_security_0".equals(tag)) {
            return new OnboardingBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_safety_security is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSECONDARYCONTACT: {
          if ("layout/activity_secondary_contact_0".equals(tag)) {
            return new ContactListBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_secondary_contact is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSECURITYSETTINGS: {
          if ("layout/activity_security_settings_0".equals(tag)) {
            return new PinSecurityBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_security_settings is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSETPIN: {
          if ("layout/activity_set_pin_0".equals(tag)) {
            return new PinVerificationBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_set_pin is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSHOPATHOME: {
          if ("layout/activity_shop_at_home_0".equals(tag)) {
            // activity_shop_at_home is bound by LandingBindingImpl. landing_adapter_item at 123
            // uses LandingBinding and activity_landing at 11 uses ActivityLandingBindingImpl. To
            // find which class a layout gets, look at its case here; the names alone do not say.
            return new LandingBindingImpl(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_shop_at_home is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new SignInBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_sign_in is invalid. Received: "));
        }
        // The order of cases in a switch has no effect on which runs. activity_sign_up (25) is
        // listed before activity_signout (26) here, matching their values.
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new SignUpFormBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_sign_up is invalid. Received: "));
        }
        // activity_signout builds DevicesListBinding from seven mapped slots.
        case  LAYOUT_ACTIVITYSIGNOUT: {
          if ("layout/activity_signout_0".equals(tag)) {
            Object viewsWithIds = DevicesListBinding.idViews;
            // null is passed as the component, both here and to the constructor below, so a
            // DataBindingComponent given to getDataBinder does not reach DevicesListBinding.
            Object[] bindings = BindingAccess.mapBindings(null, view, 7, null, DevicesListBinding.idViews);
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            AppCompatTextView text1 = (AppCompatTextView) bindings[1];
            AppCompatImageView image4 = (AppCompatImageView) bindings[4];
            MaterialButton button = (MaterialButton) bindings[3];
            RecyclerView recyclerView = (RecyclerView) bindings[5];
            AppCompatTextView text6 = (AppCompatTextView) bindings[6];
            // The constructor takes text2, text1, button and recyclerView, which is slots 2, 1, 3
            // and 5 rather than slot order. Both texts are AppCompatTextView, so swapping them
            // would compile.
            DevicesListBinding binding = new DevicesListBinding(null, view, text2, text1, button, recyclerView);
            // This class names its mask dirtyFlags. Setting it is a plain field write, so a wrong
            // field name fails at compile time, not at runtime.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_signout is invalid. Received: "));
        }
        // activity_terms_and_conditions maps five slots around an included toolbar and a WebView.
        case  LAYOUT_ACTIVITYTERMSANDCONDITIONS: {
          if ("layout/activity_terms_and_conditions_0".equals(tag)) {
            Object viewsWithIds = ActivityTermsAndConditionsBindingImpl.viewsWithIds;
            // Five slots with a null component. Slot 2 is an included toolbar and slot 4 must be a
            // platform WebView, or the cast throws ClassCastException.
            Object[] bindings = BindingAccess.mapBindings(null, view, 5, null, ActivityTermsAndConditionsBindingImpl.viewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
            Object toolbarView = bindings[2];
            ToolbarBinding toolbar = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
            WebView webView = (WebView) bindings[4];
            ActivityTermsAndConditionsBindingImpl binding = new ActivityTermsAndConditionsBindingImpl(null, view, appBarLayout, toolbar, webView);
            binding.dirtyFlags = -1L;
            // Tags are cleared on two views: the app bar held by the binding, then the
            // CoordinatorLayout root from slot 0 through the array.
            binding.appBarLayout.setTag(null);
            ((CoordinatorLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_terms_and_conditions is invalid. Received: "));
        }
        // activity_vehicle_health_status binds OdometerHealthBinding from twelve slots.
        case  LAYOUT_ACTIVITYVEHICLEHEALTHSTATUS: {
          if ("layout/activity_vehicle_health_status_0".equals(tag)) {
            Object viewsWithIds = OdometerHealthBinding.viewIndexes;
            // Twelve slots, 0 to 11. The ViewPager2 sits in slot 11 and the TabLayout in slot 10.
            // The constructor receives toolbar (1), image4 (4), pager (11), text8 (8) and
            // tabLayout (10), in that order.
            Object[] bindings = BindingAccess.mapBindings(null, view, 12, null, OdometerHealthBinding.viewIndexes);
            View view2 = (View) bindings[2];
            Object toolbarView = bindings[1];
            ToolbarBinding toolbar = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
            AppCompatImageView image4 = (AppCompatImageView) bindings[4];
            ViewPager2 pager = (ViewPager2) bindings[11];
            AppCompatImageView image5 = (AppCompatImageView) bindings[5];
            AppCompatImageView image9 = (AppCompatImageView) bindings[9];
            LinearLayout layout6 = (LinearLayout) bindings[6];
            ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
            AppCompatTextView text7 = (AppCompatTextView) bindings[7];
            AppCompatTextView text8 = (AppCompatTextView) bindings[8];
            TabLayout tabLayout = (TabLayout) bindings[10];
            OdometerHealthBinding binding = new OdometerHealthBinding(null, view, toolbar, image4, pager, text8, tabLayout);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_vehicle_health_status is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYVIEWDOCUMENT: {
          if ("layout/activity_view_document_0".equals(tag)) {
            Object viewsWithIds = DocumentBinding.sViewsWithIds;
            // Fifteen slots from DocumentBinding.sViewsWithIds, so indices up to 14 are valid.
            // Slots 9 and 11 are ConstraintLayout Group views.
            Object[] bindings = BindingAccess.mapBindings(null, view, 15, null, DocumentBinding.sViewsWithIds);
            View view6 = (View) bindings[6];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            AppCompatTextView text14 = (AppCompatTextView) bindings[14];
            AppCompatImageView image7 = (AppCompatImageView) bindings[7];
            RecyclerView recyclerView = (RecyclerView) bindings[8];
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            AppCompatTextView text13 = (AppCompatTextView) bindings[13];
            AppCompatTextView text3 = (AppCompatTextView) bindings[3];
            AppCompatTextView text10 = (AppCompatTextView) bindings[10];
            Group group9 = (Group) bindings[9];
            Group group11 = (Group) bindings[11];
            Object toolbarView = bindings[5];
            ToolbarBinding toolbar = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
            AppCompatTextView text12 = (AppCompatTextView) bindings[12];
            AppCompatTextView text4 = (AppCompatTextView) bindings[4];
            // The constructor gets eleven views. group9 comes before group11, and swapping the two
            // Group slots would compile since both have the same type. The toolbar from slot 5
            // comes after both groups even though its slot number is lower.
            DocumentBinding binding = new DocumentBinding(null, view, appBarLayout, image7, recyclerView, text2, text3,
                group9, group11, toolbar, text4);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_view_document is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYVIEWDOCUMENTDETAIL: {
          if ("layout/activity_view_document_detail_0".equals(tag)) {
            Object viewsWithIds = PagerBinding.viewIds;
            // Eight slots. Slot 6 is a ViewPager2 and slot 7 an image; the constructor takes
            // image7 before pager, the reverse of slot order.
            Object[] bindings = BindingAccess.mapBindings(null, view, 8, null, PagerBinding.viewIds);
            View view4 = (View) bindings[4];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
            Object toolbarView = bindings[3];
            ToolbarBinding toolbar = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
            AppCompatImageView image7 = (AppCompatImageView) bindings[7];
            ViewPager2 pager = (ViewPager2) bindings[6];
            // PagerBinding gets the app bar, recycler, the ConstraintLayout from slot 5, the
            // toolbar, then image and pager.
            PagerBinding binding = new PagerBinding(null, view, appBarLayout, recyclerView, layout5, toolbar, image7, pager);
            binding.dirtyFlags = -1L;
            // Clears the tag on the RecyclerView held by the binding, then on the
            // CoordinatorLayout root in slot 0.
            binding.recyclerView.setTag(null);
            ((CoordinatorLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_view_document_detail is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYVIEWNOTIFICATION: {
          if ("layout/activity_view_notification_0".equals(tag)) {
            Object viewsWithIds = ToolbarDeleteBindingImpl.indexByViewId;
            // Seven slots, with the component forwarded. The root from slot 0 is passed in as
            // rootLayout, and no tag is cleared in this case before setRootTag.
            Object[] bindings = BindingAccess.mapBindings(component, view, 7, null, ToolbarDeleteBindingImpl.indexByViewId);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            MaterialButton button = (MaterialButton) bindings[6];
            Object toolbarView = bindings[4];
            ToolbarBinding toolbar = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
            AppCompatTextView text3 = (AppCompatTextView) bindings[3];
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            // Constructor order is appBarLayout (1), layout5 (5), rootLayout (0), button (6),
            // toolbar (4), text3 (3), text2 (2). The two texts go in descending slot order.
            ToolbarDeleteBindingImpl binding = new ToolbarDeleteBindingImpl(component, view, appBarLayout, layout5, rootLayout,
                button, toolbar, text3, text2);
            binding.dirtyFlags = -1L;
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_view_notification is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYVOICEASSISTANT: {
          if ("layout/activity_voice_assistant_0".equals(tag)) {
            return new VoiceAssistanceBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_voice_assistant is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYVOICEASSISTANTDEALER: {
          if ("layout/activity_voice_assistant_dealer_0".equals(tag)) {
            // activity_voice_assistant_dealer is bound by PreferredVehicleBinding, and
            // activity_voice_assistant at 32 by VoiceAssistanceBinding.
            return new PreferredVehicleBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_voice_assistant_dealer is invalid. Received: "));
        }
        case  LAYOUT_ADDBOUNDARYACTIVITY: {
          if ("layout/add_boundary_activity_0".equals(tag)) {
            Object includes = null;
            // This layout has an includes table, MapRadiusBinding.sIncludes, besides its id table.
            // Slot 1 is cast to AutoCompleteBindingBase, so it holds the included layout's binding
            // object rather than a view. Seventeen slots, 0 to 16, are mapped. The local named
            // includes above is set to null and is not what is passed here.
            Object[] bindings = BindingAccess.mapBindings(null, view, 17, MapRadiusBinding.sIncludes, MapRadiusBinding.sViewsWithIds);
            View view7 = (View) bindings[7];
            CardView card8 = (CardView) bindings[8];
            AppCompatImageView image9 = (AppCompatImageView) bindings[9];
            AppCompatTextView text4 = (AppCompatTextView) bindings[4];
            ACVCircleDrawMapView mapView = (ACVCircleDrawMapView) bindings[2];
            AppCompatTextView text13 = (AppCompatTextView) bindings[13];
            AppCompatTextView text16 = (AppCompatTextView) bindings[16];
            AppCompatTextView text11 = (AppCompatTextView) bindings[11];
            ConstraintLayout layout10 = (ConstraintLayout) bindings[10];
            SeekBar seekBar = (SeekBar) bindings[14];
            AppCompatTextView text15 = (AppCompatTextView) bindings[15];
            RelativeLayout layout12 = (RelativeLayout) bindings[12];
            AppCompatTextView text6 = (AppCompatTextView) bindings[6];
            AutoCompleteBindingBase autoComplete = (AutoCompleteBindingBase) bindings[1];
            LinearLayout layout3 = (LinearLayout) bindings[3];
            AppCompatTextView text5 = (AppCompatTextView) bindings[5];
            // MapRadiusBinding takes mapView (2), text13 (13), seekBar (14) and autoComplete (1).
            // The SeekBar in slot 14 is the platform class, not the app's VerticalSeekBar used by
            // the color picker layout. Slot 2 must be an ACVCircleDrawMapView.
            MapRadiusBinding binding = new MapRadiusBinding(null, view, mapView, text13, seekBar, autoComplete);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Registers the included binding from slot 1 as a child of this one. It runs after
            // construction because it takes the parent binding object as its first argument.
            BindingAccess.setContainedBinding(binding, autoComplete);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for add_boundary_activity is invalid. Received: "));
        }
        case  LAYOUT_ADDDOCUMENTLISTITEM: {
          if ("layout/add_document_list_item_0".equals(tag)) {
            Object viewsWithIds = IconTripleBindingImpl.sViewsWithIds;
            // Four slots: the root in 0 and three images in 1 to 3.
            Object[] bindings = BindingAccess.mapBindings(null, view, 4, null, IconTripleBindingImpl.sViewsWithIds);
            AppCompatImageView image3 = (AppCompatImageView) bindings[3];
            AppCompatImageView image2 = (AppCompatImageView) bindings[2];
            AppCompatImageView image1 = (AppCompatImageView) bindings[1];
            // The images go in in reverse slot order: image3, image2, image1. All three are
            // AppCompatImageView, so a wrong order still compiles and would only show on screen.
            IconTripleBindingImpl binding = new IconTripleBindingImpl(null, view, image3, image2, image1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for add_document_list_item is invalid. Received: "));
        }
        case  LAYOUT_ADDEXPENSEACTIVITY: {
          if ("layout/add_expense_activity_0".equals(tag)) {
            Object viewsWithIds = ExpenseSelectBinding.viewIds;
            Object[] bindings = BindingAccess.mapBindings(null, view, 8, null, ExpenseSelectBinding.viewIds);
            View view3 = (View) bindings[3];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            NestedScrollView scrollView = (NestedScrollView) bindings[4];
            Object toolbarView = bindings[2];
            ToolbarBinding toolbar = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
            RecyclerView recyclerView = (RecyclerView) bindings[7];
            AppCompatTextView text6 = (AppCompatTextView) bindings[6];
            AppCompatTextView text5 = (AppCompatTextView) bindings[5];
            // Eight slots. Only appBarLayout (1), toolbar (2) and recyclerView (7) reach
            // ExpenseSelectBinding's constructor.
            ExpenseSelectBinding binding = new ExpenseSelectBinding(null, view, appBarLayout, toolbar, recyclerView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for add_expense_activity is invalid. Received: "));
        }
        case  LAYOUT_ADDLOGACTIVITY: {
          if ("layout/add_log_activity_0".equals(tag)) {
            return new ExpenseFormBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for add_log_activity is invalid. Received: "));
        }
        case  LAYOUT_ADDOTHERCONTACTACTIVITY: {
          if ("layout/add_other_contact_activity_0".equals(tag)) {
            return new ContactFormBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for add_other_contact_activity is invalid. Received: "));
        }
        case  LAYOUT_ADVISORPROFILEPREVIEWLAYOUT: {
          if ("layout/advisor_profile_preview_layout_0".equals(tag)) {
            Object viewsWithIds = AdviserBottomSheetBindingImpl.sViewsWithIds;
            // Six slots; slots 1 and 5 are Guideline views.
            Object[] bindings = BindingAccess.mapBindings(component, view, 6, null, AdviserBottomSheetBindingImpl.sViewsWithIds);
            AppCompatImageView image3 = (AppCompatImageView) bindings[3];
            AppCompatImageView image4 = (AppCompatImageView) bindings[4];
            View view2 = (View) bindings[2];
            Guideline guideline5 = (Guideline) bindings[5];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            Guideline guideline1 = (Guideline) bindings[1];
            // The constructor takes only image4 and the root from slot 0, with the component. No
            // tag is cleared in this case.
            AdviserBottomSheetBindingImpl binding = new AdviserBottomSheetBindingImpl(component, view, image4, rootLayout);
            binding.mDirtyFlags = -1L;
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for advisor_profile_preview_layout is invalid. Received: "));
        }
        case  LAYOUT_AIRQUALITYINDEXLAYOUT: {
          if ("layout/air_quality_index_layout_0".equals(tag)) {
            return new AirQualityBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for air_quality_index_layout is invalid. Received: "));
        }
        case  LAYOUT_ALERTLISTITEMLAYOUT: {
          if ("layout/alert_list_item_layout_0".equals(tag)) {
            Object viewsWithIds = AlertItemBinding.sViewsWithIds;
            // Eleven slots. The constructor uses all of slots 0 to 10.
            Object[] bindings = BindingAccess.mapBindings(component, view, 11, null, AlertItemBinding.sViewsWithIds);
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            AppCompatTextView text7 = (AppCompatTextView) bindings[7];
            AppCompatTextView text10 = (AppCompatTextView) bindings[10];
            Group group5 = (Group) bindings[5];
            Group group8 = (Group) bindings[8];
            AppCompatImageView image6 = (AppCompatImageView) bindings[6];
            AppCompatImageView image9 = (AppCompatImageView) bindings[9];
            AppCompatImageView image1 = (AppCompatImageView) bindings[1];
            FrameLayout rootLayout = (FrameLayout) bindings[0];
            AppCompatImageView image4 = (AppCompatImageView) bindings[4];
            AppCompatTextView text3 = (AppCompatTextView) bindings[3];
            // The order is text2, text7, text10, group5, group8, image6, image9, image1,
            // rootLayout, image4, text3. Several neighbours share a type, so keep it in step with
            // AlertItemBinding's parameter list.
            AlertItemBinding binding = new AlertItemBinding(component, view, text2, text7, text10, group5, group8, image6,
                image9, image1, rootLayout, image4, text3);
            binding.mDirtyFlags = -1L;
            // Clears the tag on the root FrameLayout through the binding's rootLayout field.
            binding.rootLayout.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for alert_list_item_layout is invalid. Received: "));
        }
        case  LAYOUT_ALEXADASHBOARDPOPUP: {
          if ("layout/alexa_dashboard_pop_up_0".equals(tag)) {
            Object viewsWithIds = AlexaDialogBinding.viewIds;
            Object[] bindings = BindingAccess.mapBindings(null, view, 5, null, AlexaDialogBinding.viewIds);
            AppCompatTextView text1 = (AppCompatTextView) bindings[1];
            AppCompatImageView image4 = (AppCompatImageView) bindings[4];
            AppCompatButton button = (AppCompatButton) bindings[3];
            AppCompatImageView image2 = (AppCompatImageView) bindings[2];
            // The constructor here takes no view slots, only null, the view and 0. The four views
            // cast above come from slots 1 to 4 of a five-slot array whose root in slot 0 is a
            // NestedScrollView; only that root is used further, to clear its tag.
            AlexaDialogBinding binding = new AlexaDialogBinding(null, view, 0);
            binding.dirtyFlags = -1L;
            ((NestedScrollView) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for alexa_dashboard_pop_up is invalid. Received: "));
        }
        case  LAYOUT_ALEXAFAILURELAYOUT: {
          if ("layout/alexa_failure_layout_0".equals(tag)) {
            Object viewsWithIds = AlexaSuccessBinding.sViewsWithIds;
            Object[] bindings = BindingAccess.mapBindings(null, view, 9, null, AlexaSuccessBinding.sViewsWithIds);
            AppCompatButton button = (AppCompatButton) bindings[8];
            AppCompatImageView image7 = (AppCompatImageView) bindings[7];
            AppCompatTextView text5 = (AppCompatTextView) bindings[5];
            AppCompatTextView text6 = (AppCompatTextView) bindings[6];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            AppCompatImageView image4 = (AppCompatImageView) bindings[4];
            AppCompatImageView image3 = (AppCompatImageView) bindings[3];
            // Slot 2 is cast straight to the appcompat Toolbar, not wrapped with
            // ToolbarBinding.bind as in neighbouring cases. So this layout must hold a Toolbar
            // view itself in that slot, not an included layout.
            Toolbar toolbar = (Toolbar) bindings[2];
            // Nine slots are mapped, but the binding is built from null, the view and 0 only, and
            // the ConstraintLayout root from slot 0 has its tag cleared.
            AlexaSuccessBinding binding = new AlexaSuccessBinding(null, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for alexa_failure_layout is invalid. Received: "));
        }
        case  LAYOUT_ALEXAPERMISSIONLAYOUT: {
          if ("layout/alexa_permission_layout_0".equals(tag)) {
            Object viewsWithIds = LocationPermissionBinding.viewIdMap;
            // Twenty-four slots, 0 to 23, the largest count in this method after the color
            // picker's 56.
            Object[] bindings = BindingAccess.mapBindings(component, view, 24, null, LocationPermissionBinding.viewIdMap);
            MaterialButton button22 = (MaterialButton) bindings[22];
            MaterialButton button23 = (MaterialButton) bindings[23];
            AppCompatTextView text4 = (AppCompatTextView) bindings[4];
            View view3 = (View) bindings[3];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
            ConstraintLayout layout8 = (ConstraintLayout) bindings[8];
            ConstraintLayout layout12 = (ConstraintLayout) bindings[12];
            ConstraintLayout layout16 = (ConstraintLayout) bindings[16];
            ConstraintLayout layout20 = (ConstraintLayout) bindings[20];
            Object toolbarView = bindings[2];
            ToolbarBinding toolbar = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
            AppCompatImageView image11 = (AppCompatImageView) bindings[11];
            AppCompatImageView image19 = (AppCompatImageView) bindings[19];
            AppCompatImageView image15 = (AppCompatImageView) bindings[15];
            AppCompatImageView image7 = (AppCompatImageView) bindings[7];
            ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
            ConstraintLayout layout10 = (ConstraintLayout) bindings[10];
            ConstraintLayout layout14 = (ConstraintLayout) bindings[14];
            ConstraintLayout layout18 = (ConstraintLayout) bindings[18];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatTextView text13 = (AppCompatTextView) bindings[13];
            AppCompatTextView text17 = (AppCompatTextView) bindings[17];
            AppCompatTextView text21 = (AppCompatTextView) bindings[21];
            AppCompatTextView text9 = (AppCompatTextView) bindings[9];
            // The constructor takes only the app bar from slot 1, the toolbar from slot 2 and the
            // root ConstraintLayout from slot 0, with the component.
            LocationPermissionBinding binding = new LocationPermissionBinding(component, view, appBarLayout, toolbar, rootLayout);
            binding.dirtyFlags = -1L;
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for alexa_permission_layout is invalid. Received: "));
        }
        case  LAYOUT_ALEXASUCCESSLAYOUT: {
          if ("layout/alexa_success_layout_0".equals(tag)) {
            Object viewsWithIds = AlexaSuccessLayoutBindingImpl.sViewsWithIds;
            // Nine slots with a null component. Slot 1 is an included toolbar root, handled only
            // when mapBindings filled it.
            Object[] bindings = BindingAccess.mapBindings(null, view, 9, null, AlexaSuccessLayoutBindingImpl.sViewsWithIds);
            MaterialButton button = (MaterialButton) bindings[8];
            AppCompatImageView image5 = (AppCompatImageView) bindings[5];
            AppCompatTextView text3 = (AppCompatTextView) bindings[3];
            AppCompatTextView text4 = (AppCompatTextView) bindings[4];
            Object toolbarView = bindings[1];
            if (toolbarView != null) {
              ToolbarBinding.bind((View) toolbarView);
            }
            AppCompatImageView image2 = (AppCompatImageView) bindings[2];
            AppCompatTextView text6 = (AppCompatTextView) bindings[6];
            AppCompatTextView text7 = (AppCompatTextView) bindings[7];
            AlexaSuccessLayoutBindingImpl binding = new AlexaSuccessLayoutBindingImpl(null, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for alexa_success_layout is invalid. Received: "));
        }
        case  LAYOUT_ALLEXPENSEACTIVITY: {
          if ("layout/all_expense_activity_0".equals(tag)) {
            return new LogFilterBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for all_expense_activity is invalid. Received: "));
        }
        case  LAYOUT_ALLEXPENSEITEM: {
          if ("layout/all_expense_item_0".equals(tag)) {
            Object viewsWithIds = ExpenseItemBinding.sViewsWithIds;
            Object[] bindings = BindingAccess.mapBindings(component, view, 5, null, ExpenseItemBinding.sViewsWithIds);
            AppCompatTextView text4 = (AppCompatTextView) bindings[4];
            AppCompatTextView text3 = (AppCompatTextView) bindings[3];
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            AppCompatImageView image1 = (AppCompatImageView) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            // ExpenseItemBinding takes the view first and the component last, unlike the classes
            // above that take the component first. image1 comes before text4, text3, text2 and
            // rootLayout.
            ExpenseItemBinding binding = new ExpenseItemBinding(view, image1, text4, text3, text2, rootLayout, component);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for all_expense_item is invalid. Received: "));
        }
        case  LAYOUT_AMBIENTLIGHTACTIVITY: {
          if ("layout/ambient__light_activity_0".equals(tag)) {
            Object viewsWithIds = ToolbarBluetoothBinding.viewIds;
            // Eight slots with a null component. Slot 2 is a plain Toolbar passed directly and
            // slot 7 a FrameLayout.
            Object[] bindings = BindingAccess.mapBindings(null, view, 8, null, ToolbarBluetoothBinding.viewIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            FrameLayout frame7 = (FrameLayout) bindings[7];
            AppCompatImageView image6 = (AppCompatImageView) bindings[6];
            Toolbar toolbar = (Toolbar) bindings[2];
            AppCompatTextView text4 = (AppCompatTextView) bindings[4];
            AppCompatTextView text5 = (AppCompatTextView) bindings[5];
            AppCompatTextView text3 = (AppCompatTextView) bindings[3];
            // The order is appBarLayout, image6, toolbar, text4, text5, text3. text3 goes last
            // even though it is the lowest text slot.
            ToolbarBluetoothBinding binding = new ToolbarBluetoothBinding(null, view, appBarLayout, image6, toolbar, text4,
                text5, text3);
            binding.dirtyFlags = -1L;
            ((CoordinatorLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for ambient__light_activity is invalid. Received: "));
        }
        case  LAYOUT_AMBIENTCANCELLABLEFRAGMENT: {
          if ("layout/ambient_cancellable_fragment_0".equals(tag)) {
            Object viewsWithIds = ProgressDialogBindingImpl.sViewsWithIds;
            Object[] bindings = BindingAccess.mapBindings(null, view, 4, null, ProgressDialogBindingImpl.sViewsWithIds);
            AppCompatTextView text3 = (AppCompatTextView) bindings[3];
            ProgressBar progressBar = (ProgressBar) bindings[2];
            AppCompatTextView text1 = (AppCompatTextView) bindings[1];
            // ambient_cancellable_fragment is bound with ProgressDialogBindingImpl. Of its four
            // slots, the constructor keeps only the text in slot 1.
            ProgressDialogBindingImpl binding = new ProgressDialogBindingImpl(null, view, text1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for ambient_cancellable_fragment is invalid. Received: "));
        }
        case  LAYOUT_AMBIENTCOLORPICKERFRAGMENT: {
          if ("layout/ambient_color_picker_fragment_0".equals(tag)) {
            Object viewsWithIds = AmbientLightBindingImpl.viewIds;
            // Fifty-six slots, 0 to 55, the most in this method. Slot 39 must be the app's
            // ColorPickerView and slots 35 and 38 its VerticalSeekBar, or the casts throw.
            Object[] bindings = BindingAccess.mapBindings(null, view, 56, null, AmbientLightBindingImpl.viewIds);
            AppCompatImageView image31 = (AppCompatImageView) bindings[31];
            AppCompatImageView image24 = (AppCompatImageView) bindings[24];
            ConstraintLayout layout22 = (ConstraintLayout) bindings[22];
            AppCompatImageView image23 = (AppCompatImageView) bindings[23];
            AppCompatImageView image25 = (AppCompatImageView) bindings[25];
            AppCompatTextView text26 = (AppCompatTextView) bindings[26];
            AppCompatTextView text30 = (AppCompatTextView) bindings[30];
            CheckBox checkBox3 = (CheckBox) bindings[3];
            AppCompatCheckBox checkBox29 = (AppCompatCheckBox) bindings[29];
            ConstraintLayout layout27 = (ConstraintLayout) bindings[27];
            ColorPickerView colorPicker = (ColorPickerView) bindings[39];
            ConstraintLayout layout8 = (ConstraintLayout) bindings[8];
            ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
            AppCompatImageView image42 = (AppCompatImageView) bindings[42];
            CardView card40 = (CardView) bindings[40];
            LinearLayout linearLayout41 = (LinearLayout) bindings[41];
            AppCompatTextView text43 = (AppCompatTextView) bindings[43];
            AppCompatImageView image48 = (AppCompatImageView) bindings[48];
            ConstraintLayout layout47 = (ConstraintLayout) bindings[47];
            AppCompatTextView text49 = (AppCompatTextView) bindings[49];
            ConstraintLayout layout36 = (ConstraintLayout) bindings[36];
            ImageView image34 = (ImageView) bindings[34];
            ImageView image37 = (ImageView) bindings[37];
            AppCompatImageView image19 = (AppCompatImageView) bindings[19];
            ConstraintLayout layout16 = (ConstraintLayout) bindings[16];
            AppCompatImageView image18 = (AppCompatImageView) bindings[18];
            AppCompatImageView image20 = (AppCompatImageView) bindings[20];
            AppCompatImageView image17 = (AppCompatImageView) bindings[17];
            AppCompatTextView text21 = (AppCompatTextView) bindings[21];
            AppCompatImageView image7 = (AppCompatImageView) bindings[7];
            ConstraintLayout layout9 = (ConstraintLayout) bindings[9];
            ConstraintLayout layout28 = (ConstraintLayout) bindings[28];
            AppCompatImageView image51 = (AppCompatImageView) bindings[51];
            ConstraintLayout layout50 = (ConstraintLayout) bindings[50];
            AppCompatTextView text52 = (AppCompatTextView) bindings[52];
            AppCompatImageView image54 = (AppCompatImageView) bindings[54];
            ConstraintLayout layout53 = (ConstraintLayout) bindings[53];
            AppCompatTextView text55 = (AppCompatTextView) bindings[55];
            AppCompatImageView image45 = (AppCompatImageView) bindings[45];
            ConstraintLayout layout44 = (ConstraintLayout) bindings[44];
            AppCompatTextView text46 = (AppCompatTextView) bindings[46];
            RecyclerView recyclerView = (RecyclerView) bindings[32];
            VerticalSeekBar seekBar35 = (VerticalSeekBar) bindings[35];
            ConstraintLayout layout33 = (ConstraintLayout) bindings[33];
            VerticalSeekBar seekBar38 = (VerticalSeekBar) bindings[38];
            ConstraintLayout layout10 = (ConstraintLayout) bindings[10];
            AppCompatTextView text15 = (AppCompatTextView) bindings[15];
            AppCompatImageView image11 = (AppCompatImageView) bindings[11];
            AppCompatImageView image13 = (AppCompatImageView) bindings[13];
            AppCompatImageView image12 = (AppCompatImageView) bindings[12];
            AppCompatImageView image14 = (AppCompatImageView) bindings[14];
            CheckBox checkBox2 = (CheckBox) bindings[2];
            CheckBox checkBox1 = (CheckBox) bindings[1];
            CheckBox checkBox4 = (CheckBox) bindings[4];
            AppCompatEditText editText = (AppCompatEditText) bindings[6];
            // The constructor takes forty views in an order that jumps between slots: checkBox3
            // sits near the start, while checkBox2, checkBox1 and checkBox4 come just before the
            // edit text at the end. Many neighbours share AppCompatImageView or ConstraintLayout,
            // so a swap compiles and only misplaces a view. When the layout changes, check each
            // argument against the parameter list.
            AmbientLightBindingImpl binding = new AmbientLightBindingImpl(null, view, image24, layout22, image23, image25,
                text30, checkBox3, colorPicker, layout5, card40, linearLayout41, image48, layout47, text49, image34,
                image37, image19, layout16, image18, image20, image7, image51, layout50, text52, image54, layout53,
                text55, image45, layout44, text46, recyclerView, seekBar35, seekBar38, layout10, image13, image12,
                image14, checkBox2, checkBox1, checkBox4, editText);
            // The mask is set after the forty-argument constructor returns and before the root's
            // tag is cleared.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for ambient_color_picker_fragment is invalid. Received: "));
        }
    }
    // Reached only for a number this switch has no case for. Every matched case either returns or
    // throws inside its own block.
    return null;
  }


    /**
     * Builds the binding for internal numbers 51 to 100, the second block picked by getDataBinder.
     * Its case labels are bare numbers rather than the LAYOUT_ constants, so each label must equal
     * the number that layout has in the static table; case 60, for example, must stay paired with
     * sytelio_activity. Messages are built with StringHelpers.concat here instead of
     * concatObjectAndString, and any number without a case reaches the default branch and yields
     * null.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent mComponent, View view, int internalId, Object tag) {
        // Holds the exception text for whichever case fails its tag check. Each failing case
        // assigns it just before throwing, so no stale value is ever thrown.
        String sResult;
        switch(internalId) {
            // ambient_fav_edit_bottom_sheet is bound by CurfewAlertBinding. Here too the class is
            // chosen per layout, not by name.
            case 51: {
                if ("layout/ambient_fav_edit_bottom_sheet_0".equals(tag)) {
                    return new CurfewAlertBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for ambient_fav_edit_bottom_sheet is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 52: {
                if ("layout/ambient_favorite_fragment_0".equals(tag)) {
                    // FavoritesBinding, with the shorter spelling, binds
                    // ambient_favorite_fragment. FavouritesBinding binds favourite_include_layout
                    // at 104. They are separate classes.
                    return new FavoritesBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for ambient_favorite_fragment is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 53: {
                if ("layout/ambient_home_fragment_0".equals(tag)) {
                    return new HomeTabsBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for ambient_home_fragment is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 54: {
                if ("layout/ambient_start_scan_fragment_0".equals(tag)) {
                    return new BluetoothScanBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for ambient_start_scan_fragment is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 55: {
                if ("layout/appointment_time_selection_adapter_0".equals(tag)) {
                    return new AppointmentTimeSelectionAdapterBindingImpl(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for appointment_time_selection_adapter is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 56: {
                if ("layout/aqi_drop_down_view_0".equals(tag)) {
                    // Eight slots are mapped, but only the LinearLayout root in slot 0 goes to
                    // DropDownBinding, together with the component.
                    Object[] bindings = BindingAccess.mapBindings(mComponent, view, 8, null, DropDownBinding.viewIds);
                    DropDownBinding _binding = new DropDownBinding(mComponent, view, ((android.widget.LinearLayout) bindings[0])
            );
                    _binding.dirtyFlags = -1L;
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for aqi_drop_down_view is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 57: {
                if ("layout/attachment_custom_view_0".equals(tag)) {
                    // One slot and no id table. Only the root in slot 0 is read and handed to
                    // AttachmentCustomViewBindingImpl.
                    Object[] bindings = BindingAccess.mapBindings(mComponent, view, 1, null, null);
                    AttachmentCustomViewBindingImpl _binding = new AttachmentCustomViewBindingImpl(mComponent, view, ((android.widget.LinearLayout) bindings[0])
);
                    _binding.dirtyFlags = -1L;
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for attachment_custom_view is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 58: {
                if ("layout/attachment_item_view_0".equals(tag)) {
                    return new AttachmentItemViewBindingImpl(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for attachment_item_view is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 59: {
                if ("layout/bottom_list_adapter_0".equals(tag)) {
                    return new SettingsItemBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for bottom_list_adapter is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 60: {
                if ("layout/sytelio_activity_0".equals(tag)) {
                    return new SytelioFragmentBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for sytelio_activity is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 61: {
                if ("layout/campaign_detail_activity_0".equals(tag)) {
                    // Nineteen slots from CampaignDetailActivityBindingImpl.sViewsWithIds, of
                    // which fifteen reach the constructor. Slot 7 must be a PlayerView from the
                    // ExoPlayer UI library and slot 9 an ImageButton.
                    Object[] bindings = BindingAccess.mapBindings(mComponent, view, 19, null, CampaignDetailActivityBindingImpl.sViewsWithIds);
                    // The indices follow the parameter order of CampaignDetailActivityBindingImpl, not the order of
                    // the slots. Swapping two same-typed entries would put a view in the wrong
                    // field without any error, and a type mismatch throws ClassCastException. The
                    // toolbar at slot 1 is bound by its own ToolbarBinding.bind call, and null is
                    // passed when the walk left that slot empty.
                    CampaignDetailActivityBindingImpl _binding = new CampaignDetailActivityBindingImpl(mComponent, view, ((android.widget.LinearLayout) bindings[18])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[17])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[5])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[10])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[16])
, ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0])
, ((android.widget.LinearLayout) bindings[11])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[15])
, bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
, ((android.widget.ImageButton) bindings[9])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[4])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[13])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[8])
, ((android.widget.FrameLayout) bindings[6])
, ((com.google.android.exoplayer2.ui.PlayerView) bindings[7])
            );
                    // Set after the constructor returns. dirtyFlags is the name
                    // CampaignDetailActivityBindingImpl uses for its mask.
                    _binding.dirtyFlags = -1L;
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for campaign_detail_activity is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 62: {
                if ("layout/campaign_fragment_0".equals(tag)) {
                    return new CampaignFragmentBindingImpl(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for campaign_fragment is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 63: {
                if ("layout/campaign_list_activity_0".equals(tag)) {
                    return new TabbedPagerBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for campaign_list_activity is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 64: {
                if ("layout/campaign_list_adapter_layout_0".equals(tag)) {
                    return new CampaignBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for campaign_list_adapter_layout is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 65: {
                if ("layout/car_status_fragment_0".equals(tag)) {
                    // Three slots. The constructor takes the RecyclerView, the text and the root
                    // in slot order 2, 1, 0.
                    Object[] bindings = BindingAccess.mapBindings(mComponent, view, 3, null, CarStatusRecyclerBinding.sViewsWithIds);
                    CarStatusRecyclerBinding _binding = new CarStatusRecyclerBinding(mComponent, view, ((androidx.recyclerview.widget.RecyclerView) bindings[2])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[1])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
            );
                    _binding.mDirtyFlags = -1L;
                    // The root ConstraintLayout is held as rootLayout, so its tag is cleared
                    // through the binding field.
                    _binding.rootLayout.setTag(null);
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for car_status_fragment is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 66: {
                if ("layout/chassis_tooltip_activity_0".equals(tag)) {
                    return new VehicleNumberBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for chassis_tooltip_activity is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 67: {
                if ("layout/common_webview_0".equals(tag)) {
                    return new WebViewConsentBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for common_webview is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 68: {
                if ("layout/confirm_biometric_activity_0".equals(tag)) {
                    return new FingerprintPinBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for confirm_biometric_activity is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 69: {
                if ("layout-land/confirmation_alert_dialog_0".equals(tag)) {
                    // The includes table lets mapBindings create the nested content binding at
                    // slot 1, which is then cast to CustomBannerDialogBinding. This branch and the portrait
                    // one pass null instead of mComponent, so the component given to this method
                    // is not forwarded to either dialog binding.
                    Object[] bindings = BindingAccess.mapBindings(null, view, 13, DialogBinding.sIncludes, DialogBinding.sViewsWithIds);
                    // DialogBinding receives null for its third, sixth and twelfth parameters, so
                    // those fields are null whenever the landscape variant is bound. Code reading
                    // them must check for null or know which variant it holds.
                    DialogBinding _binding = new DialogBinding(null, view, ((androidx.appcompat.widget.AppCompatTextView) bindings[12])
, ((com.google.android.material.button.MaterialButton) bindings[11])
, null
, ((android.widget.LinearLayout) bindings[2])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[4])
, null
, ((android.widget.LinearLayout) bindings[3])
, ((CustomBannerDialogBinding) bindings[1])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[6])
, ((android.widget.LinearLayout) bindings[7])
, ((androidx.recyclerview.widget.RecyclerView) bindings[8])
, null
, ((androidx.appcompat.widget.AppCompatTextView) bindings[5])
            );
                    _binding.mDirtyFlags = -1L;
                    // Registers the included banner binding held in the content field as a child.
                    // It reads the field the constructor set from slot 1, so it must run after
                    // construction.
                    BindingAccess.setContainedBinding(_binding, _binding.content);
                    ((android.widget.LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                // The default-folder variant maps sixteen slots instead of thirteen and fills
                // every constructor parameter. The two variants therefore differ in which fields
                // can be null, and even in their binding class.
                if ("layout/confirmation_alert_dialog_0".equals(tag)) {
                    // Uses ConfirmationAlertDialogBindingImpl's own includes and id tables. Slot 1
                    // again holds the included banner binding.
                    Object[] bindings = BindingAccess.mapBindings(null, view, 16, ConfirmationAlertDialogBindingImpl.includedLayouts, ConfirmationAlertDialogBindingImpl.viewIds);
                    ConfirmationAlertDialogBindingImpl _binding = new ConfirmationAlertDialogBindingImpl(null, view, ((androidx.appcompat.widget.AppCompatTextView) bindings[14])
, ((com.google.android.material.button.MaterialButton) bindings[13])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[4])
, ((android.widget.LinearLayout) bindings[2])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[6])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[5])
, ((android.widget.LinearLayout) bindings[3])
, ((CustomBannerDialogBinding) bindings[1])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[8])
, ((android.widget.LinearLayout) bindings[9])
, ((androidx.recyclerview.widget.RecyclerView) bindings[10])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[15])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[7])
            );
                    // This class names its mask dirtyFlags, while DialogBinding above uses
                    // mDirtyFlags. Both are set to -1L.
                    _binding.dirtyFlags = -1L;
                    BindingAccess.setContainedBinding(_binding, _binding.content);
                    ((android.widget.LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for confirmation_alert_dialog is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 70: {
                if ("layout/connected_car_choose_mode_layout_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(mComponent, view, 5, null, ChooseModeBinding.viewIdMap);
                    // Two MaterialButtons from slots 4 and 3 are passed in that order, on either
                    // side of the root. Swapping them compiles and swaps which button each field
                    // names.
                    ChooseModeBinding _binding = new ChooseModeBinding(mComponent, view, ((com.google.android.material.button.MaterialButton) bindings[4])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
, ((com.google.android.material.button.MaterialButton) bindings[3])
            );
                    _binding.dirtyFlags = -1L;
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for connected_car_choose_mode_layout is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 71: {
                if ("layout/connected_car_health_view_layout_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(mComponent, view, 3, null, EngineOffBinding.sViewsWithIds);
                    // EngineOffBinding takes the view first and the component last.
                    EngineOffBinding _binding = new EngineOffBinding(view, ((androidx.appcompat.widget.AppCompatTextView) bindings[1])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
            , mComponent);
                    _binding.mDirtyFlags = -1L;
                    _binding.rootLayout.setTag(null);
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for connected_car_health_view_layout is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 72: {
                if ("layout/connected_car_issue_info_layout_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(null, view, 6, null, HealthEmergencyItemBinding.sViewsWithIds);
                    // The constructor gets the image, title, button and description from slots 1,
                    // 2, 5 and 3.
                    HealthEmergencyItemBinding _binding = new HealthEmergencyItemBinding(null, view, ((androidx.appcompat.widget.AppCompatImageView) bindings[1])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[2])
, ((com.google.android.material.button.MaterialButton) bindings[5])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[3])
            );
                    // Tags are cleared on the icon, title and description held by the binding and
                    // on the root in slot 0. The button from slot 5 keeps whatever tag it had.
                    _binding.icon.setTag(null);
                    _binding.title.setTag(null);
                    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
                    _binding.description.setTag(null);
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for connected_car_issue_info_layout is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 73: {
                if ("layout/connected_car_top_view_layout_0".equals(tag)) {
                    // Thirteen slots from WeatherCardBinding.viewIndexMap. Slot 11 must be a
                    // CircleSegmentBar and slot 1 the WeatherView, or the cast throws
                    // ClassCastException.
                    Object[] bindings = BindingAccess.mapBindings(mComponent, view, 13, null, WeatherCardBinding.viewIndexMap);
                    WeatherCardBinding _binding = new WeatherCardBinding(mComponent, view, ((androidx.appcompat.widget.AppCompatTextView) bindings[3])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[4])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[12])
, ((android.widget.LinearLayout) bindings[8])
, ((com.natasa.progressviews.CircleSegmentBar) bindings[11])
, ((android.widget.LinearLayout) bindings[7])
, ((com.tortavex.uicomponents.weather.WeatherView) bindings[1])
            );
                    _binding.dirtyFlags = -1L;
                    // Clears the tag on the WeatherView from slot 1 through the binding's
                    // weatherView field. The root from slot 0 is passed as a constructor argument,
                    // and its tag is not cleared here.
                    _binding.weatherView.setTag(null);
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for connected_car_top_view_layout is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 74: {
                if ("layout/curfew_alert_bottom_sheet_0".equals(tag)) {
                    return new CurfewAlertDetailBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for curfew_alert_bottom_sheet is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 75: {
                if ("layout/curfew_geo_fench_alert_update_activity_0".equals(tag)) {
                    // Ten slots. The toolbar include in slot 2 is the last constructor argument,
                    // after the MaterialButton from slot 1 and the root.
                    Object[] bindings = BindingAccess.mapBindings(mComponent, view, 10, null, CurfewBinding.VIEW_INDEX_MAP);
                    CurfewBinding _binding = new CurfewBinding(mComponent, view, ((com.google.android.material.button.MaterialButton) bindings[1])
, ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0])
, ((androidx.recyclerview.widget.RecyclerView) bindings[8])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[7])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[4])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[9])
, bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null
            );
                    _binding.dirtyFlags = -1L;
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for curfew_geo_fench_alert_update_activity is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 76: {
                if ("layout/custom_banner_dialog_0".equals(tag)) {
                    // Sixteen slots, bound by VideoPlayerBinding. Fourteen views reach the
                    // constructor, among them a PlayerView from slot 4 and an ImageButton from
                    // slot 6; the RelativeLayout root from slot 0 is eleventh.
                    Object[] bindings = BindingAccess.mapBindings(mComponent, view, 16, null, VideoPlayerBinding.VIEW_IDS);
                    VideoPlayerBinding _binding = new VideoPlayerBinding(mComponent, view, ((androidx.appcompat.widget.AppCompatTextView) bindings[13])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[12])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[11])
, ((android.widget.LinearLayout) bindings[14])
, ((android.widget.ImageView) bindings[15])
, ((android.widget.RelativeLayout) bindings[7])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[10])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[8])
, ((android.widget.ImageButton) bindings[6])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[5])
, ((android.widget.RelativeLayout) bindings[0])
, ((android.widget.LinearLayout) bindings[1])
, ((android.widget.FrameLayout) bindings[3])
, ((com.google.android.exoplayer2.ui.PlayerView) bindings[4])
            );
                    _binding.dirtyFlags = -1L;
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for custom_banner_dialog is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 77: {
                if ("layout/custom_promotion_dialog_0".equals(tag)) {
                    // Fourteen slots from PromotionVideoBinding.sViewsWithIds. Twelve views reach
                    // the constructor, with the root RelativeLayout from slot 0 sixth.
                    Object[] bindings = BindingAccess.mapBindings(mComponent, view, 14, null, PromotionVideoBinding.sViewsWithIds);
                    PromotionVideoBinding _binding = new PromotionVideoBinding(mComponent, view, ((android.widget.LinearLayout) bindings[12])
, ((android.widget.ImageView) bindings[13])
, ((android.widget.RelativeLayout) bindings[8])
, ((android.widget.ImageButton) bindings[7])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[6])
, ((android.widget.RelativeLayout) bindings[0])
, ((android.widget.LinearLayout) bindings[1])
, ((android.widget.FrameLayout) bindings[4])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[9])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[11])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[2])
, ((com.google.android.exoplayer2.ui.PlayerView) bindings[5])
            );
                    // The mask field here is mDirtyFlags, unlike VideoPlayerBinding's dirtyFlags
                    // in the case before.
                    _binding.mDirtyFlags = -1L;
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for custom_promotion_dialog is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 78: {
                if ("layout/custom_snackbar_layout_0".equals(tag)) {
                    // Three slots are mapped with AddExpenseBinding.idViews, though only slot 0 is
                    // read, to clear its tag. The binding is built from null, the view and 0.
                    Object[] bindings = BindingAccess.mapBindings(null, view, 3, null, AddExpenseBinding.idViews);
                    AddExpenseBinding _binding = new AddExpenseBinding(null, view, 0);
                    _binding.dirtyFlags = -1L;
                    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for custom_snackbar_layout is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 79: {
                if ("layout/dashboard_list_item_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(null, view, 3, null, ItemHeaderBinding.viewsWithIds);
                    // ItemHeaderBinding takes the view first and a component last. null is passed
                    // there, so this item's binding has no component.
                    ItemHeaderBinding _binding = new ItemHeaderBinding(view, ((androidx.appcompat.widget.AppCompatImageView) bindings[1])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[2])
            , null);
                    // Set before the root's tag is cleared and before setRootTag, the same order
                    // as elsewhere.
                    _binding.dirtyFlags  = -1L;
                    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for dashboard_list_item is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 80: {
                if ("layout/dashboard_non_connect_car_grid_adapter_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(mComponent, view, 3, null, IconLabelBinding.viewIndexes);
                    // IconLabelBinding also takes the component last, and here the real component
                    // is forwarded, unlike for the item header above.
                    IconLabelBinding _binding = new IconLabelBinding(view, ((androidx.appcompat.widget.AppCompatImageView) bindings[1])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[2])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
            , mComponent);
                    _binding.dirtyFlags = -1L;
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for dashboard_non_connect_car_grid_adapter is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 81: {
                if ("layout/dashboard_service_item_0".equals(tag)) {
                    // Twenty-six slots, 0 to 25. Seventeen views reach the constructor, with the
                    // FrameLayout root third.
                    Object[] bindings = BindingAccess.mapBindings(mComponent, view, 26, null, ServiceCardsBinding.sViewsWithIds);
                    ServiceCardsBinding _binding = new ServiceCardsBinding(mComponent, view, ((androidx.appcompat.widget.AppCompatImageView) bindings[16])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[15])
, ((android.widget.FrameLayout) bindings[0])
, ((com.google.android.material.button.MaterialButton) bindings[5])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[7])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[6])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[24])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[23])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[21])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[22])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[19])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[12])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[3])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[11])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[10])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[8])
            );
                    _binding.dirtyFlags = -1L;
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for dashboard_service_item is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 82: {
                if ("layout/dashboard_slide_item_0".equals(tag)) {
                    // Eleven slots. VideoCampaignBinding gets ten views, among them a PlayerView
                    // from slot 4, with the ConstraintLayout in slot 2 last. The root in slot 0
                    // only has its tag cleared.
                    Object[] bindings = BindingAccess.mapBindings(null, view, 11, null, VideoCampaignBinding.viewIds);
                    VideoCampaignBinding _binding = new VideoCampaignBinding(null, view, ((android.widget.LinearLayout) bindings[8])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[7])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[1])
, ((android.widget.ImageButton) bindings[6])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[5])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[9])
, ((android.widget.FrameLayout) bindings[3])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[10])
, ((com.google.android.exoplayer2.ui.PlayerView) bindings[4])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2])
            );
                    _binding.dirtyFlags = -1L;
                    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for dashboard_slide_item is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 83: {
                if ("layout/dashboard_vehicle_card_item_0".equals(tag)) {
                    // Six slots. The constructor takes the MaterialButton from slot 4 first; the
                    // FrameLayout root in slot 0 only has its tag cleared.
                    Object[] bindings = BindingAccess.mapBindings(null, view, 6, null, VehicleItemBindingImpl.indexByViewId);
                    VehicleItemBindingImpl _binding = new VehicleItemBindingImpl(null, view, ((com.google.android.material.button.MaterialButton) bindings[4])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[1])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[5])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[3])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[2])
            );
                    _binding.dirtyFlags = -1L;
                    ((android.widget.FrameLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for dashboard_vehicle_card_item is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 84: {
                if ("layout/dashboard_vehicle_heath_item_adapter_0".equals(tag)) {
                    // Seven slots are mapped for CarDiagramBinding, but only the FrameLayout root
                    // in slot 0 reaches its constructor.
                    Object[] bindings = BindingAccess.mapBindings(mComponent, view, 7, null, CarDiagramBinding.VIEW_IDS);
                    CarDiagramBinding _binding = new CarDiagramBinding(mComponent, view, ((android.widget.FrameLayout) bindings[0])
);
                    _binding.dirtyFlags = -1L;
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for dashboard_vehicle_heath_item_adapter is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 85: {
                if ("layout/dashboard_vehicle_type_item_0".equals(tag)) {
                    // Two slots, the text in 1 and the root in 0. TypeTextBinding takes the view
                    // first and the component last.
                    Object[] bindings = BindingAccess.mapBindings(mComponent, view, 2, null, TypeTextBinding.viewIdMap);
                    TypeTextBinding _binding = new TypeTextBinding(view, ((androidx.appcompat.widget.AppCompatTextView) bindings[1])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
            , mComponent);
                    _binding.dirtyFlags = -1L;
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for dashboard_vehicle_type_item is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 86: {
                if ("layout/dealer_listing_activity_0".equals(tag)) {
                    return new DealerLocatorBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for dealer_listing_activity is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 87: {
                if ("layout/dealer_location_selection_item_view_0".equals(tag)) {
                    // Four slots mapped with AutoCompleteItemBindingImpl's id table. Only the
                    // RelativeLayout root is read, to clear its tag.
                    Object[] bindings = BindingAccess.mapBindings(null, view, 4, null, AutoCompleteItemBindingImpl.sViewsWithIds);
                    AutoCompleteItemBindingImpl _binding = new AutoCompleteItemBindingImpl(null, view, 0);
                    _binding.mDirtyFlags = -1L;
                    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for dealer_location_selection_item_view is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 88: {
                if ("layout/dialog_ambient_rename_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(null, view, 8, null, RenameAlertBinding.viewIds);
                    // Eight slots. RenameAlertBinding gets six views, including the
                    // TextInputEditText from slot 5. The LinearLayout root in slot 0 only has its
                    // tag cleared.
                    RenameAlertBinding _binding = new RenameAlertBinding(null, view, ((androidx.appcompat.widget.AppCompatTextView) bindings[3])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[7])
, ((com.google.android.material.button.MaterialButton) bindings[6])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[2])
, ((com.google.android.material.textfield.TextInputEditText) bindings[5])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[1])
            );
                    _binding.dirtyFlags = -1L;
                    ((android.widget.LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for dialog_ambient_rename is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 89: {
                if ("layout/document_custom_view_0".equals(tag)) {
                    // One slot and no id table. Only the ConstraintLayout root is collected and
                    // handed to ContainerBinding with the component.
                    Object[] bindings = BindingAccess.mapBindings(mComponent, view, 1, null, null);
                    ContainerBinding _binding = new ContainerBinding(mComponent, view, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
);
                    _binding.dirtyFlags = -1L;
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for document_custom_view is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 90: {
                if ("layout/document_item_view_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(null, view, 13, null, FilePickerBinding.sViewsWithIds);
                    // Thirteen slots. FilePickerBinding takes Group views from slots 5 and 12 in
                    // first and fifth place. Their order matters even though both have the same
                    // type.
                    FilePickerBinding _binding = new FilePickerBinding(null, view, ((androidx.constraintlayout.widget.Group) bindings[5])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[9])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[11])
, ((androidx.constraintlayout.widget.Group) bindings[12])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[4])
            );
                    _binding.mDirtyFlags = -1L;
                    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for document_item_view is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 91: {
                if ("layout/driving_license_upload_layout_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(mComponent, view, 10, null, FileUploadBinding.sViewsWithIds);
                    // Ten slots. FileUploadBinding takes the root first, then slots 1, 8, 9, 2 and
                    // 6.
                    FileUploadBinding _binding = new FileUploadBinding(mComponent, view, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[8])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[9])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[6])
            );
                    _binding.mDirtyFlags = -1L;
                    _binding.rootLayout.setTag(null);
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for driving_license_upload_layout is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 92: {
                if ("layout/drop_down_custom_view_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(mComponent, view, 8, null, AutoCompleteInputBinding.viewIdIndexes);
                    // Eight slots. The platform AutoCompleteTextView in slot 7 is the first
                    // constructor argument, followed by the RelativeLayout root.
                    AutoCompleteInputBinding _binding = new AutoCompleteInputBinding(mComponent, view, ((android.widget.AutoCompleteTextView) bindings[7])
, ((android.widget.RelativeLayout) bindings[0])
, ((com.google.android.material.textfield.TextInputEditText) bindings[3])
, ((com.google.android.material.textfield.TextInputLayout) bindings[2])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[5])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[4])
            );
                    _binding.mDirtyFlags = -1L;
                    _binding.rootLayout.setTag(null);
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for drop_down_custom_view is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 93: {
                if ("layout/dynamic_car_list_layout_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(null, view, 4, null, CarItemBindingImpl.sViewsWithIds);
                    // Four slots. Slot 3 only needs to be a TextView, so an AppCompatTextView
                    // there also passes the cast.
                    CarItemBindingImpl _binding = new CarItemBindingImpl(null, view, ((android.widget.LinearLayout) bindings[1])
, ((android.widget.TextView) bindings[3])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[2])
            );
                    _binding.mDirtyFlags = -1L;
                    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for dynamic_car_list_layout is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 94: {
                if ("layout/engine_idle_timing_layout_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(mComponent, view, 2, null, TimeBinding.VIEW_INDEXES);
                    // Two slots. TimeBinding takes the view, the text, the root and then the
                    // component.
                    TimeBinding _binding = new TimeBinding(view, ((androidx.appcompat.widget.AppCompatTextView) bindings[1])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
            , mComponent);
                    _binding.dirtyFlags = -1L;
                    _binding.rootLayout.setTag(null);
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for engine_idle_timing_layout is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 95: {
                if ("layout/expense_detail_activity_0".equals(tag)) {
                    // Nineteen slots with FuelExpenseBinding's includes table. Slots 11 and 10
                    // hold the binding objects of two included layouts, cast to ChartBinding and
                    // GaugeBindingBase. Slot 9 holds an included toolbar's root view and is
                    // wrapped with ToolbarBinding.bind.
                    Object[] bindings = BindingAccess.mapBindings(null, view, 19, FuelExpenseBinding.sIncludes, FuelExpenseBinding.sViewsWithIds);
                    FuelExpenseBinding _binding = new FuelExpenseBinding(null, view, ((com.google.android.material.appbar.AppBarLayout) bindings[1])
, ((ChartBinding) bindings[11])
, ((GaugeBindingBase) bindings[10])
, bindings[9] != null ? ToolbarBinding.bind((View) bindings[9])
 : null
, ((androidx.constraintlayout.widget.Group) bindings[7])
, ((androidx.constraintlayout.widget.Group) bindings[8])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[2])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[6])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[4])
, ((android.view.View) bindings[5])
, ((android.view.View) bindings[3])
            );
                    _binding.mDirtyFlags = -1L;
                    // Both included bindings are registered as children after construction, the
                    // chart first. Each call gets the same slot object that went into the
                    // constructor.
                    BindingAccess.setContainedBinding(_binding, (ChartBinding) bindings[11]);
                    BindingAccess.setContainedBinding(_binding, (GaugeBindingBase) bindings[10]);
                    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for expense_detail_activity is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 96: {
                if ("layout/expense_details_layout_0".equals(tag)) {
                    // expense_details_layout is bound by IxmeLinBinding from the view alone.
                    return new IxmeLinBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for expense_details_layout is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 97: {
                if ("layout/expense_report_activity_0".equals(tag)) {
                    return new ExpenseReportBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for expense_report_activity is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 98: {
                if ("layout/expense_settings_activity_0".equals(tag)) {
                    return new ExpenseSettingsActivityBindingImpl(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for expense_settings_activity is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 99: {
                if ("layout/expense_type_item_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(mComponent, view, 3, null, ExpenseTypeItemBindingImpl.viewIdMap);
                    // ExpenseTypeItemBindingImpl takes the view first and the component last, with
                    // the image, text and root from slots 1, 2 and 0.
                    ExpenseTypeItemBindingImpl _binding = new ExpenseTypeItemBindingImpl(view, ((androidx.appcompat.widget.AppCompatImageView) bindings[1])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[2])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
            , mComponent);
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for expense_type_item is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 100: {
                if ("layout/taltazo_toll_cost_marker_layout_0".equals(tag)) {
                    Object[] bindings = BindingAccess.mapBindings(null, view, 3, null, TollCostBinding.viewIndexMap);
                    // Three slots. The two texts from slots 1 and 2 reach the constructor in slot
                    // order.
                    TollCostBinding _binding = new TollCostBinding(null, view, ((androidx.appcompat.widget.AppCompatTextView) bindings[1])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[2])
            );
                    _binding.dirtyFlags = -1L;
                    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(_binding, view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for taltazo_toll_cost_marker_layout is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            // Numbers 51 to 100 each have a case above, so this branch runs only if the method
            // gets a number outside its block.
            default: {
                return null;
            }
        }
    }


  /**
   * Builds the binding for internal numbers 101 to 150. Each failing case declares its own message
   * variable; this compiles because every case body is a separate brace block. As in the other
   * builders, a tag mismatch throws and a number without a case returns null. The component is
   * forwarded only where a case passes it on; several cases pass null instead.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // taltazo_transaction_detail_activity is 101, the first number of this block, since (101 -
      // 1) / 50 = 2.
      case 101: {
        if ("layout/taltazo_transaction_detail_activity_0".equals(tag)) {
          return new PaidTransactionBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for taltazo_transaction_detail_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 102: {
        if ("layout/taltazo_transaction_detail_item_0".equals(tag)) {
          return new InvoiceItemBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for taltazo_transaction_detail_item is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 103: {
        if ("layout/taltazo_weather_marker_layout_0".equals(tag)) {
          return new TaltazoWeatherMarkerLayoutBindingImpl(view);
        }
        String message = StringHelpers.concat(tag, "The tag for taltazo_weather_marker_layout is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 104: {
        if ("layout/favourite_include_layout_0".equals(tag)) {
          // FavouritesBinding binds favourite_include_layout. favourite_layout at 105 uses
          // FavouriteLocationBinding.
          return new FavouritesBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for favourite_include_layout is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 105: {
        if ("layout/favourite_layout_0".equals(tag)) {
          return new FavouriteLocationBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for favourite_layout is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 106: {
        if ("layout/filter_bottom_sheet_0".equals(tag)) {
          return new ExpenseFilterBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for filter_bottom_sheet is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 107: {
        if ("layout/forecast_weather_item_0".equals(tag)) {
          return new ClimateBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for forecast_weather_item is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 108: {
        if ("layout/fuel_details_layout_0".equals(tag)) {
          return new FuelFragmentBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for fuel_details_layout is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 109: {
        if ("layout/fuel_expense_activity_0".equals(tag)) {
          return new ExpenseDashboardBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for fuel_expense_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 110: {
        if ("layout/google_assistant_failure_layout_0".equals(tag)) {
          return new AlexaResultBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for google_assistant_failure_layout is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 111: {
        if ("layout/google_assistant_permission_layout_0".equals(tag)) {
          Object viewsWithIds = GoogleAssistantPermissionLayoutBindingImpl.viewsWithIds;
          // Twenty-four slots, the same count and slot types as the permission layout at 44. The
          // constructor again keeps only the app bar, the toolbar and the root from slot 0.
          Object[] os = BindingAccess.mapBindings(component, view, 24, null, GoogleAssistantPermissionLayoutBindingImpl.viewsWithIds);
          MaterialButton button = (MaterialButton) os[22];
          MaterialButton button1 = (MaterialButton) os[23];
          AppCompatTextView view1 = (AppCompatTextView) os[4];
          View view2 = (View) os[3];
          AppBarLayout layout = (AppBarLayout) os[1];
          ConstraintLayout layout1 = (ConstraintLayout) os[5];
          ConstraintLayout layout2 = (ConstraintLayout) os[8];
          ConstraintLayout layout3 = (ConstraintLayout) os[12];
          ConstraintLayout layout4 = (ConstraintLayout) os[16];
          ConstraintLayout layout5 = (ConstraintLayout) os[20];
          Object toolbarView = os[2];
          ToolbarBinding toolbarBinding = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
          AppCompatImageView view3 = (AppCompatImageView) os[11];
          AppCompatImageView view4 = (AppCompatImageView) os[19];
          AppCompatImageView view5 = (AppCompatImageView) os[15];
          AppCompatImageView view6 = (AppCompatImageView) os[7];
          ConstraintLayout layout6 = (ConstraintLayout) os[6];
          ConstraintLayout layout7 = (ConstraintLayout) os[10];
          ConstraintLayout layout8 = (ConstraintLayout) os[14];
          ConstraintLayout layout9 = (ConstraintLayout) os[18];
          ConstraintLayout layout10 = (ConstraintLayout) os[0];
          AppCompatTextView view7 = (AppCompatTextView) os[13];
          AppCompatTextView view8 = (AppCompatTextView) os[17];
          AppCompatTextView view9 = (AppCompatTextView) os[21];
          AppCompatTextView view10 = (AppCompatTextView) os[9];
          GoogleAssistantPermissionLayoutBindingImpl binding = new GoogleAssistantPermissionLayoutBindingImpl(component, view, layout, toolbarBinding, layout10);
          binding.dirtyFlags = -1L;
          // Clears the root's tag through the rootLayout field, which was given slot 0.
          binding.rootLayout.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for google_assistant_permission_layout is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 112: {
        if ("layout/google_assistant_success_layout_0".equals(tag)) {
          return new GoogleAssistantSuccessLayoutBindingImpl(view);
        }
        String message = StringHelpers.concat(tag, "The tag for google_assistant_success_layout is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 113: {
        if ("layout/guest_dashboard_activity_0".equals(tag)) {
          return new HomeNavigationBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for guest_dashboard_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 114: {
        if ("layout/guest_home_fragment_0".equals(tag)) {
          return new TabsScreenBindingImpl(view);
        }
        String message = StringHelpers.concat(tag, "The tag for guest_home_fragment is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 115: {
        if ("layout/health_recommendation_item_0".equals(tag)) {
          Object viewsWithIds = HealthItemBinding.viewIds;
          // Four slots. The binding is built from null, the view and 0, and the FrameLayout root
          // in slot 0 only has its tag cleared.
          Object[] os = BindingAccess.mapBindings(null, view, 4, null, HealthItemBinding.viewIds);
          AppCompatTextView view1 = (AppCompatTextView) os[3];
          AppCompatTextView view2 = (AppCompatTextView) os[2];
          AppCompatImageView view3 = (AppCompatImageView) os[1];
          HealthItemBinding binding = new HealthItemBinding(null, view, 0);
          binding.dirtyFlags = -1L;
          ((FrameLayout) os[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for health_recommendation_item is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 116: {
        if ("layout/health_status_fragment_0".equals(tag)) {
          Object viewsWithIds = VehicleHealthBinding.sViewsWithIds;
          Object[] os = BindingAccess.mapBindings(component, view, 3, null, VehicleHealthBinding.sViewsWithIds);
          RecyclerView view1 = (RecyclerView) os[2];
          AppCompatTextView view2 = (AppCompatTextView) os[1];
          ConstraintLayout layout = (ConstraintLayout) os[0];
          // VehicleHealthBinding takes the RecyclerView in slot 2 before the text in slot 1, then
          // the root.
          VehicleHealthBinding binding = new VehicleHealthBinding(component, view, view1, view2, layout);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for health_status_fragment is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 117: {
        if ("layout/help_info_alert_dialog_0".equals(tag)) {
          return new AlertDialogBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for help_info_alert_dialog is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 118: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for home_fragment is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 119: {
        if ("layout/import_expense_activity_0".equals(tag)) {
          return new ImportOptionsBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for import_expense_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 120: {
        if ("layout/input_text_layout_0".equals(tag)) {
          Object viewsWithIds = AnswerFormBinding.sViewsWithIds;
          // Six slots: two TextInputEditText fields in slots 5 and 3 and their TextInputLayout
          // wrappers in slots 2 and 4.
          Object[] os = BindingAccess.mapBindings(null, view, 6, null, AnswerFormBinding.sViewsWithIds);
          TextInputEditText text = (TextInputEditText) os[5];
          TextInputLayout layout = (TextInputLayout) os[2];
          TextInputEditText text1 = (TextInputEditText) os[3];
          TextInputLayout layout1 = (TextInputLayout) os[4];
          AppCompatTextView view1 = (AppCompatTextView) os[1];
          // Passed as edit text 5, layout 2, edit text 3, layout 4, then the text from slot 1. The
          // pairs share types, so keep this order in step with the constructor.
          AnswerFormBinding binding = new AnswerFormBinding(null, view, text, layout, text1, layout1, view1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for input_text_layout is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 121: {
        if ("layout/item_default_color_0".equals(tag)) {
          Object viewsWithIds = ColorPickerBinding.sViewsWithIds;
          Object[] os = BindingAccess.mapBindings(null, view, 3, null, ColorPickerBinding.sViewsWithIds);
          View view1 = (View) os[1];
          View view2 = (View) os[2];
          // Three slots. Two plain Views from slots 1 and 2 go to ColorPickerBinding in slot
          // order.
          ColorPickerBinding binding = new ColorPickerBinding(null, view, view1, view2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for item_default_color is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 122: {
        if ("layout/item_favorites_0".equals(tag)) {
          Object viewsWithIds = VehicleModeBinding.sViewsWithIds;
          Object[] os = BindingAccess.mapBindings(component, view, 12, null, VehicleModeBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) os[1];
          Group group = (Group) os[2];
          AppCompatImageView view1 = (AppCompatImageView) os[5];
          AppCompatImageView view2 = (AppCompatImageView) os[6];
          AppCompatImageView view3 = (AppCompatImageView) os[7];
          AppCompatImageView view4 = (AppCompatImageView) os[10];
          ConstraintLayout layout1 = (ConstraintLayout) os[9];
          AppCompatTextView view5 = (AppCompatTextView) os[11];
          CardView view6 = (CardView) os[0];
          AppCompatImageView view7 = (AppCompatImageView) os[3];
          AppCompatImageView view8 = (AppCompatImageView) os[4];
          AppCompatTextView view9 = (AppCompatTextView) os[8];
          // Twelve slots with a CardView root in slot 0, which the constructor takes as its eighth
          // view. Ten views are passed in all; the images in slots 4 and 6 are not among them.
          VehicleModeBinding binding = new VehicleModeBinding(component, view, layout, group, view1, view3, view4,
              layout1, view5, view6, view7, view9);
          binding.mDirtyFlags = -1L;
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for item_favorites is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 123: {
        if ("layout/landing_adapter_item_0".equals(tag)) {
          Object viewsWithIds = LandingBinding.VIEWS_WITH_IDS;
          Object[] os = BindingAccess.mapBindings(component, view, 6, null, LandingBinding.VIEWS_WITH_IDS);
          View view1 = (View) os[5];
          AppCompatImageView view2 = (AppCompatImageView) os[1];
          AppCompatTextView view3 = (AppCompatTextView) os[3];
          AppCompatTextView view4 = (AppCompatTextView) os[2];
          NestedScrollView view5 = (NestedScrollView) os[4];
          ConstraintLayout layout = (ConstraintLayout) os[0];
          // LandingBinding takes the view first and the component last, with the root
          // ConstraintLayout from slot 0 sixth among the views.
          LandingBinding binding = new LandingBinding(view, view1, view2, view3, view4, layout, view5, component);
          binding.mDirtyFlags = -1L;
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for landing_adapter_item is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 124: {
        if ("layout/large_document_list_item_0".equals(tag)) {
          Object viewsWithIds = ImagePagerBinding.sViewsWithIds;
          Object[] os = BindingAccess.mapBindings(null, view, 3, null, ImagePagerBinding.sViewsWithIds);
          // Slot 1 must be the app's ZoomageView and slot 2 its VerticalViewPager, or the casts
          // throw.
          ZoomageView view1 = (ZoomageView) os[1];
          VerticalViewPager pager = (VerticalViewPager) os[2];
          ImagePagerBinding binding = new ImagePagerBinding(null, view, view1, pager);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for large_document_list_item is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 125: {
        if ("layout/layout_export_report_0".equals(tag)) {
          return new ReportBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for layout_export_report is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 126: {
        if ("layout/layout_search_bar_0".equals(tag)) {
          Object viewsWithIds = SearchBarBinding.sViewsWithIds;
          Object[] os = BindingAccess.mapBindings(component, view, 4, null, SearchBarBinding.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[3];
          AutoCompleteTextView view2 = (AutoCompleteTextView) os[2];
          ConstraintLayout layout = (ConstraintLayout) os[0];
          AppCompatImageView view3 = (AppCompatImageView) os[1];
          // SearchBarBinding takes the image in slot 3, the platform AutoCompleteTextView in slot
          // 2 and the root.
          SearchBarBinding binding = new SearchBarBinding(component, view, view1, view2, layout);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for layout_search_bar is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 127: {
        if ("layout/list_item_0".equals(tag)) {
          Object viewsWithIds = ListItemBindingImpl.sViewsWithIds;
          Object[] os = BindingAccess.mapBindings(component, view, 6, null, ListItemBindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[1];
          AppCompatImageView view2 = (AppCompatImageView) os[2];
          ConstraintLayout layout = (ConstraintLayout) os[0];
          AppCompatTextView view3 = (AppCompatTextView) os[3];
          AppCompatTextView view4 = (AppCompatTextView) os[4];
          AppCompatTextView view5 = (AppCompatTextView) os[5];
          // Six slots. The constructor takes the two images, the root, and the texts in slots 4
          // and 5.
          ListItemBindingImpl binding = new ListItemBindingImpl(component, view, view1, view2, layout, view4, view5);
          binding.mDirtyFlags = -1L;
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for list_item is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 128: {
        if ("layout/locate_manually_activity_0".equals(tag)) {
          Object viewsWithIds = MapSearchBindingImpl.viewIds;
          Object[] os = BindingAccess.mapBindings(component, view, 7, null, MapSearchBindingImpl.viewIds);
          AppBarLayout layout = (AppBarLayout) os[1];
          // Slot 6 must be the app's CustomAutoCompleteTextView; a plain AutoCompleteTextView
          // there fails the cast.
          CustomAutoCompleteTextView view1 = (CustomAutoCompleteTextView) os[6];
          CoordinatorLayout layout1 = (CoordinatorLayout) os[0];
          AppCompatImageView view2 = (AppCompatImageView) os[2];
          Object toolbarView = os[3];
          ToolbarBinding toolbarBinding = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
          ConstraintLayout layout2 = (ConstraintLayout) os[5];
          ACVRouteMapView view3 = (ACVRouteMapView) os[4];
          MapSearchBindingImpl binding = new MapSearchBindingImpl(component, view, layout, view1, layout1, view2,
              toolbarBinding, view3);
          binding.mDirtyFlags = -1L;
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for locate_manually_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 129: {
        if ("layout/location_map_activity_0".equals(tag)) {
          Object viewsWithIds = LocationSearchBinding.idToIndex;
          Object[] os = BindingAccess.mapBindings(component, view, 10, null, LocationSearchBinding.idToIndex);
          View view1 = (View) os[4];
          AppBarLayout layout = (AppBarLayout) os[1];
          CustomAutoCompleteTextView view2 = (CustomAutoCompleteTextView) os[7];
          CoordinatorLayout layout1 = (CoordinatorLayout) os[0];
          AppCompatImageView view3 = (AppCompatImageView) os[2];
          AppCompatImageView view4 = (AppCompatImageView) os[9];
          Object toolbarView = os[3];
          ToolbarBinding toolbarBinding = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
          ConstraintLayout layout2 = (ConstraintLayout) os[6];
          ACVRouteMapView view5 = (ACVRouteMapView) os[5];
          AppCompatTextView view6 = (AppCompatTextView) os[8];
          // LocationSearchBinding takes the same shape as the case before: app bar, search field,
          // root, image, toolbar and route map view, from slots 1, 7, 0, 2, 3 and 5.
          LocationSearchBinding binding = new LocationSearchBinding(component, view, layout, view2, layout1, view3,
              toolbarBinding, view5);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for location_map_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 130: {
        if ("layout/loyalty_error_activity_0".equals(tag)) {
          Object viewsWithIds = LoyaltyInfoBinding.viewIdMap;
          Object[] os = BindingAccess.mapBindings(null, view, 8, null, LoyaltyInfoBinding.viewIdMap);
          AppCompatTextView view1 = (AppCompatTextView) os[6];
          AppCompatTextView view2 = (AppCompatTextView) os[5];
          AppBarLayout layout = (AppBarLayout) os[1];
          AppCompatImageView view3 = (AppCompatImageView) os[3];
          AppCompatTextView view4 = (AppCompatTextView) os[4];
          Object toolbarView = os[2];
          ToolbarBinding toolbarBinding = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
          MaterialButton button = (MaterialButton) os[7];
          // Eight slots. LoyaltyInfoBinding keeps the app bar, the text in slot 4 and the toolbar.
          LoyaltyInfoBinding binding = new LoyaltyInfoBinding(null, view, layout, view4, toolbarBinding);
          binding.dirtyFlags = -1L;
          ((CoordinatorLayout) os[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for loyalty_error_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 131: {
        if ("layout/loyalty_otp_activity_0".equals(tag)) {
          Object viewsWithIds = OtpVerifyBinding.idViews;
          // Eleven slots. Slot 10 must be the app's Pinview, and slot 6 is a plain Toolbar passed
          // directly.
          Object[] os = BindingAccess.mapBindings(null, view, 11, null, OtpVerifyBinding.idViews);
          AppBarLayout layout = (AppBarLayout) os[5];
          ConstraintLayout layout1 = (ConstraintLayout) os[8];
          MaterialButton button = (MaterialButton) os[4];
          AppCompatTextView view1 = (AppCompatTextView) os[1];
          AppCompatTextView view2 = (AppCompatTextView) os[9];
          Pinview pinview = (Pinview) os[10];
          AppCompatTextView view3 = (AppCompatTextView) os[3];
          AppCompatTextView view4 = (AppCompatTextView) os[2];
          Toolbar toolbar = (Toolbar) os[6];
          AppCompatTextView view5 = (AppCompatTextView) os[7];
          OtpVerifyBinding binding = new OtpVerifyBinding(null, view, button, view1, view2, pinview, view3, view4,
              toolbar);
          binding.dirtyFlags = -1L;
          // Clears the tag on the binding's titleText and on the CoordinatorLayout root in slot 0.
          binding.titleText.setTag(null);
          ((CoordinatorLayout) os[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for loyalty_otp_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 132: {
        if ("layout/loyalty_point_activity_0".equals(tag)) {
          Object viewsWithIds = ContainerLayoutBinding.idViews;
          Object[] os = BindingAccess.mapBindings(null, view, 2, null, ContainerLayoutBinding.idViews);
          FrameLayout layout = (FrameLayout) os[1];
          // Two slots. The FrameLayout in slot 1 is cast, and the binding is built from null, the
          // view and 0.
          ContainerLayoutBinding binding = new ContainerLayoutBinding(null, view, 0);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for loyalty_point_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 133: {
        if ("layout/loyalty_register_activity_0".equals(tag)) {
          return new OwnerSignupBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for loyalty_register_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 134: {
        if ("layout/manage_fast_tag_activity_0".equals(tag)) {
          return new TollTransactionBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for manage_fast_tag_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 135: {
        if ("layout/manage_fast_tag_fragment_0".equals(tag)) {
          Object viewsWithIds = TaltazoFragmentBinding.sViewsWithIds;
          Object[] os = BindingAccess.mapBindings(null, view, 14, null, TaltazoFragmentBinding.sViewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) os[5];
          AppCompatTextView view2 = (AppCompatTextView) os[13];
          AppCompatTextView view3 = (AppCompatTextView) os[12];
          AppCompatTextView view4 = (AppCompatTextView) os[11];
          Group group = (Group) os[4];
          Group group1 = (Group) os[9];
          AppCompatTextView view5 = (AppCompatTextView) os[8];
          AppCompatTextView view6 = (AppCompatTextView) os[6];
          AppCompatTextView view7 = (AppCompatTextView) os[10];
          AppCompatTextView view8 = (AppCompatTextView) os[1];
          AppCompatTextView view9 = (AppCompatTextView) os[7];
          AppCompatTextView view10 = (AppCompatTextView) os[2];
          AppCompatTextView view11 = (AppCompatTextView) os[3];
          // Fourteen slots. TaltazoFragmentBinding takes five of them: the text in slot 5, the
          // Group in slot 4 and the texts in slots 1, 2 and 3.
          TaltazoFragmentBinding binding = new TaltazoFragmentBinding(null, view, view1, group, view8, view10, view11);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for manage_fast_tag_fragment is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 136: {
        if ("layout/manual_list_item_0".equals(tag)) {
          Object viewsWithIds = ManualListItemBindingImpl.sViewsWithIds;
          Object[] os = BindingAccess.mapBindings(null, view, 3, null, ManualListItemBindingImpl.sViewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) os[2];
          AppCompatImageView view2 = (AppCompatImageView) os[1];
          // ManualListItemBindingImpl takes the view, the image from slot 1, the text from slot 2
          // and null last, where the classes of this shape take the component.
          ManualListItemBindingImpl binding = new ManualListItemBindingImpl(view, view2, view1, null);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for manual_list_item is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 137: {
        if ("layout/mil_detail_activity_0".equals(tag)) {
          return new RecommendedActionBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for mil_detail_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 138: {
        if ("layout/mil_landing_activity_0".equals(tag)) {
          Object viewsWithIds = ScanBinding.viewsWithIds;
          Object[] os = BindingAccess.mapBindings(null, view, 10, null, ScanBinding.viewsWithIds);
          View view1 = (View) os[3];
          AppBarLayout layout = (AppBarLayout) os[1];
          AppCompatTextView view2 = (AppCompatTextView) os[9];
          AppCompatImageView view3 = (AppCompatImageView) os[4];
          Object toolbarView = os[2];
          ToolbarBinding toolbarBinding = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
          ConstraintLayout layout1 = (ConstraintLayout) os[5];
          AppCompatTextView view4 = (AppCompatTextView) os[8];
          AppCompatTextView view5 = (AppCompatTextView) os[7];
          AppCompatTextView view6 = (AppCompatTextView) os[6];
          // Ten slots. ScanBinding keeps only the app bar and the toolbar include.
          ScanBinding binding = new ScanBinding(null, view, layout, toolbarBinding);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for mil_landing_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 139: {
        if ("layout/mil_list_activity_0".equals(tag)) {
          Object viewsWithIds = AlertListBinding.sViewsWithIds;
          Object[] os = BindingAccess.mapBindings(null, view, 5, null, AlertListBinding.sViewsWithIds);
          View view1 = (View) os[3];
          AppBarLayout layout = (AppBarLayout) os[1];
          Object toolbarView = os[2];
          ToolbarBinding toolbarBinding = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
          RecyclerView view2 = (RecyclerView) os[4];
          // Five slots. AlertListBinding keeps the app bar, the toolbar and the RecyclerView in
          // slot 4.
          AlertListBinding binding = new AlertListBinding(null, view, layout, toolbarBinding, view2);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) os[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for mil_list_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 140: {
        if ("layout/mil_manual_list_activity_0".equals(tag)) {
          return new SeverityFilterBindingImpl(view);
        }
        String message = StringHelpers.concat(tag, "The tag for mil_manual_list_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 141: {
        if ("layout/my_car_alert_activity_0".equals(tag)) {
          Object viewsWithIds = SafetyAlertsBinding.VIEW_ID_TO_INDEX;
          // Forty-six slots, 0 to 45. The four Switch views are in slots 12, 10, 9 and 11 and
          // reach the constructor in that order.
          Object[] os = BindingAccess.mapBindings(component, view, 46, null, SafetyAlertsBinding.VIEW_ID_TO_INDEX);
          AppCompatImageView view1 = (AppCompatImageView) os[35];
          CoordinatorLayout layout = (CoordinatorLayout) os[0];
          AppCompatImageView view2 = (AppCompatImageView) os[44];
          AppCompatTextView view3 = (AppCompatTextView) os[45];
          ConstraintLayout layout1 = (ConstraintLayout) os[43];
          Switch switchView1 = (Switch) os[12];
          ConstraintLayout layout2 = (ConstraintLayout) os[26];
          AppCompatImageView view4 = (AppCompatImageView) os[27];
          AppCompatTextView view5 = (AppCompatTextView) os[28];
          AppCompatImageView view6 = (AppCompatImageView) os[29];
          AppCompatTextView view7 = (AppCompatTextView) os[6];
          AppCompatTextView view8 = (AppCompatTextView) os[5];
          AppCompatTextView view9 = (AppCompatTextView) os[17];
          ConstraintLayout layout3 = (ConstraintLayout) os[22];
          AppCompatImageView view10 = (AppCompatImageView) os[23];
          AppCompatTextView view11 = (AppCompatTextView) os[24];
          AppCompatImageView view12 = (AppCompatImageView) os[25];
          AppCompatTextView view13 = (AppCompatTextView) os[4];
          AppCompatTextView view14 = (AppCompatTextView) os[3];
          AppCompatImageView view15 = (AppCompatImageView) os[38];
          ConstraintLayout layout4 = (ConstraintLayout) os[37];
          AppCompatTextView view16 = (AppCompatTextView) os[39];
          Switch switchView2 = (Switch) os[10];
          ConstraintLayout layout5 = (ConstraintLayout) os[30];
          AppCompatImageView view17 = (AppCompatImageView) os[31];
          AppCompatTextView view18 = (AppCompatTextView) os[32];
          AppCompatImageView view19 = (AppCompatImageView) os[33];
          AppCompatTextView view20 = (AppCompatTextView) os[8];
          AppCompatTextView view21 = (AppCompatTextView) os[7];
          AppCompatImageView view22 = (AppCompatImageView) os[16];
          Object toolbarView = os[13];
          ToolbarBinding toolbarBinding = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
          ConstraintLayout layout6 = (ConstraintLayout) os[34];
          AppCompatTextView view23 = (AppCompatTextView) os[36];
          Switch switchView3 = (Switch) os[9];
          AppCompatTextView view24 = (AppCompatTextView) os[15];
          AppCompatImageView view25 = (AppCompatImageView) os[19];
          AppCompatTextView view26 = (AppCompatTextView) os[20];
          ConstraintLayout layout7 = (ConstraintLayout) os[18];
          AppCompatTextView view27 = (AppCompatTextView) os[2];
          AppCompatTextView view28 = (AppCompatTextView) os[1];
          AppCompatImageView view29 = (AppCompatImageView) os[21];
          AppCompatImageView view30 = (AppCompatImageView) os[14];
          AppCompatImageView view31 = (AppCompatImageView) os[41];
          AppCompatTextView view32 = (AppCompatTextView) os[42];
          ConstraintLayout layout8 = (ConstraintLayout) os[40];
          Switch switchView4 = (Switch) os[11];
          // Fourteen views plus the component go in. The root CoordinatorLayout from slot 0 is
          // first and the toolbar tenth.
          SafetyAlertsBinding binding = new SafetyAlertsBinding(component, view, layout, switchView1, view7, view8,
              view13, view14, switchView2, view20, view21, toolbarBinding, switchView3, view27, view28, switchView4);
          // two listener pairs, one per id
          binding.speedListener = new AlertCheckedListener(binding, 0);
          // The four listener objects are created after the constructor because each takes the
          // finished binding, and before invalidateAll. Each of the two listener classes is
          // created once with 0 and once with 1.
          binding.engineIdleListener = new CheckedChangeListener(binding, 0);
          binding.curfewListener = new AlertCheckedListener(binding, 1);
          binding.geoFenceListener = new CheckedChangeListener(binding, 1);
          binding.dirtyFlags = -1L;
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for my_car_alert_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 142: {
        if ("layout/my_car_fragment_0".equals(tag)) {
          Object viewsWithIds = CarListBinding.sViewsWithIds;
          Object[] os = BindingAccess.mapBindings(null, view, 9, null, CarListBinding.sViewsWithIds);
          View view1 = (View) os[3];
          Object includedView = os[1];
          ToolbarBinding includedBinding = includedView != null
              ? ToolbarBinding.bind((View) includedView) : null;
          AppCompatImageView view2 = (AppCompatImageView) os[6];
          AppCompatImageView view3 = (AppCompatImageView) os[7];
          AppCompatImageView view4 = (AppCompatImageView) os[2];
          NestedScrollView view5 = (NestedScrollView) os[4];
          RecyclerView view6 = (RecyclerView) os[8];
          AppCompatImageView view7 = (AppCompatImageView) os[5];
          // CarListBinding takes the included toolbar binding first, then the images from slots 6,
          // 7 and 2, the RecyclerView in slot 8 and the image in slot 5.
          CarListBinding binding = new CarListBinding(null, view, includedBinding, view2, view3, view4, view6, view7);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for my_car_fragment is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 143: {
        if ("layout/my_service_bottomsheet_layout_0".equals(tag)) {
          Object viewsWithIds = null;
          // Four slots and no id table. The constructor takes the root, the LinearLayout in slot 2
          // and the text in slot 3.
          Object[] os = BindingAccess.mapBindings(component, view, 4, null, null);
          ConstraintLayout layout = (ConstraintLayout) os[0];
          NestedScrollView view1 = (NestedScrollView) os[1];
          LinearLayout layout1 = (LinearLayout) os[2];
          AppCompatTextView view2 = (AppCompatTextView) os[3];
          MyServiceBottomsheetLayoutBindingImpl binding = new MyServiceBottomsheetLayoutBindingImpl(component, view, layout, layout1, view2);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for my_service_bottomsheet_layout is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 144: {
        if ("layout/non_connected_car_top_view_layout_0".equals(tag)) {
          Object viewsWithIds = ParkingWeatherBinding.viewIndexMap;
          // Nine slots with a WeatherView in slot 1, the same view type that
          // connected_car_top_view_layout at 73 uses there.
          Object[] os = BindingAccess.mapBindings(component, view, 9, null, ParkingWeatherBinding.viewIndexMap);
          AppCompatImageView view1 = (AppCompatImageView) os[8];
          RecyclerView view2 = (RecyclerView) os[3];
          ConstraintLayout layout = (ConstraintLayout) os[0];
          LinearLayout layout1 = (LinearLayout) os[6];
          AppCompatImageView view3 = (AppCompatImageView) os[7];
          ConstraintLayout layout2 = (ConstraintLayout) os[4];
          AppCompatTextView view4 = (AppCompatTextView) os[2];
          LinearLayout layout3 = (LinearLayout) os[5];
          WeatherView view5 = (WeatherView) os[1];
          ParkingWeatherBinding binding = new ParkingWeatherBinding(component, view, view1, view2, layout, layout1,
              view4, layout3, view5);
          binding.dirtyFlags = -1L;
          // Clears the tags on the root and on the WeatherView, both held by the binding.
          binding.rootLayout.setTag(null);
          binding.weatherView.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for non_connected_car_top_view_layout is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 145: {
        if ("layout/notification_adapter_item_0".equals(tag)) {
          Object viewsWithIds = ServiceCardBindingImpl.sViewsWithIds;
          Object[] os = BindingAccess.mapBindings(null, view, 12, null, ServiceCardBindingImpl.sViewsWithIds);
          MaterialButton button = (MaterialButton) os[9];
          AppCompatTextView view1 = (AppCompatTextView) os[6];
          AppCompatImageView view2 = (AppCompatImageView) os[11];
          AppCompatImageView view3 = (AppCompatImageView) os[2];
          ConstraintLayout layout = (ConstraintLayout) os[4];
          ConstraintLayout layout1 = (ConstraintLayout) os[1];
          ConstraintLayout layout2 = (ConstraintLayout) os[7];
          ConstraintLayout layout3 = (ConstraintLayout) os[3];
          AppCompatTextView view4 = (AppCompatTextView) os[8];
          AppCompatTextView view5 = (AppCompatTextView) os[10];
          AppCompatTextView view6 = (AppCompatTextView) os[5];
          // Twelve slots for ServiceCardBindingImpl, but it is built from null, the view and 0.
          // Only the root in slot 0 is used further, to clear its tag.
          ServiceCardBindingImpl binding = new ServiceCardBindingImpl(null, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for notification_adapter_item is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 146: {
        if ("layout/notification_child_view_0".equals(tag)) {
          Object viewsWithIds = NotificationItemBinding.VIEW_INDEXES;
          Object[] os = BindingAccess.mapBindings(component, view, 6, null, NotificationItemBinding.VIEW_INDEXES);
          AppCompatImageView view1 = (AppCompatImageView) os[4];
          AppCompatImageView view2 = (AppCompatImageView) os[1];
          ConstraintLayout layout = (ConstraintLayout) os[0];
          AppCompatTextView view3 = (AppCompatTextView) os[2];
          AppCompatTextView view4 = (AppCompatTextView) os[5];
          AppCompatTextView view5 = (AppCompatTextView) os[3];
          // NotificationItemBinding takes the five views first and the root and component last.
          NotificationItemBinding binding = new NotificationItemBinding(view, view1, view2, view3, view4, view5,
              layout, component);
          binding.dirtyFlags = -1L;
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for notification_child_view is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 147: {
        if ("layout/notification_fragment_0".equals(tag)) {
          Object viewsWithIds = NotificationListBinding.sViewsWithIds;
          Object[] os = BindingAccess.mapBindings(null, view, 7, null, NotificationListBinding.sViewsWithIds);
          View view1 = (View) os[2];
          Object includedView = os[1];
          ToolbarBinding includedBinding = includedView != null
              ? ToolbarBinding.bind((View) includedView) : null;
          ConstraintLayout layout = (ConstraintLayout) os[4];
          AppCompatImageView view2 = (AppCompatImageView) os[5];
          AppCompatTextView view3 = (AppCompatTextView) os[6];
          RecyclerView view4 = (RecyclerView) os[3];
          NotificationListBinding binding = new NotificationListBinding(null, view, includedBinding, layout, view4);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for notification_fragment is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 148: {
        if ("layout/notification_parent_view_0".equals(tag)) {
          Object viewsWithIds = AlertCategoryItemBinding.VIEWS_WITH_IDS;
          Object[] os = BindingAccess.mapBindings(null, view, 5, null, AlertCategoryItemBinding.VIEWS_WITH_IDS);
          AppCompatImageView view1 = (AppCompatImageView) os[4];
          ConstraintLayout layout = (ConstraintLayout) os[1];
          AppCompatTextView view2 = (AppCompatTextView) os[2];
          AppCompatTextView view3 = (AppCompatTextView) os[3];
          // AlertCategoryItemBinding ends with null where a component would go.
          AlertCategoryItemBinding binding = new AlertCategoryItemBinding(view, view1, view2, view3, layout, null);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for notification_parent_view is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 149: {
        if ("layout/notification_tab_fragment_item_0".equals(tag)) {
          Object viewsWithIds = RecyclerViewBinding.viewIdMap;
          Object[] os = BindingAccess.mapBindings(component, view, 2, null, RecyclerViewBinding.viewIdMap);
          ConstraintLayout layout = (ConstraintLayout) os[0];
          RecyclerView view1 = (RecyclerView) os[1];
          // Two slots. RecyclerViewBinding is built from the root alone, with the component.
          RecyclerViewBinding binding = new RecyclerViewBinding(component, view, layout);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for notification_tab_fragment_item is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 150: {
        if ("layout/other_contact_activity_0".equals(tag)) {
          return new ContactsBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for other_contact_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
    }
    // Reached only for a number with no case; all of 101 to 150 have one.
    return null;
  }
  /**
   * Builds the binding for internal ids 151 to 200. Each layout gets the binding class that binds its views;
   * a class whose constructor takes the views gets them from the mapped slots 1 to n, in constructor order.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // In this block most mapped cases pass no id table and read slots upward from 1 in argument
    // order. None sets a dirty mask before invalidateAll. Cases 181 and 182 skip mapBindings and
    // build the binding from the component, the view and 0.
    switch(internalId) {
      // other_contact_list_item is 151, the first number of block 3, since (151 - 1) / 50 = 3.
      case 151: {
        if ("layout/other_contact_list_item_0".equals(tag)) {
          return new EmergencyContactBinding(view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for other_contact_list_item is invalid. Received: "));
      }
      case 152: {
        if ("layout/owner_dashboard_activity_0".equals(tag)) {
          return new ChipNavBinding(view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for owner_dashboard_activity is invalid. Received: "));
      }
      case 153: {
        if ("layout/owner_manual_activity_0".equals(tag)) {
          return new PdfViewerBinding(view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for owner_manual_activity is invalid. Received: "));
      }
      case 154: {
        if ("layout/owner_signup_activity_0".equals(tag)) {
          return new SignupBinding(view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for owner_signup_activity is invalid. Received: "));
      }
      case 155: {
        if ("layout/owner_signup_disclaimer_bottom_sheet_layout_0".equals(tag)) {
          return new ConsentDialogBinding(view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for owner_signup_disclaimer_bottom_sheet_layout is invalid. Received: "));
      }
      case 156: {
        if ("layout/owner_signup_upload_layout_0".equals(tag)) {
          return new OwnerSignupUploadLayoutBindingImpl(view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for owner_signup_upload_layout is invalid. Received: "));
      }
      case 157: {
        if ("layout/pmp_redemption_history_0".equals(tag)) {
          return new CouponHistoryBinding(view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for pmp_redemption_history is invalid. Received: "));
      }
      case 158: {
        if ("layout/pmp_redemption_history_adapter_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 1, null, null);
          // The single mapped slot 0 is cast to View and is the only constructor argument. Neither
          // the component nor the original view parameter goes to the constructor.
          CouponItemBinding binding = new CouponItemBinding((android.view.View) bindings[0]);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for pmp_redemption_history_adapter is invalid. Received: "));
      }
      case 159: {
        if ("layout/pmp_redumption_status_0".equals(tag)) {
          return new RedemptionStatusBinding(view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for pmp_redumption_status is invalid. Received: "));
      }
      case 160: {
        if ("layout/pmp_service_booking_activity_0".equals(tag)) {
          return new PmpOdometerBindingImpl(view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for pmp_service_booking_activity is invalid. Received: "));
      }
      case 161: {
        if ("layout/pmp_terms_and_conditions_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 3, null, null);
          // Three slots: a CoordinatorLayout in slot 1 and an included toolbar in slot 2, wrapped
          // or null.
          PmpTermsBinding binding = new PmpTermsBinding(component, view, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1], bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for pmp_terms_and_conditions is invalid. Received: "));
      }
      case 162: {
        if ("layout/poi_activity_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 13, null, null);
          // Thirteen slots, 1 to 12 passed in order. Slot 7 is the toolbar include and slot 8 must
          // be an ACVRouteMapView.
          PoiActivityBindingImpl binding = new PoiActivityBindingImpl(component, view, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.cardview.widget.CardView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[6], bindings[7] != null ? ToolbarBinding.bind((View) bindings[7]) : null, (com.tortavex.acvgooglemapskit.ACVRouteMapView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.viewpager2.widget.ViewPager2) bindings[10], (androidx.cardview.widget.CardView) bindings[11], (androidx.appcompat.widget.AppCompatImageView) bindings[12]);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for poi_activity is invalid. Received: "));
      }
      case 163: {
        if ("layout/poi_fragment_adapter_0".equals(tag)) {
          return new DealerInfoBinding(view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for poi_fragment_adapter is invalid. Received: "));
      }
      case 164: {
        if ("layout/pollutant_layout_0".equals(tag)) {
          return new ElementItemBindingImpl(view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for pollutant_layout is invalid. Received: "));
      }
      case 165: {
        if ("layout/progress_dialog_0".equals(tag)) {
          return new ImageOnlyBindingImpl(view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for progress_dialog is invalid. Received: "));
      }
      case 166: {
        if ("layout/promotion_dialog_0".equals(tag)) {
          return new CustomPromotionDialogBinding(view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for promotion_dialog is invalid. Received: "));
      }
      case 167: {
        if ("layout/promotional_adapter_item_0".equals(tag)) {
          return new PromotionalItemBinding(view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for promotional_adapter_item is invalid. Received: "));
      }
      case 168: {
        if ("layout/provider_adapter_item_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 3, null, null);
          // Three slots: the ConstraintLayout in 1 and the RecyclerView in 2.
          FuelProviderBinding binding = new FuelProviderBinding(component, view, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for provider_adapter_item is invalid. Received: "));
      }
      case 169: {
        if ("layout/provider_list_item_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 4, null, null);
          // IconTypeBinding takes the view first and the component last, with slots 1 to 3
          // between.
          IconTypeBinding binding = new IconTypeBinding(view, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], component);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for provider_list_item is invalid. Received: "));
      }
      case 170: {
        if ("layout/purchase_horizon_adapter_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 3, null, null);
          // TitleBindingImpl has the same shape: view, slots 1 and 2, component.
          TitleBindingImpl binding = new TitleBindingImpl(view, (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], component);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for purchase_horizon_adapter is invalid. Received: "));
      }
      case 171: {
        if ("layout/qibla_permission_activity_0".equals(tag)) {
          return new QiblaPermissionBinding(view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for qibla_permission_activity is invalid. Received: "));
      }
      case 172: {
        if ("layout/recharge_fast_tag_activity_0".equals(tag)) {
          return new CarRechargeBinding(view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for recharge_fast_tag_activity is invalid. Received: "));
      }
      case 173: {
        if ("layout/recommended_item_taltazo_0".equals(tag)) {
          return new AmountItemBinding(view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for recommended_item_taltazo is invalid. Received: "));
      }
      case 174: {
        if ("layout/register_fast_tag_fragment_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 8, null, null);
          // Eight slots. Slot 2 must be the app's DropDownCustomView, and slots 6 and 7 are
          // AppCompatRadioButton views passed in slot order.
          TaltazoAddBinding binding = new TaltazoAddBinding(component, view, (androidx.appcompat.widget.AppCompatTextView) bindings[1], (com.elsanix.brilator.taltazo.widget.DropDownCustomView) bindings[2], (com.google.android.material.textfield.TextInputEditText) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (com.google.android.material.textfield.TextInputEditText) bindings[5], (androidx.appcompat.widget.AppCompatRadioButton) bindings[6], (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for register_fast_tag_fragment is invalid. Received: "));
      }
      case 175: {
        if ("layout/rsa_case_fragment_0".equals(tag)) {
          // rsa_case_fragment gets CaseCreationBinding and rsa_case_status_fragment gets
          // CaseDetailBinding.
          return new CaseCreationBinding(view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for rsa_case_fragment is invalid. Received: "));
      }
      case 176: {
        if ("layout/rsa_case_status_fragment_0".equals(tag)) {
          return new CaseDetailBinding(view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for rsa_case_status_fragment is invalid. Received: "));
      }
      case 177: {
        if ("layout/rsa_case_status_layout_0".equals(tag)) {
          return new TransactionItemBinding(view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for rsa_case_status_layout is invalid. Received: "));
      }
      case 178: {
        if ("layout/rsa_enquiry_adapter_0".equals(tag)) {
          return new EnquiryBindingImpl(view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for rsa_enquiry_adapter is invalid. Received: "));
      }
      case 179: {
        if ("layout/rsa_marker_title_layout_0".equals(tag)) {
          return new CloseDialogBinding(view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for rsa_marker_title_layout is invalid. Received: "));
      }
      case 180: {
        if ("layout/rsa_policy_alert_dialog_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 6, null, null);
          AlertDialogImplBinding binding = new AlertDialogImplBinding(view, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (com.google.android.material.button.MaterialButton) bindings[4], (com.google.android.material.button.MaterialButton) bindings[5], component);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for rsa_policy_alert_dialog is invalid. Received: "));
      }
      case 181: {
        if ("layout/rsa_renewal_banner_dialog_0".equals(tag)) {
          // No slots are mapped. The binding is built from the component, the view and 0.
          AlertBannerBinding binding = new AlertBannerBinding(component, view, 0);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for rsa_renewal_banner_dialog is invalid. Received: "));
      }
      case 182: {
        if ("layout/sb_advisor_item_layout_0".equals(tag)) {
          // Same form as the case before, for sb_advisor_item_layout.
          ProfileAdvisorBinding binding = new ProfileAdvisorBinding(component, view, 0);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for sb_advisor_item_layout is invalid. Received: "));
      }
      case 183: {
        if ("layout/sb_advisor_selected_layout_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 4, null, null);
          // View first, slots 1 to 3, then the component.
          AdvisorInfoBinding binding = new AdvisorInfoBinding(view, (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], component);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for sb_advisor_selected_layout is invalid. Received: "));
      }
      case 184: {
        if ("layout/sb_date_selected_layout_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 4, null, null);
          SbDateSelectedLayoutBindingImpl binding = new SbDateSelectedLayoutBindingImpl(view, (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], component);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for sb_date_selected_layout is invalid. Received: "));
      }
      case 185: {
        if ("layout/sb_date_selection_layout_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 9, null, null);
          // Nine slots. Slot 6 must be a MaterialCalendarView from com.tortavex.uicomponents, a
          // package whose own mapper collectDependencies also returns.
          SbDateSelectionLayoutBindingImpl binding = new SbDateSelectionLayoutBindingImpl(component, view, (com.google.android.material.button.MaterialButton) bindings[1], (android.widget.LinearLayout) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (android.widget.HorizontalScrollView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (com.tortavex.uicomponents.calendarview.MaterialCalendarView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[8]);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for sb_date_selection_layout is invalid. Received: "));
      }
      case 186: {
        if ("layout/sb_dealer_select_layout_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 3, null, null);
          DealerListBinding binding = new DealerListBinding(component, view, (androidx.viewpager2.widget.ViewPager2) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for sb_dealer_select_layout is invalid. Received: "));
      }
      case 187: {
        if ("layout/sb_dealer_selected_layout_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 7, null, null);
          DealerWeatherBinding binding = new DealerWeatherBinding(component, view, (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (android.widget.LinearLayout) bindings[6]);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for sb_dealer_selected_layout is invalid. Received: "));
      }
      case 188: {
        if ("layout/sb_periodic_km_selection_view_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 11, null, null);
          // Eleven slots. Slot 10 must be a WheelPicker, and slot 4 an AppCompatImageButton.
          CostEstimateBinding binding = new CostEstimateBinding(component, view, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.appcompat.widget.AppCompatImageButton) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (com.aigestudio.wheelpicker.WheelPicker) bindings[10]);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for sb_periodic_km_selection_view is invalid. Received: "));
      }
      case 189: {
        if ("layout/sb_review_layout_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 6, null, null);
          AddCommentBinding binding = new AddCommentBinding(component, view, (androidx.appcompat.widget.AppCompatTextView) bindings[1], (com.google.android.material.textfield.TextInputLayout) bindings[2], (com.google.android.material.textfield.TextInputEditText) bindings[3], (com.google.android.material.button.MaterialButton) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for sb_review_layout is invalid. Received: "));
      }
      case 190: {
        if ("layout/sb_service_advisor_layout_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 4, null, null);
          // Four slots: a ConstraintLayout, a ViewPager2 and a TabLayout, in slot order.
          AdvisorListBinding binding = new AdvisorListBinding(component, view, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.viewpager2.widget.ViewPager2) bindings[2], (com.google.android.material.tabs.TabLayout) bindings[3]);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for sb_service_advisor_layout is invalid. Received: "));
      }
      case 191: {
        if ("layout/sb_service_selected_km_layout_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 5, null, null);
          SbServiceSelectedKmLayoutBindingImpl binding = new SbServiceSelectedKmLayoutBindingImpl(view, (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], component);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for sb_service_selected_km_layout is invalid. Received: "));
      }
      case 192: {
        if ("layout/sb_service_selected_layout_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 8, null, null);
          ServiceItemBinding binding = new ServiceItemBinding(component, view, (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (android.widget.LinearLayout) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for sb_service_selected_layout is invalid. Received: "));
      }
      case 193: {
        if ("layout/sb_service_type_selection_layout_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 7, null, null);
          // Seven slots, with another WheelPicker in slot 6.
          ServiceKilometerBinding binding = new ServiceKilometerBinding(component, view, (com.google.android.material.button.MaterialButton) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (com.aigestudio.wheelpicker.WheelPicker) bindings[6]);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for sb_service_type_selection_layout is invalid. Received: "));
      }
      case 194: {
        if ("layout/secondary_contact_list_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 3, null, null);
          ContactItemBinding binding = new ContactItemBinding(view, (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], component);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for secondary_contact_list is invalid. Received: "));
      }
      case 195: {
        if ("layout/selected_alert_list_adapter_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 4, null, null);
          // Four slots: two texts and a platform Switch in slot 3.
          LabelEditSwitchBinding binding = new LabelEditSwitchBinding(component, view, (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (android.widget.Switch) bindings[3]);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for selected_alert_list_adapter is invalid. Received: "));
      }
      case 196: {
        if ("layout/service_adviser_adapter_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 5, null, null);
          // Slot 1 must be the app's TransitionImageView.
          TransitionItemBinding binding = new TransitionItemBinding(component, view, (com.elsanix.brilator.utils.imageTransition.TransitionImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for service_adviser_adapter is invalid. Received: "));
      }
      case 197: {
        if ("layout/service_advisor_activity_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 8, null, null);
          // Eight slots. The toolbar include sits in slot 4, in the middle of the arguments, and
          // keeps its slot position.
          ServiceAdvisorActivityBindingImpl binding = new ServiceAdvisorActivityBindingImpl(component, view, (androidx.recyclerview.widget.RecyclerView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], bindings[4] != null ? ToolbarBinding.bind((View) bindings[4]) : null, (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for service_advisor_activity is invalid. Received: "));
      }
      case 198: {
        if ("layout/service_booking_activity_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 6, null, null);
          // Slot 1 is cast only to View, so any view type passes there.
          PeriodicKmBinding binding = new PeriodicKmBinding(component, view, (android.view.View) bindings[1], bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null, (android.widget.LinearLayout) bindings[3], (androidx.core.widget.NestedScrollView) bindings[4], (com.google.android.material.button.MaterialButton) bindings[5]);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for service_booking_activity is invalid. Received: "));
      }
      case 199: {
        if ("layout/service_date_activity_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 9, null, null);
          ServiceDateActivityBindingImpl binding = new ServiceDateActivityBindingImpl(component, view, (androidx.appcompat.widget.AppCompatTextView) bindings[1], bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null, (com.tortavex.uicomponents.calendarview.MaterialCalendarView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[8]);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for service_date_activity is invalid. Received: "));
      }
      case 200: {
        if ("layout/service_dealer_activity_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 7, null, null);
          // Seven slots: TabLayout, ViewPager2, then the toolbar include in slot 3.
          ServiceBinding binding = new ServiceBinding(component, view, (com.google.android.material.tabs.TabLayout) bindings[1], (androidx.viewpager2.widget.ViewPager2) bindings[2], bindings[3] != null ? ToolbarBinding.bind((View) bindings[3]) : null, (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[6]);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for service_dealer_activity is invalid. Received: "));
      }
    }
    // Reached only for a number with no case; all of 151 to 200 have one.
    return null;
  }


    // Builds the binding for layout ids 201 to 250 once the root view's tag matches the layout.
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
        // Cases here invert the check: a mismatched tag throws first and the binding is built
        // after. This behaves the same as the other builders' match-then-throw form.
        switch(internalId) {
        case 201:
        {
          // Compared with equals on the literal, so a tag that is not a String counts as a
          // mismatch and throws.
          if (!"layout/service_dealer_fragment_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for service_dealer_fragment is invalid. Received: "));
          }
          // service_dealer_fragment is 201, the first number of block 4.
          return new DealerContentBinding(view);
        }
        case 202:
        {
          if (!"layout/service_log_detail_cost_adapter_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for service_log_detail_cost_adapter is invalid. Received: "));
          }
          return new InfoRowBinding(view);
        }
        case 203:
        {
          if (!"layout/service_log_details_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for service_log_details_activity is invalid. Received: "));
          }
          return new InvoiceDetailBinding(view);
        }
        case 204:
        {
          if (!"layout/service_log_list_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for service_log_list_activity is invalid. Received: "));
          }
          return new CarSummaryBinding(view);
        }
        case 205:
        {
          if (!"layout/service_log_list_item_adapter_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for service_log_list_item_adapter is invalid. Received: "));
          }
          return new BookingDetailsBindingImpl(view);
        }
        case 206:
        {
          if (!"layout/service_review_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for service_review_activity is invalid. Received: "));
          }
          Object viewsWithIds = ServiceAppointmentBinding.sViewsWithIds;
          // Thirty-nine slots, 0 to 38. Slot 1 is the TextInputEditText passed third.
          Object[] views = BindingAccess.mapBindings(component, view, 39, null, ServiceAppointmentBinding.sViewsWithIds);
          View view1 = (View) views[35];
          AppCompatTextView view2 = (AppCompatTextView) views[31];
          AppCompatImageView view3 = (AppCompatImageView) views[33];
          AppCompatTextView view4 = (AppCompatTextView) views[30];
          LinearLayout layout = (LinearLayout) views[29];
          ConstraintLayout layout1 = (ConstraintLayout) views[28];
          LinearLayout layout2 = (LinearLayout) views[32];
          AppCompatTextView view5 = (AppCompatTextView) views[34];
          MaterialButton button = (MaterialButton) views[38];
          TextInputLayout layout3 = (TextInputLayout) views[36];
          TextInputEditText text = (TextInputEditText) views[1];
          MaterialButton button1 = (MaterialButton) views[37];
          CoordinatorLayout layout4 = (CoordinatorLayout) views[0];
          View view6 = (View) views[27];
          AppCompatTextView view7 = (AppCompatTextView) views[23];
          AppCompatImageView view8 = (AppCompatImageView) views[25];
          AppCompatTextView view9 = (AppCompatTextView) views[22];
          ConstraintLayout layout5 = (ConstraintLayout) views[20];
          LinearLayout layout6 = (LinearLayout) views[24];
          AppCompatTextView view10 = (AppCompatTextView) views[26];
          View view11 = (View) views[19];
          AppCompatTextView view12 = (AppCompatTextView) views[15];
          AppCompatImageView view13 = (AppCompatImageView) views[17];
          AppCompatTextView view14 = (AppCompatTextView) views[14];
          ConstraintLayout layout7 = (ConstraintLayout) views[12];
          LinearLayout layout8 = (LinearLayout) views[16];
          AppCompatTextView view15 = (AppCompatTextView) views[18];
          AppCompatTextView view16 = (AppCompatTextView) views[6];
          Object toolbarView = views[2];
          ToolbarBinding toolbar = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
          AppCompatTextView view17 = (AppCompatTextView) views[10];
          LinearLayout layout9 = (LinearLayout) views[21];
          LinearLayout layout10 = (LinearLayout) views[13];
          View view18 = (View) views[11];
          AppCompatImageView view19 = (AppCompatImageView) views[8];
          ConstraintLayout layout11 = (ConstraintLayout) views[3];
          LinearLayout layout12 = (LinearLayout) views[7];
          AppCompatTextView view20 = (AppCompatTextView) views[9];
          LinearLayout layout13 = (LinearLayout) views[4];
          AppCompatTextView view21 = (AppCompatTextView) views[5];
          // Ten views reach the constructor, with the root CoordinatorLayout from slot 0 fourth
          // and the toolbar include seventh.
          ServiceAppointmentBinding binding = new ServiceAppointmentBinding(component, view, view5, button, text, layout4, view10, view15, toolbar, view17,
                  view19, view20);
          // The callback does nothing until item is set and its getVehicleNameLive() returns
          // non-null. It then passes on the current text of inputField, turned into a String by
          // TextViewBindingAdapter.getTextString. It reads the field each time it runs, not once
          // here.
          binding.viewModel = () -> { if (binding.item != null && binding.item.getVehicleNameLive() != null) binding.item.getVehicleNameLive().k(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.inputField)); };
          // The callback handler is assigned before dirtyFlags and invalidateAll, so it already
          // exists when the first rebind runs.
          // -1L sets all 64 bits, so every expression this binding tracks counts as changed and
          // the first rebind evaluates all of them.
          binding.mDirtyFlags = -1L;
          // Clears the tag on the binding's rootLayout before setRootTag.
          binding.rootLayout.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case 207:
        {
          if (!"layout/service_type_adapter_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for service_type_adapter is invalid. Received: "));
          }
          Object viewsWithIds = ServiceItemImplBinding.viewIdMap;
          Object[] views = BindingAccess.mapBindings(component, view, 3, null, ServiceItemImplBinding.viewIdMap);
          AppCompatImageView view1 = (AppCompatImageView) views[1];
          AppCompatTextView view2 = (AppCompatTextView) views[2];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          // ServiceItemImplBinding takes the view, the image from slot 1, the text from slot 2,
          // the root and then the component.
          ServiceItemImplBinding binding = new ServiceItemImplBinding(view, view1, view2, layout, component);
          binding.dirtyFlags = -1L;
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case 208:
        {
          if (!"layout/service_type_bottom_sheet_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for service_type_bottom_sheet is invalid. Received: "));
          }
          return new ItemListBinding(view);
        }
        case 209:
        {
          if (!"layout/servicebooking_landing_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for servicebooking_landing_activity is invalid. Received: "));
          }
          return new ServiceDashboardBinding(view);
        }
        case 210:
        {
          if (!"layout/shop_at_home_child_item_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for shop_at_home_child_item is invalid. Received: "));
          }
          return new BadgeItemBinding(view);
        }
        case 211:
        {
          if (!"layout/shop_at_home_item_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for shop_at_home_item is invalid. Received: "));
          }
          return new CategoryListBinding(view);
        }
        case 212:
        {
          if (!"layout/sign_out_item_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for sign_out_item is invalid. Received: "));
          }
          Object viewsWithIds = DeviceItemBinding.viewIds;
          Object[] views = BindingAccess.mapBindings(component, view, 5, null, DeviceItemBinding.viewIds);
          AppCompatImageView view1 = (AppCompatImageView) views[1];
          AppCompatImageView view2 = (AppCompatImageView) views[4];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          AppCompatTextView view3 = (AppCompatTextView) views[3];
          AppCompatTextView view4 = (AppCompatTextView) views[2];
          // DeviceItemBinding takes the texts from slots 3 and 2, the root and the component.
          DeviceItemBinding binding = new DeviceItemBinding(view, view3, view4, layout, component);
          binding.dirtyFlags = -1L;
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case 213:
        {
          if (!"layout/smart_drive_map_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for smart_drive_map_activity is invalid. Received: "));
          }
          return new SmartDriveScoreBindingImpl(view);
        }
        case 214:
        {
          if (!"layout/smart_drive_marker_title_layout_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for smart_drive_marker_title_layout is invalid. Received: "));
          }
          return new TitleArrowBinding(view);
        }
        case 215:
        {
          if (!"layout/smart_drive_score_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for smart_drive_score_activity is invalid. Received: "));
          }
          return new TripScoreDetailBinding(view);
        }
        case 216:
        {
          if (!"layout/smart_watch_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for smart_watch_activity is invalid. Received: "));
          }
          return new WatchPagerBinding(view);
        }
        case 217:
        {
          if (!"layout/smart_watch_face_fragment_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for smart_watch_face_fragment is invalid. Received: "));
          }
          Object viewsWithIds = ImageLabelBinding.sViewsWithIds;
          Object[] views = BindingAccess.mapBindings(null, view, 3, null, ImageLabelBinding.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) views[1];
          AppCompatTextView view2 = (AppCompatTextView) views[2];
          // ImageLabelBinding ends with null where a component would go, so this layout's binding
          // has none.
          ImageLabelBinding binding = new ImageLabelBinding(view, view1, view2, null);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case 218:
        {
          if (!"layout/speed_engine_alert_update_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for speed_engine_alert_update_activity is invalid. Received: "));
          }
          Object viewsWithIds = SpeedLimitBinding.idIndexMap;
          // Fifteen slots. Two Switch views sit in slots 8 and 2.
          Object[] views = BindingAccess.mapBindings(component, view, 15, null, SpeedLimitBinding.idIndexMap);
          View view1 = (View) views[12];
          CoordinatorLayout layout = (CoordinatorLayout) views[0];
          AppCompatTextView view2 = (AppCompatTextView) views[14];
          ConstraintLayout layout1 = (ConstraintLayout) views[7];
          Switch switch1 = (Switch) views[8];
          AppCompatTextView view3 = (AppCompatTextView) views[3];
          RecyclerView view4 = (RecyclerView) views[10];
          Object toolbarView = views[11];
          ToolbarBinding toolbar = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
          AppCompatTextView view5 = (AppCompatTextView) views[6];
          ConstraintLayout layout2 = (ConstraintLayout) views[1];
          AppCompatTextView view6 = (AppCompatTextView) views[13];
          Switch switch2 = (Switch) views[2];
          AppCompatEditText text = (AppCompatEditText) views[5];
          LinearLayout layout3 = (LinearLayout) views[4];
          AppCompatTextView view7 = (AppCompatTextView) views[9];
          // Thirteen views; the Switch from slot 8 goes before the one from slot 2, and the
          // toolbar from slot 11 is sixth.
          SpeedLimitBinding binding = new SpeedLimitBinding(component, view, layout, layout1, switch1, view3, view4, toolbar, view5, layout2, switch2, text,
                  layout3, view7);
          // Built after the constructor because it takes the binding. The second argument is a
          // fixed id passed on to ListenerDispatcher.
          binding.speedLimit = new ListenerDispatcher(binding, 21);
          // Runs only when mViewModel and its validating field are both set. It then passes the
          // checked state of alertsEnableSwitch as read at the moment it runs.
          binding.engineIdle = () -> { if (binding.mViewModel != null && binding.mViewModel.validating != null) binding.mViewModel.validating.k(binding.alertsEnableSwitch.isChecked()); };
          binding.dirtyFlags = -1L;
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case 219:
        {
          if (!"layout/td_booking_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for td_booking_activity is invalid. Received: "));
          }
          return new ReviewBookingBinding(view);
        }
        case 220:
        {
          if (!"layout/td_car_list_adapter_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for td_car_list_adapter is invalid. Received: "));
          }
          Object viewsWithIds = CarItemBinding.sViewsWithIds;
          Object[] views = BindingAccess.mapBindings(component, view, 3, null, CarItemBinding.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) views[1];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          AppCompatTextView view2 = (AppCompatTextView) views[2];
          // CarItemBinding takes the view, the image from slot 1, the text from slot 2, the root
          // and the component.
          CarItemBinding binding = new CarItemBinding(view, view1, view2, layout, component);
          binding.mDirtyFlags = -1L;
          // Clears the tag on the binding's titleText.
          binding.titleText.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case 221:
        {
          if (!"layout/td_car_selected_layout_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for td_car_selected_layout is invalid. Received: "));
          }
          Object viewsWithIds = TdCarSelectedLayoutBindingImpl.sViewsWithIds;
          Object[] views = BindingAccess.mapBindings(component, view, 8, null, TdCarSelectedLayoutBindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) views[5];
          LinearLayout layout = (LinearLayout) views[1];
          ConstraintLayout layout1 = (ConstraintLayout) views[0];
          AppCompatTextView view2 = (AppCompatTextView) views[2];
          LinearLayout layout2 = (LinearLayout) views[4];
          AppCompatTextView view3 = (AppCompatTextView) views[6];
          View view4 = (View) views[7];
          AppCompatTextView view5 = (AppCompatTextView) views[3];
          // Eight slots. TdCarSelectedLayoutBindingImpl keeps the texts in slots 6 and 3, in that
          // order, plus the root. Cases 222, 227 and 228 pass slots 3 and 6 the other way round.
          TdCarSelectedLayoutBindingImpl binding = new TdCarSelectedLayoutBindingImpl(view, view3, view5, layout1, component);
          binding.mDirtyFlags = -1L;
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case 222:
        {
          if (!"layout/td_date_selected_layout_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for td_date_selected_layout is invalid. Received: "));
          }
          Object viewsWithIds = null;
          // No id table. Eight slots, and ServiceDateBinding takes the texts in slots 3 and 6 with
          // the root and the component.
          Object[] views = BindingAccess.mapBindings(component, view, 8, null, null);
          AppCompatTextView view1 = (AppCompatTextView) views[3];
          AppCompatImageView view2 = (AppCompatImageView) views[5];
          AppCompatTextView view3 = (AppCompatTextView) views[2];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          LinearLayout layout1 = (LinearLayout) views[4];
          AppCompatTextView view4 = (AppCompatTextView) views[6];
          View view5 = (View) views[7];
          LinearLayout layout2 = (LinearLayout) views[1];
          ServiceDateBinding binding = new ServiceDateBinding(view, view1, view4, layout, component);
          binding.dirtyFlags = -1L;
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case 223:
        {
          if (!"layout/td_date_selection_layout_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for td_date_selection_layout is invalid. Received: "));
          }
          Object viewsWithIds = CalendarDateBinding.viewIndexMap;
          // Twelve slots. Slot 5 must be a MaterialCalendarView and slot 4 a HorizontalScrollView.
          Object[] views = BindingAccess.mapBindings(component, view, 12, null, CalendarDateBinding.viewIndexMap);
          MaterialButton button = (MaterialButton) views[11];
          AppCompatImageView view1 = (AppCompatImageView) views[9];
          LinearLayout layout = (LinearLayout) views[7];
          AppCompatTextView view2 = (AppCompatTextView) views[8];
          AppCompatTextView view3 = (AppCompatTextView) views[1];
          HorizontalScrollView view4 = (HorizontalScrollView) views[4];
          AppCompatTextView view5 = (AppCompatTextView) views[3];
          ConstraintLayout layout1 = (ConstraintLayout) views[0];
          MaterialCalendarView view6 = (MaterialCalendarView) views[5];
          RecyclerView view7 = (RecyclerView) views[6];
          AppCompatTextView view8 = (AppCompatTextView) views[2];
          AppCompatTextView view9 = (AppCompatTextView) views[10];
          // Six views go in; the root from slot 0 is fourth.
          CalendarDateBinding binding = new CalendarDateBinding(component, view, layout, view3, view4, layout1, view6, view8);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case 224:
        {
          if (!"layout/td_dealer_fragment_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for td_dealer_fragment is invalid. Received: "));
          }
          return new DealerCardBinding(view);
        }
        case 225:
        {
          if (!"layout/td_dealer_listing_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for td_dealer_listing_activity is invalid. Received: "));
          }
          return new MapDealerBinding(view);
        }
        case 226:
        {
          if (!"layout/td_dealer_select_layout_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for td_dealer_select_layout is invalid. Received: "));
          }
          Object viewsWithIds = DealerSelectionBinding.viewIds;
          Object[] views = BindingAccess.mapBindings(component, view, 8, null, DealerSelectionBinding.viewIds);
          TabLayout layout = (TabLayout) views[5];
          ViewPager2 pager = (ViewPager2) views[4];
          AppCompatTextView view1 = (AppCompatTextView) views[3];
          AppCompatTextView view2 = (AppCompatTextView) views[2];
          ConstraintLayout layout1 = (ConstraintLayout) views[0];
          View view3 = (View) views[1];
          LinearLayout layout2 = (LinearLayout) views[6];
          AppCompatTextView view4 = (AppCompatTextView) views[7];
          // Eight slots. DealerSelectionBinding takes only the root from slot 0, besides the
          // component and the view.
          DealerSelectionBinding binding = new DealerSelectionBinding(component, view, layout1);
          binding.dirtyFlags = -1L;
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case 227:
        {
          if (!"layout/td_dealer_selected_layout_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for td_dealer_selected_layout is invalid. Received: "));
          }
          Object viewsWithIds = TdDealerSelectedLayoutBindingImpl.VIEWS_WITH_IDS;
          Object[] views = BindingAccess.mapBindings(component, view, 8, null, TdDealerSelectedLayoutBindingImpl.VIEWS_WITH_IDS);
          AppCompatTextView view1 = (AppCompatTextView) views[3];
          AppCompatImageView view2 = (AppCompatImageView) views[5];
          AppCompatTextView view3 = (AppCompatTextView) views[2];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          LinearLayout layout1 = (LinearLayout) views[4];
          AppCompatTextView view4 = (AppCompatTextView) views[6];
          View view5 = (View) views[7];
          LinearLayout layout2 = (LinearLayout) views[1];
          // Slots 3 and 6 in that order, as in case 222.
          TdDealerSelectedLayoutBindingImpl binding = new TdDealerSelectedLayoutBindingImpl(view, view1, view4, layout, component);
          binding.mDirtyFlags = -1L;
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case 228:
        {
          if (!"layout/td_ph_selected_layout_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for td_ph_selected_layout is invalid. Received: "));
          }
          Object viewsWithIds = PurchaseHorizonBinding.viewIdMap;
          Object[] views = BindingAccess.mapBindings(component, view, 8, null, PurchaseHorizonBinding.viewIdMap);
          View view1 = (View) views[7];
          AppCompatTextView view2 = (AppCompatTextView) views[3];
          AppCompatImageView view3 = (AppCompatImageView) views[5];
          AppCompatTextView view4 = (AppCompatTextView) views[2];
          LinearLayout layout = (LinearLayout) views[4];
          AppCompatTextView view5 = (AppCompatTextView) views[6];
          LinearLayout layout1 = (LinearLayout) views[1];
          ConstraintLayout layout2 = (ConstraintLayout) views[0];
          // Slots 3 and 6 again, then the root.
          PurchaseHorizonBinding binding = new PurchaseHorizonBinding(view, view2, view5, layout2, component);
          binding.dirtyFlags = -1L;
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case 229:
        {
          if (!"layout/td_purchase_horizon_selection_layout_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for td_purchase_horizon_selection_layout is invalid. Received: "));
          }
          Object viewsWithIds = TdPurchaseHorizonSelectionLayoutBindingImpl.sViewsWithIds;
          Object[] views = BindingAccess.mapBindings(component, view, 5, null, TdPurchaseHorizonSelectionLayoutBindingImpl.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) views[0];
          RecyclerView view1 = (RecyclerView) views[3];
          MaterialButton button = (MaterialButton) views[4];
          AppCompatTextView view2 = (AppCompatTextView) views[2];
          AppCompatTextView view3 = (AppCompatTextView) views[1];
          // Five slots. The constructor takes the root, the RecyclerView from slot 3 and the
          // button from slot 4.
          TdPurchaseHorizonSelectionLayoutBindingImpl binding = new TdPurchaseHorizonSelectionLayoutBindingImpl(component, view, layout, view1, button);
          binding.mDirtyFlags = -1L;
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case 230:
        {
          if (!"layout/terms_confirmation_alert_dialog_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for terms_confirmation_alert_dialog is invalid. Received: "));
          }
          return new ConfirmAlertBinding(view);
        }
        case 231:
        {
          if (!"layout/terms_view_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for terms_view_activity is invalid. Received: "));
          }
          return new TermsPagerBindingImpl(view);
        }
        case 232:
        {
          if (!"layout/test_drive_landing_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for test_drive_landing_activity is invalid. Received: "));
          }
          return new TestDriveLandingBinding(view);
        }
        case 233:
        {
          if (!"layout/test_service_detail_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for test_service_detail_activity is invalid. Received: "));
          }
          return new DealerBookingBinding(view);
        }
        case 234:
        {
          if (!"layout/test_service_history_log_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for test_service_history_log_activity is invalid. Received: "));
          }
          return new ServiceHistoryBinding(view);
        }
        case 235:
        {
          if (!"layout/toll_cost_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for toll_cost_activity is invalid. Received: "));
          }
          return new TollRouteBinding(view);
        }
        case 236:
        {
          if (!"layout/toll_data_layout_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for toll_data_layout is invalid. Received: "));
          }
          Object viewsWithIds = TollSnackbarBinding.viewIds;
          Object[] views = BindingAccess.mapBindings(null, view, 10, null, TollSnackbarBinding.viewIds);
          AppCompatTextView view1 = (AppCompatTextView) views[9];
          AppCompatImageView view2 = (AppCompatImageView) views[6];
          AppCompatImageView view3 = (AppCompatImageView) views[3];
          ConstraintLayout layout = (ConstraintLayout) views[7];
          RecyclerView view4 = (RecyclerView) views[1];
          AppCompatTextView view5 = (AppCompatTextView) views[5];
          AppCompatTextView view6 = (AppCompatTextView) views[2];
          ConstraintLayout layout1 = (ConstraintLayout) views[4];
          AppCompatTextView view7 = (AppCompatTextView) views[8];
          // Ten slots. TollSnackbarBinding takes the images from slots 6 and 3, the RecyclerView
          // from 1, the text from 2 and the ConstraintLayout from 4.
          TollSnackbarBinding binding = new TollSnackbarBinding(null, view, view2, view3, view4, view6, layout1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case 237:
        {
          if (!"layout/toll_list_item_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for toll_list_item is invalid. Received: "));
          }
          Object viewsWithIds = TollListBinding.viewIds;
          Object[] views = BindingAccess.mapBindings(null, view, 7, null, TollListBinding.viewIds);
          View view1 = (View) views[6];
          Group group = (Group) views[3];
          AppCompatImageView view2 = (AppCompatImageView) views[4];
          AppCompatTextView view3 = (AppCompatTextView) views[5];
          AppCompatTextView view4 = (AppCompatTextView) views[2];
          AppCompatTextView view5 = (AppCompatTextView) views[1];
          // Seven slots. The Group from slot 3 goes first, then the texts from 2 and 1.
          TollListBinding binding = new TollListBinding(null, view, group, view4, view5);
          // TollListBinding names its mask pendingFlags; the value -1L is the same as elsewhere.
          binding.pendingFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case 238:
        {
          if (!"layout/toll_route_details_layout_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for toll_route_details_layout is invalid. Received: "));
          }
          return new TollInfoBinding(view);
        }
        case 239:
        {
          if (!"layout/transaction_list_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for transaction_list_activity is invalid. Received: "));
          }
          Object includes = null;
          // Ten slots with NoTransactionBinding's includes table, so slot 5 holds the included
          // filter layout's binding, cast to FilterBottomSheetBinding. The local named includes
          // above is set to null and is not what is passed.
          Object[] views = BindingAccess.mapBindings(component, view, 10, NoTransactionBinding.includes, NoTransactionBinding.viewIds);
          AppBarLayout layout = (AppBarLayout) views[1];
          View view1 = (View) views[9];
          NestedScrollView view2 = (NestedScrollView) views[3];
          FilterBottomSheetBinding includedBinding = (FilterBottomSheetBinding) views[5];
          CoordinatorLayout layout1 = (CoordinatorLayout) views[0];
          Group group = (Group) views[6];
          AppCompatImageView view3 = (AppCompatImageView) views[7];
          Object toolbarView = views[4];
          ToolbarBinding toolbar = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
          RecyclerView view4 = (RecyclerView) views[2];
          AppCompatTextView view5 = (AppCompatTextView) views[8];
          // Eight views; the included binding is fourth among them.
          NoTransactionBinding binding = new NoTransactionBinding(component, view, layout, view1, view2, includedBinding, layout1, group, toolbar, view4);
          binding.dirtyFlags = -1L;
          binding.appBarLayout.setTag(null);
          // Registered as a child after construction, using the same object the constructor
          // received.
          BindingAccess.setContainedBinding(binding, includedBinding);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case 240:
        {
          if (!"layout/transaction_list_item_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for transaction_list_item is invalid. Received: "));
          }
          Object viewsWithIds = RechargeItemBindingImpl.idIndexMap;
          Object[] views = BindingAccess.mapBindings(component, view, 5, null, RechargeItemBindingImpl.idIndexMap);
          ConstraintLayout layout = (ConstraintLayout) views[0];
          AppCompatTextView view1 = (AppCompatTextView) views[4];
          AppCompatTextView view2 = (AppCompatTextView) views[3];
          AppCompatTextView view3 = (AppCompatTextView) views[2];
          AppCompatImageView view4 = (AppCompatImageView) views[1];
          RechargeItemBindingImpl binding = new RechargeItemBindingImpl(view, view4, view1, view2, view3, layout, component);
          binding.mDirtyFlags = -1L;
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case 241:
        {
          if (!"layout/triggered_survey_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for triggered_survey_activity is invalid. Received: "));
          }
          Object viewsWithIds = ServiceStatusBinding.VIEW_IDS;
          Object[] views = BindingAccess.mapBindings(null, view, 11, null, ServiceStatusBinding.VIEW_IDS);
          AppCompatTextView view1 = (AppCompatTextView) views[3];
          FrameLayout layout = (FrameLayout) views[8];
          Object toolbarView = views[5];
          ToolbarBinding toolbar = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
          MaterialButton button = (MaterialButton) views[2];
          NestedScrollView view2 = (NestedScrollView) views[7];
          LinearProgressIndicator indicator = (LinearProgressIndicator) views[6];
          AppCompatTextView view3 = (AppCompatTextView) views[1];
          AppCompatTextView view4 = (AppCompatTextView) views[9];
          AppCompatTextView view5 = (AppCompatTextView) views[4];
          AppCompatTextView view6 = (AppCompatTextView) views[10];
          // Eleven slots. ServiceStatusBinding takes seven views, among them the
          // LinearProgressIndicator from slot 6.
          ServiceStatusBinding binding = new ServiceStatusBinding(null, view, view1, toolbar, button, view2, indicator, view3, view5);
          binding.dirtyFlags = -1L;
          ((CoordinatorLayout) views[0]).setTag(null);
          // Tags are cleared on the root in slot 0 and then on the binding's actionButton.
          binding.actionButton.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case 242:
        {
          if (!"layout/triggered_survey_check_box_question_fragment_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for triggered_survey_check_box_question_fragment is invalid. Received: "));
          }
          Object viewsWithIds = CheckBoxBinding.viewsWithIds;
          Object[] views = BindingAccess.mapBindings(null, view, 3, null, CheckBoxBinding.viewsWithIds);
          LinearLayout layout = (LinearLayout) views[2];
          AppCompatTextView view1 = (AppCompatTextView) views[1];
          // Three slots in each of the check-box, form and radio question layouts. The check-box
          // and form bindings take the LinearLayout from slot 2 before the text in slot 1. The
          // radio binding takes the text first and the RadioGroup second.
          CheckBoxBinding binding = new CheckBoxBinding(null, view, layout, view1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case 243:
        {
          if (!"layout/triggered_survey_form_question_fragment_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for triggered_survey_form_question_fragment is invalid. Received: "));
          }
          Object viewsWithIds = QuestionFormBinding.sViewsWithIds;
          Object[] views = BindingAccess.mapBindings(null, view, 3, null, QuestionFormBinding.sViewsWithIds);
          LinearLayout layout = (LinearLayout) views[2];
          AppCompatTextView view1 = (AppCompatTextView) views[1];
          // Same slot shape as the check-box case.
          QuestionFormBinding binding = new QuestionFormBinding(null, view, layout, view1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case 244:
        {
          if (!"layout/triggered_survey_radio_box_question_fragment_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for triggered_survey_radio_box_question_fragment is invalid. Received: "));
          }
          Object viewsWithIds = QuestionBindingImpl.sViewsWithIds;
          Object[] views = BindingAccess.mapBindings(null, view, 3, null, QuestionBindingImpl.sViewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) views[1];
          RadioGroup group = (RadioGroup) views[2];
          // Text from slot 1 first, then the RadioGroup from slot 2.
          QuestionBindingImpl binding = new QuestionBindingImpl(null, view, view1, group);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case 245:
        {
          if (!"layout/triggered_survey_rating_question_fragment_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for triggered_survey_rating_question_fragment is invalid. Received: "));
          }
          Object viewsWithIds = SeekBarBindingImpl.sViewsWithIds;
          Object[] views = BindingAccess.mapBindings(component, view, 10, null, SeekBarBindingImpl.sViewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) views[8];
          AppCompatTextView view2 = (AppCompatTextView) views[5];
          LinearLayout layout = (LinearLayout) views[3];
          AppCompatTextView view3 = (AppCompatTextView) views[4];
          AppCompatTextView view4 = (AppCompatTextView) views[1];
          RelativeLayout layout1 = (RelativeLayout) views[2];
          ConstraintLayout layout2 = (ConstraintLayout) views[0];
          AppCompatSeekBar bar = (AppCompatSeekBar) views[6];
          AppCompatTextView view5 = (AppCompatTextView) views[9];
          LinearLayout layout3 = (LinearLayout) views[7];
          // Ten slots. SeekBarBindingImpl takes six views, among them the AppCompatSeekBar from
          // slot 6.
          SeekBarBindingImpl binding = new SeekBarBindingImpl(component, view, layout, view3, view4, layout2, bar, layout3);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case 246:
        {
          if (!"layout/triggered_survey_text_question_fragment_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for triggered_survey_text_question_fragment is invalid. Received: "));
          }
          Object viewsWithIds = QuestionAnswerBinding.VIEWS_WITH_IDS;
          Object[] views = BindingAccess.mapBindings(null, view, 5, null, QuestionAnswerBinding.VIEWS_WITH_IDS);
          TextInputEditText text = (TextInputEditText) views[4];
          TextInputLayout layout = (TextInputLayout) views[3];
          AppCompatTextView view1 = (AppCompatTextView) views[2];
          AppCompatTextView view2 = (AppCompatTextView) views[1];
          QuestionAnswerBinding binding = new QuestionAnswerBinding(null, view, text, view1, view2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case 247:
        {
          if (!"layout/trips_adapter_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for trips_adapter is invalid. Received: "));
          }
          Object viewsWithIds = DriveItemBinding.sViewsWithIds;
          // Twenty slots, 0 to 19.
          Object[] views = BindingAccess.mapBindings(component, view, 20, null, DriveItemBinding.sViewsWithIds);
          View view1 = (View) views[6];
          ConstraintLayout layout = (ConstraintLayout) views[1];
          ConstraintLayout layout1 = (ConstraintLayout) views[15];
          AppCompatTextView view2 = (AppCompatTextView) views[19];
          LinearLayout layout2 = (LinearLayout) views[16];
          AppCompatImageView view3 = (AppCompatImageView) views[9];
          AppCompatTextView view4 = (AppCompatTextView) views[17];
          AppCompatTextView view5 = (AppCompatTextView) views[18];
          ConstraintLayout layout3 = (ConstraintLayout) views[0];
          ConstraintLayout layout4 = (ConstraintLayout) views[7];
          AppCompatTextView view6 = (AppCompatTextView) views[5];
          ConstraintLayout layout5 = (ConstraintLayout) views[2];
          AppCompatTextView view7 = (AppCompatTextView) views[4];
          AppCompatTextView view8 = (AppCompatTextView) views[3];
          ConstraintLayout layout6 = (ConstraintLayout) views[10];
          AppCompatTextView view9 = (AppCompatTextView) views[14];
          LinearLayout layout7 = (LinearLayout) views[11];
          AppCompatImageView view10 = (AppCompatImageView) views[8];
          AppCompatTextView view11 = (AppCompatTextView) views[12];
          AppCompatTextView view12 = (AppCompatTextView) views[13];
          // DriveItemBinding takes eight views, with the root from slot 0 fourth.
          DriveItemBinding binding = new DriveItemBinding(component, view, layout, view2, view5, layout3, view6, view8, view9, view12);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case 248:
        {
          if (!"layout/tutorial_adapter_item_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for tutorial_adapter_item is invalid. Received: "));
          }
          Object viewsWithIds = SecurityBinding.sViewsWithIds;
          Object[] views = BindingAccess.mapBindings(component, view, 7, null, SecurityBinding.sViewsWithIds);
          View view1 = (View) views[6];
          AppCompatImageView view2 = (AppCompatImageView) views[2];
          Guideline guideline = (Guideline) views[1];
          NestedScrollView view3 = (NestedScrollView) views[4];
          AppCompatTextView view4 = (AppCompatTextView) views[5];
          AppCompatTextView view5 = (AppCompatTextView) views[3];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          // SecurityBinding takes the view first and the component last. The NestedScrollView from
          // slot 4 is the last view passed.
          SecurityBinding binding = new SecurityBinding(view, view1, view2, view4, view5, layout, view3, component);
          binding.mDirtyFlags = -1L;
          // Clears the tag on the NestedScrollView held as scrollView.
          binding.scrollView.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case 249:
        {
          if (!"layout/upcoming_service_booked_layout_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for upcoming_service_booked_layout is invalid. Received: "));
          }
          Object viewsWithIds = ServiceBookingBinding.viewIdIndexes;
          // Forty-four slots, 0 to 43, the largest count in this method.
          Object[] views = BindingAccess.mapBindings(null, view, 44, null, ServiceBookingBinding.viewIdIndexes);
          LinearLayout layout = (LinearLayout) views[32];
          AppCompatTextView view1 = (AppCompatTextView) views[18];
          View view2 = (View) views[14];
          TransitionImageView view3 = (TransitionImageView) views[16];
          LinearLayout layout1 = (LinearLayout) views[15];
          AppCompatTextView view4 = (AppCompatTextView) views[17];
          AppCompatTextView view5 = (AppCompatTextView) views[21];
          AppCompatTextView view6 = (AppCompatTextView) views[22];
          LinearLayout layout2 = (LinearLayout) views[38];
          AppCompatTextView view7 = (AppCompatTextView) views[40];
          ConstraintLayout layout3 = (ConstraintLayout) views[37];
          AppCompatImageView view8 = (AppCompatImageView) views[39];
          MaterialButton button = (MaterialButton) views[33];
          AppCompatTextView view9 = (AppCompatTextView) views[35];
          View view10 = (View) views[6];
          LinearLayout layout4 = (LinearLayout) views[7];
          LinearLayout layout5 = (LinearLayout) views[26];
          AppCompatTextView view11 = (AppCompatTextView) views[27];
          LinearLayout layout6 = (LinearLayout) views[25];
          AppCompatTextView view12 = (AppCompatTextView) views[28];
          AppCompatImageView view13 = (AppCompatImageView) views[42];
          LinearLayout layout7 = (LinearLayout) views[41];
          AppCompatTextView view14 = (AppCompatTextView) views[43];
          AppCompatTextView view15 = (AppCompatTextView) views[23];
          AppCompatTextView view16 = (AppCompatTextView) views[24];
          LinearLayout layout8 = (LinearLayout) views[11];
          AppCompatTextView view17 = (AppCompatTextView) views[12];
          AppCompatTextView view18 = (AppCompatTextView) views[13];
          LinearLayout layout9 = (LinearLayout) views[8];
          AppCompatTextView view19 = (AppCompatTextView) views[9];
          AppCompatTextView view20 = (AppCompatTextView) views[10];
          AppCompatImageView view21 = (AppCompatImageView) views[36];
          LinearLayout layout10 = (LinearLayout) views[34];
          LinearLayout layout11 = (LinearLayout) views[20];
          AppCompatImageView view22 = (AppCompatImageView) views[2];
          AppCompatTextView view23 = (AppCompatTextView) views[5];
          View view24 = (View) views[19];
          LinearLayout layout12 = (LinearLayout) views[1];
          LinearLayout layout13 = (LinearLayout) views[3];
          AppCompatTextView view25 = (AppCompatTextView) views[4];
          LinearLayout layout14 = (LinearLayout) views[29];
          AppCompatTextView view26 = (AppCompatTextView) views[30];
          AppCompatTextView view27 = (AppCompatTextView) views[31];
          // ServiceBookingBinding takes twenty-four views in an order that does not follow slot
          // order. Slot 16 must be the app's TransitionImageView.
          ServiceBookingBinding binding = new ServiceBookingBinding(null, view, layout, view1, view2, view3, layout1, view4, view6, layout2, layout3,
                  button, view9, view10, layout4, view12, layout7, view16, view18, view20, view21, layout10,
                  view22, view23, view25, view27);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case 250:
        {
          if (!"layout/utility_adapter_item_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for utility_adapter_item is invalid. Received: "));
          }
          Object viewsWithIds = MenuItemBindingImpl.sViewsWithIds;
          Object[] views = BindingAccess.mapBindings(null, view, 8, null, MenuItemBindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) views[7];
          AppCompatImageView view2 = (AppCompatImageView) views[2];
          AppCompatTextView view3 = (AppCompatTextView) views[3];
          LinearLayout layout = (LinearLayout) views[4];
          AppCompatTextView view4 = (AppCompatTextView) views[5];
          ConstraintLayout layout1 = (ConstraintLayout) views[1];
          AppCompatTextView view5 = (AppCompatTextView) views[6];
          // MenuItemBindingImpl ends with null for its component. It takes the image in slot 2,
          // the texts in 3 and 5 and the ConstraintLayout in slot 1.
          MenuItemBindingImpl binding = new MenuItemBindingImpl(view, view2, view3, view4, layout1, null);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      }
      // Reached only for a number with no case; all of 201 to 250 have one.
      return null;
    }


  /**
   * Builds the binding for internal numbers 251 to 256, the last block. getDataBinder sends any
   * number from 251 to 300 here, but only 251 to 256 have cases, so the rest fall through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      case 251: {
        if ("layout/utility_fragment_0".equals(tag)) {
          // Six slots. The included toolbar in slot 1 and the RecyclerView in slot 5 reach the
          // constructor.
          Object[] bindings = BindingAccess.mapBindings(null, view, 6, null, UtilityBinding.VIEW_INDEXES);
          // The casts check the view types of the mapped layout, even where the view is not kept.
          View separatorView = (View) bindings[2];
          Object includedRoot = bindings[1];
          ToolbarBinding includeBinding = includedRoot != null ? ToolbarBinding.bind((View) includedRoot) : null;
          NestedScrollView scrollView = (NestedScrollView) bindings[3];
          RecyclerView recyclerView = (RecyclerView) bindings[5];
          AppCompatImageView imageView = (AppCompatImageView) bindings[4];
          UtilityBinding binding = new UtilityBinding(null, view, includeBinding, recyclerView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for utility_fragment is invalid. Received: "));
      }
      case 252: {
        if ("layout/vehicle_chassis_activity_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(null, view, 10, null, PhoneNumberBinding.viewIds);
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[6];
          LinearLayout linearLayout = (LinearLayout) bindings[9];
          ConstraintLayout headerLayout = (ConstraintLayout) bindings[4];
          AppCompatTextView infoText = (AppCompatTextView) bindings[7];
          NestedScrollView scrollView = (NestedScrollView) bindings[5];
          AppCompatTextView hintText = (AppCompatTextView) bindings[8];
          AppCompatTextView headerText = (AppCompatTextView) bindings[1];
          MaterialButton primaryButton = (MaterialButton) bindings[3];
          MaterialButton secondaryButton = (MaterialButton) bindings[2];
          // Ten slots. PhoneNumberBinding takes the LinearLayout in slot 9, the text in slot 1 and
          // two buttons, slot 3 before slot 2.
          PhoneNumberBinding binding = new PhoneNumberBinding(null, view, linearLayout, headerText, primaryButton, secondaryButton);
          binding.dirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          // Clears the tags on both buttons through the binding's fields.
          binding.primaryButton.setTag(null);
          binding.secondaryButton.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for vehicle_chassis_activity is invalid. Received: "));
      }
      case 253: {
        if ("layout/vehicle_license_upload_layout_0".equals(tag)) {
          return new VehicleInfoBinding(view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for vehicle_license_upload_layout is invalid. Received: "));
      }
      case 254: {
        if ("layout/vehicle_verification_activity_0".equals(tag)) {
          return new LicenseUploadBinding(view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for vehicle_verification_activity is invalid. Received: "));
      }
      case 255: {
        if ("layout/waypoint_layout_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 6, null, WaypointBinding.viewIdMap);
          AppCompatImageView endIcon = (AppCompatImageView) bindings[5];
          AppCompatImageView startIcon = (AppCompatImageView) bindings[4];
          AppCompatImageView markerIcon = (AppCompatImageView) bindings[2];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          CustomAutoCompleteTextView searchField = (CustomAutoCompleteTextView) bindings[3];
          // WaypointBinding takes the start icon from slot 4, the root and the search field from
          // slot 3.
          WaypointBinding binding = new WaypointBinding(component, view, startIcon, rootLayout, searchField);
          binding.dirtyFlags = -1L;
          // Here the toolbar include is bound after the dirty mask is set, but still before
          // setRootTag and invalidateAll.
          Object includedRoot = bindings[1];
          if (includedRoot != null) {
            ToolbarBinding.bind((View) includedRoot);
          }
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for waypoint_layout is invalid. Received: "));
      }
      case 256: {
        if ("layout/weather_layout_0".equals(tag)) {
          // Thirty-three slots, 0 to 32. Slot 29 must be a LineChart from the charting library.
          Object[] bindings = BindingAccess.mapBindings(component, view, 33, null, WeatherBindingImpl.sViewsWithIds);
          AppCompatImageView forecastIcon = (AppCompatImageView) bindings[13];
          ConstraintLayout forecastLayout = (ConstraintLayout) bindings[12];
          AppCompatImageView footerIcon = (AppCompatImageView) bindings[32];
          ConstraintLayout humidityLayout = (ConstraintLayout) bindings[19];
          AppCompatTextView maxTemperatureText = (AppCompatTextView) bindings[7];
          AppCompatImageView humidityIcon = (AppCompatImageView) bindings[20];
          AppCompatImageView windIcon = (AppCompatImageView) bindings[15];
          AppCompatImageView pressureIcon = (AppCompatImageView) bindings[17];
          AppCompatImageView uvIcon = (AppCompatImageView) bindings[26];
          AppCompatImageView visibilityIcon = (AppCompatImageView) bindings[23];
          AppCompatImageView weatherIcon = (AppCompatImageView) bindings[14];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          AppCompatTextView minTemperatureText = (AppCompatTextView) bindings[6];
          ConstraintLayout windLayout = (ConstraintLayout) bindings[16];
          ConstraintLayout uvLayout = (ConstraintLayout) bindings[25];
          AppCompatTextView windText = (AppCompatTextView) bindings[9];
          RecyclerView forecastList = (RecyclerView) bindings[31];
          AppCompatTextView visibilityText = (AppCompatTextView) bindings[11];
          AppCompatTextView pressureText = (AppCompatTextView) bindings[10];
          AppCompatTextView subtitleText = (AppCompatTextView) bindings[2];
          AppCompatTextView dateText = (AppCompatTextView) bindings[3];
          AppCompatTextView humidityLabel = (AppCompatTextView) bindings[21];
          AppCompatTextView uvLabel = (AppCompatTextView) bindings[27];
          AppCompatTextView pressureLabel = (AppCompatTextView) bindings[18];
          AppCompatTextView titleText = (AppCompatTextView) bindings[1];
          AppCompatTextView temperatureText = (AppCompatTextView) bindings[4];
          AppCompatTextView conditionText = (AppCompatTextView) bindings[5];
          AppCompatTextView visibilityLabel = (AppCompatTextView) bindings[24];
          ConstraintLayout chartContainer = (ConstraintLayout) bindings[30];
          LineChart lineChart = (LineChart) bindings[29];
          ConstraintLayout chartLayout = (ConstraintLayout) bindings[28];
          ConstraintLayout visibilityLayout = (ConstraintLayout) bindings[22];
          AppCompatTextView humidityText = (AppCompatTextView) bindings[8];
          // WeatherBindingImpl takes fifteen views. The max-temperature text from slot 7 comes
          // before the min-temperature text from slot 6, and both are AppCompatTextView, so the
          // compiler cannot check their order.
          WeatherBindingImpl binding = new WeatherBindingImpl(component, view, maxTemperatureText, weatherIcon, rootLayout,
              minTemperatureText, windText, forecastList, visibilityText, pressureText, subtitleText, dateText, titleText,
              temperatureText, conditionText, lineChart, humidityText);
          binding.mDirtyFlags = -1L;
          // Clears the tag on the binding's temperatureText.
          binding.temperatureText.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for weather_layout is invalid. Received: "));
      }
    }
    // Reached for 257 to 300 and for any other number with no case.
    return null;
  }

  /**
   * Entry point for a single inflated root view. A table result of 0 means the layout is not in
   * this table, and null is returned. For a known layout, the root's tag must be non-null, and (n
   * - 1) / 50 picks the builder. For example, 118 gives 117 / 50 = 2, handled by
   * internalGetViewDataBinding2; 50 gives 49 / 50 = 0, and 51 gives 1.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no layout is given 0, so a positive
    // result means the id is known.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Read once and passed down, so every builder compares the same value.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown only for a known layout. An unknown id returns null before the tag is read.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division makes six blocks of fifty: 1-50, 51-100, 101-150, 151-200, 201-250 and
      // 251-300. With the table ending at 256, no block above 5 can occur, so no case of this
      // switch is missing.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached for an id not in the table.
    return null;
  }

  /**
   * Overload for layouts inflated as several root views. It returns null for a null or empty array
   * and for an id not in the table, and throws when the first view has no tag. Every other input
   * also ends at the final return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Returns a new list on each call, holding one mapper from the androidx base adapters and one
   * from com.tortavex.uicomponents. The capacity of 2 matches the two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tortavex.uicomponents.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in BrIdStrings.brIds. What comes back for an id missing there depends on that
   * table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdStrings.brIds.get(localId);
  }

  /**
   * Turns a root-view tag into a layout resource id through LayoutIdMapper.layoutIds. It returns 0
   * when the tag is null or not found, the same value INTERNAL_LAYOUT_ID_LOOKUP uses for an absent
   * key.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map value is cast to Integer. It is unboxed only after the null check, so a missing tag
    // yields 0 instead of a NullPointerException.
    Integer tmpVal = (Integer) LayoutIdMapper.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
