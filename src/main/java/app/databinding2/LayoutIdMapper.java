/*
 * Builds one static lookup table from layout tag strings to the integer layout resource ids of the
 * imported R class, and fills it once when the class is first initialized. Callers read the public
 * map directly, since no method wraps it, and the abstract declaration only keeps the class from
 * being instantiated. Every key is a folder prefix, a slash, a layout name and the suffix "_0".
 * Every value is the R.layout constant with that same layout name, so a tag resolves through
 * HashMap.get by an exact string match. Two layouts are entered under both a plain key and a
 * landscape folder key, and each such pair shares one id.
 */
package app.databinding2;

import com.brilator.turkey.R;

import java.util.HashMap;

/**
 * Maps generated layout tags to their layout resource ids.
 */
public abstract class LayoutIdMapper {

    /**
     * The initial capacity of 258 equals the number of put calls in the static block below.
     * HashMap rounds it up to a 512-slot table, which at the default load factor of 0.75 has a
     * resize threshold of 384, so filling the map never triggers a rehash. The final modifier
     * fixes only the reference, and the contents can still be changed through put or remove. A get
     * for an absent tag returns null, and assigning that result to an int unboxes it and throws
     * NullPointerException.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(258);

    static {
        // The block runs once, during class initialization on first use of layoutIds. Static
        // initializers execute in textual order, so it runs after the field initializer above, and
        // the JVM's class-initialization lock makes the filled map visible to any thread that uses
        // the class afterwards. Each put autoboxes an int constant to an Integer. For example,
        // get("layout/activity_access_code_0") returns R.layout.activity_access_code, while
        // get("layout/activity_access_code") returns null because "_0" is part of the key.
        layoutIds.put("layout/activity_access_code_0", R.layout.activity_access_code);
        layoutIds.put("layout/activity_add_document_0", R.layout.activity_add_document);
        layoutIds.put("layout/activity_add_secondary_contact_0", R.layout.activity_add_secondary_contact);
        layoutIds.put("layout/activity_biometric_0", R.layout.activity_biometric);
        layoutIds.put("layout/activity_camera_0", R.layout.activity_camera);
        // The "layout-land/" prefix makes this a different string from the key above, so both
        // entries survive in the map. Both still hold R.layout.activity_camera, because R assigns
        // one id per layout name whatever the folder qualifier. A lookup therefore yields the same
        // id whichever of the two tags is supplied.
        layoutIds.put("layout-land/activity_camera_0", R.layout.activity_camera);
        layoutIds.put("layout/activity_communication_pref_0", R.layout.activity_communication_pref);
        layoutIds.put("layout/activity_contact_details_0", R.layout.activity_contact_details);
        layoutIds.put("layout/activity_egypt_service_booking_0", R.layout.activity_egypt_service_booking);
        layoutIds.put("layout/activity_egypt_sign_in_0", R.layout.activity_egypt_sign_in);
        layoutIds.put("layout/activity_emergency_contact_0", R.layout.activity_emergency_contact);
        layoutIds.put("layout/activity_landing_0", R.layout.activity_landing);
        layoutIds.put("layout/activity_my_account_0", R.layout.activity_my_account);
        layoutIds.put("layout/activity_my_car_profile_0", R.layout.activity_my_car_profile);
        layoutIds.put("layout/activity_my_document_0", R.layout.activity_my_document);
        layoutIds.put("layout/activity_my_personal_details_0", R.layout.activity_my_personal_details);
        layoutIds.put("layout/activity_parking_location_0", R.layout.activity_parking_location);
        layoutIds.put("layout/activity_qibla_0", R.layout.activity_qibla);
        layoutIds.put("layout/activity_rsa_0", R.layout.activity_rsa);
        layoutIds.put("layout/activity_safety_security_0", R.layout.activity_safety_security);
        layoutIds.put("layout/activity_secondary_contact_0", R.layout.activity_secondary_contact);
        layoutIds.put("layout/activity_security_settings_0", R.layout.activity_security_settings);
        layoutIds.put("layout/activity_set_pin_0", R.layout.activity_set_pin);
        layoutIds.put("layout/activity_shop_at_home_0", R.layout.activity_shop_at_home);
        layoutIds.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
        layoutIds.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
        layoutIds.put("layout/activity_signout_0", R.layout.activity_signout);
        layoutIds.put("layout/activity_terms_and_conditions_0", R.layout.activity_terms_and_conditions);
        layoutIds.put("layout/activity_vehicle_health_status_0", R.layout.activity_vehicle_health_status);
        layoutIds.put("layout/activity_view_document_0", R.layout.activity_view_document);
        layoutIds.put("layout/activity_view_document_detail_0", R.layout.activity_view_document_detail);
        layoutIds.put("layout/activity_view_notification_0", R.layout.activity_view_notification);
        layoutIds.put("layout/activity_voice_assistant_0", R.layout.activity_voice_assistant);
        layoutIds.put("layout/activity_voice_assistant_dealer_0", R.layout.activity_voice_assistant_dealer);
        // Each key follows its layout name exactly, whether that name starts with activity_ or
        // ends with _activity. If a layout file is renamed, the R reference stops compiling until
        // it is updated. The string key is only text, though, and would keep the old name unless
        // it is edited in the same change, which leaves a lookup for the new tag returning null.
        layoutIds.put("layout/add_boundary_activity_0", R.layout.add_boundary_activity);
        layoutIds.put("layout/add_document_list_item_0", R.layout.add_document_list_item);
        layoutIds.put("layout/add_expense_activity_0", R.layout.add_expense_activity);
        layoutIds.put("layout/add_log_activity_0", R.layout.add_log_activity);
        layoutIds.put("layout/add_other_contact_activity_0", R.layout.add_other_contact_activity);
        layoutIds.put("layout/advisor_profile_preview_layout_0", R.layout.advisor_profile_preview_layout);
        layoutIds.put("layout/air_quality_index_layout_0", R.layout.air_quality_index_layout);
        layoutIds.put("layout/alert_list_item_layout_0", R.layout.alert_list_item_layout);
        layoutIds.put("layout/alexa_dashboard_pop_up_0", R.layout.alexa_dashboard_pop_up);
        layoutIds.put("layout/alexa_failure_layout_0", R.layout.alexa_failure_layout);
        layoutIds.put("layout/alexa_permission_layout_0", R.layout.alexa_permission_layout);
        layoutIds.put("layout/alexa_success_layout_0", R.layout.alexa_success_layout);
        layoutIds.put("layout/all_expense_activity_0", R.layout.all_expense_activity);
        layoutIds.put("layout/all_expense_item_0", R.layout.all_expense_item);
        // The double underscore belongs to both the key and the resource constant and must stay
        // exactly as written, because a tag spelled with a single underscore does not match.
        layoutIds.put("layout/ambient__light_activity_0", R.layout.ambient__light_activity);
        layoutIds.put("layout/ambient_cancellable_fragment_0", R.layout.ambient_cancellable_fragment);
        layoutIds.put("layout/ambient_color_picker_fragment_0", R.layout.ambient_color_picker_fragment);
        layoutIds.put("layout/ambient_fav_edit_bottom_sheet_0", R.layout.ambient_fav_edit_bottom_sheet);
        layoutIds.put("layout/ambient_favorite_fragment_0", R.layout.ambient_favorite_fragment);
        layoutIds.put("layout/ambient_home_fragment_0", R.layout.ambient_home_fragment);
        layoutIds.put("layout/ambient_start_scan_fragment_0", R.layout.ambient_start_scan_fragment);
        layoutIds.put("layout/appointment_time_selection_adapter_0", R.layout.appointment_time_selection_adapter);
        layoutIds.put("layout/aqi_drop_down_view_0", R.layout.aqi_drop_down_view);
        layoutIds.put("layout/attachment_custom_view_0", R.layout.attachment_custom_view);
        layoutIds.put("layout/attachment_item_view_0", R.layout.attachment_item_view);
        layoutIds.put("layout/bottom_list_adapter_0", R.layout.bottom_list_adapter);
        // Insertion order has no effect on a HashMap, so an entry outside the alphabetical run
        // around it changes nothing about lookups. Iteration over the map follows hash-bucket
        // order, not the order of these lines.
        layoutIds.put("layout/sytelio_activity_0", R.layout.sytelio_activity);
        layoutIds.put("layout/campaign_detail_activity_0", R.layout.campaign_detail_activity);
        layoutIds.put("layout/campaign_fragment_0", R.layout.campaign_fragment);
        layoutIds.put("layout/campaign_list_activity_0", R.layout.campaign_list_activity);
        layoutIds.put("layout/campaign_list_adapter_layout_0", R.layout.campaign_list_adapter_layout);
        layoutIds.put("layout/car_status_fragment_0", R.layout.car_status_fragment);
        layoutIds.put("layout/chassis_tooltip_activity_0", R.layout.chassis_tooltip_activity);
        layoutIds.put("layout/common_webview_0", R.layout.common_webview);
        layoutIds.put("layout/confirm_biometric_activity_0", R.layout.confirm_biometric_activity);
        // Here the landscape entry is put before the plain one, the reverse of the activity_camera
        // pair. The keys differ, so neither put overwrites the other and the order makes no
        // difference.
        layoutIds.put("layout-land/confirmation_alert_dialog_0", R.layout.confirmation_alert_dialog);
        // This value and the one above come from separate autoboxing calls, Integer.valueOf, of
        // the same int. Resource ids lie far outside the small cached Integer range, so the two
        // map values are normally distinct objects, and comparing them with == yields false.
        // Compare the results with equals, or unbox them to int first.
        layoutIds.put("layout/confirmation_alert_dialog_0", R.layout.confirmation_alert_dialog);
        layoutIds.put("layout/connected_car_choose_mode_layout_0", R.layout.connected_car_choose_mode_layout);
        layoutIds.put("layout/connected_car_health_view_layout_0", R.layout.connected_car_health_view_layout);
        layoutIds.put("layout/connected_car_issue_info_layout_0", R.layout.connected_car_issue_info_layout);
        layoutIds.put("layout/connected_car_top_view_layout_0", R.layout.connected_car_top_view_layout);
        layoutIds.put("layout/curfew_alert_bottom_sheet_0", R.layout.curfew_alert_bottom_sheet);
        layoutIds.put("layout/curfew_geo_fench_alert_update_activity_0", R.layout.curfew_geo_fench_alert_update_activity);
        layoutIds.put("layout/custom_banner_dialog_0", R.layout.custom_banner_dialog);
        layoutIds.put("layout/custom_promotion_dialog_0", R.layout.custom_promotion_dialog);
        layoutIds.put("layout/custom_snackbar_layout_0", R.layout.custom_snackbar_layout);
        // Each value is a compile-time reference into R.layout, so a layout removed from the
        // resources breaks compilation at its line here instead of failing later at lookup time.
        layoutIds.put("layout/dashboard_list_item_0", R.layout.dashboard_list_item);
        layoutIds.put("layout/dashboard_non_connect_car_grid_adapter_0", R.layout.dashboard_non_connect_car_grid_adapter);
        layoutIds.put("layout/dashboard_service_item_0", R.layout.dashboard_service_item);
        layoutIds.put("layout/dashboard_slide_item_0", R.layout.dashboard_slide_item);
        layoutIds.put("layout/dashboard_vehicle_card_item_0", R.layout.dashboard_vehicle_card_item);
        layoutIds.put("layout/dashboard_vehicle_heath_item_adapter_0", R.layout.dashboard_vehicle_heath_item_adapter);
        layoutIds.put("layout/dashboard_vehicle_type_item_0", R.layout.dashboard_vehicle_type_item);
        layoutIds.put("layout/dealer_listing_activity_0", R.layout.dealer_listing_activity);
        layoutIds.put("layout/dealer_location_selection_item_view_0", R.layout.dealer_location_selection_item_view);
        layoutIds.put("layout/dialog_ambient_rename_0", R.layout.dialog_ambient_rename);
        layoutIds.put("layout/document_custom_view_0", R.layout.document_custom_view);
        layoutIds.put("layout/document_item_view_0", R.layout.document_item_view);
        layoutIds.put("layout/driving_license_upload_layout_0", R.layout.driving_license_upload_layout);
        layoutIds.put("layout/drop_down_custom_view_0", R.layout.drop_down_custom_view);
        layoutIds.put("layout/dynamic_car_list_layout_0", R.layout.dynamic_car_list_layout);
        layoutIds.put("layout/engine_idle_timing_layout_0", R.layout.engine_idle_timing_layout);
        layoutIds.put("layout/expense_detail_activity_0", R.layout.expense_detail_activity);
        layoutIds.put("layout/expense_details_layout_0", R.layout.expense_details_layout);
        layoutIds.put("layout/expense_report_activity_0", R.layout.expense_report_activity);
        layoutIds.put("layout/expense_settings_activity_0", R.layout.expense_settings_activity);
        layoutIds.put("layout/expense_type_item_0", R.layout.expense_type_item);
        // These four taltazo entries also sit outside the alphabetical sequence. Like every other
        // line, each is an independent put, and adding a new entry anywhere in the block gives the
        // same map as long as its key string is unique.
        layoutIds.put("layout/taltazo_toll_cost_marker_layout_0", R.layout.taltazo_toll_cost_marker_layout);
        layoutIds.put("layout/taltazo_transaction_detail_activity_0", R.layout.taltazo_transaction_detail_activity);
        layoutIds.put("layout/taltazo_transaction_detail_item_0", R.layout.taltazo_transaction_detail_item);
        layoutIds.put("layout/taltazo_weather_marker_layout_0", R.layout.taltazo_weather_marker_layout);
        layoutIds.put("layout/favourite_include_layout_0", R.layout.favourite_include_layout);
        layoutIds.put("layout/favourite_layout_0", R.layout.favourite_layout);
        layoutIds.put("layout/filter_bottom_sheet_0", R.layout.filter_bottom_sheet);
        layoutIds.put("layout/forecast_weather_item_0", R.layout.forecast_weather_item);
        layoutIds.put("layout/fuel_details_layout_0", R.layout.fuel_details_layout);
        layoutIds.put("layout/fuel_expense_activity_0", R.layout.fuel_expense_activity);
        layoutIds.put("layout/google_assistant_failure_layout_0", R.layout.google_assistant_failure_layout);
        layoutIds.put("layout/google_assistant_permission_layout_0", R.layout.google_assistant_permission_layout);
        layoutIds.put("layout/google_assistant_success_layout_0", R.layout.google_assistant_success_layout);
        layoutIds.put("layout/guest_dashboard_activity_0", R.layout.guest_dashboard_activity);
        layoutIds.put("layout/guest_home_fragment_0", R.layout.guest_home_fragment);
        layoutIds.put("layout/health_recommendation_item_0", R.layout.health_recommendation_item);
        layoutIds.put("layout/health_status_fragment_0", R.layout.health_status_fragment);
        layoutIds.put("layout/help_info_alert_dialog_0", R.layout.help_info_alert_dialog);
        // Every value stored is a non-null Integer, so a null from get by itself shows that the
        // tag is absent, and a separate containsKey check is not needed to tell the two cases
        // apart.
        layoutIds.put("layout/home_fragment_0", R.layout.home_fragment);
        layoutIds.put("layout/import_expense_activity_0", R.layout.import_expense_activity);
        layoutIds.put("layout/input_text_layout_0", R.layout.input_text_layout);
        layoutIds.put("layout/item_default_color_0", R.layout.item_default_color);
        layoutIds.put("layout/item_favorites_0", R.layout.item_favorites);
        layoutIds.put("layout/landing_adapter_item_0", R.layout.landing_adapter_item);
        layoutIds.put("layout/large_document_list_item_0", R.layout.large_document_list_item);
        layoutIds.put("layout/layout_export_report_0", R.layout.layout_export_report);
        layoutIds.put("layout/layout_search_bar_0", R.layout.layout_search_bar);
        // A put with a key already present replaces the old value and returns it. A duplicated tag
        // line would therefore keep only the later id, and the map would then hold fewer entries
        // than there are put calls.
        layoutIds.put("layout/list_item_0", R.layout.list_item);
        layoutIds.put("layout/locate_manually_activity_0", R.layout.locate_manually_activity);
        layoutIds.put("layout/location_map_activity_0", R.layout.location_map_activity);
        layoutIds.put("layout/loyalty_error_activity_0", R.layout.loyalty_error_activity);
        layoutIds.put("layout/loyalty_otp_activity_0", R.layout.loyalty_otp_activity);
        layoutIds.put("layout/loyalty_point_activity_0", R.layout.loyalty_point_activity);
        layoutIds.put("layout/loyalty_register_activity_0", R.layout.loyalty_register_activity);
        layoutIds.put("layout/manage_fast_tag_activity_0", R.layout.manage_fast_tag_activity);
        // The activity and the fragment share a stem but are separate layout names, with separate
        // ids and separate keys, so each tag identifies exactly one layout.
        layoutIds.put("layout/manage_fast_tag_fragment_0", R.layout.manage_fast_tag_fragment);
        layoutIds.put("layout/manual_list_item_0", R.layout.manual_list_item);
        layoutIds.put("layout/mil_detail_activity_0", R.layout.mil_detail_activity);
        layoutIds.put("layout/mil_landing_activity_0", R.layout.mil_landing_activity);
        layoutIds.put("layout/mil_list_activity_0", R.layout.mil_list_activity);
        layoutIds.put("layout/mil_manual_list_activity_0", R.layout.mil_manual_list_activity);
        layoutIds.put("layout/my_car_alert_activity_0", R.layout.my_car_alert_activity);
        layoutIds.put("layout/my_car_fragment_0", R.layout.my_car_fragment);
        layoutIds.put("layout/my_service_bottomsheet_layout_0", R.layout.my_service_bottomsheet_layout);
        layoutIds.put("layout/non_connected_car_top_view_layout_0", R.layout.non_connected_car_top_view_layout);
        layoutIds.put("layout/notification_adapter_item_0", R.layout.notification_adapter_item);
        layoutIds.put("layout/notification_child_view_0", R.layout.notification_child_view);
        layoutIds.put("layout/notification_fragment_0", R.layout.notification_fragment);
        layoutIds.put("layout/notification_parent_view_0", R.layout.notification_parent_view);
        layoutIds.put("layout/notification_tab_fragment_item_0", R.layout.notification_tab_fragment_item);
        layoutIds.put("layout/other_contact_activity_0", R.layout.other_contact_activity);
        layoutIds.put("layout/other_contact_list_item_0", R.layout.other_contact_list_item);
        layoutIds.put("layout/owner_dashboard_activity_0", R.layout.owner_dashboard_activity);
        layoutIds.put("layout/owner_manual_activity_0", R.layout.owner_manual_activity);
        layoutIds.put("layout/owner_signup_activity_0", R.layout.owner_signup_activity);
        layoutIds.put("layout/owner_signup_disclaimer_bottom_sheet_layout_0", R.layout.owner_signup_disclaimer_bottom_sheet_layout);
        layoutIds.put("layout/owner_signup_upload_layout_0", R.layout.owner_signup_upload_layout);
        layoutIds.put("layout/pmp_redemption_history_0", R.layout.pmp_redemption_history);
        layoutIds.put("layout/pmp_redemption_history_adapter_0", R.layout.pmp_redemption_history_adapter);
        // HashMap compares keys with String.equals, which is exact and case-sensitive. A caller's
        // tag must therefore carry this exact spelling, including its letter case, or the lookup
        // misses.
        layoutIds.put("layout/pmp_redumption_status_0", R.layout.pmp_redumption_status);
        layoutIds.put("layout/pmp_service_booking_activity_0", R.layout.pmp_service_booking_activity);
        layoutIds.put("layout/pmp_terms_and_conditions_0", R.layout.pmp_terms_and_conditions);
        layoutIds.put("layout/poi_activity_0", R.layout.poi_activity);
        layoutIds.put("layout/poi_fragment_adapter_0", R.layout.poi_fragment_adapter);
        layoutIds.put("layout/pollutant_layout_0", R.layout.pollutant_layout);
        layoutIds.put("layout/progress_dialog_0", R.layout.progress_dialog);
        layoutIds.put("layout/promotion_dialog_0", R.layout.promotion_dialog);
        layoutIds.put("layout/promotional_adapter_item_0", R.layout.promotional_adapter_item);
        layoutIds.put("layout/provider_adapter_item_0", R.layout.provider_adapter_item);
        layoutIds.put("layout/provider_list_item_0", R.layout.provider_list_item);
        layoutIds.put("layout/purchase_horizon_adapter_0", R.layout.purchase_horizon_adapter);
        layoutIds.put("layout/qibla_permission_activity_0", R.layout.qibla_permission_activity);
        layoutIds.put("layout/recharge_fast_tag_activity_0", R.layout.recharge_fast_tag_activity);
        layoutIds.put("layout/recommended_item_taltazo_0", R.layout.recommended_item_taltazo);
        layoutIds.put("layout/register_fast_tag_fragment_0", R.layout.register_fast_tag_fragment);
        layoutIds.put("layout/rsa_case_fragment_0", R.layout.rsa_case_fragment);
        layoutIds.put("layout/rsa_case_status_fragment_0", R.layout.rsa_case_status_fragment);
        layoutIds.put("layout/rsa_case_status_layout_0", R.layout.rsa_case_status_layout);
        layoutIds.put("layout/rsa_enquiry_adapter_0", R.layout.rsa_enquiry_adapter);
        layoutIds.put("layout/rsa_marker_title_layout_0", R.layout.rsa_marker_title_layout);
        layoutIds.put("layout/rsa_policy_alert_dialog_0", R.layout.rsa_policy_alert_dialog);
        layoutIds.put("layout/rsa_renewal_banner_dialog_0", R.layout.rsa_renewal_banner_dialog);
        // The twelve sb_ entries that start here are plain independent puts, and nothing in the
        // map groups them. Listing them by prefix means iterating over every entry and testing
        // each key.
        layoutIds.put("layout/sb_advisor_item_layout_0", R.layout.sb_advisor_item_layout);
        layoutIds.put("layout/sb_advisor_selected_layout_0", R.layout.sb_advisor_selected_layout);
        layoutIds.put("layout/sb_date_selected_layout_0", R.layout.sb_date_selected_layout);
        layoutIds.put("layout/sb_date_selection_layout_0", R.layout.sb_date_selection_layout);
        layoutIds.put("layout/sb_dealer_select_layout_0", R.layout.sb_dealer_select_layout);
        layoutIds.put("layout/sb_dealer_selected_layout_0", R.layout.sb_dealer_selected_layout);
        layoutIds.put("layout/sb_periodic_km_selection_view_0", R.layout.sb_periodic_km_selection_view);
        layoutIds.put("layout/sb_review_layout_0", R.layout.sb_review_layout);
        layoutIds.put("layout/sb_service_advisor_layout_0", R.layout.sb_service_advisor_layout);
        layoutIds.put("layout/sb_service_selected_km_layout_0", R.layout.sb_service_selected_km_layout);
        layoutIds.put("layout/sb_service_selected_layout_0", R.layout.sb_service_selected_layout);
        layoutIds.put("layout/sb_service_type_selection_layout_0", R.layout.sb_service_type_selection_layout);
        layoutIds.put("layout/secondary_contact_list_0", R.layout.secondary_contact_list);
        layoutIds.put("layout/selected_alert_list_adapter_0", R.layout.selected_alert_list_adapter);
        layoutIds.put("layout/service_adviser_adapter_0", R.layout.service_adviser_adapter);
        layoutIds.put("layout/service_advisor_activity_0", R.layout.service_advisor_activity);
        layoutIds.put("layout/service_booking_activity_0", R.layout.service_booking_activity);
        layoutIds.put("layout/service_date_activity_0", R.layout.service_date_activity);
        layoutIds.put("layout/service_dealer_activity_0", R.layout.service_dealer_activity);
        layoutIds.put("layout/service_dealer_fragment_0", R.layout.service_dealer_fragment);
        layoutIds.put("layout/service_log_detail_cost_adapter_0", R.layout.service_log_detail_cost_adapter);
        layoutIds.put("layout/service_log_details_activity_0", R.layout.service_log_details_activity);
        layoutIds.put("layout/service_log_list_activity_0", R.layout.service_log_list_activity);
        layoutIds.put("layout/service_log_list_item_adapter_0", R.layout.service_log_list_item_adapter);
        layoutIds.put("layout/service_review_activity_0", R.layout.service_review_activity);
        layoutIds.put("layout/service_type_adapter_0", R.layout.service_type_adapter);
        layoutIds.put("layout/service_type_bottom_sheet_0", R.layout.service_type_bottom_sheet);
        layoutIds.put("layout/servicebooking_landing_activity_0", R.layout.servicebooking_landing_activity);
        layoutIds.put("layout/shop_at_home_child_item_0", R.layout.shop_at_home_child_item);
        layoutIds.put("layout/shop_at_home_item_0", R.layout.shop_at_home_item);
        layoutIds.put("layout/sign_out_item_0", R.layout.sign_out_item);
        layoutIds.put("layout/smart_drive_map_activity_0", R.layout.smart_drive_map_activity);
        layoutIds.put("layout/smart_drive_marker_title_layout_0", R.layout.smart_drive_marker_title_layout);
        layoutIds.put("layout/smart_drive_score_activity_0", R.layout.smart_drive_score_activity);
        layoutIds.put("layout/smart_watch_activity_0", R.layout.smart_watch_activity);
        layoutIds.put("layout/smart_watch_face_fragment_0", R.layout.smart_watch_face_fragment);
        layoutIds.put("layout/speed_engine_alert_update_activity_0", R.layout.speed_engine_alert_update_activity);
        // The eleven td_ entries from here to the purchase-horizon line are likewise separate flat
        // keys. A prefix shared by several tags gives them no shared bucket or ordering inside the
        // map.
        layoutIds.put("layout/td_booking_activity_0", R.layout.td_booking_activity);
        layoutIds.put("layout/td_car_list_adapter_0", R.layout.td_car_list_adapter);
        layoutIds.put("layout/td_car_selected_layout_0", R.layout.td_car_selected_layout);
        layoutIds.put("layout/td_date_selected_layout_0", R.layout.td_date_selected_layout);
        layoutIds.put("layout/td_date_selection_layout_0", R.layout.td_date_selection_layout);
        layoutIds.put("layout/td_dealer_fragment_0", R.layout.td_dealer_fragment);
        layoutIds.put("layout/td_dealer_listing_activity_0", R.layout.td_dealer_listing_activity);
        layoutIds.put("layout/td_dealer_select_layout_0", R.layout.td_dealer_select_layout);
        layoutIds.put("layout/td_dealer_selected_layout_0", R.layout.td_dealer_selected_layout);
        layoutIds.put("layout/td_ph_selected_layout_0", R.layout.td_ph_selected_layout);
        layoutIds.put("layout/td_purchase_horizon_selection_layout_0", R.layout.td_purchase_horizon_selection_layout);
        layoutIds.put("layout/terms_confirmation_alert_dialog_0", R.layout.terms_confirmation_alert_dialog);
        layoutIds.put("layout/terms_view_activity_0", R.layout.terms_view_activity);
        layoutIds.put("layout/test_drive_landing_activity_0", R.layout.test_drive_landing_activity);
        layoutIds.put("layout/test_service_detail_activity_0", R.layout.test_service_detail_activity);
        layoutIds.put("layout/test_service_history_log_activity_0", R.layout.test_service_history_log_activity);
        layoutIds.put("layout/toll_cost_activity_0", R.layout.toll_cost_activity);
        layoutIds.put("layout/toll_data_layout_0", R.layout.toll_data_layout);
        layoutIds.put("layout/toll_list_item_0", R.layout.toll_list_item);
        layoutIds.put("layout/toll_route_details_layout_0", R.layout.toll_route_details_layout);
        layoutIds.put("layout/transaction_list_activity_0", R.layout.transaction_list_activity);
        layoutIds.put("layout/transaction_list_item_0", R.layout.transaction_list_item);
        layoutIds.put("layout/triggered_survey_activity_0", R.layout.triggered_survey_activity);
        // A long key costs only the hashing of the string at lookup. A String caches its hash code
        // after the first computation, so repeated lookups with the same tag instance hash it just
        // once.
        layoutIds.put("layout/triggered_survey_check_box_question_fragment_0", R.layout.triggered_survey_check_box_question_fragment);
        layoutIds.put("layout/triggered_survey_form_question_fragment_0", R.layout.triggered_survey_form_question_fragment);
        layoutIds.put("layout/triggered_survey_radio_box_question_fragment_0", R.layout.triggered_survey_radio_box_question_fragment);
        layoutIds.put("layout/triggered_survey_rating_question_fragment_0", R.layout.triggered_survey_rating_question_fragment);
        layoutIds.put("layout/triggered_survey_text_question_fragment_0", R.layout.triggered_survey_text_question_fragment);
        layoutIds.put("layout/trips_adapter_0", R.layout.trips_adapter);
        layoutIds.put("layout/tutorial_adapter_item_0", R.layout.tutorial_adapter_item);
        layoutIds.put("layout/upcoming_service_booked_layout_0", R.layout.upcoming_service_booked_layout);
        layoutIds.put("layout/utility_adapter_item_0", R.layout.utility_adapter_item);
        layoutIds.put("layout/utility_fragment_0", R.layout.utility_fragment);
        layoutIds.put("layout/vehicle_chassis_activity_0", R.layout.vehicle_chassis_activity);
        layoutIds.put("layout/vehicle_license_upload_layout_0", R.layout.vehicle_license_upload_layout);
        layoutIds.put("layout/vehicle_verification_activity_0", R.layout.vehicle_verification_activity);
        layoutIds.put("layout/waypoint_layout_0", R.layout.waypoint_layout);
        // This is the last of the 258 puts, which stays below the 384-entry threshold worked out
        // for the field. Up to 126 more entries fit before filling the map would force a resize.
        layoutIds.put("layout/weather_layout_0", R.layout.weather_layout);
    }
}
