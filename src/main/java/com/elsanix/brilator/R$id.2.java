package com.elsanix.brilator;

/**
 * Each constant is an Android resource ID in the 0xPPTTEEEE form: a package byte (0x7f), a type
 * byte (0x0a, shared by every entry here), and a 16-bit entry index. The values run without a gap
 * from 0x7f0a08a5 to 0x7f0a0a67, which is entries 2213 to 2663, or 451 names. Every field is
 * static final with a constant initializer, so Java copies the number into any class that reads
 * it. A class built against one set of values keeps those numbers even after this file changes, so
 * rebuild every user together.
 */
public final class R$id {
    /**
     * Worked decode: 0x7f0a08a5 >>> 24 = 0x7f, (>>> 16) & 0xff = 0x0a, and & 0xffff = 0x08a5 =
     * 2048 + 165 = 2213. Always compare against getId() or pass to findViewById through the
     * constant, never the literal. The entry index comes from the name's position in this list,
     * not from the name itself.
     */
    public static final int scorePercentTextView=0x7f0a08a5;
    public static final int scoreValueTextView=0x7f0a08a6;
    public static final int screen=0x7f0a08a7;
    public static final int scroll=0x7f0a08a8;
    public static final int scrollIndicatorDown=0x7f0a08a9;
    public static final int scrollIndicatorUp=0x7f0a08aa;
    public static final int scrollView=0x7f0a08ab;
    public static final int scrollable=0x7f0a08ac;
    public static final int scrollableKilometerChooser=0x7f0a08ad;
    public static final int sds_description=0x7f0a08ae;
    public static final int searchAutocompleteTextView=0x7f0a08af;
    public static final int searchBarLayout=0x7f0a08b0;
    public static final int searchBarLayoutView=0x7f0a08b1;
    public static final int searchBtnImageView=0x7f0a08b2;
    /**
     * Entries are ordered by the byte value of the name, so uppercase sorts before '_' and '_'
     * sorts before lowercase. That is why "searchBtnImageView" (B) gets 0x08b2 and "search_badge"
     * follows at 0x08b3. Adding, removing or renaming any entry shifts every later value by one.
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
    /**
     * "sea" sorts before "sec", so this entry continues right after the search_ group at 0x08cb. A
     * new search_ name would push this and everything below it up by one.
     */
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
     * selectedImage and selected_image are separate IDs that differ only in case and an
     * underscore. findViewById with one will not find a view declared with the other; it returns
     * null instead.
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
    /**
     * snackbar_action and snackbar_text are distinct from snackbarIcon and snackbarText above.
     * Mixing snackbarText with snackbar_text compiles but targets a different view, or none.
     */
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
     * The name is used as it stands. Renaming it to match subCategoryTextView would move it in the
     * sort order, because "subCategoryL" sorts before "subCategoryT". The two would then swap
     * 0x0982 and 0x0983, and any stored or inlined number would point at the other view.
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
    /**
     * View.setTag(int, Object) throws IllegalArgumentException for a key whose top byte is 0.
     * These IDs carry 0x7f in that byte, so they meet that rule when used as tag keys. A plain
     * small integer does not.
     */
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
     * thumbnailImage and thumnailImageView are both real names with different spellings. Typing
     * one for the other still compiles and silently selects the other view.
     */
    public static final int thumbnailImage=0x7f0a09ee;
    public static final int thumnailImageView=0x7f0a09ef;
    public static final int thursday=0x7f0a09f0;
    /**
     * The ten tie_ entries occupy 0x09f1 to 0x09fa, and the ten til_ entries follow at 0x09fb to
     * 0x0a04. Each til_ value equals its tie_ partner plus 10 only because the two name lists
     * match one to one and sort the same way. Do not derive one ID from another by arithmetic.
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
    public static final int til_nb_bank_name=0x7f0a09ff;
    /**
     * The entry index rolls from 0x09ff to 0x0a00 here and carries into the high byte of the
     * 16-bit entry, not into the type byte. The entry's high byte matching the type byte 0x0a is a
     * coincidence of position and carries no meaning.
     */
    public static final int til_otp=0x7f0a0a00;
    public static final int til_paylater_phone=0x7f0a0a01;
    public static final int til_saved_card_cvv=0x7f0a0a02;
    public static final int til_upi_vpa=0x7f0a0a03;
    public static final int til_wallet_phone=0x7f0a0a04;
    /**
     * time sorts before timeLayout because a shorter name that is a prefix of a longer one comes
     * first. The same holds for title before title2 and text before text2.
     */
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
    /**
     * toggle precedes toggleCost, and toggleSwitch closes the group at 0x0a24. Inserting a name
     * between "toggle" and "toggleSwitch" shifts tollCharge and everything after it.
     */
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
    /**
     * Short generic names such as top, start, text and title get their IDs from their alphabetical
     * slot like any other. A layout that reuses one of them resolves to this same single value.
     */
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
    /**
     * transitionToEnd and transitionToStart sort before transition_current_scene because uppercase
     * 'T' (0x54) is less than '_' (0x5f).
     */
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
    /**
     * The tv-prefixed group starts at 0x0a56 and keeps the same byte ordering: tvAqi comes before
     * tvAqivalue as a prefix, and tvAddExpense before tvAddExpenses.
     */
    public static final int tvAddAmount=0x7f0a0a56;
    public static final int tvAddExpense=0x7f0a0a57;
    public static final int tvAddExpenses=0x7f0a0a58;
    public static final int tvAddMore=0x7f0a0a59;
    public static final int tvAppName=0x7f0a0a5a;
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
     * This is the last entry, at index 0x0a67 = 2560 + 103 = 2663. With 2213 as the first index,
     * that gives 2663 − 2213 + 1 = 451 constants.
     */
    public static final int tvCost=0x7f0a0a67;
}
