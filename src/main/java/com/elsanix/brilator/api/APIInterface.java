/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface. Each method binds one
 * verb, a relative path, query values, headers and an optional body, and returns an unexecuted
 * Call that the caller runs with execute or enqueue. The interface holds no state. Most
 * vehicle-specific calls identify the car with a hashedVehicleId query value, while the Realm,
 * Region and key values travel as headers that each caller passes in. Several paths are bound by
 * more than one method, differing only in extra parameters, body type or response model. A few
 * methods take a full URL through @Url, so those requests can leave the base URL entirely.
 */
package com.elsanix.brilator.api;

import com.fennolio.brilator.model.response.guestvehicle.GuestVehicle;
import com.fennolio.brilator.model.testDrive.VehicleListResponse;
import com.elsanix.brilator.base.model.FireBaseRequest;
import com.elsanix.brilator.base.model.FireBaseResponse;
import com.elsanix.brilator.base.model.S3PreSignedURLRes;
import com.elsanix.brilator.base.model.UserData;
import com.elsanix.brilator.sytelio.model.SytelioResponse;
import com.elsanix.brilator.sytelio.model.LocationUpdateRequest;
import com.elsanix.brilator.campaign.model.EventData;
import com.elsanix.brilator.dashboard.model.NotificationDeleteResponse;
import com.elsanix.brilator.dashboard.model.NotificationResponse;
import com.elsanix.brilator.dashboard.model.NotificationViewRequest;
import com.elsanix.brilator.dashboard.model.NotificationViewResponse;
import com.elsanix.brilator.dashboard.model.ServiceDueResponse;
import com.elsanix.brilator.dashboard.model.connectedcar.Fenlanor;
import com.elsanix.brilator.dashboard.model.connectedcar.VehicleHealthStatusResponse;
import com.elsanix.brilator.dashboard.model.connectedcar.VehicleStatusResponse;
import com.elsanix.brilator.document.model.AddDeleteDocumentResponse;
import com.elsanix.brilator.document.model.AddDocumentDetailItem;
import com.elsanix.brilator.document.model.DocumentDeleteRequest;
import com.elsanix.brilator.document.model.DocumentWalletResponse;
import com.elsanix.brilator.ixmelin.model.ExpenseSettingsRequest;
import com.elsanix.brilator.ixmelin.model.ExpenseSettingsResponse;
import com.elsanix.brilator.ixmelin.model.FuelAddLogRequest;
import com.elsanix.brilator.ixmelin.model.FuelLogRequest;
import com.elsanix.brilator.ixmelin.model.FuelLogResponse;
import com.elsanix.brilator.ixmelin.model.ImportAPIRequest;
import com.elsanix.brilator.ixmelin.model.ImportAPIResponse;
import com.elsanix.brilator.ixmelin.model.OCRRequest;
import com.elsanix.brilator.ixmelin.model.OCRResponse;
import com.elsanix.brilator.ixmelin.model.ReportLogRequest;
import com.elsanix.brilator.ixmelin.model.reports.Reports;
import com.elsanix.brilator.taltazo.model.BankHandlesResponse;
import com.elsanix.brilator.taltazo.model.TaltazoBalanceResponse;
import com.elsanix.brilator.taltazo.model.RechargeTaltazoResponse;
import com.elsanix.brilator.taltazo.model.RechargeTaltazoStatusResponse;
import com.elsanix.brilator.taltazo.model.RegisterVehicleRequest;
import com.elsanix.brilator.taltazo.model.TollDetailRequest;
import com.elsanix.brilator.taltazo.model.TollDetailsResponse;
import com.elsanix.brilator.taltazo.model.TransactionHistoryResponse;
import com.elsanix.brilator.taltazo.model.ValidatedBankResponse;
import com.elsanix.brilator.guest.model.PreferredVehicleRequest;
import com.elsanix.brilator.healthstatus.model.UpdateVehicleHealthStatusResponse;
import com.elsanix.brilator.login.model.CommonResponse;
import com.elsanix.brilator.login.model.ConfigResponse;
import com.elsanix.brilator.login.model.CustomerDetailRequest;
import com.elsanix.brilator.login.model.CustomerOnboardResponse;
import com.elsanix.brilator.login.model.GuestSignUpRequest;
import com.elsanix.brilator.login.model.LogoutRequest;
import com.elsanix.brilator.login.model.LogoutRespone;
import com.elsanix.brilator.login.model.NewCusOnBoardReq;
import com.elsanix.brilator.login.model.OAuthTokenData;
import com.elsanix.brilator.login.model.TempSessData;
import com.elsanix.brilator.login.model.TempSessResponse;
import com.elsanix.brilator.loyaltyProgram.model.LoyaltyProgramReq;
import com.elsanix.brilator.loyaltyProgram.model.LoyaltyProgramRes;
import com.elsanix.brilator.mil.model.MalfunctionIndicatorAlerts;
import com.elsanix.brilator.myaccount.model.CommunicationPreferenceRequest;
import com.elsanix.brilator.myaccount.model.CustomerFeedBackRequest;
import com.elsanix.brilator.myaccount.model.ProfileResponse;
import com.elsanix.brilator.myaccount.model.ProfileUpdateRequest;
import com.elsanix.brilator.myaccount.model.SOSSendSMSReq;
import com.elsanix.brilator.myaccount.model.SecoundaryContactAddReq;
import com.elsanix.brilator.myaccount.model.UpdateEmergencyContactRequest;
import com.elsanix.brilator.myaccount.model.UpdateVehicleProfileRequest;
import com.elsanix.brilator.myaccount.model.VehicleDetailsResponse;
import com.elsanix.brilator.alnonia.model.MyCarAlertConfigRequest;
import com.elsanix.brilator.alnonia.model.MyCarAlertResponse;
import com.elsanix.brilator.parking.model.ConnectedLocationResponse;
import com.elsanix.brilator.parking.model.GetCarLocationResponse;
import com.elsanix.brilator.parking.model.SavePinLocationRequest;
import com.elsanix.brilator.parking.model.SendFeedbackDataResponse;
import com.elsanix.brilator.pmp.model.PMPBookingRequest;
import com.elsanix.brilator.pmp.model.PMPRequestUpdate;
import com.elsanix.brilator.pmp.model.PMPStatusCheckRes;
import com.elsanix.brilator.registration.model.OnboardVerifyResponse;
import com.elsanix.brilator.registration.model.VerificationDocUploadRequest;
import com.elsanix.brilator.rsa.model.CaseDetail;
import com.elsanix.brilator.rsa.model.RSACancelResponse;
import com.elsanix.brilator.rsa.model.RSACaseOrderResponse;
import com.elsanix.brilator.rsa.model.RSANewCaseRequest;
import com.elsanix.brilator.rsa.model.RSAPolicyResponse;
import com.elsanix.brilator.servicebooking.model.UpdatePrefDealerReq;
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerSearchResponse;
import com.elsanix.brilator.servicebooking.model.dealersearch.PreferredDealerResponse;
import com.elsanix.brilator.servicebooking.model.servicelanding.BookingDetailResponse;
import com.elsanix.brilator.servicebooking.model.servicelanding.BookingSubmitRequest;
import com.elsanix.brilator.servicebooking.model.servicelanding.CancelBookingRequest;
import com.elsanix.brilator.servicebooking.model.servicelanding.CancelBookingResponse;
import com.elsanix.brilator.servicebooking.model.servicelanding.ServiceBookingResponse;
import com.elsanix.brilator.servicebooking.model.servicelanding.ServiceTypeResponse;
import com.elsanix.brilator.servicebooking.model.timeslots.AdvisorListReq;
import com.elsanix.brilator.servicebooking.model.timeslots.ServiceAdviserListResponse;
import com.elsanix.brilator.servicebooking.model.timeslots.TimeSlotAvailableResponse;
import com.elsanix.brilator.servicelog.model.ServiceLogResponse;
import com.elsanix.brilator.servicelog.model.servicelogdetails.ServiceLogDetailsResponse;
import com.elsanix.brilator.smartdrivescore.model.EcoAndSafetyDrivePatternResponse;
import com.elsanix.brilator.smartdrivescore.model.FenlaNorListResponse;
import com.elsanix.brilator.smartdrivescore.model.FenlaNorResponse;
import com.elsanix.brilator.survey.model.SurveySubmitRequest;
import com.elsanix.brilator.survey.model.SurveySubmitResponse;
import com.elsanix.brilator.testdrive.model.TDBookRequest;
import com.elsanix.brilator.testdrive.model.TDBookingResponse;
import com.elsanix.brilator.testdrive.model.TDOrderHistoryResponse;
import com.elsanix.brilator.testdrive.model.TestDriveRescheduleReq;
import com.elsanix.brilator.voiceassist.model.AlexaAuthCodeReq;
import com.elsanix.brilator.voiceassist.model.AlexaAuthCodeRes;
import com.elsanix.brilator.voiceassist.model.PreferredVehicleRes;
import com.elsanix.brilator.voiceassist.model.SavePreferredVehicleReq;
import com.brilator.turkey.model.ClarificationExplicitRequest;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation at runtime from these annotations. A returned Call can run
 * only once, so a retry needs clone() or a fresh method call. Paths here have no leading slash, so
 * they resolve under the base URL's own path rather than from the host root.
 */
