package com.elsanix.brilator;

// Generated class of resource id constants; this part declares a run of them, the other parts of the class hold the rest.
public final class R$id {
	/**
	 * Each value follows the Android resource id layout 0xPPTTEEEE: a package byte, a type byte,
	 * then a 16-bit entry index. Here 0x7f0a01b9 splits into package 0x7f, type 0x0a and entry
	 * 0x01b9, which is 441. This run covers entries 441 through 866 (0x0362), 426 constants, each
	 * exactly one above the one before, so no two fields here share a value. Being static final
	 * int fields with constant initialisers, they are compile-time constants. The Java compiler
	 * copies the number into every class that reads them, so a reading class keeps the old number
	 * until it is recompiled. The same property lets them serve as switch case labels.
	 */
	public static final int car_warranty_value_tv = 0x7f0a01b9;
	public static final int cardContainer = 0x7f0a01ba;
	public static final int cardParentLayout = 0x7f0a01bb;
	public static final int cardView = 0x7f0a01bc;
	/**
	 * Names are ordered by plain character code, not alphabetically ignoring case. cardView
	 * (0x7f0a01bc) comes before card_view_offer_item (0x7f0a01bd) because 'V' is 0x56 and '_' is
	 * 0x5F, and the same rule puts cbManageLights ahead of cb_add_fav. The run is dense and
	 * follows that order, so a new name that sorts ahead of an existing one can only fit if every
	 * later constant moves up by one. These numbers therefore hold only within one build and are
	 * not fit to be stored or compared across builds.
	 */
	public static final int card_view_offer_item = 0x7f0a01bd;
	public static final int carryVelocity = 0x7f0a01be;
	public static final int caseCreationLayout = 0x7f0a01bf;
	public static final int caseDetailLayout = 0x7f0a01c0;
	public static final int caseDetailView = 0x7f0a01c1;
	public static final int categoryList = 0x7f0a01c2;
	public static final int categoryTitle = 0x7f0a01c3;
	public static final int cbManageLights = 0x7f0a01c4;
	public static final int cb_add_fav = 0x7f0a01c5;
	public static final int cb_manage_lightss = 0x7f0a01c6;
	public static final int cb_nb_save = 0x7f0a01c7;
	public static final int cb_pay_later_save = 0x7f0a01c8;
	public static final int cb_save_card = 0x7f0a01c9;
	public static final int cb_upi_save = 0x7f0a01ca;
	public static final int cb_wallet_save = 0x7f0a01cb;
	public static final int cbn_item_internal_container = 0x7f0a01cc;
	public static final int cbn_item_notification_count = 0x7f0a01cd;
	public static final int cbn_item_title = 0x7f0a01ce;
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
	public static final int cl_parent = 0x7f0a01ff;
	/**
	 * The entry index is 16 bits wide, so going from 0x01ff (511) to 0x0200 (512) carries into the
	 * third byte without touching the type byte 0x0a. One type has room for entries up to 0xffff
	 * before the layout runs out.
	 */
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
	 * commentsEdiText and commentsEditText are separate fields with separate values, 0x7f0a0216
	 * and 0x7f0a0217. A view lookup with one of them never returns a view tagged with the other.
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
	 * The digit '0' (0x30) sorts before every uppercase letter, which is why
	 * coupon0dometerDescText precedes couponDateTextView here.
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
	 * createPinTextView precedes create_RSA for the same character-code reason: 'P' (0x50) is
	 * below '_' (0x5F).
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
	public static final int dialogParentCardView = 0x7f0a02d5;
	public static final int dialog_alexa_link_error = 0x7f0a02d6;
	/**
	 * The dialog_ names form one contiguous block, from 0x7f0a02d6 through 0x7f0a033a, which is
	 * 101 values. The block is contiguous only because the names share a prefix and sort together,
	 * not because anything reserves the range. Code that tests for membership by numeric range
	 * instead of by exact constant would break as soon as another name sorts into the middle.
	 */
	public static final int dialog_alexa_link_success = 0x7f0a02d7;
	public static final int dialog_ambient_survey_success_popup_id = 0x7f0a02d8;
	public static final int dialog_app_rating_id = 0x7f0a02d9;
	public static final int dialog_app_version_info_id = 0x7f0a02da;
	public static final int dialog_approx_id = 0x7f0a02db;
	public static final int dialog_button = 0x7f0a02dc;
	public static final int dialog_calendar_settings_navigation = 0x7f0a02dd;
	public static final int dialog_camera_location_id = 0x7f0a02de;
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
	 * This is the highest entry in this run, 0x0362 (866). Together with the first field it bounds
	 * the values this part declares.
	 */
	public static final int documentlayout = 0x7f0a0362;
}
