/*
 * Holds the settings for a web view screen (user identity, keys, points, header styling, splash
 * values and extra query parameters) as a Parcelable bean, so the whole object can travel in an
 * Intent extra. presentViewController and pushViewController check the phone number, sales points
 * and service points, refuse a rooted device, and then start WebViewActivityBase with the
 * controller under the "cuckooViewController" key. Each failed check shows a non-cancelable
 * DialogCommonError instead. The Parcel constructor and writeToParcel must handle fields in the
 * same order, because parcel data carries no field names. Two static helpers use none of the
 * instance state: checkUserStatus relays a registration check from ApisRequestManager to a
 * listener, and logout clears WebView storage.
 */
package com.dalteno;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.WebStorage;

import java.util.HashMap;

import com.android.volley.VolleyError;

public class CuckooViewController implements Parcelable {

    private String apiKey;
    private String phoneNumber;
    private String salesPoints;
    private String servicePoints;
    private String userGroup;
    private String mode;
    private String appType;
    private boolean isAppWithCompleteURL = false;
    /**
     * Default is true.
     */
    private boolean isParamsEncrypted = true;
    private String email;
    private String wlCompany;
    private String vipKey;
    private String firstName;
    private String lastName;
    private String staffID;
    private String userID;
    private String country;
    private String OAuthToken;
    private String headerColor;
    private String headerTextColor;
    private String baseUrl;
    private String backButtonText;
    private boolean isAskLocationPremission;
    private String exitMessageCloseNisaanEntertainer;
    private String stringQueryParams;
    private long splashInterval = 0;
    private HeaderCancelButtonDirections headerCancelButtonDirections;
    private String userKey;
    private String userToken;
    private int splashImageResourceId;
    /**
     * Starts empty, but the Parcel constructor replaces it with whatever readHashMap returns, so
     * appendKeyValuePair guards against null before adding.
     */
    private HashMap<String, String> additionalParamsHashmap = new HashMap<>
        ();
    private int headerBackgroundImageResourceId;
    private int headerImageResourceId;

