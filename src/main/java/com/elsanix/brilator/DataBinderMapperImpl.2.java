package com.elsanix.brilator;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * Builds the table that maps layout resource IDs to internal layout IDs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The initial capacity of 256 equals the number of entries the static block adds, so filling the
   * table never has to grow its backing arrays. SparseIntArray keeps its keys sorted and finds
   * them by binary search, so a lookup among 256 keys takes about eight comparisons (log2 256 =
   * 8). It is not synchronized. The table is only written inside the static initializer, and class
   * initialization finishes before another thread can use the class, so later reads see all 256
   * entries.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_sign_up, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_signout, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_terms_and_conditions, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_vehicle_health_status, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_view_document, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_view_document_detail, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_view_notification, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_voice_assistant, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.activity_voice_assistant_dealer, 33);
    // The activity_ entries end here. From this point, activities, fragments, dialogs, list items
    // and adapters share one alphabetical run and are not grouped by kind.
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
    // The double underscore in this name sorts before any letter, which is why this entry comes
    // ahead of the other ambient_ layouts.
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
    // This is the 256th entry and matches the capacity given to the table. Every number from 1 to
    // 256 is used exactly once, with no gaps.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilator.turkey.R.layout.weather_layout, 256);
  }

}