public interface APIInterface {

    @POST("api/v1/login/token")
    @FormUrlEncoded
    Call<OAuthTokenData> login(@Header("Accept-Encoding") String acceptEncoding,
                               @Header("Accept") String accept,
                               @Header("Authorization") String authorization,
                               @Field("username") String username,
                               @Field("password") String password,
                               @Field("grant_type") String grantType,
                               @Field("scope") String scope,
                               @Field("realm") String realm,
                               @Field("deviceId") String deviceId,
                               @Field("deviceName") String deviceName,
                               @Field("deviceToken") String deviceToken,
                               @Field("deviceType") String deviceType);

    /**
     * This POST has only query values and a header, so Retrofit sends an empty request body.
     * isRefresh is a primitive boolean and is always sent, for example isRefresh=true. A null
     * customerId or realm is dropped.
     */
    @POST("api/v1/user/profile")
    Call<UserData> getUserData(@Query("customerId") String customerId,
                               @Query("isRefresh") boolean isRefresh,
                               @Header("Realm") String realm);

    /**
     * Shares its path with customerOnboardRental. It POSTs an empty body, with the customer
     * identified only by the customerId query value.
     */
    @POST("api/v1/user/profile/onboarding")
    Call<CustomerOnboardResponse> customerOnboard(@Query("customerId") String customerId,
                                                  @Header("Realm") String realm);

