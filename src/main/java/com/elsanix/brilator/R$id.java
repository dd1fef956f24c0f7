/*
 * Binds several hundred names to distinct int values in two runs. Within each run the names are
 * sorted by raw character code, and each declaration's value is exactly one more than the one
 * before, with no gaps. Nothing here executes: every field is a static final int set from a
 * hexadecimal literal, so each is a compile-time constant. The compiler copies such a constant
 * into any class that names it, so a changed value only reaches other classes once they are
 * recompiled. The code keeps two rules: every value is unique, and the values rise in step with
 * the name order.
 */
package com.elsanix.brilator;

// Generated class of resource id constants; this part declares a run of them, the other parts of the class hold the rest.
public final class R$id {
	/**
	 * First value of the opening run. Every later constant in this run equals this value plus its
	 * distance below it, so the next one, cardContainer, is 0x7f0a01b9 + 1 = 0x7f0a01ba.
	 */
	public static final int car_warranty_value_tv = 0x7f0a01b9;
	public static final int cardContainer = 0x7f0a01ba;
	public static final int cardParentLayout = 0x7f0a01bb;
	public static final int cardView = 0x7f0a01bc;
	public static final int card_view_offer_item = 0x7f0a01bd;
	public static final int carryVelocity = 0x7f0a01be;
	public static final int caseCreationLayout = 0x7f0a01bf;
	public static final int caseDetailLayout = 0x7f0a01c0;
	public static final int caseDetailView = 0x7f0a01c1;
	public static final int categoryList = 0x7f0a01c2;
	public static final int categoryTitle = 0x7f0a01c3;
	/**
	 * Names are ordered by raw character code, not case-insensitively. The capital M in
	 * cbManageLights (code 77) sorts ahead of the underscore in cb_add_fav (code 95), so the
	 * camel-case name gets the smaller value, 0x7f0a01c4 against 0x7f0a01c5.
	 */
	public static final int cbManageLights = 0x7f0a01c4;
	public static final int cb_add_fav = 0x7f0a01c5;
	/**
	 * This is a separate constant from cbManageLights, with its own value 0x7f0a01c6. A caller
	 * must use the exact spelling it wants, since the two names never share a value.
	 */
	public static final int cb_manage_lightss = 0x7f0a01c6;
	public static final int cb_nb_save = 0x7f0a01c7;
	public static final int cb_pay_later_save = 0x7f0a01c8;
	public static final int cb_save_card = 0x7f0a01c9;
	public static final int cb_upi_save = 0x7f0a01ca;
	public static final int cb_wallet_save = 0x7f0a01cb;
	public static final int cbn_item_internal_container = 0x7f0a01cc;
	public static final int cbn_item_notification_count = 0x7f0a01cd;
	public static final int cbn_item_title = 0x7f0a01ce;
	/**
	 * A bare prefix sorts before every longer name that starts with it. So center takes
	 * 0x7f0a01cf, ahead of centerCircleImageView at 0x7f0a01d0 and center_horizontal at
	 * 0x7f0a01d4.
	 */
	public static final int center = 0x7f0a01cf;
	public static final int centerCircleImageView = 0x7f0a01d0;
	public static final int centerCrop = 0x7f0a01d1;
	public static final int centerDivLine = 0x7f0a01d2;
	public static final int centerInside = 0x7f0a01d3;
	public static final int center_horizontal = 0x7f0a01d4;
	public static final int center_vertical = 0x7f0a01d5;
	public static final int cf_cl_root = 0x7f0a01d6;
	public static final int cf_crcl_failure = 0x7f0a01d7;
	public static final int cf_crcl_success = 0x7f0a01d8;
	public static final int cf_loader = 0x7f0a01d9;
	public static final int cf_toolbar_view = 0x7f0a01da;
	public static final int cf_toolbar_view_curve = 0x7f0a01db;
	/**
	 * chain, chain2 and chains follow prefix-first order and then the digit 2 (code 50) before s
	 * (code 115). That gives 0x7f0a01dc, 0x7f0a01dd and 0x7f0a01de in that order.
	 */
	public static final int chain = 0x7f0a01dc;
	public static final int chain2 = 0x7f0a01dd;
	public static final int chains = 0x7f0a01de;
	public static final int changeCarLayout = 0x7f0a01df;
	public static final int changeCarTextView = 0x7f0a01e0;
	public static final int changeDateArrowIv = 0x7f0a01e1;
	public static final int changeDateLayout = 0x7f0a01e2;
	public static final int changeDateTextView = 0x7f0a01e3;
	public static final int changeNumberTextView = 0x7f0a01e4;
	public static final int change_pin_layout = 0x7f0a01e5;
	public static final int chart = 0x7f0a01e6;
	public static final int chassisDynamicLayout = 0x7f0a01e7;
	public static final int chassisInputLay = 0x7f0a01e8;
	public static final int chassisLayout1 = 0x7f0a01e9;
	public static final int chassisLayout2 = 0x7f0a01ea;
	public static final int chassisLayout3 = 0x7f0a01eb;
	public static final int chassisNumberDefinition = 0x7f0a01ec;
	public static final int chassisNumberEditText = 0x7f0a01ed;
	public static final int chassisNumberImage = 0x7f0a01ee;
	public static final int checkBoxLayout = 0x7f0a01ef;
	public static final int checkbox = 0x7f0a01f0;
	public static final int checked = 0x7f0a01f1;
	public static final int cheersImageView = 0x7f0a01f2;
	public static final int cheersLabelTv = 0x7f0a01f3;
	public static final int cheersLayout = 0x7f0a01f4;
	public static final int cheersTextView = 0x7f0a01f5;
	public static final int chooseAFileHeader = 0x7f0a01f6;
	public static final int chooseHintTv = 0x7f0a01f7;
	public static final int chooseTitleTv = 0x7f0a01f8;
	public static final int chronometer = 0x7f0a01f9;
	public static final int circle_center = 0x7f0a01fa;
	public static final int circle_collapsed_target = 0x7f0a01fb;
	public static final int citizenShipNumberEditText = 0x7f0a01fc;
	public static final int citizenshipLayout = 0x7f0a01fd;
	public static final int civ_merchant_logo = 0x7f0a01fe;
	/**
	 * The hex count carries here. cl_parent takes 0x7f0a01ff and the next name,
	 * clarification_layout, takes 0x7f0a0200, so the wrap of the low two digits is an ordinary
	 * step of one.
	 */
	public static final int cl_parent = 0x7f0a01ff;
	public static final int clarification_layout = 0x7f0a0200;
	public static final int clarification_tv = 0x7f0a0201;
	public static final int clear_text = 0x7f0a0202;
	public static final int clip_horizontal = 0x7f0a0203;
	public static final int clip_vertical = 0x7f0a0204;
	public static final int clockwise = 0x7f0a0205;
	public static final int closeBtnImageView = 0x7f0a0206;
	public static final int closeIcon = 0x7f0a0207;
	public static final int close_group = 0x7f0a0208;
	public static final int closest = 0x7f0a0209;
	public static final int cnb_item_icon = 0x7f0a020a;
	public static final int collapseActionView = 0x7f0a020b;
	public static final int collect_upi_body = 0x7f0a020c;
	public static final int collect_upi_header = 0x7f0a020d;
	public static final int collect_upi_header_text = 0x7f0a020e;
	public static final int colorParentLayout = 0x7f0a020f;
	public static final int colorPicker = 0x7f0a0210;
	public static final int colorPrimaryBtn = 0x7f0a0211;
	public static final int colorSecondaryBtn = 0x7f0a0212;
	public static final int color_picker_constraint = 0x7f0a0213;
	public static final int commendsLayout = 0x7f0a0214;
	public static final int commentLayout = 0x7f0a0215;
	/**
	 * commentsEdiText and commentsEditText first differ at T (84) against t (116), so this
	 * spelling comes first at 0x7f0a0216. The other gets 0x7f0a0217, and a lookup by one name
	 * never yields the other's value.
	 */
	public static final int commentsEdiText = 0x7f0a0216;
	public static final int commentsEditText = 0x7f0a0217;
	public static final int comments_layout = 0x7f0a0218;
	public static final int commonBtnLayout = 0x7f0a0219;
	public static final int communication_language_container = 0x7f0a021a;
	public static final int communication_language_english_rb = 0x7f0a021b;
	public static final int communication_language_iv = 0x7f0a021c;
	public static final int communication_language_rg_container = 0x7f0a021d;
	public static final int communication_language_tv = 0x7f0a021e;
	public static final int completeCountLayout = 0x7f0a021f;
	public static final int compress = 0x7f0a0220;
	public static final int confirm_button = 0x7f0a0221;
	public static final int congratsImageView = 0x7f0a0222;
	public static final int congratsSubTitleView = 0x7f0a0223;
	public static final int congratsTitleView = 0x7f0a0224;
	public static final int connectedCarIncludeLayout = 0x7f0a0225;
	public static final int connectedParentView = 0x7f0a0226;
	public static final int consentCheckbox = 0x7f0a0227;
	public static final int constraint = 0x7f0a0228;
	public static final int constraintLayout2 = 0x7f0a0229;
	public static final int constraint_attachment = 0x7f0a022a;
	public static final int constraint_document_add = 0x7f0a022b;
	public static final int constraint_favorite = 0x7f0a022c;
	public static final int constraint_layout = 0x7f0a022d;
	public static final int constraint_sign_in = 0x7f0a022e;
	public static final int contactDiv1 = 0x7f0a022f;
	public static final int contactListRecyclerView = 0x7f0a0230;
	public static final int contactRecyclerView = 0x7f0a0231;
	public static final int contactText = 0x7f0a0232;
	public static final int contact_layout = 0x7f0a0233;
	public static final int container = 0x7f0a0234;
	public static final int containerLayout = 0x7f0a0235;
	public static final int containerLine = 0x7f0a0236;
	public static final int containerMpLine = 0x7f0a0237;
	public static final int container_title_tv = 0x7f0a0238;
	public static final int content = 0x7f0a0239;
	public static final int contentImage = 0x7f0a023a;
	public static final int contentImageView = 0x7f0a023b;
	public static final int contentImageViewSmall = 0x7f0a023c;
	public static final int contentLay = 0x7f0a023d;
	public static final int contentLayout = 0x7f0a023e;
	public static final int contentPanel = 0x7f0a023f;
	public static final int contentParentLayout = 0x7f0a0240;
	public static final int contentTextView = 0x7f0a0241;
	public static final int contiguous = 0x7f0a0242;
	public static final int continueBtn = 0x7f0a0243;
	public static final int continueButton = 0x7f0a0244;
	public static final int continueText = 0x7f0a0245;
	public static final int continuousVelocity = 0x7f0a0246;
	public static final int coordinator = 0x7f0a0247;
	public static final int coordinatorLayout = 0x7f0a0248;
	public static final int cos = 0x7f0a0249;
	public static final int costBreakDownLayout = 0x7f0a024a;
	public static final int costBreakdownTextView = 0x7f0a024b;
	public static final int costContentLayout = 0x7f0a024c;
	public static final int costDivView = 0x7f0a024d;
	public static final int costImageView = 0x7f0a024e;
	public static final int costLayout = 0x7f0a024f;
	public static final int costValue = 0x7f0a0250;
	public static final int costValueTextView = 0x7f0a0251;
	public static final int countLabelTextView = 0x7f0a0252;
	public static final int countLayout = 0x7f0a0253;
	public static final int countTextView = 0x7f0a0254;
	public static final int counterclockwise = 0x7f0a0255;
	/**
	 * The name uses the digit zero, whose code 48 sorts below the capital D (68) in
	 * couponDateTextView. That is why it sits first in the coupon group at 0x7f0a0256.
	 */
	public static final int coupon0dometerDescText = 0x7f0a0256;
	public static final int couponDateTextView = 0x7f0a0257;
	public static final int couponLayout = 0x7f0a0258;
	public static final int couponOdometerTextView = 0x7f0a0259;
	public static final int couponReasonDescText = 0x7f0a025a;
	public static final int couponReasonTextView = 0x7f0a025b;
	public static final int couponStatusDescTextView = 0x7f0a025c;
	public static final int couponStatusTextView = 0x7f0a025d;
	public static final int couponTextView = 0x7f0a025e;
	public static final int cradle = 0x7f0a025f;
	public static final int crashAlertImageView = 0x7f0a0260;
	public static final int crashAlertLabelTextView = 0x7f0a0261;
	public static final int crashAlertLayout = 0x7f0a0262;
	public static final int crashAlertSwitch = 0x7f0a0263;
	public static final int createPinTextView = 0x7f0a0264;
	/**
	 * create_RSA comes after createPinTextView because the capital P (80) is below the underscore
	 * (95). This is another spot where plain dictionary order would place the two names
	 * differently.
	 */
	public static final int create_RSA = 0x7f0a0265;
	public static final int crop = 0x7f0a0266;
	public static final int cropImageView = 0x7f0a0267;
	public static final int crop_image_menu_crop = 0x7f0a0268;
	public static final int crop_info = 0x7f0a0269;
	public static final int curfewAlertLayout = 0x7f0a026a;
	public static final int curfewAlertParentLayout = 0x7f0a026b;
	public static final int curfewAlertRecyclerView = 0x7f0a026c;
	public static final int curfewImageView = 0x7f0a026d;
	public static final int curfewInfoTextView = 0x7f0a026e;
	public static final int curfewLabelTextView = 0x7f0a026f;
	public static final int curfewLimitInfoTextView = 0x7f0a0270;
	public static final int curfewNextArrowImageView = 0x7f0a0271;
	public static final int curfewStatusLabelTextView = 0x7f0a0272;
	public static final int curfewSubLabelTextView = 0x7f0a0273;
	public static final int currentLocation = 0x7f0a0274;
	public static final int currentLocationCardView = 0x7f0a0275;
	public static final int currentLocationImageView = 0x7f0a0276;
	public static final int currentLocationLayout = 0x7f0a0277;
	public static final int currentLocationTextView = 0x7f0a0278;
	public static final int currentState = 0x7f0a0279;
	public static final int current_language_tv = 0x7f0a027a;
	public static final int current_question_count = 0x7f0a027b;
	public static final int current_weather_details = 0x7f0a027c;
	public static final int custom = 0x7f0a027d;
	public static final int customPanel = 0x7f0a027e;
	public static final int customerCareDescription = 0x7f0a027f;
	public static final int customerCareImageView = 0x7f0a0280;
	public static final int customerCareLabel = 0x7f0a0281;
	public static final int customerCareLayout = 0x7f0a0282;
	public static final int customerIdLayout = 0x7f0a0283;
	public static final int customer_name_et = 0x7f0a0284;
	public static final int customer_name_layout = 0x7f0a0285;
	public static final int cut = 0x7f0a0286;
	public static final int cv_app = 0x7f0a0287;
	public static final int cv_saved_card = 0x7f0a0288;
	public static final int dark = 0x7f0a0289;
	public static final int darkGradientImageView = 0x7f0a028a;
	public static final int dashIndicator = 0x7f0a028b;
	public static final int dashIndicatorWidget = 0x7f0a028c;
	public static final int dataBinding = 0x7f0a028d;
	/**
	 * data_layout is the bare prefix, so it takes 0x7f0a028e. The numbered names data_layout1
	 * through data_layout4 follow at 0x7f0a028f to 0x7f0a0292.
	 */
	public static final int data_layout = 0x7f0a028e;
	public static final int data_layout1 = 0x7f0a028f;
	public static final int data_layout2 = 0x7f0a0290;
	public static final int data_layout3 = 0x7f0a0291;
	public static final int data_layout4 = 0x7f0a0292;
	public static final int dateDiv = 0x7f0a0293;
	public static final int dateEditTextView = 0x7f0a0294;
	public static final int dateImageView = 0x7f0a0295;
	public static final int dateLabelTextView = 0x7f0a0296;
	public static final int dateLayout = 0x7f0a0297;
	public static final int dateSubTitleTextView = 0x7f0a0298;
	public static final int dateTextView = 0x7f0a0299;
	public static final int dateTimeLayout = 0x7f0a029a;
	public static final int dateTimeValue = 0x7f0a029b;
	public static final int dateTitleTextView = 0x7f0a029c;
	public static final int dateUnSelectLayout = 0x7f0a029d;
	public static final int dateValueLayout = 0x7f0a029e;
	public static final int dateValueTextView = 0x7f0a029f;
	public static final int date_picker_actions = 0x7f0a02a0;
	public static final int db_img = 0x7f0a02a1;
	public static final int dealerAddressTextView = 0x7f0a02a2;
	public static final int dealerContentLayout = 0x7f0a02a3;
	public static final int dealerDirectionImageView = 0x7f0a02a4;
	public static final int dealerDirectionLayout = 0x7f0a02a5;
	public static final int dealerDirectionTextView = 0x7f0a02a6;
	public static final int dealerDiv = 0x7f0a02a7;
	public static final int dealerEditTextView = 0x7f0a02a8;
	public static final int dealerImageView = 0x7f0a02a9;
	public static final int dealerLabelTextView = 0x7f0a02aa;
	public static final int dealerLayout = 0x7f0a02ab;
	public static final int dealerListRecyclerView = 0x7f0a02ac;
	public static final int dealerListViewPager = 0x7f0a02ad;
	public static final int dealerNameLayout = 0x7f0a02ae;
	public static final int dealerNameTextView = 0x7f0a02af;
	public static final int dealerSubTitleTextView = 0x7f0a02b0;
	public static final int dealerTextView = 0x7f0a02b1;
	public static final int dealerTitleTextView = 0x7f0a02b2;
	public static final int dealerUnSelectLayout = 0x7f0a02b3;
	public static final int dealerValueTextView = 0x7f0a02b4;
	public static final int debug_overlay = 0x7f0a02b5;
	public static final int decelerate = 0x7f0a02b6;
	public static final int decelerateAndComplete = 0x7f0a02b7;
	public static final int declineButton = 0x7f0a02b8;
	public static final int decor_content_parent = 0x7f0a02b9;
	public static final int decorated_disabled = 0x7f0a02ba;
	public static final int defaultDisplayLayout = 0x7f0a02bb;
	public static final int defaultImageView = 0x7f0a02bc;
	public static final int default_activity_button = 0x7f0a02bd;
	public static final int default_color = 0x7f0a02be;
	public static final int defaults = 0x7f0a02bf;
	public static final int deleteDocument = 0x7f0a02c0;
	public static final int deleteImageView = 0x7f0a02c1;
	public static final int deleteLayout = 0x7f0a02c2;
	public static final int deleteTextView = 0x7f0a02c3;
	public static final int delete_button = 0x7f0a02c4;
	public static final int deltaRelative = 0x7f0a02c5;
	public static final int dependency_ordering = 0x7f0a02c6;
	public static final int descTextView = 0x7f0a02c7;
	public static final int descTollCost = 0x7f0a02c8;
	public static final int descTransaction = 0x7f0a02c9;
	public static final int descriptionTextView = 0x7f0a02ca;
	public static final int design_bottom_sheet = 0x7f0a02cb;
	public static final int design_menu_item_action_area = 0x7f0a02cc;
	public static final int design_menu_item_action_area_stub = 0x7f0a02cd;
	public static final int design_menu_item_text = 0x7f0a02ce;
	public static final int design_navigation_view = 0x7f0a02cf;
	public static final int destination_details_layout = 0x7f0a02d0;
	public static final int destination_location = 0x7f0a02d1;
	public static final int detailsLayout = 0x7f0a02d2;
	public static final int devicesDescription = 0x7f0a02d3;
	public static final int devicesTextView = 0x7f0a02d4;
	/**
	 * dialogParentCardView sorts before every dialog_ name because its P (80) is below the
	 * underscore (95). The block of 101 dialog_ names then spans 0x7f0a02d6 to 0x7f0a033a, since
	 * 0x33a - 0x2d6 + 1 = 101.
	 */
	public static final int dialogParentCardView = 0x7f0a02d5;
	public static final int dialog_alexa_link_error = 0x7f0a02d6;
	public static final int dialog_alexa_link_success = 0x7f0a02d7;
	public static final int dialog_ambient_survey_success_popup_id = 0x7f0a02d8;
	public static final int dialog_app_rating_id = 0x7f0a02d9;
	public static final int dialog_app_version_info_id = 0x7f0a02da;
	public static final int dialog_approx_id = 0x7f0a02db;
	public static final int dialog_button = 0x7f0a02dc;
	public static final int dialog_calendar_settings_navigation = 0x7f0a02dd;
	public static final int dialog_camera_location_id = 0x7f0a02de;
	/**
	 * Like every field here, this is a constant variable, so it can be used as a case label in a
	 * switch statement.
	 */
	public static final int dialog_campaign = 0x7f0a02df;
	public static final int dialog_clarification_dashboard = 0x7f0a02e0;
	public static final int dialog_clarification_login = 0x7f0a02e1;
	public static final int dialog_compass_sensor_not_working_id = 0x7f0a02e2;
	public static final int dialog_confirm_add_favorite = 0x7f0a02e3;
	public static final int dialog_confirm_delete = 0x7f0a02e4;
	public static final int dialog_confirm_delete_favorite = 0x7f0a02e5;
	public static final int dialog_confirm_document_wallet_delete = 0x7f0a02e6;
	public static final int dialog_confirm_emergency_call = 0x7f0a02e7;
	public static final int dialog_confirm_emergency_sms = 0x7f0a02e8;
	public static final int dialog_confirm_enable_touch_id = 0x7f0a02e9;
	public static final int dialog_confirm_rename_favorite = 0x7f0a02ea;
	public static final int dialog_confirm_unsaved_changes_favorite = 0x7f0a02eb;
	public static final int dialog_confirm_verifi_image_delete = 0x7f0a02ec;
	public static final int dialog_confirm_verifi_pdf_delete = 0x7f0a02ed;
	public static final int dialog_delete_account = 0x7f0a02ee;
	public static final int dialog_delete_failure = 0x7f0a02ef;
	public static final int dialog_delete_success = 0x7f0a02f0;
	public static final int dialog_discard = 0x7f0a02f1;
	public static final int dialog_do_nothing_id = 0x7f0a02f2;
	public static final int dialog_doc_delete_success = 0x7f0a02f3;
	public static final int dialog_document_add_failure = 0x7f0a02f4;
	public static final int dialog_document_add_success = 0x7f0a02f5;
	public static final int dialog_download_confirmation = 0x7f0a02f6;
	public static final int dialog_duplicate_cancel_service_booking_id = 0x7f0a02f7;
	public static final int dialog_duplicate_service_booking_id = 0x7f0a02f8;
	public static final int dialog_error_id = 0x7f0a02f9;
	public static final int dialog_explicit_dashboard = 0x7f0a02fa;
	public static final int dialog_explicit_login = 0x7f0a02fb;
	public static final int dialog_feedback_btn_click = 0x7f0a02fc;
	public static final int dialog_fine_location_error_popup_id = 0x7f0a02fd;
	public static final int dialog_gps_enable_id = 0x7f0a02fe;
	public static final int dialog_import_success = 0x7f0a02ff;
	public static final int dialog_info_id = 0x7f0a0300;
	public static final int dialog_invalid_file_id = 0x7f0a0301;
	public static final int dialog_location_settings_navigation = 0x7f0a0302;
	public static final int dialog_mark_location_id = 0x7f0a0303;
	public static final int dialog_network_error = 0x7f0a0304;
	public static final int dialog_new_cus_call_center_navigation = 0x7f0a0305;
	public static final int dialog_new_cus_duplicate_req = 0x7f0a0306;
	public static final int dialog_new_cus_onboard_fail = 0x7f0a0307;
	public static final int dialog_new_cus_onboard_success = 0x7f0a0308;
	public static final int dialog_new_cus_vin_error = 0x7f0a0309;
	public static final int dialog_no_emergency_contact_id = 0x7f0a030a;
	public static final int dialog_no_internet = 0x7f0a030b;
	public static final int dialog_no_vehicle_found = 0x7f0a030c;
	public static final int dialog_not_a_nc_customer = 0x7f0a030d;
	public static final int dialog_permission_request_id = 0x7f0a030e;
	public static final int dialog_pin_incorrect_attempt = 0x7f0a030f;
	public static final int dialog_pmp_info_id = 0x7f0a0310;
	public static final int dialog_pmp_odometer_submit_info_id = 0x7f0a0311;
	public static final int dialog_pmp_status_accept_id = 0x7f0a0312;
	public static final int dialog_pmp_status_cancel_id = 0x7f0a0313;
	public static final int dialog_pmp_status_cancel_pop_id = 0x7f0a0314;
	public static final int dialog_pmp_status_failed_id = 0x7f0a0315;
	public static final int dialog_pmp_status_reject_id = 0x7f0a0316;
	public static final int dialog_positive_back_navigation = 0x7f0a0317;
	public static final int dialog_pref_dealer_id = 0x7f0a0318;
	public static final int dialog_progress = 0x7f0a0319;
	public static final int dialog_promo_noti_enalbe = 0x7f0a031a;
	public static final int dialog_promotion = 0x7f0a031b;
	public static final int dialog_req_fav_dealer = 0x7f0a031c;
	public static final int dialog_req_fav_vehicle = 0x7f0a031d;
	public static final int dialog_rsa_case_completed_id = 0x7f0a031e;
	public static final int dialog_rsa_case_no_tech_id = 0x7f0a031f;
	public static final int dialog_rsa_case_tech_cancelled_id = 0x7f0a0320;
	public static final int dialog_rsa_policy_failure = 0x7f0a0321;
	public static final int dialog_rsa_policy_success = 0x7f0a0322;
	public static final int dialog_sb_calendar_failure = 0x7f0a0323;
	public static final int dialog_sb_calendar_success = 0x7f0a0324;
	public static final int dialog_sb_cancel_id = 0x7f0a0325;
	public static final int dialog_sb_cancel_success = 0x7f0a0326;
	public static final int dialog_sb_cancel_without_book = 0x7f0a0327;
	public static final int dialog_sb_failed_id = 0x7f0a0328;
	public static final int dialog_sb_success_id = 0x7f0a0329;
	public static final int dialog_sec_contact_delete_confirmation = 0x7f0a032a;
	public static final int dialog_sec_contact_update_success = 0x7f0a032b;
	public static final int dialog_smart_drive_no_data = 0x7f0a032c;
	public static final int dialog_storage_dialog_id = 0x7f0a032d;
	public static final int dialog_success = 0x7f0a032e;
	public static final int dialog_survey_banner = 0x7f0a032f;
	public static final int dialog_td_booking_success = 0x7f0a0330;
	public static final int dialog_terms_explicit_accept = 0x7f0a0331;
	public static final int dialog_time_slot_unavailable = 0x7f0a0332;
	public static final int dialog_triggered_survey_id = 0x7f0a0333;
	public static final int dialog_triggered_survey_success_popup_id = 0x7f0a0334;
	/**
	 * The bare name takes 0x7f0a0335 and the longer dialog_un_saved_changes_is_menu_visible
	 * follows at 0x7f0a0336. dialog_un_saved_with_vehicle_change comes next at 0x7f0a0337 because
	 * c (99) is below w (119).
	 */
	public static final int dialog_un_saved_changes = 0x7f0a0335;
	public static final int dialog_un_saved_changes_is_menu_visible = 0x7f0a0336;
	public static final int dialog_un_saved_with_vehicle_change = 0x7f0a0337;
	public static final int dialog_unsuccess = 0x7f0a0338;
	public static final int dialog_warning_msg = 0x7f0a0339;
	public static final int dialog_watsapp = 0x7f0a033a;
	public static final int dimensions = 0x7f0a033b;
	public static final int direct = 0x7f0a033c;
	public static final int directionBtnView = 0x7f0a033d;
	public static final int directionButton = 0x7f0a033e;
	public static final int disableHome = 0x7f0a033f;
	public static final int disableIntraAutoTransition = 0x7f0a0340;
	public static final int disablePostScroll = 0x7f0a0341;
	public static final int disableScroll = 0x7f0a0342;
	public static final int disclaimerBtn = 0x7f0a0343;
	public static final int disclaimerDescTextView = 0x7f0a0344;
	public static final int disclaimerLayout = 0x7f0a0345;
	public static final int disclaimerTextView = 0x7f0a0346;
	public static final int disjoint = 0x7f0a0347;
	public static final int dismissTextView = 0x7f0a0348;
	public static final int dissatisfiedTextView = 0x7f0a0349;
	public static final int distanceDiv = 0x7f0a034a;
	public static final int distanceEditText = 0x7f0a034b;
	public static final int distanceLayout = 0x7f0a034c;
	public static final int distanceTextView = 0x7f0a034d;
	public static final int distanceTime = 0x7f0a034e;
	public static final int distanceValueTextView = 0x7f0a034f;
	public static final int div = 0x7f0a0350;
	public static final int div1 = 0x7f0a0351;
	public static final int div2 = 0x7f0a0352;
	public static final int div3 = 0x7f0a0353;
	public static final int div4 = 0x7f0a0354;
	/**
	 * divView (0x7f0a0355) comes before divider (0x7f0a0356) because the capital V (86) is below
	 * the lowercase i (105).
	 */
	public static final int divView = 0x7f0a0355;
	public static final int divider = 0x7f0a0356;
	public static final int dividerView = 0x7f0a0357;
	public static final int divider_height = 0x7f0a0358;
	public static final int divider_view = 0x7f0a0359;
	public static final int documentDeleteDocument = 0x7f0a035a;
	public static final int documentDesc = 0x7f0a035b;
	public static final int documentImageView = 0x7f0a035c;
	public static final int documentListView = 0x7f0a035d;
	public static final int documentName = 0x7f0a035e;
	public static final int documentNameEditText = 0x7f0a035f;
	public static final int documentNameLayout = 0x7f0a0360;
	public static final int documentTitle = 0x7f0a0361;
	/**
	 * Last of the opening run, at 0x7f0a0362. Since 0x362 - 0x1b9 + 1 = 426, there are 426
	 * constants from car_warranty_value_tv through here, one value per declaration with none
	 * skipped.
	 */
	public static final int documentlayout = 0x7f0a0362;

