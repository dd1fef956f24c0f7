package com.elsanix.brilator;

import app.databinding.AddDocumentListItemBinding;
import app.databinding.CarDetailsBinding;
import app.databinding.ExpenseSelectBinding;
import app.databinding.DocumentListBinding;
import app.databinding.ExpenseFormBinding;
import app.databinding.ProfileBinding;
import app.databinding.ContactFormBinding;
import app.databinding.CarLocationBindingImpl;
import app.databinding.AdviserBottomSheetBindingImpl;
import app.databinding.QiblaCompassBinding;
import app.databinding.AirQualityBinding;
import app.databinding.RsaBinding;
import app.databinding.AlertItemBinding;
import app.databinding.AlexaDialogBinding;
import app.databinding.OnboardingBinding;
import app.databinding.AlexaSuccessBinding;
import app.databinding.LocationPermissionBinding;
import app.databinding.ContactListBinding;
import app.databinding.AlexaSuccessBinding2;
import app.databinding.PinSecurityBinding;
import app.databinding.LogFilterBinding;
import app.databinding.AutoCompleteBindingBase;
import app.databinding.PinVerificationBinding;
import app.databinding.ExpenseItemBinding;
import app.databinding.LandingBindingImpl;
import app.databinding.ProgressDialogBindingImpl;
import app.databinding.AmbientLightBindingImpl;
import app.databinding.OtpBindingImpl;
import app.databinding.SignInBinding;
import app.databinding.DocumentDetailBinding;
import app.databinding.SignUpFormBinding;
import app.databinding.FingerprintBinding;
import app.databinding.DevicesListBinding;
import app.databinding.ToolbarBluetoothBinding;
import app.databinding.ScanLayoutBinding;
import app.databinding.WebViewBinding3;
import app.databinding.CameraScanBinding;
import app.databinding.OdometerHealthBinding;
import app.databinding.PreferencesBinding;
import app.databinding.DocumentBinding;
import app.databinding.FeedbackContactBinding;
import app.databinding.PagerBinding;
import app.databinding.PeriodicServiceBinding;
import app.databinding.ToolbarDeleteBindingImpl;
import app.databinding.LoginBinding;
import app.databinding.VoiceAssistanceBinding;
import app.databinding.EmergencyContactBinding2;
import app.databinding.PreferredVehicleBinding;
import app.databinding.LandingBinding2;
import app.databinding.MapRadiusBinding;
import app.databinding.AccountListBinding;
import app.databinding.MobileNumberBinding;

import app.text.StringHelpers;

import app.toolbar.ToolbarBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.elsanix.brilator.ambientlight.colorpicker.ColorPickerView;
import com.elsanix.brilator.components.VerticalSeekBar;
import com.tortavex.acvgooglemapskit.ACVCircleDrawMapView;