    /**
     * Same endpoint as customerOnboard, with phoneNo appended after customerId. Passing a null
     * phoneNo drops that key, which produces exactly the request customerOnboard sends.
     */
    @POST("api/v1/user/profile/onboarding")
    Call<CustomerOnboardResponse> customerOnboardRental(@Query("customerId") String customerId,
                                                        @Query("phoneNo") String phoneNo,
                                                        @Header("Realm") String realm);

    /**
     * Carries two caller-supplied headers, Realm and API-Key, sent under exactly these names, next
     * to the GuestSignUpRequest body.
     */
    @POST("api/v1/guest/user/register")
    Call<CustomerOnboardResponse> signUpCall(@Body GuestSignUpRequest request,
                                             @Header("Realm") String Realm,
                                             @Header("API-Key") String apiKey);

    /**
     * A body-only write. The request model is converted by the Retrofit instance's converter, and
     * the reply is read as the CommonResponse shared by many writes here.
     */
    @POST("api/v1/user/preference/update")
    Call<CommonResponse> updatePreferenceData(@Body CommunicationPreferenceRequest request);

    /**
     * Apart from login, this is the only method in the interface that takes an Authorization
     * header per call, so the caller must pass the token value explicitly. A null value drops the
     * header.
     */
    @POST("api/v1/device/logout")
    Call<LogoutRespone> deviceLogout(@Header("Authorization") String authorization, @Body LogoutRequest request);

    /**
     * A GET with no body, so repeating it repeats the same URL: customerId in the query and Realm
     * as a header.
     */
    @GET("api/v1/otp")
    Call<CommonResponse> resendOTP(@Query("customerId") String customerId,
                                   @Header("Realm") String realm);

    /**
     * A PUT whose body is the PreferredVehicleRequest. The reply uses the shared CommonResponse
     * type, so nothing in the response class tells which endpoint produced it.
     */
    @PUT("api/v1/guest/favorite/vehicle")
    Call<CommonResponse> setPreferredVehicle(@Body PreferredVehicleRequest request);

    /**
     * A parameterless GET. Its response model comes from the fennolio package rather than elsanix,
     * as does tdVehicleList's.
     */
    @GET("api/v1/guest/model")
    Call<GuestVehicle> getGuestVehicleList();

    /*======================================DOCUMENT_WALLET_API's==========================================*/

    @GET("api/v1/document/wallet/fetch")
    Call<DocumentWalletResponse> getListDocumentWallet();

    /**
     * Saves one AddDocumentDetailItem. Add and delete both return AddDeleteDocumentResponse.
     */
    @POST("api/v1/document/wallet/save")
    Call<AddDeleteDocumentResponse> addWalletDocument(@Body AddDocumentDetailItem request);

    @HTTP(method = "DELETE", path = "api/v1/document/wallet/delete", hasBody = true)
    Call<AddDeleteDocumentResponse> deleteWalletDocument(@Body DocumentDeleteRequest request);

    /*======================================MY_ACCOUNT's==========================================*/
    @GET("api/v1/vehicle")
    Call<VehicleDetailsResponse> getCarDetailsByVinNumber(@Query("hashedVehicleId") String hashedVehicleId);

    /**
     * The fileName query value is fed from the parameter named hashedVehicleId. fileType and
     * action are primitive ints and are always sent; for example, arguments 1 and 2 give
     * fileType=1&action=2.
     */
    @GET("api/v1/file/generate/presignedurl")
    Call<S3PreSignedURLRes> getUploadPreSignedURL(@Query("fileName") String hashedVehicleId,
                                                  @Query("fileType") int fileType,
                                                  @Query("action") int action);

    @PUT
    Call<ResponseBody> uploadFileToS3(@Header("API_Key") String APIKey,
                                      @Header("Content-Type") String ContentType,
                                      @Url String url,
                                      @Body RequestBody file);

    /**
     * Posts a ProfileUpdateRequest. updateContact sends the same request type to the contact
     * update path.
     */
    @POST("api/v1/customer/profile/update")
    Call<ProfileResponse> updateProfile(@Body ProfileUpdateRequest request);

    /**
     * A PUT that carries the vehicle in the hashedVehicleId query and the new profile values in
     * the UpdateVehicleProfileRequest body.
     */
    @PUT("api/v1/user/vehicle/profile")
    Call<CommonResponse> updateVehicleProfile(@Query("hashedVehicleId") String hashedVehicleId,
                                              @Body UpdateVehicleProfileRequest request);

    @GET
    Call<ResponseBody> downloadAdviserProfileImage(@Url String url);

    /**
     * A parameterless GET. No headers or query values are added at this level.
     */
    @GET("api/v1/config")
    Call<ConfigResponse> getConfigData();

    /**
     * A DELETE with no id, query value or body, so nothing in the request line itself names the
     * account.
     */
    @DELETE("api/v1/user/account/delete")
    Call<CommonResponse> deleteAccount();

    /*======================================DASHBOARD's==========================================*/
    @GET("api/v1/service/booking/status")
    Call<BookingDetailResponse> getCurrentServiceBooking(@Query("hashedVehicleId") String hashedVehicleId);

    /**
     * Keyed only by hashedVehicleId, like getCurrentServiceBooking. A null id drops the parameter
     * instead of sending it empty.
     */
    @GET("api/v1/service/booking/reminder")
    Call<ServiceDueResponse> getServiceDue(@Query("hashedVehicleId") String hashedVehicleId);

