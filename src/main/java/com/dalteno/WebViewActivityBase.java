/*
 * Hosts a WebView whose look and start URL come from a CuckooViewController parcelable passed in
 * the launching intent. onCreate styles the header and optionally waits out a splash delay, then
 * calls getOAUTHToken. That call chains two network requests, an OAuth access token and then a
 * user token. On success onCreateWorking builds the start URL, with query parameters optionally
 * AES-encrypted, checks connectivity and calls loadPage. The WebViewClient installed there sends
 * PDF and is_web links to WebViewActivityChild, hands non-http schemes to other apps and clears
 * web data on _cc=true. The static refresh flag lets other screens request a reload on resume.
 */
package com.dalteno;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.android.volley.VolleyError;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

@SuppressLint("NewApi")
public class WebViewActivityBase extends AppCompatActivity {
	/**
	 * Passed as the key argument to getEncryptedValue for every parameter encrypted in
	 * onCreateWorking.
	 */
	private String aesKey = "TmR4iE7wBFpAJpOcy23dP28ihtImVbdC";
	private WebView webView;
	/**
	 * Start URL built by onCreateWorking; kept so loadPage can reload it after a _cc=true cache
	 * clear.
	 */
	private String urlPassed;
	/**
	 * Used as the start URL whenever the controller's base URL is null or empty.
	 */
	private static final String LIVE_END_POINT = "https://live.service.example/seemless.html";
	private static final String QANODE_UAT_END_POINT = "https://uat.service.example/seemless.html";
	private static final String STAGING_END_POINT = "https://staging.service.example/seemless.html";
	/**
	 * Holds this activity; showGpsDialog casts it back to Activity to check isFinishing.
	 */
	private Context context;
	private static final int PERMISSION_REQUEST_CODE = 1;
	public RelativeLayout layoutHeader;
	public TextView tvHeaderCancel;
	private ImageView ivHeader, ivSplash;
	private CuckooViewController cuckooViewController;
	private ProgressBar pbLoading;
	/**
	 * Static so another screen can set it; onResume consumes it once and reloads the current page,
	 * and onCreate resets it.
	 */
	public static boolean IS_PARENT_WEB_VIEW_REFRESH = false;
	/**
	 * Stays 0 (no splash delay) unless the controller supplies a splash image.
	 */
	private long splashInterval = 0;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview_base);
		// ADJUST_RESIZE shrinks the layout when the keyboard opens, so focused web form fields
		// stay visible.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		context = this;
		IS_PARENT_WEB_VIEW_REFRESH = false;
		layoutHeader = findViewById(R.id.layout_header);
		tvHeaderCancel = findViewById(R.id.tv_header_cancel);
		pbLoading = findViewById(R.id.pb_loading);

		tvHeaderCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View aView) {
				onBackPressedAction();
			}
		});
		ivHeader = findViewById(R.id.iv_header);
		webView =  findViewById(R.id.webView_multiapp);
		ivSplash = findViewById(R.id.iv_splash);

		try {
			// Cookie sync is set up before any page loads; a failure here is only logged and
			// loading continues.
			CookieSyncManager.createInstance(webView.getContext());
			CookieSyncManager.getInstance().sync();
		} catch (Exception e) {
			e.printStackTrace();
		}

		WebSettings webSettings = webView.getSettings();
		// JavaScript, DOM storage and geolocation are enabled; geolocation requests from the page
		// are answered by MyWebChromeClient.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setLoadsImagesAutomatically(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setSupportZoom(false);
		webSettings.setDisplayZoomControls(false);
		webSettings.setGeolocationEnabled(true);
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

		// Each level is null-checked because the activity may be started without extras; without a
		// controller, getOAUTHToken later returns early and no page is loaded.
		if (getIntent() != null) {
			if (getIntent().getExtras() != null) {
				if (getIntent().getExtras().getParcelable(
						"cuckooViewController") != null) {
					cuckooViewController = getIntent().getExtras().getParcelable(
							"cuckooViewController");
					if (cuckooViewController != null) {
						// The splash delay applies only when a splash image is set; an interval of
						// 0 then becomes 2000 ms, so image id 5 with interval 0 gives a 2-second
						// splash.
						if(cuckooViewController.getSplashImageResourceId() != 0) {
							Drawable drawable = getResources().getDrawable(cuckooViewController.getSplashImageResourceId());
							ivSplash.setImageDrawable(drawable);
							splashInterval = cuckooViewController.getSplashInterval() == 0 ? 2000 : cuckooViewController.getSplashInterval();
						}
						try {
							// Only RIGHT and LEFT add an alignment rule; any other direction keeps
							// the cancel button's layout from XML.
							if (cuckooViewController.getHeaderCancelButtonDirections() != null) {
								RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvHeaderCancel
										.getLayoutParams();
								if (cuckooViewController
										.getHeaderCancelButtonDirections() == HeaderCancelButtonDirections.RIGHT) {
									params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
								} else if (cuckooViewController
										.getHeaderCancelButtonDirections() == HeaderCancelButtonDirections.LEFT) {
									params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
								}
								tvHeaderCancel.setLayoutParams(params);
							}
						} catch (Throwable e) {
							e.printStackTrace();
						}
						// A null text keeps the layout's label, while an empty string falls back
						// to R.string.back.
						if (cuckooViewController.getBackButtonText() != null) {
							tvHeaderCancel
									.setText(cuckooViewController
											.getBackButtonText()
											.equalsIgnoreCase("") ? getResources()
											.getString(R.string.back)
											: cuckooViewController
													.getBackButtonText());
						}
						if (cuckooViewController.getHeaderImageResourceId() != 0) {
							Drawable drawable = getResources().getDrawable(
									cuckooViewController.getHeaderImageResourceId());
							ivHeader.setImageDrawable(drawable);
						}

						try {
							// Color.parseColor throws on a malformed string such as "red1"; the
							// catch keeps onCreate going with the default color.
							if (cuckooViewController.getHeaderTextColor() != null) {
								tvHeaderCancel.setTextColor(Color
										.parseColor(cuckooViewController
												.getHeaderTextColor()));
							}
						} catch (Throwable e) {
							e.printStackTrace();
						}
						try {
							// A header background image wins over a header color; the color is
							// used only when the image id is 0.
							if (cuckooViewController
									.getHeaderBackgroundImageResourceId() != 0) {
								Drawable drawable = getResources().getDrawable(
										cuckooViewController
												.getHeaderBackgroundImageResourceId());
								layoutHeader.setBackground(drawable);
							} else if (cuckooViewController.getHeaderColor() != null) {
								layoutHeader.setBackgroundColor(Color
										.parseColor(cuckooViewController
												.getHeaderColor()));
							}
						} catch (Throwable e) {
							e.printStackTrace();
						}
					}
					// The header is hidden even after it is styled; onPageFinished decides later
					// whether to show it.
					layoutHeader.setVisibility(View.GONE);
				}
			}
		}

		if(splashInterval > 0){
			// The Handler is created on the main thread, so the delayed runnable runs there after
			// splashInterval ms and then hides the splash and starts the token request.
			new android.os.Handler().postDelayed(
					new Runnable() {
						public void run() {

							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if(ivSplash != null){
										ivSplash.setVisibility(View.GONE);
									}
									getOAUTHToken();
								}
							});
						}
					}, splashInterval);
		}else{
			// With no splash delay, the splash view is hidden and the token request starts at
			// once.
			if(ivSplash != null){
				ivSplash.setVisibility(View.GONE);
			}
			getOAUTHToken();
		}

	}

	/**
	 * Requests ACCESS_FINE_LOCATION only when it is currently denied; the answer arrives in
	 * onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
	 */
	private void checkLocationServices() {
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
				== PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(this,
					new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
					PERMISSION_REQUEST_CODE);
		}
	}

	/**
	 * Avoids repeating the maker when the model already starts with it: maker "acme" with model
	 * "acme X1" gives "Acme X1", while maker "acme" with model "X1" gives "Acme X1" via the
	 * concatenation branch.
	 */
	public static String getDeviceName() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		if (model.startsWith(manufacturer)) {
			return capitalize(model);
		} else {
			return capitalize(manufacturer) + " " + model;
		}
	}

	/**
	 * Uppercases the first letter of each whitespace-separated word and leaves other characters as
	 * they are, so "acme phone s2" becomes "Acme Phone S2"; null or empty input is returned
	 * unchanged.
	 */
	private static String capitalize(String s) {
		if (TextUtils.isEmpty(s)) {
			return s;
		}
		char[] arr = s.toCharArray();
		boolean capitalizeNext = true;
		StringBuilder phrase = new StringBuilder();
		for (char c : arr) {
			// A leading digit does not consume the flag, so in "2fast" the 'f' is the one
			// uppercased.
			if (capitalizeNext && Character.isLetter(c)) {
				phrase.append(Character.toUpperCase(c));
				capitalizeNext = false;
				continue;
			} else if (Character.isWhitespace(c)) {
				capitalizeNext = true;
			}
			phrase.append(c);
		}

		return phrase.toString();
	}

	private void getOAUTHToken() {
		// Without a controller there are no credentials to send, so the page is never loaded.
		if (cuckooViewController == null) {
			return;
		}
		// The progress bar stays visible until onPageFinished, or until the token request fails.
		pbLoading.setVisibility(View.VISIBLE);
		  // Always asks the live node; on success the user token is stored on the controller
		  // before onCreateWorking reads it into the __t parameter.
		  getUserOAUTHToken(WebViewActivityBase.this, true, cuckooViewController.getEmail(), cuckooViewController.getPhoneNumber(), new CuckooViewController.OnUserTokenReturn() {
			  @Override
			  public void onToken(String token) {
				  cuckooViewController.setOAuthToken(token);
				  onCreateWorking();
			  }

			  @Override
			  public void onError(String error) {
				  pbLoading.setVisibility(View.GONE);
			  }
		  });
	}

	// Fetches an OAuth access token first, then requests the user token with it.
	public static void getUserOAUTHToken(final Context context, final boolean isLiveNode, final String email, final String phoneNumber, final CuckooViewController.OnUserTokenReturn onUserTokenReturn) {
		try {
			// Errors from either stage reach onUserTokenReturn.onError; only a Volley error
			// carries a message, and the other failures pass null.
			ApisRequestManager.hitUserOAUTHApi(context, isLiveNode, new VolleyRequestListener() {
				@Override
				public void requestEndedWithError(VolleyError error) {
					onUserTokenReturn.onError(error != null ? error.getMessage() : null);
				}

				@Override
				public void requestCompleted(Object response) {
					try {
						// A response of another type throws ClassCastException, which the catch
						// below reports as onError(null).
						OAuthModel model = (OAuthModel) response;
						if (model != null && model.getAccessToken() != null) {
							WebViewActivityBase.hitUserTokenApi(context, isLiveNode, email, phoneNumber, model.getAccessToken(), onUserTokenReturn);
						} else {
							onUserTokenReturn.onError(null);
						}
					} catch (Exception e) {
						onUserTokenReturn.onError(null);
					}
				}

				@Override
				public void requestEndedWithErrorResponce(ModelErrorResponce errorResponce) {
					onUserTokenReturn.onError(null);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void hitUserTokenApi(Context context, boolean isLiveNode, String email, String phoneNumber, String accessToken, CuckooViewController.OnUserTokenReturn onUserTokenReturn) {
		// Passes the fixed "nse" argument and hands the listener straight through, so the manager
		// itself reports the user token or the error.
		ApisRequestManager.hitUserTokenApi(context, isLiveNode, email, phoneNumber, accessToken, "nse", onUserTokenReturn);
	}

	private void onCreateWorking() {
		if (cuckooViewController != null) {
				// The permission request starts here but does not wait, so the page loads whether
				// or not it is granted.
				if (cuckooViewController.isAskLocationPremission()) {
					checkLocationServices();
				}
			if (cuckooViewController != null) {
				// A complete-URL app loads its base URL exactly as given, with no parameters
				// appended.
				if (cuckooViewController.isAppWithCompleteURL()) {
					if (cuckooViewController.getBaseUrl() != null && !cuckooViewController.getBaseUrl().equalsIgnoreCase("")) {
						urlPassed = cuckooViewController.getBaseUrl();
					} else {
						urlPassed = LIVE_END_POINT;
					}

				} else {
					// Parameters are appended in this order, each only when its getter is
					// non-null; when isParamsEncrypted is set, each value is replaced by
					// getEncryptedValue output.
					Uri.Builder uri = Uri
							.parse((cuckooViewController.getBaseUrl() != null && !cuckooViewController.getBaseUrl().equalsIgnoreCase("")) ? cuckooViewController.getBaseUrl() : LIVE_END_POINT).buildUpon();
					if (cuckooViewController.getApiKey() != null) {
						uri.appendQueryParameter("key", cuckooViewController.isParamsEncrypted() ? getEncryptedValue(aesKey, cuckooViewController.getApiKey()) : cuckooViewController.getApiKey());
					}
					if (cuckooViewController.getWlCompany() != null) {
						uri.appendQueryParameter("wlcompany", cuckooViewController.isParamsEncrypted() ? getEncryptedValue(aesKey, cuckooViewController.getWlCompany()) : cuckooViewController.getWlCompany());
					}
					if (cuckooViewController.getUserKey() != null) {
						uri.appendQueryParameter("userkey", cuckooViewController.isParamsEncrypted() ? getEncryptedValue(aesKey, cuckooViewController.getUserKey()) : cuckooViewController.getUserKey());
					}
					if (cuckooViewController.getVipKey() != null) {
						uri.appendQueryParameter("vipKey", cuckooViewController.isParamsEncrypted() ? getEncryptedValue(aesKey, cuckooViewController.getVipKey()) : cuckooViewController.getVipKey());
					}
					if (cuckooViewController.getEmail() != null) {
						uri.appendQueryParameter("email", cuckooViewController.isParamsEncrypted() ? getEncryptedValue(aesKey, cuckooViewController.getEmail()) : cuckooViewController.getEmail());
					}
					if (cuckooViewController.getFirstName() != null) {
						uri.appendQueryParameter("firstname", cuckooViewController.isParamsEncrypted() ? getEncryptedValue(aesKey, cuckooViewController.getFirstName()) : cuckooViewController.getFirstName());
					}
					if (cuckooViewController.getOAuthToken() != null) {
						uri.appendQueryParameter("__t", cuckooViewController.isParamsEncrypted() ? getEncryptedValue(aesKey, cuckooViewController.getOAuthToken()) : cuckooViewController.getOAuthToken());
					}

					if (cuckooViewController.getServicePoints() != null) {
						uri.appendQueryParameter("service_points", cuckooViewController.isParamsEncrypted() ? getEncryptedValue(aesKey, cuckooViewController.getServicePoints()) : cuckooViewController.getServicePoints());
					}
					if (cuckooViewController.getSalesPoints() != null) {
						uri.appendQueryParameter("sales_points", cuckooViewController.isParamsEncrypted() ? getEncryptedValue(aesKey, cuckooViewController.getSalesPoints()) : cuckooViewController.getSalesPoints());
					}
					if (cuckooViewController.getLastName() != null) {
						uri.appendQueryParameter("lastname", cuckooViewController.isParamsEncrypted() ? getEncryptedValue(aesKey, cuckooViewController.getLastName()) : cuckooViewController.getLastName());
					}
					if (cuckooViewController.getStaffID() != null) {
						uri.appendQueryParameter("staff_id", cuckooViewController.isParamsEncrypted() ? getEncryptedValue(aesKey, cuckooViewController.getStaffID()) : cuckooViewController.getStaffID());
					}
					if (cuckooViewController.getUserID() != null) {
						uri.appendQueryParameter("user_id", cuckooViewController.isParamsEncrypted() ? getEncryptedValue(aesKey, cuckooViewController.getUserID()) : cuckooViewController.getUserID());
					}
					if (cuckooViewController.getPhoneNumber() != null) {
						uri.appendQueryParameter("phone_number", cuckooViewController.isParamsEncrypted() ? getEncryptedValue(aesKey, cuckooViewController.getPhoneNumber()) : cuckooViewController.getPhoneNumber());
					}
					if (cuckooViewController.getUserGroup() != null) {
						uri.appendQueryParameter("user_group", cuckooViewController.isParamsEncrypted() ? getEncryptedValue(aesKey, cuckooViewController.getUserGroup()) : cuckooViewController.getUserGroup());
					}
					if (cuckooViewController.getUserToken() != null) {
						uri.appendQueryParameter("user_token", cuckooViewController.isParamsEncrypted() ? getEncryptedValue(aesKey, cuckooViewController.getUserToken()) : cuckooViewController.getUserToken());
					}
					// Mode is the one optional parameter that is never encrypted.
					if (cuckooViewController.getMode() != null) {
						uri.appendQueryParameter("mode", cuckooViewController.getMode());
					}
					if (cuckooViewController.getCountry() != null) {
						uri.appendQueryParameter("country", cuckooViewController.isParamsEncrypted() ? getEncryptedValue(aesKey, cuckooViewController.getCountry()) : cuckooViewController.getCountry());
					}
					// The language, platform, device and version parameters are always appended,
					// whether or not the controller sets anything.
					uri.appendQueryParameter("language", cuckooViewController.isParamsEncrypted() ? getEncryptedValue(aesKey, Locale.getDefault().getLanguage()) : Locale.getDefault().getLanguage());
					uri.appendQueryParameter("platform", cuckooViewController.isParamsEncrypted() ? getEncryptedValue(aesKey, "android") : "android");
					uri.appendQueryParameter("device_os", cuckooViewController.isParamsEncrypted() ? getEncryptedValue(aesKey, Build.VERSION.RELEASE) : Build.VERSION.RELEASE);
					uri.appendQueryParameter("device_model", cuckooViewController.isParamsEncrypted() ? getEncryptedValue(aesKey, getDeviceName()) : getDeviceName());
					uri.appendQueryParameter("device_uid", cuckooViewController.isParamsEncrypted() ? getEncryptedValue(aesKey, Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID)) : Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID));
					uri.appendQueryParameter("additional", cuckooViewController.isParamsEncrypted() ? getEncryptedValue(aesKey, "") : "");
					uri.appendQueryParameter("app_version", cuckooViewController.isParamsEncrypted() ? getEncryptedValue(aesKey, "2.00") : "2.00");
					if (cuckooViewController.getAdditionalParamsHashmap() != null) {
						// Each extra entry is appended after the fixed parameters, with only the
						// value encrypted and the key left readable.
						for (Map.Entry<String, String> entry : cuckooViewController.getAdditionalParamsHashmap().entrySet()) {
							String key = entry.getKey();
							String value = entry.getValue();
							uri.appendQueryParameter(key, cuckooViewController.isParamsEncrypted() ? getEncryptedValue(aesKey, value) : value);
						}

					}
					urlPassed = uri.toString();
					if (cuckooViewController.getStringQueryParams() != null) {
						// Every "?" is removed before the string is appended, so "?a=1&b=2"
						// becomes "&a=1&b=2" at the end of the built URL.
						urlPassed = urlPassed + "&" + cuckooViewController.getStringQueryParams().replace("?", "");
					}
				}
			}
		}

		// When offline, an error dialog is shown and no page is loaded, leaving the progress bar
		// visible.
		if (!Connectivity.isConnected(this)) {
			new DialogCommonError(
					this,
					getResources().getString(
							R.string.internet_connection_issue)).show();
		} else {
			// appendQueryParameter percent-encodes values: the commas produced by replaceApiChar
			// become %2C and the newline Base64.DEFAULT appends becomes %0A. These replacements
			// restore the commas and drop the newlines.
			loadPage(urlPassed.replace("%2C", ",").replace("%0A", ""));
		}
	}

	/**
	 * Maps the Base64 characters that clash in URLs, so "ab+c/d==" becomes "ab-c_d,,"; null input
	 * gives null.
	 */
	public static String replaceApiChar(String input) {
		if (input != null) {
			input = input.replace("+", "-");
			input = input.replace("/", "_");
			input = input.replace("=", ",");
			return input;
		} else {
			return null;
		}
	}

	// AES/CBC encryption with a fixed IV; the result is Base64 with URL-unsafe characters replaced.
	public String getEncryptedValue(String ivsk, String encrypt) {
		try {
			// The IV is the same for every call, so equal inputs under the same key always give
			// the same output.
			byte[] iv = android.util.Base64.decode("MTIzNDU2ODc5ODc2NjQ5Mg==", 0);
			IvParameterSpec spec = new IvParameterSpec(iv);
			// The key is the UTF-8 bytes of ivsk; a length AES does not accept makes init throw,
			// and the method then returns null.
			SecretKeySpec key = new SecretKeySpec(ivsk.getBytes("UTF-8"), "AES");

			Cipher c = Cipher.getInstance("AES/CBC/PKCS5PADDING");
			c.init(Cipher.ENCRYPT_MODE, key, spec);
			// getBytes() with no charset uses the platform default, which is UTF-8 on Android; a
			// null input throws here and also returns null.
			byte[] engineContextArray = c.doFinal((encrypt.getBytes()));
			// DEFAULT flags insert line breaks, including a trailing newline; the caller strips
			// them from the final URL.
			String base64Ecncoded = android.util.Base64.encodeToString(engineContextArray, android.util.Base64.DEFAULT);

			base64Ecncoded = WebViewActivityBase.replaceApiChar(base64Ecncoded);
			return base64Ecncoded;

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public void loadPage(final String urlPassed) {
		try {
			webView.loadUrl(urlPassed);
			// Both clients are set on every call, including the reload after a _cc=true cache
			// clear.
			webView.setWebChromeClient(new MyWebChromeClient());
			webView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
					// seemless-v9.html pages always hide the header; any other page shows it only
					// when the isPush extra equals "yes", ignoring case.
					if (url != null && url.contains("seemless-v9.html")) {
						if (getIntent().getExtras() != null && getIntent().getExtras().getString("isPush") != null) {
							getIntent().getExtras().getString("isPush").equalsIgnoreCase("yes");
						}
						layoutHeader.setVisibility(View.GONE);
					} else {
						if (getIntent().getExtras() != null && getIntent().getExtras().getString("isPush") != null && getIntent().getExtras().getString("isPush").equalsIgnoreCase("yes")) {
							layoutHeader.setVisibility(View.VISIBLE);
						} else {
							layoutHeader.setVisibility(View.GONE);
						}
					}
					// Each finished page load hides the progress bar shown by getOAUTHToken.
					pbLoading.setVisibility(View.GONE);
				}

				@Override
				public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
					super.onReceivedError(view, errorCode, description, failingUrl);

				}

				@Override
				public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
					super.onReceivedSslError(view, handler, error);
				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, final String url) {
					// Returning true stops the WebView from loading the URL itself; false lets it
					// continue in place.
					boolean stop = false;

					if (url != null && (url.startsWith("http:") || url.startsWith("https:"))) {
						// Any http(s) URL containing ".pdf" anywhere opens in WebViewActivityChild
						// through an external document viewer URL that wraps the raw link.
						if (url.contains(".pdf")) {
							Intent i = new Intent(context, WebViewActivityChild.class);
							if (getIntent() != null) {

								if (getIntent().getExtras() != null) {
									if (getIntent().getExtras().getParcelable("cuckooViewController") != null) {
										// The controller is forwarded so the child screen gets the
										// same configuration as this one.
										i.putExtra("cuckooViewController", (CuckooViewController) getIntent().getExtras().getParcelable("cuckooViewController"));

									}
								}
							}
							String uri = "https://docs.google.com/viewer?url="
									+ url;
							i.putExtra("url", uri);
							context.startActivity(i);
							stop = true;

						} else {
							Uri uri = Uri.parse(url);
							// An is_web=true query parameter, ignoring case, opens the same URL in
							// WebViewActivityChild instead of this WebView.
							if (uri != null
									&& uri.getQueryParameter("is_web") != null
									&& uri.getQueryParameter("is_web")
											.equalsIgnoreCase("true")) {
								Intent i2 = new Intent(context,
										WebViewActivityChild.class);
								if (getIntent() != null) {
									if (getIntent().getExtras() != null) {
										if (getIntent().getExtras()
												.getParcelable(
														"cuckooViewController") != null) {
											i2.putExtra(
													"cuckooViewController",
													(CuckooViewController) getIntent()
															.getExtras()
															.getParcelable(
																	"cuckooViewController"));
										}
									}
								}
								String uriPassed = uri.toString();
								i2.putExtra("url", uriPassed);
								context.startActivity(i2);
								stop = true;
							} else {
								stop = super.shouldOverrideUrlLoading(view,
										url);
							}
						}
					} else {
						try {
							// Non-http schemes such as tel: or mailto: go to whatever app handles
							// them; if none exists the error is swallowed and the load is still
							// stopped.
							Intent browserIntent = new Intent(
									Intent.ACTION_VIEW, Uri.parse(url));
							context.startActivity(browserIntent);
						} catch (ActivityNotFoundException e) {
							e.getStackTrace();
						}
						stop = true;
					}
					// "_cc=true" clears the cached web data and reloads the start page
					Uri uri = (url != null ? Uri.parse(url) : null);
					// This check runs for every URL after the routing above, including links
					// already sent to another activity.
					if (uri != null) {
						String isCheckExtraParameter = null;
						try {
							isCheckExtraParameter = uri.getQueryParameter("_cc");

						} catch (Exception e) {
							e.printStackTrace();
						}
						if (isCheckExtraParameter != null && isCheckExtraParameter.equals("true")) {
							try {
								webView.clearCache(true);

								webView.clearHistory();
								webView.clearFormData();
								// Removes the WebView database files and all cookies, then reloads
								// the start URL kept in the urlPassed field.
								context.deleteDatabase("webview.db");
								context.deleteDatabase("webviewCache.db");
								CookieSyncManager.createInstance(context);
								CookieManager.getInstance().removeAllCookie();
							} catch (Exception e) {
								e.printStackTrace();
							}

							loadPage(WebViewActivityBase.this.urlPassed);
						}
					}
					return stop;
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		onBackPressedAction();
	}

	private void onBackPressedAction() {
			// Uses the controller's exit message when it is non-empty, otherwise
			// R.string.close_app_message.
			String backMessage = cuckooViewController != null && !TextUtils.isEmpty(cuckooViewController.getExitMessageCloseNisaanEntertainer()) ? cuckooViewController.getExitMessageCloseNisaanEntertainer() : getResources().getString( R.string.close_app_message);
			new DialogCommonError(
					WebViewActivityBase.this,
					backMessage,
					new DialogCommonError.OnDoneClickListner() {
						@Override
						public void onYesClicked() {
							// The isFinishing check keeps a second Yes tap from calling finish
							// again.
							if(!isFinishing()){
								finish();
							}
						}

						@Override
						public void onNoClicked() {

						}

						@Override
						public void onDoneClicked() {

						}
					}).show();
	}

	/**
	 * Answers the page's geolocation prompts from the GPS provider's state and the location
	 * permission, and leaves JavaScript alerts to the default handling.
	 */
	public class MyWebChromeClient extends WebChromeClient {
		@Override
		public void onGeolocationPermissionsShowPrompt(final String origin,
				final GeolocationPermissions.Callback callback) {
			LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

			boolean gps_enabled = false;

			if (lm != null) {
				// Only the GPS provider is checked; network-based location does not count as
				// enabled here.
				gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
			}

			// With GPS off, the user is offered the location settings only if the app already
			// holds fine location; otherwise the page is refused. With GPS on, access is granted
			// without being remembered, so the page asks again next time.
			if (!gps_enabled) {

				if (ContextCompat.checkSelfPermission(context,
						Manifest.permission.ACCESS_FINE_LOCATION) ==
						PackageManager.PERMISSION_GRANTED) {
					showGpsDialog(origin, callback);
				} else {
					callback.invoke(origin, false, false);
				}
			} else {
				callback.invoke(origin, true, false);
			}
		}

		@Override
		public boolean onJsAlert(WebView view, String url, String message,
				final JsResult result) {

			return super.onJsAlert(view, url, message, result);
		}
	}

	private void showGpsDialog(final String origin,
			final GeolocationPermissions.Callback callback){

		// Positive grants the page access and opens the system location settings; negative
		// refuses. Either way the callback is answered once.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(context.getResources().getString(
				R.string.gps_setting_text));
		builder.setPositiveButton(context.getResources().getString(
				R.string.location_Setting),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						callback.invoke(origin, true, false);
						Intent myIntent = new Intent(
								Settings.ACTION_LOCATION_SOURCE_SETTINGS);
						context.startActivity(myIntent);

					}
				});
		builder.setNegativeButton(context.getString(R.string.cancel),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.invoke(origin, false, false);
					}
				});
		// A dialog shown for a finishing activity has no valid window, so it is skipped and the
		// callback is left unanswered.
		if (context != null && !((Activity) context).isFinishing()) {
			builder.show();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Loading about:blank first forces a full reload of the current URL instead of the WebView
		// keeping the page as it is.
		if(IS_PARENT_WEB_VIEW_REFRESH){
			IS_PARENT_WEB_VIEW_REFRESH = false;
			if(webView != null){
				String currentUrl = webView.getUrl();
				webView.loadUrl("about:blank");
				webView.loadUrl(currentUrl);
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(
			int requestCode,
			String[] permissions,
			int[] grantResults) {

		// The grant result is not examined here; geolocation prompts check the permission again
		// whenever the page asks.
		super.onRequestPermissionsResult(requestCode, permissions,
				grantResults);

	}

}