    /**
     * Bean constructor: every field keeps its default until a setter runs, with isParamsEncrypted
     * true, splashInterval 0 and an empty extra-params map.
     */
    public CuckooViewController() {
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. Each read must match the write
     * at the same position, so a new field has to go into the same slot in both methods, or every
     * later value shifts. Booleans come back from a byte, where any nonzero value counts as true.
     */
    public CuckooViewController(Parcel in) {
        email = in.readString();
        apiKey = in.readString();
        wlCompany = in.readString();
        userKey = in.readString();
        vipKey = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        userToken = in.readString();
        staffID = in.readString();
        userID = in.readString();
        phoneNumber = in.readString();
        salesPoints = in.readString();
        servicePoints = in.readString();
        userGroup = in.readString();
        mode = in.readString();
        appType = in.readString();
        country = in.readString();
        isAppWithCompleteURL = in.readByte() != 0;
        isParamsEncrypted = in.readByte() != 0;
        splashImageResourceId = in.readInt();
        OAuthToken = in.readString();
        headerBackgroundImageResourceId = in.readInt();
        headerImageResourceId = in.readInt();
        splashInterval = in.readLong();
        headerColor = in.readString();
        headerTextColor = in.readString();
        baseUrl = in.readString();
        backButtonText = in.readString();
        isAskLocationPremission = in.readByte() != 0;
        exitMessageCloseNisaanEntertainer = in.readString();
        stringQueryParams = in.readString();
        // readValue with this class's loader restores the enum written by writeValue, or null if
        // none was set.
        headerCancelButtonDirections = (HeaderCancelButtonDirections) in.readValue(CuckooViewController.class.getClassLoader());
        // Overwrites the map from the field initializer; the String class loader is passed so the
        // entries can be resolved.
        additionalParamsHashmap = in.readHashMap(String.class.getClassLoader());
    }

    /**
     * Required by Parcelable; Android uses it to unpack the Intent extra attached by
     * presentViewController and pushViewController.
     */
    public static final Creator<CuckooViewController> CREATOR = new
        Creator<CuckooViewController>
            () {
            @Override
            public CuckooViewController createFromParcel(Parcel in) {
                return new CuckooViewController(in);
            }

            @Override
            public CuckooViewController[] newArray(int size) {
                return new CuckooViewController[size];
            }
        };

    /**
     * Asks ApisRequestManager for the registration status of userKey and reports the result
     * through the listener. Success fires only when the model is non-null, its success flag is
     * true, its data is non-null and getIsEmailRegister is true. Other outcomes go to
     * onRegisterError when a message is available.
     */
    public static void checkUserStatus(Context mContext, String userKey, boolean
        isAppWithCompleteURL, final
                                       UserRegisterStatusListener
                                           userRegisterStatusListener) {
        try {
            // The anonymous listener handles three outcomes: a VolleyError, a parsed response
            // object and a parsed ModelErrorResponce.
            ApisRequestManager.hitUserStatusApi(mContext, userKey, isAppWithCompleteURL, new VolleyRequestListener() {
                @Override
                public void requestEndedWithError(VolleyError error) {
                    // A VolleyError without a message is dropped, so the listener hears nothing in
                    // that case.
                    if (error != null && error.getMessage() != null) {
                        userRegisterStatusListener.onRegisterError(error.getMessage());
                    }
                }

                @Override
                public void requestCompleted(Object object) {
                    try {
                        // The cast throws if the response is of another type; the catch below
                        // turns that into onRegisterError with the exception text.
                        CheckRegisterModel modelCheckRegister = (CheckRegisterModel) object;
                        if (modelCheckRegister != null && modelCheckRegister.getSuccess()
                                && modelCheckRegister.getData() != null && modelCheckRegister.getData().getIsEmailRegister()) {
                            userRegisterStatusListener.onRegisterSuccess();
                        } else {
                            // An unregistered or unsuccessful result whose message is null
                            // produces no callback.
                            if (modelCheckRegister.getMessage() != null) {
                                userRegisterStatusListener.onRegisterError(modelCheckRegister.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        if (e.toString() != null) {
                            userRegisterStatusListener.onRegisterError(e.toString());
                        }
                    }
                }

                @Override
                public void requestEndedWithErrorResponce(ModelErrorResponce responce) {
                    // A server error response with a null message is dropped, as in the Volley
                    // error case.
                    if (responce != null && responce.getMessage() != null) {
                        userRegisterStatusListener.onRegisterError(responce.getMessage());
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears all data in WebView's WebStorage for the app. Any exception is printed and swallowed,
     * so callers get no signal of failure.
     */
    public static void logout() {
        try {
            WebStorage.getInstance().deleteAllData();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Zero because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isParamsEncrypted() {
        return isParamsEncrypted;
    }

    public void setParamsEncrypted(boolean paramsEncrypted) {
        isParamsEncrypted = paramsEncrypted;
    }

    public boolean isAppWithCompleteURL() {
        return isAppWithCompleteURL;
    }

    public void setAppWithCompleteURL(boolean appWithCompleteURL) {
        isAppWithCompleteURL = appWithCompleteURL;
    }

    public boolean isAskLocationPremission() {
        return isAskLocationPremission;
    }

    public void setAskLocationPremission(boolean askLocationPremission) {
        isAskLocationPremission = askLocationPremission;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getExitMessageCloseNisaanEntertainer() {
        return exitMessageCloseNisaanEntertainer;
    }

    public void setExitMessageCloseNisaanEntertainer(String exitMessageCloseNisaanEntertainer) {
        this.exitMessageCloseNisaanEntertainer = exitMessageCloseNisaanEntertainer;
    }

    public HeaderCancelButtonDirections getHeaderCancelButtonDirections() {
        return headerCancelButtonDirections;
    }

    public void setHeaderCancelButtonDirections(HeaderCancelButtonDirections headerCancelButtonDirections) {
        this.headerCancelButtonDirections = headerCancelButtonDirections;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getWlCompany() {
        return wlCompany;
    }

    public void setWlCompany(String wlCompany) {
        this.wlCompany = wlCompany;
    }

    public String getVipKey() {
        return vipKey;
    }

    public void setVipKey(String vipKey) {
        this.vipKey = vipKey;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getStaffID() {
        return staffID;
    }

    public void setStaffID(String staffID) {
        this.staffID = staffID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getOAuthToken() {
        return OAuthToken;
    }

    public void setOAuthToken(String OAuthToken) {
        this.OAuthToken = OAuthToken;
    }

    public String getHeaderColor() {
        return headerColor;
    }

    public void setHeaderColor(String headerColor) {
        this.headerColor = headerColor;
    }

    public String getHeaderTextColor() {
        return headerTextColor;
    }

    public void setHeaderTextColor(String headerTextColor) {
        this.headerTextColor = headerTextColor;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBackButtonText() {
        return backButtonText;
    }

    public void setBackButtonText(String backButtonText) {
        this.backButtonText = backButtonText;
    }

    public long getSplashInterval() {
        return splashInterval;
    }

    public void setSplashInterval(long splashInterval) {
        this.splashInterval = splashInterval;
    }

    public String getStringQueryParams() {
        return stringQueryParams;
    }

    public void setStringQueryParams(String stringQueryParams) {
        this.stringQueryParams = stringQueryParams;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getAppType() {
        return appType;
    }

    /**
     * Set app type.
     *
     * @param appType
     */
    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Set user phone number
     *
     * @param phoneNumber
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getSalesPoints() {
        return salesPoints;
    }

    public void setSalesPoints(String salesPoints) {
        this.salesPoints = salesPoints;
    }

    public String getServicePoints() {
        return servicePoints;
    }

    public void setServicePoints(String servicePoints) {
        this.servicePoints = servicePoints;
    }

    public String getUserGroup() {
        return userGroup;
    }

    public void setUserGroup(String userGroup) {
        this.userGroup = userGroup;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public int getHeaderBackgroundImageResourceId() {
        return headerBackgroundImageResourceId;
    }

    public void setHeaderBackgroundImageResourceId(int headerBackgroundImageResourceId) {
        this.headerBackgroundImageResourceId = headerBackgroundImageResourceId;
    }

    public int getHeaderImageResourceId() {
        return headerImageResourceId;
    }

    public void setHeaderImageResourceId(int headerImageResourceId) {
        this.headerImageResourceId = headerImageResourceId;
    }

    public int getSplashImageResourceId() {
        return splashImageResourceId;
    }

    public void setSplashImageResourceId(int splashImageResourceId) {
        this.splashImageResourceId = splashImageResourceId;
    }

    /**
     * Returns the live map, not a copy, so a caller's changes show up in this object and in what
     * writeToParcel writes.
     */
    public HashMap<String, String> getAdditionalParamsHashmap() {
        return additionalParamsHashmap;
    }

    /***
     *
     * @param key   - String value of Key
     * @param value - String value.
     */
    public void appendKeyValuePair(String key, String value) {
        // The Parcel constructor may leave the map null, so it is recreated here. Putting an
        // existing key replaces its value.
        if (additionalParamsHashmap == null) {
            additionalParamsHashmap = new HashMap<>();
        }
        additionalParamsHashmap.put(key, value);
    }

    /**
     * Opens the web view screen once the phone number and points are set
     * and the device is not rooted, otherwise shows an error dialog.
     */
    public void presentViewController(Activity mContext, CuckooViewController cuckooViewController) {
        // Checks the controller passed in, not this instance. A null Activity or controller does
        // nothing, with no message.
        if (mContext != null && cuckooViewController != null) {
            // All three values must be non-empty (TextUtils treats null as empty); otherwise the
            // generic empty-fields message is shown.
            if (!TextUtils.isEmpty(cuckooViewController.getPhoneNumber()) && !TextUtils.isEmpty(cuckooViewController
                .getSalesPoints()) && !TextUtils
                    .isEmpty(cuckooViewController.getServicePoints())) {
                // Sales points equal to the string "0" are refused. "00" or "0.0" passes, because
                // no number parsing happens.
                if (!TextUtils.isEmpty(cuckooViewController.getSalesPoints()) && !cuckooViewController.getSalesPoints().
                    equalsIgnoreCase("0")) {
                    // Rooting is checked after the field checks, so a rooted device with bad
                    // fields sees the field message first.
                    if (!RootUtil.isDeviceRooted()) {
                        Intent mainActivityIntent = new Intent(mContext, WebViewActivityBase.class);
                        // The controller is sent as a Parcelable extra, so WebViewActivityBase
                        // receives a copy rebuilt through CREATOR.
                        mainActivityIntent.putExtra("cuckooViewController", cuckooViewController);
                        mContext.startActivity(mainActivityIntent);
                    } else {
                        // All three failure branches share this dialog helper; only the string
                        // resource differs.
                        showRootedDeviceMessage(mContext, mContext.getResources().getString(R.string.cuckoo_rooted_device_msg));
                    }
                } else {
                    showRootedDeviceMessage(mContext, mContext.getResources().getString(R.string.empty_msg_sales_points));
                }
            } else {
                showRootedDeviceMessage(mContext, mContext.getResources().getString(R.string.empty_msg_fields));
            }
        }
    }

    /**
     * Same as presentViewController, but marks the screen as pushed.
     */
    public void pushViewController(Activity mContext, CuckooViewController cuckooViewController) {
        // Runs the same checks in the same order as presentViewController; keep the two in step
        // when changing either.
        if (mContext != null && cuckooViewController != null) {
            if (!TextUtils.isEmpty(cuckooViewController.getPhoneNumber()) && !TextUtils.isEmpty(cuckooViewController
                .getSalesPoints()) && !TextUtils
                    .isEmpty(cuckooViewController.getServicePoints())) {
                if (!TextUtils.isEmpty(cuckooViewController.getSalesPoints()) && !cuckooViewController.getSalesPoints().
                    equalsIgnoreCase("0")) {
                    if (!RootUtil.isDeviceRooted()) {
                        Intent mainActivityIntent = new Intent(mContext, WebViewActivityBase.class);
                        mainActivityIntent.putExtra("cuckooViewController", cuckooViewController);
                        // This is the only difference from presentViewController: an "isPush"
                        // extra set to the string "yes", which the started activity can read.
                        mainActivityIntent.putExtra("isPush", "yes");
                        mContext.startActivity(mainActivityIntent);
                    } else {
                        showRootedDeviceMessage(mContext, mContext.getResources().getString(R.string.cuckoo_rooted_device_msg));
                    }
                } else {
                    showRootedDeviceMessage(mContext, mContext.getResources().getString(R.string.empty_msg_sales_points));
                }
            } else {
                showRootedDeviceMessage(mContext, mContext.getResources().getString(R.string.empty_msg_fields));
            }
        }
    }

    /**
     * The write order here is the read order in the Parcel constructor. Strings may be null,
     * booleans go out as 1 or 0 bytes, and ints and the long carry the resource ids and the splash
     * interval.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(apiKey);
        dest.writeString(wlCompany);
        dest.writeString(userKey);
        dest.writeString(vipKey);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(userToken);
        dest.writeString(staffID);
        dest.writeString(userID);
        dest.writeString(phoneNumber);
        dest.writeString(salesPoints);
        dest.writeString(servicePoints);
        dest.writeString(userGroup);
        dest.writeString(mode);
        dest.writeString(appType);
        dest.writeString(country);
        dest.writeByte((byte) (isAppWithCompleteURL ? 1 : 0));
        dest.writeByte((byte) (isParamsEncrypted ? 1 : 0));
        dest.writeInt(splashImageResourceId);
        dest.writeString(OAuthToken);
        dest.writeInt(headerBackgroundImageResourceId);
        dest.writeInt(headerImageResourceId);
        dest.writeLong(splashInterval);
        dest.writeString(headerColor);
        dest.writeString(headerTextColor);
        dest.writeString(baseUrl);
        dest.writeString(backButtonText);
        dest.writeByte((byte) (isAskLocationPremission ? 1 : 0));
        dest.writeString(exitMessageCloseNisaanEntertainer);
        dest.writeString(stringQueryParams);
        // writeValue accepts a null enum, and readValue in the constructor restores whatever it
        // wrote.
        dest.writeValue(headerCancelButtonDirections);
        // The map's entries are written here and read back with readHashMap in the constructor.
        dest.writeMap(additionalParamsHashmap);
    }

    /**
     * Shows a DialogCommonError with no listener, so any button only cancels it. The back button
     * and taps outside cannot dismiss it.
     */
    private void showRootedDeviceMessage(Activity mContext, String message) {
        DialogCommonError dialogCommonError = new DialogCommonError(mContext, message);
        dialogCommonError.setCancelable(false);
        dialogCommonError.setCanceledOnTouchOutside(false);
        dialogCommonError.show();
    }

    /**
     * A callback pair that delivers either a token string or an error message.
     */
    public interface OnUserTokenReturn {
        void onToken(String token);

        void onError(String message);
    }

    /**
     * Receives checkUserStatus results: onRegisterSuccess for a registered email, or
     * onRegisterError with a server, Volley or exception message.
     */
    public interface UserRegisterStatusListener {
        void onRegisterSuccess();

        void onRegisterError(String error);
    }

}