    /**
     * The paging and counter values are boxed Integers, so any null is omitted. For example, (id,
     * 1, 20, null, null) yields hashedVehicleId=id&pageNo=1&pageSize=20.
     */
    @GET("api/v1/mynotification/list")
    Call<NotificationResponse> getMyNotification(@Query("hashedVehicleId") String hashedVehicleId,
            @Query("pageNo") Integer pageNo,
            @Query("pageSize") Integer pageSize,
            @Query("ncCount") Integer ncCount,
            @Query("uioCount") Integer uioCount);

    /**
     * Uses PUT with a NotificationViewRequest body; deleteNotification sends the same body type.
     */
    @PUT("api/v1/mynotification/view")
    Call<NotificationViewResponse> getViewNotification(@Query("hashedVehicleId") String hashedVehicleId,
                                                       @Body NotificationViewRequest request);

    @HTTP(method = "DELETE", path = "api/v1/mynotification/delete", hasBody = true)
    Call<NotificationDeleteResponse> deleteNotification(@Query("hashedVehicleId") String hashedVehicleId,
                                                        @Body NotificationViewRequest request);

    /**
     * featureList travels as one query string value; Retrofit neither splits nor joins it.
     */
    @GET("api/v1/user/campaign-survey/list")
    Call<EventData> getEventsData(@Query("featureList") String featureList);

    /**
     * Its result type, SurveySubmitResponse, is distinct from the CommonResponse used by most
     * other writes.
     */
    @POST("api/v1/user/survey")
    Call<SurveySubmitResponse> saveSurveyDocument(@Body SurveySubmitRequest request);


    /*======================================SMART_DRIVER's==========================================*/
    @GET("api/v1/connected/fenlanor")
    Call<FenlaNorResponse> ecoScores(@Query("hashedVehicleId") String hashedVehicleId,
                                     @Query("id") String tripId);

    /**
     * A null pageNo or pageSize is omitted from the URL. Query keys follow parameter order:
     * hashedVehicleId, pageNo, pageSize.
     */
    @GET("api/v1/connected/fenlanor-list")
    Call<FenlaNorListResponse> fenlaNorList(@Query("hashedVehicleId") String hashedVehicleId,
                                            @Query("pageNo") Integer pageNo,
                                            @Query("pageSize") Integer pageSize);


    /**
     * Same GET path and query keys as ecoScores, but parsed into Fenlanor instead of
     * FenlaNorResponse, so identical requests are read through two different models.
     */
    @GET("api/v1/connected/fenlanor")
    Call<Fenlanor> fenlaNor(@Query("hashedVehicleId") String hashedVehicleId,
                            @Query("id") String tripId);

    /**
     * Unlike the fenlanor calls, which send the trip under the key id, this one sends it under the
     * key tripId.
     */
    @GET("api/v1/connected/drive-pattern")
    Call<EcoAndSafetyDrivePatternResponse> fenlaNorSafetyPatternResponse(@Query("hashedVehicleId") String hashedVehicleId,
                                                                         @Query("tripId") String tripId);

    /*======================================SERVICE_BOOKING's==========================================*/

    @GET("api/v1/service/booking/type")
    Call<ServiceTypeResponse> fetchServiceType(@Query("hashedVehicleId") String hashedVehicleId);

    /**
     * latitude and longitude are primitive doubles, so both are always sent as formatted by
     * toString; for example, 25.2 becomes latitude=25.2. radius and dealerType are strings and are
     * dropped when null.
     */
    @GET("api/v1/dealer/search")
    Call<DealerSearchResponse> fetchLocateDealerList(@Query("hashedVehicleId") String hashedVehicleId,
                                                     @Query("latitude") double latitude,
                                                     @Query("longitude") double longitude,
                                                     @Query("radius") String radius,
                                                     @Query("dealerType") String dealerType);

    /**
     * Creates a booking. rescheduleServiceBooking sends the same BookingSubmitRequest body to
     * another path with PUT.
     */
    @POST("api/v1/service/booking/create")
    Call<ServiceBookingResponse> serviceBooking(@Query("hashedVehicleId") String hashedVehicleId,
                                                @Body BookingSubmitRequest request);

    /**
     * Query keys follow parameter order, giving hashedVehicleId, dealerId, branchId,
     * serviceTypeId, dateFrom. The date goes out exactly as the caller formats the string.
     */
    @GET("api/v1/service/booking/advisor")
    Call<ServiceAdviserListResponse> getAdviserList(@Query("hashedVehicleId") String hashedVehicleId,
                                                    @Query("dealerId") String dealerId,
                                                    @Query("branchId") String branchId,
                                                    @Query("serviceTypeId") String serviceTypeId,
                                                    @Query("dateFrom") String dateFrom);

    /**
     * Same GET path as getAdviserList, but adds dateTo and moves serviceTypeId last. It shares its
     * name with a POST overload, and Java chooses between the two by argument list.
     */
    @GET("api/v1/service/booking/advisor")
    Call<ServiceAdviserListResponse> getKSAAdviserList(@Query("hashedVehicleId") String hashedVehicleId,
                                                       @Query("dealerId") String dealerId,
                                                       @Query("branchId") String branchId,
                                                       @Query("dateFrom") String dateFrom,
                                                       @Query("dateTo") String dateTo,
                                                       @Query("serviceTypeId") String serviceTypeId);


    /**
     * The only v2 path in this interface. pageNo and pageSize are Strings, so unlike the int
     * paging of getTestLogRequest they are omitted when null.
     */
    @GET("api/v2/service/booking/history")
    Call<ServiceLogResponse> getServiceLogRequest(@Query("hashedVehicleId") String hashedVehicleId,
                                                  @Query("pageNo") String pageNo,
                                                  @Query("pageSize") String pageSize);