    /**
     * The second run begins at 0x7f0a08a5, well above documentlayout's 0x7f0a0362. Values
     * therefore step by exactly one only within a run, not across the two runs.
     */
    public static final int scorePercentTextView=0x7f0a08a5;
    public static final int scoreValueTextView=0x7f0a08a6;
    public static final int screen=0x7f0a08a7;
    public static final int scroll=0x7f0a08a8;
    public static final int scrollIndicatorDown=0x7f0a08a9;
    public static final int scrollIndicatorUp=0x7f0a08aa;
    /**
     * scrollView (0x7f0a08ab) sorts before scrollable (0x7f0a08ac) because the capital V (86) is
     * below the lowercase a (97).
     */
    public static final int scrollView=0x7f0a08ab;
    public static final int scrollable=0x7f0a08ac;
    public static final int scrollableKilometerChooser=0x7f0a08ad;
    public static final int sds_description=0x7f0a08ae;
    public static final int searchAutocompleteTextView=0x7f0a08af;
    public static final int searchBarLayout=0x7f0a08b0;
    public static final int searchBarLayoutView=0x7f0a08b1;
    public static final int searchBtnImageView=0x7f0a08b2;
    /**
     * The underscore (95) sorts above every capital letter. So the four camel-case search names
     * take 0x7f0a08af to 0x7f0a08b2, and the underscore names start here at 0x7f0a08b3.
     */
    public static final int search_badge=0x7f0a08b3;
    public static final int search_bar=0x7f0a08b4;
    public static final int search_bar_text_view=0x7f0a08b5;
    public static final int search_button=0x7f0a08b6;
    public static final int search_close_btn=0x7f0a08b7;
    public static final int search_edit_frame=0x7f0a08b8;
    public static final int search_go_btn=0x7f0a08b9;
    public static final int search_mag_icon=0x7f0a08ba;
    public static final int search_plate=0x7f0a08bb;
    public static final int search_src_text=0x7f0a08bc;
    public static final int search_view_background=0x7f0a08bd;
    public static final int search_view_clear_button=0x7f0a08be;
    public static final int search_view_content_container=0x7f0a08bf;
    public static final int search_view_divider=0x7f0a08c0;
    public static final int search_view_dummy_toolbar=0x7f0a08c1;
    public static final int search_view_edit_text=0x7f0a08c2;
    public static final int search_view_header_container=0x7f0a08c3;
    public static final int search_view_root=0x7f0a08c4;
    public static final int search_view_scrim=0x7f0a08c5;
    public static final int search_view_search_prefix=0x7f0a08c6;
    public static final int search_view_status_bar_spacer=0x7f0a08c7;
    public static final int search_view_toolbar=0x7f0a08c8;
    public static final int search_view_toolbar_container=0x7f0a08c9;
    public static final int search_voice_btn=0x7f0a08ca;
    public static final int secContactLayout=0x7f0a08cb;
    public static final int secContactParentLayout=0x7f0a08cc;
    public static final int secret_pin_view=0x7f0a08cd;
    public static final int securityDescription=0x7f0a08ce;
    public static final int securityHeader=0x7f0a08cf;
    public static final int seek_bar_brightness=0x7f0a08d0;
    public static final int seek_bar_constraint=0x7f0a08d1;
    public static final int seek_bar_frequency=0x7f0a08d2;
    public static final int segmentBar=0x7f0a08d3;
    public static final int selectBtnView=0x7f0a08d4;
    public static final int selectDiffDealerLayout=0x7f0a08d5;
    public static final int selectDiffDealerTextView=0x7f0a08d6;
    public static final int select_dialog_listview=0x7f0a08d7;
    public static final int selected=0x7f0a08d8;
    public static final int selectedDateTextView=0x7f0a08d9;
    public static final int selectedDocumentName=0x7f0a08da;
    public static final int selectedDocumentSize=0x7f0a08db;
    /**
     * selectedImage and selected_image are separate constants, at 0x7f0a08dc and 0x7f0a08dd. Each
     * reference resolves only to the value of the exact name written.
     */
    public static final int selectedImage=0x7f0a08dc;
    public static final int selected_image=0x7f0a08dd;
    public static final int selection_type=0x7f0a08de;
    public static final int semicolon=0x7f0a08df;
    public static final int sendOTPButton=0x7f0a08e0;
    public static final int send_feedback_btn=0x7f0a08e1;
    public static final int separatorView=0x7f0a08e2;
    public static final int serviceContainer=0x7f0a08e3;
    public static final int serviceContentLayout=0x7f0a08e4;
    public static final int serviceCostImageView=0x7f0a08e5;
    public static final int serviceCostTabLayout=0x7f0a08e6;
    public static final int serviceCostTextView=0x7f0a08e7;
    public static final int serviceDateLayout=0x7f0a08e8;
    public static final int serviceDealerLayout=0x7f0a08e9;
    public static final int serviceDiv=0x7f0a08ea;
    public static final int serviceHeader=0x7f0a08eb;
    public static final int serviceIconImageView=0x7f0a08ec;
    public static final int serviceImageView=0x7f0a08ed;
    public static final int serviceInfoContainer=0x7f0a08ee;
    public static final int serviceItem=0x7f0a08ef;
    public static final int serviceLayout=0x7f0a08f0;
    public static final int serviceLogImageView=0x7f0a08f1;
    public static final int serviceLogTabLayout=0x7f0a08f2;
    public static final int serviceLogTextView=0x7f0a08f3;
    public static final int serviceNameLayout=0x7f0a08f4;
    public static final int serviceNameTextView=0x7f0a08f5;
    public static final int serviceStatus=0x7f0a08f6;
    public static final int serviceStatusTextView=0x7f0a08f7;
    public static final int serviceTextView=0x7f0a08f8;
    public static final int serviceTypeDivView=0x7f0a08f9;
    public static final int serviceTypeLayout=0x7f0a08fa;
    public static final int serviceTypeRecyclerView=0x7f0a08fb;
    public static final int serviceTypeSelectionParentLayout=0x7f0a08fc;
    public static final int serviceTypeSubLayout=0x7f0a08fd;
    public static final int serviceTypeTextView=0x7f0a08fe;
    public static final int set_emergency_contact=0x7f0a08ff;
    public static final int shareIcon=0x7f0a0900;
    public static final int shareImageView=0x7f0a0901;
    /**
     * sharedValueSet (0x7f0a0902) precedes sharedValueUnset (0x7f0a0903) because S (83) is below U
     * (85).
     */
    public static final int sharedValueSet=0x7f0a0902;
    public static final int sharedValueUnset=0x7f0a0903;
    public static final int shifting_bottom_navigation_badge=0x7f0a0904;
    public static final int shifting_bottom_navigation_container=0x7f0a0905;
    public static final int shifting_bottom_navigation_icon=0x7f0a0906;
    public static final int shifting_bottom_navigation_icon_container=0x7f0a0907;
    public static final int shifting_bottom_navigation_title=0x7f0a0908;
    public static final int shopAtHomeArrow=0x7f0a0909;
    public static final int shopAtHomeGuideline=0x7f0a090a;
    public static final int shopAtHomeTab=0x7f0a090b;
    public static final int shortcut=0x7f0a090c;
    public static final int showCustom=0x7f0a090d;
    public static final int showFuel=0x7f0a090e;
    public static final int showHome=0x7f0a090f;
    public static final int showOtherExpense=0x7f0a0910;
    public static final int showTitle=0x7f0a0911;
    public static final int showViewMore=0x7f0a0912;
    public static final int show_action=0x7f0a0913;
    public static final int show_air_index=0x7f0a0914;
    public static final int show_more_iv=0x7f0a0915;
    public static final int show_weather=0x7f0a0916;
    public static final int sillPlateLayout=0x7f0a0917;
    public static final int sillPlateTv=0x7f0a0918;
    public static final int sillTickImageView=0x7f0a0919;
    public static final int silplateCircleImageView=0x7f0a091a;
    public static final int silplateIconImageView=0x7f0a091b;
    public static final int silplateImageView=0x7f0a091c;
    public static final int silplateSolidImageView=0x7f0a091d;
    public static final int silplateStrokeImageView=0x7f0a091e;
    public static final int sin=0x7f0a091f;
    public static final int single=0x7f0a0920;
    public static final int singleImage=0x7f0a0921;
    public static final int skip=0x7f0a0922;
    public static final int skipButton=0x7f0a0923;
    public static final int skipCollapsed=0x7f0a0924;
    public static final int skipLayout=0x7f0a0925;
    public static final int skipped=0x7f0a0926;
    public static final int slash=0x7f0a0927;
    public static final int slide=0x7f0a0928;
    public static final int sliding_pane_detail_container=0x7f0a0929;
    public static final int sliding_pane_layout=0x7f0a092a;
    public static final int snackbarIcon=0x7f0a092b;
    public static final int snackbarText=0x7f0a092c;
    public static final int snackbar_action=0x7f0a092d;
    public static final int snackbar_text=0x7f0a092e;
    public static final int snap=0x7f0a092f;
    public static final int snapMargins=0x7f0a0930;
    public static final int socialMediaLayout=0x7f0a0931;
    public static final int social_layouts=0x7f0a0932;
    public static final int solidLayout=0x7f0a0933;
    public static final int sourceDestination=0x7f0a0934;
    public static final int source_desc=0x7f0a0935;
    public static final int south=0x7f0a0936;
    public static final int spacer=0x7f0a0937;
    public static final int spannableNegativeButton=0x7f0a0938;
    public static final int spareCost=0x7f0a0939;
    public static final int spareCostLabel=0x7f0a093a;
    public static final int special_effects_controller_view_tag=0x7f0a093b;
    public static final int speedAlertImageView=0x7f0a093c;
    public static final int speedAlertLabelTextView=0x7f0a093d;
    public static final int speedAlertLayout=0x7f0a093e;
    public static final int speedAlertStatusLabelTextView=0x7f0a093f;
    public static final int speedAlertSubLabelTextView=0x7f0a0940;
    public static final int speedLayout=0x7f0a0941;
    public static final int speedLimitLabelTextView=0x7f0a0942;
    public static final int speedLimitSwitch=0x7f0a0943;
    public static final int speedNextArrowImageView=0x7f0a0944;
    public static final int speedValueEditText=0x7f0a0945;
    public static final int speedValueLayout=0x7f0a0946;
    public static final int spentIconImageView=0x7f0a0947;
    public static final int spentLabelTextView=0x7f0a0948;
    public static final int spentLayout=0x7f0a0949;
    public static final int spentTextView=0x7f0a094a;
    public static final int spherical_gl_surface_view=0x7f0a094b;
    public static final int splashscreen_icon_view=0x7f0a094c;
    public static final int spline=0x7f0a094d;
    public static final int split_action_bar=0x7f0a094e;
    public static final int spread=0x7f0a094f;
    public static final int spread_inside=0x7f0a0950;
    public static final int spring=0x7f0a0951;
    public static final int square=0x7f0a0952;
    public static final int src_atop=0x7f0a0953;
    public static final int src_in=0x7f0a0954;
    public static final int src_over=0x7f0a0955;
    public static final int standard=0x7f0a0956;
    public static final int starOdometer=0x7f0a0957;
    public static final int starProvider=0x7f0a0958;
    public static final int start=0x7f0a0959;
    public static final int startAddressConstrainLayout=0x7f0a095a;
    public static final int startAddressTextView=0x7f0a095b;
    public static final int startDateLabelTextView=0x7f0a095c;
    public static final int startDateLayout=0x7f0a095d;
    public static final int startDateValueTextView=0x7f0a095e;
    public static final int startHorizontal=0x7f0a095f;
    public static final int startLitre=0x7f0a0960;
    public static final int startPinImageView=0x7f0a0961;
    public static final int startPriceperUnit=0x7f0a0962;
    public static final int startTimeTextView=0x7f0a0963;
    public static final int startTimeValueTextView=0x7f0a0964;
    public static final int startToEnd=0x7f0a0965;
    public static final int startVertical=0x7f0a0966;
    public static final int start_date=0x7f0a0967;
    public static final int start_date_layout=0x7f0a0968;
    public static final int start_location=0x7f0a0969;
    public static final int start_saying=0x7f0a096a;
    public static final int start_saying_desc=0x7f0a096b;
    public static final int startedDateTextView=0x7f0a096c;
    public static final int startedTextView=0x7f0a096d;
    public static final int startedTimeTextView=0x7f0a096e;
    public static final int staticLayout=0x7f0a096f;
    public static final int staticPostLayout=0x7f0a0970;
    public static final int statusCard=0x7f0a0971;
    public static final int statusDiv=0x7f0a0972;
    public static final int statusImageView=0x7f0a0973;
    public static final int statusLayout=0x7f0a0974;
    public static final int statusText=0x7f0a0975;
    public static final int statusTextView=0x7f0a0976;
    public static final int statusTypeTextView=0x7f0a0977;
    public static final int status_bar_latest_event_content=0x7f0a0978;
    public static final int steeringImageView=0x7f0a0979;
    public static final int steeringInnerImageView=0x7f0a097a;
    public static final int stepLineHeightLayout=0x7f0a097b;
    public static final int stop=0x7f0a097c;
    public static final int stopImageView=0x7f0a097d;
    public static final int stretch=0x7f0a097e;
    public static final int subCateLayout=0x7f0a097f;
    public static final int subCateTextView=0x7f0a0980;
    public static final int subCateValueTextView=0x7f0a0981;
    public static final int subCategoryTextView=0x7f0a0982;
    /**
     * subCategroyLayout is kept as spelled. Against subCategoryTextView the first difference is o
     * (111) against r (114), so this name follows at 0x7f0a0983.
     */
    public static final int subCategroyLayout=0x7f0a0983;
    public static final int subLabelTextView=0x7f0a0984;
    public static final int subParentLayout=0x7f0a0985;
    public static final int subTitleTextView=0x7f0a0986;
    public static final int submenuarrow=0x7f0a0987;
    public static final int submitButton=0x7f0a0988;
    public static final int submit_area=0x7f0a0989;
    public static final int suddenTurnImageView=0x7f0a098a;
    public static final int suddenTurnLabelTextView=0x7f0a098b;
    public static final int suddenTurnLayout=0x7f0a098c;
    public static final int suddenTurnValueTextView=0x7f0a098d;
    public static final int sunday=0x7f0a098e;
    public static final int supportScrollUp=0x7f0a098f;
    public static final int surface_view=0x7f0a0990;
    public static final int swipeRefresh=0x7f0a0991;
    public static final int switchOneWay=0x7f0a0992;
    public static final int switchTwoWay=0x7f0a0993;
    public static final int switchView=0x7f0a0994;
    public static final int switch_drivvo=0x7f0a0995;
    public static final int switch_fuelio=0x7f0a0996;
    public static final int switch_notification=0x7f0a0997;
    public static final int switch_others=0x7f0a0998;
    public static final int switch_vehicle=0x7f0a0999;
    public static final int switch_vin=0x7f0a099a;
    public static final int t_c_clarification_tv=0x7f0a099b;
    public static final int t_c_consent_tv=0x7f0a099c;
    public static final int tabFuel=0x7f0a099d;
    public static final int tabLayout=0x7f0a099e;
    public static final int tabMode=0x7f0a099f;
    public static final int tabOtherExpense=0x7f0a09a0;
    public static final int tab_air_quality_index=0x7f0a09a1;
    public static final int tab_breathing=0x7f0a09a2;
    public static final int tab_forecast=0x7f0a09a3;
    public static final int tab_last_one_month=0x7f0a09a4;
    public static final int tab_last_one_year=0x7f0a09a5;
    public static final int tab_last_six_months=0x7f0a09a6;
    public static final int tab_layouts=0x7f0a09a7;
    public static final int tab_pollen=0x7f0a09a8;
    public static final int tab_temperature=0x7f0a09a9;
    public static final int tab_weather=0x7f0a09aa;
    public static final int tabs=0x7f0a09ab;
    public static final int tag_accessibility_actions=0x7f0a09ac;
    public static final int tag_accessibility_clickable_spans=0x7f0a09ad;
    public static final int tag_accessibility_heading=0x7f0a09ae;
    public static final int tag_accessibility_pane_title=0x7f0a09af;
    public static final int tag_on_apply_window_listener=0x7f0a09b0;
    public static final int tag_on_receive_content_listener=0x7f0a09b1;
    public static final int tag_on_receive_content_mime_types=0x7f0a09b2;
    public static final int tag_screen_reader_focusable=0x7f0a09b3;
    public static final int tag_state_description=0x7f0a09b4;
    public static final int tag_transition_group=0x7f0a09b5;
    public static final int tag_unhandled_key_event_manager=0x7f0a09b6;
    public static final int tag_unhandled_key_listeners=0x7f0a09b7;
    public static final int tag_window_insets_animation_callback=0x7f0a09b8;
    public static final int tap_document=0x7f0a09b9;
    public static final int tdBookingImageView=0x7f0a09ba;
    public static final int tdBookingTabLayout=0x7f0a09bb;
    public static final int tdBookingTextView=0x7f0a09bc;
    public static final int tdButton=0x7f0a09bd;
    public static final int tdDealerLayout=0x7f0a09be;
    public static final int tdDescription=0x7f0a09bf;
    public static final int tdHeaderTextView=0x7f0a09c0;
    public static final int tdImageView=0x7f0a09c1;
    public static final int tdLogImageView=0x7f0a09c2;
    public static final int tdLogTabLayout=0x7f0a09c3;
    public static final int tdLogTextView=0x7f0a09c4;
    public static final int tdWidgetView=0x7f0a09c5;
    public static final int temp_value=0x7f0a09c6;
    public static final int temperatureTextView=0x7f0a09c7;
    public static final int temperature_layout=0x7f0a09c8;
    public static final int termsAndConditionDesc=0x7f0a09c9;
    public static final int termsAndConditionLabel=0x7f0a09ca;
    public static final int termsWebView=0x7f0a09cb;
    public static final int terms_and_conditions_message_tv=0x7f0a09cc;
    public static final int terms_and_conditions_tv=0x7f0a09cd;
    public static final int terrain=0x7f0a09ce;
    /**
     * text is the bare prefix at 0x7f0a09cf. text2 comes next at 0x7f0a09d0 because the digit 2
     * (50) is below the E (69) of textEnd.
     */
    public static final int text=0x7f0a09cf;
    public static final int text2=0x7f0a09d0;
    public static final int textEnd=0x7f0a09d1;
    public static final int textListContent=0x7f0a09d2;
    public static final int textSpacerNoButtons=0x7f0a09d3;
    public static final int textSpacerNoTitle=0x7f0a09d4;
    public static final int textStart=0x7f0a09d5;
    public static final int textTop=0x7f0a09d6;
    public static final int textValue=0x7f0a09d7;
    public static final int textValueSide=0x7f0a09d8;
    public static final int textValueSideDesc=0x7f0a09d9;
    public static final int textView2=0x7f0a09da;
    public static final int textView4=0x7f0a09db;
    public static final int textView6=0x7f0a09dc;
    /**
     * textWatcher (0x7f0a09dd) precedes text_input_end_icon (0x7f0a09de) because W (87) is below
     * the underscore (95).
     */
    public static final int textWatcher=0x7f0a09dd;
    public static final int text_input_end_icon=0x7f0a09de;
    public static final int text_input_error_icon=0x7f0a09df;
    public static final int text_input_start_icon=0x7f0a09e0;
    public static final int textinput_counter=0x7f0a09e1;
    public static final int textinput_error=0x7f0a09e2;
    public static final int textinput_helper_text=0x7f0a09e3;
    public static final int textinput_placeholder=0x7f0a09e4;
    public static final int textinput_prefix_text=0x7f0a09e5;
    public static final int textinput_suffix_text=0x7f0a09e6;
    public static final int texture=0x7f0a09e7;
    public static final int texture_view=0x7f0a09e8;
    public static final int textview_error_message=0x7f0a09e9;
    public static final int textview_popup_no=0x7f0a09ea;
    public static final int textview_popup_ok=0x7f0a09eb;
    public static final int textview_popup_yes=0x7f0a09ec;
    public static final int threads=0x7f0a09ed;
    /**
     * thumbnailImage and thumnailImageView are separate constants, at 0x7f0a09ee and 0x7f0a09ef.
     * They first differ at b (98) against n (110).
     */
    public static final int thumbnailImage=0x7f0a09ee;
    public static final int thumnailImageView=0x7f0a09ef;
    public static final int thursday=0x7f0a09f0;
    /**
     * All ten tie_ names sort before any til_ name, since e (101) is below l (108). Both groups
     * use the same ten suffixes in the same order, so each tie_ value sits exactly 10 below its
     * til_ partner: 0x7f0a09f1 here against 0x7f0a09fb for til_card_cvv.
     */
    public static final int tie_card_cvv=0x7f0a09f1;
    public static final int tie_card_date=0x7f0a09f2;
    public static final int tie_card_holder=0x7f0a09f3;
    public static final int tie_card_number=0x7f0a09f4;
    public static final int tie_nb_bank_name=0x7f0a09f5;
    public static final int tie_otp=0x7f0a09f6;
    public static final int tie_paylater_phone=0x7f0a09f7;
    public static final int tie_saved_card_cvv=0x7f0a09f8;
    public static final int tie_upi_vpa=0x7f0a09f9;
    public static final int tie_wallet_phone=0x7f0a09fa;
    public static final int til_card_cvv=0x7f0a09fb;
    public static final int til_card_date=0x7f0a09fc;
    public static final int til_card_holder=0x7f0a09fd;
    public static final int til_card_number=0x7f0a09fe;
    /**
     * Another carry of the low hex digits. til_nb_bank_name takes 0x7f0a09ff and til_otp takes
     * 0x7f0a0a00, still a single step.
     */
    public static final int til_nb_bank_name=0x7f0a09ff;
    public static final int til_otp=0x7f0a0a00;
    public static final int til_paylater_phone=0x7f0a0a01;
    public static final int til_saved_card_cvv=0x7f0a0a02;
    public static final int til_upi_vpa=0x7f0a0a03;
    public static final int til_wallet_phone=0x7f0a0a04;
    public static final int time=0x7f0a0a05;
    public static final int timeLayout=0x7f0a0a06;
    public static final int timeParent=0x7f0a0a07;
    public static final int timePeriodLabelTextView=0x7f0a0a08;
    public static final int timePeriodLayout=0x7f0a0a09;
    public static final int timeSelectTextView=0x7f0a0a0a;
    public static final int timeSlotNotAvailableTextView=0x7f0a0a0b;
    public static final int timeTextView=0x7f0a0a0c;
    public static final int timeValueTextView=0x7f0a0a0d;
    public static final int timerTextView=0x7f0a0a0e;
    /**
     * title is the bare prefix at 0x7f0a0a0f. title2 and title3 follow at 0x7f0a0a10 and
     * 0x7f0a0a11, and titleAlert comes after at 0x7f0a0a12 because digits sort below capitals.
     */
    public static final int title=0x7f0a0a0f;
    public static final int title2=0x7f0a0a10;
    public static final int title3=0x7f0a0a11;
    public static final int titleAlert=0x7f0a0a12;
    public static final int titleDividerNoCustom=0x7f0a0a13;
    public static final int titleEditText=0x7f0a0a14;
    public static final int titleLayout=0x7f0a0a15;
    public static final int titleMandatory=0x7f0a0a16;
    public static final int titleText=0x7f0a0a17;
    public static final int titleTextView=0x7f0a0a18;
    public static final int titleTv=0x7f0a0a19;
    public static final int title_effects=0x7f0a0a1a;
    public static final int title_sources=0x7f0a0a1b;
    public static final int title_template=0x7f0a0a1c;
    public static final int toLabelTextView=0x7f0a0a1d;
    public static final int toLayout=0x7f0a0a1e;
    public static final int toValueTextView=0x7f0a0a1f;
    public static final int toggle=0x7f0a0a20;
    public static final int toggleCost=0x7f0a0a21;
    public static final int toggleInterior=0x7f0a0a22;
    public static final int toggleSillPlate=0x7f0a0a23;
    public static final int toggleSwitch=0x7f0a0a24;
    public static final int tollCharge=0x7f0a0a25;
    public static final int tollCost=0x7f0a0a26;
    public static final int tollData=0x7f0a0a27;
    public static final int tollDataCost=0x7f0a0a28;
    public static final int tollDataLayout=0x7f0a0a29;
    public static final int tollDetailLayoutDown=0x7f0a0a2a;
    public static final int tollDetailLayoutUp=0x7f0a0a2b;
    public static final int tollDetailTop=0x7f0a0a2c;
    public static final int tollSnackbar=0x7f0a0a2d;
    public static final int toolbar=0x7f0a0a2e;
    public static final int toolbar_layout=0x7f0a0a2f;
    public static final int toolbar_title=0x7f0a0a30;
    public static final int top=0x7f0a0a31;
    public static final int topCenterDiv=0x7f0a0a32;
    public static final int topDivLine=0x7f0a0a33;
    public static final int topGradient=0x7f0a0a34;
    public static final int topIllustrationImageView=0x7f0a0a35;
    public static final int topImageView=0x7f0a0a36;
    public static final int topLayout=0x7f0a0a37;
    public static final int topPanel=0x7f0a0a38;
    public static final int topView=0x7f0a0a39;
    public static final int top_guide_line=0x7f0a0a3a;
    public static final int totalCost=0x7f0a0a3b;
    public static final int totalCostLabel=0x7f0a0a3c;
    public static final int totalExpense=0x7f0a0a3d;
    public static final int totalLitres=0x7f0a0a3e;
    public static final int total_cost=0x7f0a0a3f;
    public static final int total_question_count=0x7f0a0a40;
    public static final int touch_outside=0x7f0a0a41;
    public static final int towingAlertImageView=0x7f0a0a42;
    public static final int towingAlertLabelTextView=0x7f0a0a43;
    public static final int towingAlertLayout=0x7f0a0a44;
    public static final int towingAlertSwitch=0x7f0a0a45;
    public static final int tracking_overlay=0x7f0a0a46;
    public static final int transactionID=0x7f0a0a47;
    public static final int transactionLayout=0x7f0a0a48;
    public static final int transactionStatusRecycler=0x7f0a0a49;
    public static final int transitionToEnd=0x7f0a0a4a;
    public static final int transitionToStart=0x7f0a0a4b;
    public static final int transition_current_scene=0x7f0a0a4c;
    public static final int transition_layout_save=0x7f0a0a4d;
    public static final int transition_position=0x7f0a0a4e;
    public static final int transition_scene_layoutid_cache=0x7f0a0a4f;
    public static final int transition_transform=0x7f0a0a50;
    public static final int triangle=0x7f0a0a51;
    public static final int tuesday=0x7f0a0a52;
    public static final int turnTextView=0x7f0a0a53;
    public static final int tutorialItem=0x7f0a0a54;
    public static final int tutorial_view_pager=0x7f0a0a55;
    public static final int tvAddAmount=0x7f0a0a56;
    public static final int tvAddExpense=0x7f0a0a57;
    public static final int tvAddExpenses=0x7f0a0a58;
    public static final int tvAddMore=0x7f0a0a59;
    public static final int tvAppName=0x7f0a0a5a;
    /**
     * tvAqi (0x7f0a0a5b) precedes tvAqivalue (0x7f0a0a5c) because it is a prefix of the longer
     * name.
     */
    public static final int tvAqi=0x7f0a0a5b;
    public static final int tvAqivalue=0x7f0a0a5c;
    public static final int tvCalculateToll=0x7f0a0a5d;
    public static final int tvCarModel=0x7f0a0a5e;
    public static final int tvCarName=0x7f0a0a5f;
    public static final int tvCarNumber=0x7f0a0a60;
    public static final int tvChangeCar=0x7f0a0a61;
    public static final int tvChassisHeader1=0x7f0a0a62;
    public static final int tvChassisHeader2=0x7f0a0a63;
    public static final int tvChassisHeader3=0x7f0a0a64;
    public static final int tvChooseDesc=0x7f0a0a65;
    public static final int tvChooseVehicleType=0x7f0a0a66;
    /**
     * Last constant of the second run, at 0x7f0a0a67. Since 0xa67 - 0x8a5 + 1 = 451, there are 451
     * values from scorePercentTextView down to here, one per declaration.
     */
    public static final int tvCost=0x7f0a0a67;
}