/**
 * Maps internal layout ids to generated binding classes. It checks the root view's tag before
 * building anything, so a view inflated from a different layout, or from a layout variant that is
 * not listed, is rejected and never bound under the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout ids run from 1 to 50 with no gaps and serve as the switch labels below. Each must stay
   * unique. A new layout needs both a constant and a matching case, or its id falls through to
   * null.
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

  private static final int LAYOUT_ACTIVITYSIGNUP = 25;

  private static final int LAYOUT_ACTIVITYSIGNOUT = 26;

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

  private static final int LAYOUT_AMBIENTLIGHTACTIVITY = 48;

  private static final int LAYOUT_AMBIENTCANCELLABLEFRAGMENT = 49;

  private static final int LAYOUT_AMBIENTCOLORPICKERFRAGMENT = 50;

  /**
   * Builds the binding for one layout id in the range 1 to 50. Each case works the same way: match
   * the exact root tag, build the binding, then either return it or throw. Ids outside this range
   * find no case and fall through to return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // There is no default case, so an id not listed falls out of the switch and reaches the final
    // return null.
    switch(internalId) {
        case  LAYOUT_ACTIVITYACCESSCODE: {
          // The tag has to match this literal exactly, including the "layout/" folder prefix and
          // the "_0" suffix. A null tag never matches, because equals on a string literal returns
          // false for null, so a view with no tag ends in the throw below.
          if ("layout/activity_access_code_0".equals(tag)) {
            return new OtpBindingImpl(view);
          }
          // Any tag that doesn't match is treated as a programming error, not a reason to fall
          // back. The received tag goes to the message helper along with the layout name, so the
          // failure shows what was actually there.
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_access_code is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYADDDOCUMENT: {
          if ("layout/activity_add_document_0".equals(tag)) {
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
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ScanLayoutBinding(view);
          }
          // activity_camera is the only layout here with a landscape variant. Each folder gets its
          // own binding class, so a view inflated from layout-land is never built as the portrait
          // binding. A new variant folder needs its own tag check, or views inflated from it will
          // throw.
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
            return new LoginBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_egypt_sign_in is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYEMERGENCYCONTACT: {
          if ("layout/activity_emergency_contact_0".equals(tag)) {
            return new EmergencyContactBinding2(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_emergency_contact is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYLANDING: {
          if ("layout/activity_landing_0".equals(tag)) {
            Object viewsWithIds = LandingBindingImpl.sViewsWithIds;
            // mapBindings fills an array with one slot per bound view, 5 slots here. Slot 0 is the
            // root, and each index matches the number used in the layout. The count must be at
            // least the highest index read plus one, so reading bindings[4] needs a count of 5.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, LandingBindingImpl.sViewsWithIds);
            LinearLayout layout2 = (LinearLayout) bindings[2];
            MaterialButton button4 = (MaterialButton) bindings[4];
            ViewPager2 pager = (ViewPager2) bindings[1];
            MaterialButton button3 = (MaterialButton) bindings[3];
            LandingBindingImpl binding = new LandingBindingImpl(null, view, layout2, pager);
            // -1L sets all 64 bits of the dirty mask, so every binding expression counts as
            // pending. The first evaluation then writes every bound value, not just ones that
            // changed later.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Attaches the binding to the root view, so the binding can later be found from the
            // view alone.
            binding.setRootTag(view);
            // Schedules the first evaluation of all expressions. It comes after setRootTag, so the
            // binding is already attached to its view when that evaluation runs.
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
        case  LAYOUT_ACTIVITYMYDOCUMENT: {
          if ("layout/activity_my_document_0".equals(tag)) {
            Object viewsWithIds = DocumentListBinding.sViewsWithIds;
            // Count 11 covers slots 0 to 10, and bindings[10] is the highest slot read here. If
            // the layout gains a bound view, both this count and the casts below must change with
            // it, or the cast fails or the index runs past the array.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, DocumentListBinding.sViewsWithIds);
            View view5 = (View) bindings[5];
            MaterialButton button = (MaterialButton) bindings[9];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            AppCompatTextView text8 = (AppCompatTextView) bindings[8];
            AppCompatImageView image7 = (AppCompatImageView) bindings[7];
            RecyclerView recyclerView = (RecyclerView) bindings[3];
            AppCompatTextView text10 = (AppCompatTextView) bindings[10];
            Object toolbarView = bindings[4];
            // The toolbar slot holds the root of an included layout, not a binding. It is wrapped
            // with ToolbarBinding.bind only when the slot is filled. When it is empty, null goes
            // to the constructor, so the binding must handle a missing toolbar.
            ToolbarBinding toolbar = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
            ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            DocumentListBinding binding = new DocumentListBinding(component, view, button, appBarLayout, coordinatorLayout,
                recyclerView, toolbar, layout6, text2);
            binding.mDirtyFlags = -1L;
            // mapBindings finds these views by their binding tags. Once the array is built those
            // tags are no longer needed, so each is cleared, leaving the view's plain tag free for
            // other code. A bound view added to the layout needs the same reset here.
            binding.appBarLayout.setTag(null);
            binding.coordinatorLayout.setTag(null);
            binding.recyclerView.setTag(null);
            binding.titleText.setTag(null);
            binding.setRootTag(view);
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
        case  LAYOUT_ACTIVITYRSA: {
          if ("layout/activity_rsa_0".equals(tag)) {
            Object viewsWithIds = RsaBinding.sViewsWithIds;
            // Count 6 covers slots 0 to 5. The toolbar include sits in slot 2 and may be empty.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, RsaBinding.sViewsWithIds);
            View view3 = (View) bindings[3];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            Object toolbarView = bindings[2];
            // As in the other toolbar cases, an empty include slot becomes a null toolbar, not an
            // error.
            ToolbarBinding toolbar = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
            NestedScrollView scrollView = (NestedScrollView) bindings[4];
            FrameLayout frame5 = (FrameLayout) bindings[5];
            RsaBinding binding = new RsaBinding(component, view, appBarLayout, coordinatorLayout, toolbar, scrollView);
            binding.mDirtyFlags = -1L;
            binding.appBarLayout.setTag(null);
            binding.coordinatorLayout.setTag(null);
            binding.setRootTag(view);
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
            return new LandingBinding2(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_shop_at_home is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new SignInBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_sign_in is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new SignUpFormBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_sign_up is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSIGNOUT: {
          if ("layout/activity_signout_0".equals(tag)) {
            Object viewsWithIds = DevicesListBinding.sViewsWithIds;
            // Count 7 covers slots 0 to 6. The root ConstraintLayout in slot 0 is reset directly
            // because the binding has no field for it.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, DevicesListBinding.sViewsWithIds);
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            AppCompatTextView text1 = (AppCompatTextView) bindings[1];
            AppCompatImageView image4 = (AppCompatImageView) bindings[4];
            MaterialButton button = (MaterialButton) bindings[3];
            RecyclerView recyclerView = (RecyclerView) bindings[5];
            AppCompatTextView text6 = (AppCompatTextView) bindings[6];
            DevicesListBinding binding = new DevicesListBinding(null, view, text2, text1, button, recyclerView);
            binding.mDirtyFlags = -1L;
            binding.messageText.setTag(null);
            binding.titleText.setTag(null);
            binding.actionButton.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_signout is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYTERMSANDCONDITIONS: {
          if ("layout/activity_terms_and_conditions_0".equals(tag)) {
            Object viewsWithIds = WebViewBinding3.sViewsWithIds;
            // Count 5 covers slots 0 to 4. The WebView comes from slot 4 and the toolbar include
            // from slot 2.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, WebViewBinding3.sViewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
            Object toolbarView = bindings[2];
            ToolbarBinding toolbar = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
            WebView webView = (WebView) bindings[4];
            WebViewBinding3 binding = new WebViewBinding3(null, view, appBarLayout, toolbar, webView);
            binding.mDirtyFlags = -1L;
            binding.appBarLayout.setTag(null);
            ((CoordinatorLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_terms_and_conditions is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYVEHICLEHEALTHSTATUS: {
          if ("layout/activity_vehicle_health_status_0".equals(tag)) {
            Object viewsWithIds = OdometerHealthBinding.sViewsWithIds;
            // Count 12 covers slots 0 to 11. The pager is in slot 11, the highest slot read.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 12, null, OdometerHealthBinding.sViewsWithIds);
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
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_vehicle_health_status is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYVIEWDOCUMENT: {
          if ("layout/activity_view_document_0".equals(tag)) {
            Object viewsWithIds = DocumentBinding.sViewsWithIds;
            // Count 15 covers slots 0 to 14. Several bound views are read here but only some reach
            // the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 15, null, DocumentBinding.sViewsWithIds);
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
            DocumentBinding binding = new DocumentBinding(null, view, appBarLayout, image7, recyclerView, text2, text3,
                group9, group11, toolbar, text4);
            binding.mDirtyFlags = -1L;
            binding.appBarLayout.setTag(null);
            binding.titleText.setTag(null);
            binding.subtitleText.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.detailText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_view_document is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYVIEWDOCUMENTDETAIL: {
          if ("layout/activity_view_document_detail_0".equals(tag)) {
            Object viewsWithIds = PagerBinding.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, PagerBinding.sViewsWithIds);
            View view4 = (View) bindings[4];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
            Object toolbarView = bindings[3];
            ToolbarBinding toolbar = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
            AppCompatImageView image7 = (AppCompatImageView) bindings[7];
            ViewPager2 pager = (ViewPager2) bindings[6];
            PagerBinding binding = new PagerBinding(null, view, appBarLayout, recyclerView, layout5, toolbar, image7, pager);
            binding.mDirtyFlags = -1L;
            binding.appBarLayout.setTag(null);
            binding.recyclerView.setTag(null);
            ((CoordinatorLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_view_document_detail is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYVIEWNOTIFICATION: {
          if ("layout/activity_view_notification_0".equals(tag)) {
            Object viewsWithIds = ToolbarDeleteBindingImpl.sViewsWithIds;
            // Count 7 covers slots 0 to 6. The root here is stored in the binding as rootLayout,
            // so its tag is reset through that field, not through the array.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ToolbarDeleteBindingImpl.sViewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            MaterialButton button = (MaterialButton) bindings[6];
            Object toolbarView = bindings[4];
            ToolbarBinding toolbar = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
            AppCompatTextView text3 = (AppCompatTextView) bindings[3];
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            ToolbarDeleteBindingImpl binding = new ToolbarDeleteBindingImpl(component, view, appBarLayout, layout5, rootLayout,
                button, toolbar, text3, text2);
            binding.mDirtyFlags = -1L;
            binding.appBarLayout.setTag(null);
            binding.rootLayout.setTag(null);
            binding.messageText.setTag(null);
            binding.titleText.setTag(null);
            binding.setRootTag(view);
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
            return new PreferredVehicleBinding(view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for activity_voice_assistant_dealer is invalid. Received: "));
        }
        case  LAYOUT_ADDBOUNDARYACTIVITY: {
          if ("layout/add_boundary_activity_0".equals(tag)) {
            Object includes = MapRadiusBinding.sIncludes;
            // This is the only case that passes include data to mapBindings. With it, slot 1 holds
            // the included layout's binding, not a plain view, which is why it is cast to a
            // binding type.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 17, MapRadiusBinding.sIncludes, MapRadiusBinding.sViewsWithIds);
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
            MapRadiusBinding binding = new MapRadiusBinding(null, view, mapView, text13, seekBar, autoComplete);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Links the included binding to this one, so that rebinding or lifecycle changes on
            // this binding reach the included layout as well. It must come after the constructor
            // has stored autoCompleteBinding.
            binding.setContainedBinding(binding.autoCompleteBinding);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for add_boundary_activity is invalid. Received: "));
        }
        case  LAYOUT_ADDDOCUMENTLISTITEM: {
          if ("layout/add_document_list_item_0".equals(tag)) {
            Object viewsWithIds = AddDocumentListItemBinding.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, AddDocumentListItemBinding.sViewsWithIds);
            AppCompatImageView image3 = (AppCompatImageView) bindings[3];
            AppCompatImageView image2 = (AppCompatImageView) bindings[2];
            AppCompatImageView image1 = (AppCompatImageView) bindings[1];
            AddDocumentListItemBinding binding = new AddDocumentListItemBinding(null, view, image3, image2, image1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for add_document_list_item is invalid. Received: "));
        }
        case  LAYOUT_ADDEXPENSEACTIVITY: {
          if ("layout/add_expense_activity_0".equals(tag)) {
            Object viewsWithIds = ExpenseSelectBinding.sViewsWithIds;
            // Count 8 covers slots 0 to 7. The recycler view in slot 7 is the highest slot read.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, ExpenseSelectBinding.sViewsWithIds);
            View view3 = (View) bindings[3];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            NestedScrollView scrollView = (NestedScrollView) bindings[4];
            Object toolbarView = bindings[2];
            ToolbarBinding toolbar = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
            RecyclerView recyclerView = (RecyclerView) bindings[7];
            AppCompatTextView text6 = (AppCompatTextView) bindings[6];
            AppCompatTextView text5 = (AppCompatTextView) bindings[5];
            ExpenseSelectBinding binding = new ExpenseSelectBinding(null, view, appBarLayout, toolbar, recyclerView);
            binding.mDirtyFlags = -1L;
            binding.appBarLayout.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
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
            // Count 6 covers slots 0 to 5. The root ConstraintLayout in slot 0 is also passed to
            // the binding as rootLayout.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, AdviserBottomSheetBindingImpl.sViewsWithIds);
            AppCompatImageView image3 = (AppCompatImageView) bindings[3];
            AppCompatImageView image4 = (AppCompatImageView) bindings[4];
            View view2 = (View) bindings[2];
            Guideline guideline5 = (Guideline) bindings[5];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            Guideline guideline1 = (Guideline) bindings[1];
            AdviserBottomSheetBindingImpl binding = new AdviserBottomSheetBindingImpl(component, view, image4, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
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
            // Count 11 covers slots 0 to 10. The root is a FrameLayout here, so changing the root
            // type in the layout means changing this cast.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, AlertItemBinding.sViewsWithIds);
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
            AlertItemBinding binding = new AlertItemBinding(component, view, text2, text7, text10, group5, group8, image6,
                image9, image1, rootLayout, image4, text3);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for alert_list_item_layout is invalid. Received: "));
        }
        case  LAYOUT_ALEXADASHBOARDPOPUP: {
          if ("layout/alexa_dashboard_pop_up_0".equals(tag)) {
            Object viewsWithIds = AlexaDialogBinding.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, AlexaDialogBinding.sViewsWithIds);
            AppCompatTextView text1 = (AppCompatTextView) bindings[1];
            AppCompatImageView image4 = (AppCompatImageView) bindings[4];
            AppCompatButton button = (AppCompatButton) bindings[3];
            AppCompatImageView image2 = (AppCompatImageView) bindings[2];
            AlexaDialogBinding binding = new AlexaDialogBinding(null, view, 0);
            binding.mDirtyFlags = -1L;
            ((NestedScrollView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for alexa_dashboard_pop_up is invalid. Received: "));
        }
        case  LAYOUT_ALEXAFAILURELAYOUT: {
          if ("layout/alexa_failure_layout_0".equals(tag)) {
            Object viewsWithIds = AlexaSuccessBinding.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, AlexaSuccessBinding.sViewsWithIds);
            AppCompatButton button = (AppCompatButton) bindings[8];
            AppCompatImageView image7 = (AppCompatImageView) bindings[7];
            AppCompatTextView text5 = (AppCompatTextView) bindings[5];
            AppCompatTextView text6 = (AppCompatTextView) bindings[6];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            AppCompatImageView image4 = (AppCompatImageView) bindings[4];
            AppCompatImageView image3 = (AppCompatImageView) bindings[3];
            Toolbar toolbar = (Toolbar) bindings[2];
            AlexaSuccessBinding binding = new AlexaSuccessBinding(null, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for alexa_failure_layout is invalid. Received: "));
        }
        case  LAYOUT_ALEXAPERMISSIONLAYOUT: {
          if ("layout/alexa_permission_layout_0".equals(tag)) {
            Object viewsWithIds = LocationPermissionBinding.sViewsWithIds;
            // Count 24 covers slots 0 to 23. The two buttons in slots 22 and 23 are the highest
            // slots read.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 24, null, LocationPermissionBinding.sViewsWithIds);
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
            LocationPermissionBinding binding = new LocationPermissionBinding(component, view, appBarLayout, toolbar, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.appBarLayout.setTag(null);
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for alexa_permission_layout is invalid. Received: "));
        }
        case  LAYOUT_ALEXASUCCESSLAYOUT: {
          if ("layout/alexa_success_layout_0".equals(tag)) {
            Object viewsWithIds = AlexaSuccessBinding2.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, AlexaSuccessBinding2.sViewsWithIds);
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
            AlexaSuccessBinding2 binding = new AlexaSuccessBinding2(null, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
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
            // Count 5 covers slots 0 to 4. The component is passed through, so component-based
            // adapters apply to this item.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ExpenseItemBinding.sViewsWithIds);
            AppCompatTextView text4 = (AppCompatTextView) bindings[4];
            AppCompatTextView text3 = (AppCompatTextView) bindings[3];
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            AppCompatImageView image1 = (AppCompatImageView) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            // This constructor takes the view first and the component last, unlike the other
            // bindings here, which take the component first. Keep that order when editing the
            // call.
            ExpenseItemBinding binding = new ExpenseItemBinding(view, image1, text4, text3, text2, rootLayout, component);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for all_expense_item is invalid. Received: "));
        }
        case  LAYOUT_AMBIENTLIGHTACTIVITY: {
          // The double underscore is part of the layout name. The tag must match it character for
          // character.
          if ("layout/ambient__light_activity_0".equals(tag)) {
            Object viewsWithIds = ToolbarBluetoothBinding.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, ToolbarBluetoothBinding.sViewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            FrameLayout frame7 = (FrameLayout) bindings[7];
            AppCompatImageView image6 = (AppCompatImageView) bindings[6];
            Toolbar toolbar = (Toolbar) bindings[2];
            AppCompatTextView text4 = (AppCompatTextView) bindings[4];
            AppCompatTextView text5 = (AppCompatTextView) bindings[5];
            AppCompatTextView text3 = (AppCompatTextView) bindings[3];
            ToolbarBluetoothBinding binding = new ToolbarBluetoothBinding(null, view, appBarLayout, image6, toolbar, text4,
                text5, text3);
            binding.mDirtyFlags = -1L;
            ((CoordinatorLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for ambient__light_activity is invalid. Received: "));
        }
        case  LAYOUT_AMBIENTCANCELLABLEFRAGMENT: {
          if ("layout/ambient_cancellable_fragment_0".equals(tag)) {
            Object viewsWithIds = ProgressDialogBindingImpl.sViewsWithIds;
            // Count 4 covers slots 0 to 3. Only the text in slot 1 reaches the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ProgressDialogBindingImpl.sViewsWithIds);
            AppCompatTextView text3 = (AppCompatTextView) bindings[3];
            ProgressBar progressBar = (ProgressBar) bindings[2];
            AppCompatTextView text1 = (AppCompatTextView) bindings[1];
            ProgressDialogBindingImpl binding = new ProgressDialogBindingImpl(null, view, text1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for ambient_cancellable_fragment is invalid. Received: "));
        }
        case  LAYOUT_AMBIENTCOLORPICKERFRAGMENT: {
          if ("layout/ambient_color_picker_fragment_0".equals(tag)) {
            Object viewsWithIds = AmbientLightBindingImpl.sViewsWithIds;
            // The largest layout here, with 56 slots (0 to 55). bindings[55] is the highest index
            // read. Only some of the cast views go to the constructor, and the rest are read from
            // the array and not kept.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 56, null, AmbientLightBindingImpl.sViewsWithIds);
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
            // The arguments are positional and mostly share the same few types. Swapping two image
            // or layout arguments still compiles but binds the wrong view, so keep this order in
            // step with the constructor's parameter list.
            AmbientLightBindingImpl binding = new AmbientLightBindingImpl(null, view, image24, layout22, image23, image25,
                text30, checkBox3, colorPicker, layout5, card40, linearLayout41, image48, layout47, text49, image34,
                image37, image19, layout16, image18, image20, image7, image51, layout50, text52, image54, layout53,
                text55, image45, layout44, text46, recyclerView, seekBar35, seekBar38, layout10, image13, image12,
                image14, checkBox2, checkBox1, checkBox4, editText);
            binding.mDirtyFlags = -1L;
            // The four check boxes are the only views in this layout whose binding tags are
            // cleared besides the root, so they are the ones that carry binding tags.
            binding.thirdCheckBox.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.secondCheckBox.setTag(null);
            binding.firstCheckBox.setTag(null);
            binding.fourthCheckBox.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for ambient_color_picker_fragment is invalid. Received: "));
        }
    }
    // Reached only for ids with no case above. The caller gets null, not an exception, unlike a
    // tag mismatch inside a known case, which throws.
    return null;
  }
}