    /**
     * This overload of getKSAAdviserList POSTs an AdvisorListReq under the api/service/v1 prefix.
     * It differs from the GET form in verb, path and result type, TimeSlotAvailableResponse.
     */
    @POST("api/service/v1/booking/advisor")
    Call<TimeSlotAvailableResponse> getKSAAdviserList(@Body AdvisorListReq request);

    /**
     * roId is sent next to the vehicle id. Each of the two query values is dropped if null.
     */
    @GET("api/v1/service/booking/detail")
    Call<ServiceLogDetailsResponse> getServiceLogDetailsRequest(@Query("hashedVehicleId") String hashedVehicleId,
                                                                @Query("roId") String roId);

    /**
     * type is a boxed Integer, so a null omits it. getVehicleStatus uses the same pair of query
     * keys on another path.
     */
    @GET("api/v1/connected/vehicle-health-status")
    Call<VehicleHealthStatusResponse> getVehicleHealthStatus(@Query("hashedVehicleId") String hashedVehicleId,
                                                             @Query("type") Integer type);

    /**
     * Same query keys as getVehicleHealthStatus, but parsed into VehicleStatusResponse.
     */
    @GET("api/v1/connected/vehicle-status")
    Call<VehicleStatusResponse> getVehicleStatus(@Query("hashedVehicleId") String hashedVehicleId,
                                                 @Query("type") Integer type);

    @PUT("api/v1/connected/vehicle-status/update")
    Call<UpdateVehicleHealthStatusResponse> updateVehicleHealthStatus(@Query("hashedVehicleId") String hashedVehicleId,
                                                                      @Query("type") Integer type);

    /*======================================RSA's==========================================*/

    @POST("api/v1/rsa/case/create")
    Call<CaseDetail> createRSACase(@Header("Region") String region,
                                   @Query("hashedVehicleId") String hashedVehicleId,
                                   @Body RSANewCaseRequest request);

    /**
     * Every call in this RSA section passes a Region header first, and a null region drops that
     * header.
     */
    @GET("api/v1/rsa/membership/status")
    Call<RSAPolicyResponse> fetchRSAPolicy(@Header("Region") String region,
                                           @Query("hashedVehicleId") String hashedVehicleId);

    /**
     * Shares the case status path with fetchRSACaseKSA. This form sends only the vehicle id, with
     * no caseID.
     */
    @GET("api/v1/rsa/case/status")
    Call<CaseDetail> fetchRSACase(@Header("Region") String region,
                                  @Query("hashedVehicleId") String hashedVehicleId);

    /**
     * Sends caseID before hashedVehicleId. A null caseID produces the same query as fetchRSACase.
     */
    @GET("api/v1/rsa/case/status")
    Call<CaseDetail> fetchRSACaseKSA(@Header("Region") String region,
                                     @Query("caseID") String caseID,
                                     @Query("hashedVehicleId") String hashedVehicleId);

    @DELETE("api/v1/rsa/case/cancel")
    Call<RSACancelResponse> cancelRSACase(@Header("Region") String region,
                                          @Query("hashedVehicleId") String hashedVehicleId,
                                          @Query("caseID") String caseID);

    /**
     * The value goes out under the key membershipId, taken from the parameter memberId.
     */
    @GET("api/v1/rsa/case/history")
    Call<RSACaseOrderResponse> getCaseList(@Header("Region") String region,
                                           @Query("hashedVehicleId") String hashedVehicleId,
                                           @Query("membershipId") String memberId);

    /*======================================TEST_DRIVE's==========================================*/
    @GET("api/v1/testdrive/dealer/search")
    Call<DealerSearchResponse> fetchTestDealersList(@Query("latitude") double latitude,
                                                    @Query("longitude") double longitude,
                                                    @Query("type") String type,
                                                    @Query("model") String model,
                                                    @Query("radius") String radius);

    /**
     * A parameterless GET that returns ServiceAdviserListResponse, the same model used by the
     * service adviser lists.
     */
    @GET("api/v1/testdrive/timeslot/fetch")
    Call<ServiceAdviserListResponse> getTestDriveTimeSlot();

    /**
     * Posts a TDBookRequest and reads the reply as TDBookingResponse.
     */
    @POST("api/v1/testdrive/booking/create")
    Call<TDBookingResponse> bookTestDrive(@Body TDBookRequest request);

    /**
     * pageSize and pageNumber are primitive ints and are always sent. For example, (s, 10, 0)
     * gives bookingStatus=s&pageSize=10&pageNumber=0. A null bookingStatus is dropped.
     */
    @GET("api/v1/testdrive/booking/history")
    Call<TDOrderHistoryResponse> getTestLogRequest(@Query("bookingStatus") String bookingStatus,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("pageNumber") int pageNumber);

    /**
     * Like getGuestVehicleList, its response model comes from the fennolio package.
     */
    @GET("api/v1/testdrive/vehicle/list")
    Call<VehicleListResponse> tdVehicleList();

    /**
     * Reschedule and cancel both post a TestDriveRescheduleReq body under the api/service/v1
     * prefix.
     */
    @POST("api/service/v1/testdrive/booking/reschedule")
    Call<CommonResponse> rescheduleTestDrive(@Body TestDriveRescheduleReq request);

    /**
     * The Resource-Auth-Key header value comes from the parameter named audience; a null omits the
     * header.
     */
    @POST("api/service/v1/testdrive/booking/cancel")
    Call<CommonResponse> cancelTestDrive(@Header("Resource-Auth-Key") String audience,
                                         @Body TestDriveRescheduleReq request);


    /**
     * The hashedVehicleId query value is fed from the parameter named vinNumber.
     */
    @GET("api/v1/connected/location")
    Call<ConnectedLocationResponse> getCarConnectedLocation(@Query("hashedVehicleId") String vinNumber);

    /**
     * A parameterless GET that reads the list into MalfunctionIndicatorAlerts.
     */
    @GET("api/v1/mil/indicators")
    Call<MalfunctionIndicatorAlerts> getMalfunctionList();

    /**
     * Uses PUT with the same BookingSubmitRequest body that serviceBooking sends by POST.
     */
    @PUT("api/v1/service/booking/reschedule")
    Call<ServiceBookingResponse> rescheduleServiceBooking(@Query("hashedVehicleId") String hashedVehicleId,
                                                          @Body BookingSubmitRequest request);

    @HTTP(method = "DELETE", path = "api/v1/service/booking/cancel", hasBody = true)
    Call<CancelBookingResponse> cancelBooking(@Query("hashedVehicleId") String hashedVehicleId,
                                              @Body CancelBookingRequest request);

    /**
     * alertTypeId is a String, so a null omits it and only the vehicle id is sent.
     */
    @GET("api/v1/connected/alerts/fetch")
    Call<MyCarAlertResponse> loadMyCarAlert(@Query("hashedVehicleId") String hashedVehicleId,
                                            @Query("alertTypeId") String alertTypeId);

    /**
     * Returns the same MyCarAlertResponse model as loadMyCarAlert.
     */
    @POST("api/v1/connected/alerts/save")
    Call<MyCarAlertResponse> configCarAlert(@Query("hashedVehicleId") String hashedVehicleId,
                                            @Body MyCarAlertConfigRequest request);

    /**
     * Three methods post to this same contact update path with different body types. Only the body
     * distinguishes them on the wire.
     */
    @POST("api/v1/customer/contact/update")
    Call<ProfileResponse> updateContact(@Body ProfileUpdateRequest request);

    /**
     * Same path as updateContact, with an UpdateEmergencyContactRequest body and a ProfileResponse
     * reply.
     */
    @POST("api/v1/customer/contact/update")
    Call<ProfileResponse> updateEmergencyContact(@Body UpdateEmergencyContactRequest request);

    /**
     * Same contact path again, but the reply is read as CommonResponse rather than
     * ProfileResponse.
     */
    @POST("api/v1/customer/contact/update")
    Call<CommonResponse> saveSecondaryContact(@Body SecoundaryContactAddReq request);

    /**
     * Unlike getUploadPreSignedURL, this call takes a Realm header and sends no fileType. Its
     * fileName value comes from the parameter named hashedVehicleId, and action is always sent.
     */
    @GET("api/v1/file/generate/presignedurl/onboard")
    Call<S3PreSignedURLRes> onBoardUploadPreSignedURL(@Header("Realm") String Realm,
                                                      @Query("fileName") String hashedVehicleId,
                                                      @Query("action") int action);

    /**
     * Shares its path with submitDocVerification but sends a NewCusOnBoardReq body.
     */
    @POST("api/v1/user/onboarding/document/submission")
    Call<CommonResponse> newCusOnboardVerification(@Header("Realm") String Realm,
                                                   @Body NewCusOnBoardReq request);

    /**
     * Header and body appear in the opposite order from newCusOnboardVerification. Parameter order
     * does not change the request Retrofit builds.
     */
    @POST("api/v1/user/onboarding/document/submission")
    Call<CommonResponse> submitDocVerification(@Body VerificationDocUploadRequest request,
                                               @Header("Realm") String Realm);

    /**
     * Posts a CustomerDetailRequest with a Realm header and reads OnboardVerifyResponse.
     */
    @POST("api/v1/user/onboarding/verify")
    Call<OnboardVerifyResponse> onboardVerification(@Body CustomerDetailRequest request,
                                                    @Header("Realm") String Realm);

    /**
     * Posts a CustomerFeedBackRequest, and the reply is read as ProfileResponse.
     */
    @POST("api/v1/user/feedback/save")
    Call<ProfileResponse> saveFeedbackDetailsEgypt(@Body CustomerFeedBackRequest request);

    /**
     * Save, fetch and delete of the parking location all key on hashedVehicleId. Save and delete
     * both return SendFeedbackDataResponse.
     */
    @POST("api/v1/parking/location/save")
    Call<SendFeedbackDataResponse> savePinLocation(@Query("hashedVehicleId") String hashedVehicleId,
                                                   @Body SavePinLocationRequest request);

    /**
     * A GET keyed only by the vehicle id, returning GetCarLocationResponse.
     */
    @GET("api/v1/parking/location/fetch")
    Call<GetCarLocationResponse> getCarLocation(@Query("hashedVehicleId") String hashedVehicleId);

    /**
     * A DELETE with no body; the query value alone names the vehicle.
     */
    @DELETE("api/v1/parking/location/delete")
    Call<SendFeedbackDataResponse> deleteCarLocation(@Query("hashedVehicleId") String hashedVehicleId);

    /**
     * No parameters: the lookup carries no vehicle or customer id in the request.
     */
    @GET("api/v1/dealer/preferred")
    Call<PreferredDealerResponse> getPreferredDealer();

    /**
     * A PUT whose UpdatePrefDealerReq body carries the change.
     */
    @PUT("api/v1/dealer/preferred/update")
    Call<CommonResponse> updatePreferDealer(@Body UpdatePrefDealerReq request);

    /**
     * Carries the vehicle in the query and preferences in the body. getPreferredVehicle reads back
     * the same PreferredVehicleRes model.
     */
    @POST("api/v1/vin/preferred")
    Call<PreferredVehicleRes> savePreferredVehicle(@Query("hashedVehicleId") String hashedVehicleId,
                                                   @Body SavePreferredVehicleReq request);

    /**
     * A parameterless GET that returns PreferredVehicleRes.
     */
    @GET("api/v1/vin/preferred/fetch")
    Call<PreferredVehicleRes> getPreferredVehicle();

    /**
     * Posted under the api/service/v1 prefix. It is the only method whose reply is
     * FireBaseResponse.
     */
    @POST("api/service/v1/user/device")
    Call<FireBaseResponse> updateFireBaseToken(@Body FireBaseRequest request);

    /**
     * Its path, api/service/user, has no version segment, unlike the other paths here.
     */
    @POST("api/service/user/lastknown/location")
    Call<CommonResponse> updateLocation(@Body LocationUpdateRequest request);

    /**
     * Posts an AlexaAuthCodeReq body and reads an AlexaAuthCodeRes.
     */
    @POST("api/v1/vpa/authorization/code")
    Call<AlexaAuthCodeRes> sendAlexaAuthCode(@Body AlexaAuthCodeReq alexaAuthCodeReq);

    /**
     * Uses the snake_case keys client_id and response_type, and each is dropped if null.
     */
    @GET("api/v1/vpa/code")
    Call<AlexaAuthCodeRes> getAlexaAuthCode(@Query("client_id") String clientId,
                                            @Query("response_type") String responseType);

    /**
     * origin and destination are filled from the parameters fromLatitude and toLatitude. Each is
     * passed through as one string, and the reply is parsed into PreferredVehicleRes.
     */
    @GET("api/v1/directions")
    Call<PreferredVehicleRes> fetchGoogleDirection(@Query("origin") String fromLatitude,
                                                   @Query("destination") String toLatitude,
                                                   @Query("mode") String mode);

    /**
     * Same path with a waypoint key added last. A null waypoint makes the request identical to
     * fetchGoogleDirection's.
     */
    @GET("api/v1/directions")
    Call<PreferredVehicleRes> fetchGoogleDirectionWithWayPoint(@Query("origin") String fromLatitude,
                                                               @Query("destination") String toLatitude,
                                                               @Query("mode") String mode,
                                                               @Query("waypoint") String waypoint);

    /**
     * Sends a TollDetailRequest body and reads TollDetailsResponse.
     */
    @POST("api/v1/route-planner/toll")
    Call<TollDetailsResponse> fetchTollData(@Body TollDetailRequest detailRequest);

    /**
     * Posts a PMPBookingRequest and reads CommonResponse.
     */
    @POST("api/v1/pmp/submit/mileage")
    Call<CommonResponse> pmpOdometerValue(@Body PMPBookingRequest request);

    /**
     * A GET keyed by hashedVehicleId, returning PMPStatusCheckRes.
     */
    @GET("api/v1/pmp/request/status")
    Call<PMPStatusCheckRes> requestStatus(@Query("hashedVehicleId") String hashedVehicleId);

    /**
     * Posts a PMPRequestUpdate body with no query values.
     */
    @POST("api/v1/pmp/request/update")
    Call<CommonResponse> requestUpdate(@Body PMPRequestUpdate requestUpdate);

    /**
     * latitude and longitude are boxed Doubles, so a null omits them, unlike the primitive doubles
     * of the dealer searches. The language argument goes out under the key lang.
     */
    @GET("api/environmental/current")
    Call<SytelioResponse> getCurrentWeather(@Query("latitude") Double latitude,
                                                @Query("longitude") Double longitude,
                                                @Query("feature") String feature,
                                                @Query("lang") String language);

    /**
     * Same parameters and response model as getCurrentWeather, on the forecast path.
     */
    @GET("api/environmental/forecast")
    Call<SytelioResponse> getForecastWeather(@Query("latitude") Double latitude,
                                                 @Query("longitude") Double longitude,
                                                 @Query("feature") String feature,
                                                 @Query("lang") String language);

    /**
     * Unlike the calls in the RSA section, this one sends no Region header.
     */
    @GET("api/service/v1/vin/rsa/membership")
    Call<RSAPolicyResponse> getMembershipID(@Query("hashedVehicleId") String hashedVehicleId);

    /**
     * Posts a ClarificationExplicitRequest and reads CommonResponse.
     */
    @POST("api/v1/terms-conditions")
    Call<CommonResponse> updateTermsVersion(@Body ClarificationExplicitRequest request);

    /**
     * The path segment is spelled loyality-program, and the same spelling appears on the submit
     * path.
     */
    @GET("api/v1/loyality-program/status")
    Call<LoyaltyProgramRes> fetchLoyaltyPoints(@Query("hashedVehicleId") String hashedVehicleId);

    /**
     * Returns the same LoyaltyProgramRes model as fetchLoyaltyPoints, with a LoyaltyProgramReq
     * body.
     */
    @POST("api/v1/loyality-program/submit")
    Call<LoyaltyProgramRes> fetchLoyaltyProgramReg(@Query("hashedVehicleId") String hashedVehicleId,
                                                   @Body LoyaltyProgramReq loyaltyProgramReq);

    /*=============================== ADD's for  Smart Expense Log ==================================*/

    @GET("api/v1/taltazo/bank-handles")
    Call<BankHandlesResponse> fetchBankHandles();

    /**
     * Sends the vehicle id in the query and the RegisterVehicleRequest in the body.
     */
    @POST("api/v1/taltazo/bank-handle/register")
    Call<CommonResponse> registerTaltazoVehicle(@Query("hashedVehicleId") String hashedVehicleId,
                                               @Body RegisterVehicleRequest registerVehicleRequest);

    /**
     * Sends the vehicle id in the query and an ExpenseSettingsRequest body; fetchExpenseSettings
     * reads the settings back.
     */
    @POST("api/v1/vehicle/settings/add")
    Call<CommonResponse> addExpenseSettings(@Query("hashedVehicleId") String hashedVehicleId,
                                            @Body ExpenseSettingsRequest request);

    /**
     * Posts a FuelAddLogRequest for the vehicle in the query.
     */
    @POST("api/v1/vehicle/expense/add")
    Call<CommonResponse> addLogExpense(@Query("hashedVehicleId") String hashedVehicleId,
                                       @Body FuelAddLogRequest request);

    /**
     * expenseId is a primitive int and is always sent, ahead of hashedVehicleId.
     */
    @DELETE("api/v1/vehicle/expense/delete")
    Call<CommonResponse> deleteLogExpense(@Query("expenseId") int id,
                                          @Query("hashedVehicleId") String hashedVehicleId);

    /**
     * A POST with no body, so Retrofit sends an empty one. orderAmount is a boxed Double formatted
     * by toString; for example, 150.0 goes out as orderAmount=150.0, and a null drops it.
     */
    @POST("api/v1/taltazo/generate/order")
    Call<RechargeTaltazoResponse> generatePaymentUrl(@Query("hashedVehicleId") String hashedVehicleId,
                                                    @Query("orderAmount") Double orderAmount);

    /**
     * A GET that takes the orderId as a plain string next to the vehicle id.
     */
    @GET("api/v1/taltazo/payment/status")
    Call<RechargeTaltazoStatusResponse> generatePaymentStatusUrl(@Query("hashedVehicleId") String hashedVehicleId,
                                                                @Query("orderId") String orderId);

    /**
     * A GET keyed by vehicle id, returning TaltazoBalanceResponse.
     */
    @GET("api/v1/taltazo/balance")
    Call<TaltazoBalanceResponse> fetchBalance(@Query("hashedVehicleId") String hashedVehicleId);

    /**
     * Returns ValidatedBankResponse, a different model from the BankHandlesResponse of
     * fetchBankHandles.
     */
    @GET("api/v1/taltazo/registered/bank-handle")
    Call<ValidatedBankResponse> fetchValidatedBankHandles(@Query("hashedVehicleId") String hashedVehicleId);

    /**
     * A GET keyed only by vehicle id, with no paging parameters.
     */
    @GET("api/v1/taltazo/transaction-history")
    Call<TransactionHistoryResponse> fetchTransactionHistory(@Query("hashedVehicleId") String hashedVehicleId);

    /**
     * Reads back what addExpenseSettings writes, as ExpenseSettingsResponse.
     */
    @GET("api/v1/vehicle/settings/fetch")
    Call<ExpenseSettingsResponse> fetchExpenseSettings(@Query("hashedVehicleId") String hashedVehicleId);

    /**
     * A fetch sent as POST: the FuelLogRequest body carries the request data, and the vehicle
     * stays in the query.
     */
    @POST("api/v1/vehicle/expense/fetch")
    Call<FuelLogResponse> fetchLogExpenses(@Query("hashedVehicleId") String hashedVehicleId,
                                           @Body FuelLogRequest fuelLogRequest);

    /**
     * The parameter named fuelLogRequest holds a ReportLogRequest, not a FuelLogRequest.
     */
    @POST("api/v1/vehicle/expense/report")
    Call<Reports> fetchExpenseReport(@Query("hashedVehicleId") String hashedVehicleId,
                                     @Body ReportLogRequest fuelLogRequest);

    @POST("api/v1/vehicle/expense/servicelog/update")
    Call<CommonResponse> serviceLogUpdate(@Query("hashedVehicleId") String hashedVehicleId);

    /**
     * Posts an ImportAPIRequest and reads ImportAPIResponse.
     */
    @POST("api/v1/vehicle/expense/upload")
    Call<ImportAPIResponse> importExpense(@Query("hashedVehicleId") String hashedVehicleId,
                                          @Body ImportAPIRequest request);

    /**
     * Posts an OCRRequest for the vehicle in the query and reads OCRResponse.
     */
    @POST("api/v1/vehicle/expense/ocr")
    Call<OCRResponse> ocrScanApi(@Query("hashedVehicleId") String hashedVehicleId,
                                 @Body OCRRequest request);

    /**
     * Posts an SOSSendSMSReq body with no query values or extra headers.
     */
    @POST("api/v1/emergency/alert/trigger")
    Call<CommonResponse> sendSOSAlert(@Body SOSSendSMSReq request);

    /**
     * A PUT whose TempSessData body is answered with a TempSessResponse.
     */
    @PUT("api/v1/device/enable")
    Call<TempSessResponse> enableTempSession(@Body TempSessData request);
}
