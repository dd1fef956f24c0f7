/*
 * Runs the guest sign-up screen: it binds a form to SignUpViewModel, shows two consent texts with
 * tappable links, and offers social sign-up buttons when the stored remote config enables them.
 * Google sign-in flows from googleIconClicked through googleSignInLauncher,
 * handleGoogleSignInResult and a Firebase credential sign-in into populateUserName, which splits
 * the account's display name into the two name inputs. Tapping sign up needs a network, both
 * consents and a reCAPTCHA token before the view model submits the request, and the result comes
 * back through processSignUpResponse. Success opens SignInActivity, while a number already
 * registered as owner or guest gets a prompt whose button choice returns through onItemAction,
 * keyed by dialog id and button type; both opening paths finish this activity.
 */
package com.elsanix.brilator.login.activity

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.databinding.ReminderFormBinding
import app.dialog.AlertButtonData
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.dialog.HelpInfoDialog
import app.dialog.ItemActionListener
import app.login.handlers.ConsentLinkSpan
import app.login.handlers.SignUpToSignInLinkSpan
import app.pincode.SignUpViewModel

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.fcm.FCMAppConfig
import com.brilator.turkey.R
import com.tortavex.uicomponents.BottomPickerListView

import kotlinx.coroutines.launch

import java.util.ArrayList

/**
 * Implements DialogListener and ItemActionListener so the dialogs it creates with this as listener
 * report back to onItemAction, dismissOnResult and dismissOnSelect.
 */
class SignUpActivity : BaseActivity(), DialogListener, ItemActionListener {

    /**
     * Inflated in onCreate; every later method reads views through it, so nothing may touch it
     * before setContentView runs.
     */
    lateinit var binding: ReminderFormBinding

    /**
     * Obtained from ViewModelProvider, so the same instance is handed back after a configuration
     * change while the activity's owner scope lives.
     */
    lateinit var viewModel: SignUpViewModel
    // Strips leading zeros from the phone number as it is typed
    val clickHandler = app.callbacks.FormTextWatcher(this, 9)

    private var bottomPicker: BottomPickerListView? = null

    /**
     * Built in onCreate to ask for an ID token and email; googleIconClicked does nothing while it
     * is null.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    /**
     * Filled asynchronously by the coroutine at the end of onCreate; while it is null, or if
     * creation failed, signUpClick skips the execute call and no sign-up request is sent.
     */
    private var recaptchaClient: RecaptchaClient? = null

    /**
     * Used to exchange the Google ID token for a Firebase session and to read the resulting
     * current user.
     */
    private var firebaseAuth: FirebaseAuth? = null

    companion object {
        const val zeroValue = 0
    }


    /**
     * Registered at construction, as result launchers must be before the activity starts; only
     * RESULT_OK results are passed on, so a cancelled Google chooser leaves the form untouched.
     */
    private val googleSignInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                handleGoogleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(result.data))
            }
        }
    /**
     * Closes this sign-up screen once the launched activity reports RESULT_OK, so a successful
     * sign-in does not return to this form.
     */
    val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    private val finishRunnable = Runnable { finish() }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pads the root content by the system bar insets so the layout is not drawn under the
        // status or navigation bars; returning the insets unchanged lets child views still see
        // them.
        findViewById<View>(android.R.id.content)?.let { content ->
            ViewCompat.setOnApplyWindowInsetsListener(content) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update while this activity is active.
        binding.setLifecycleOwner(this)

        // Stretch the phone prefix to the field height and centre its text vertically
        binding.dateLayout.prefixTextView.updateLayoutParams<ViewGroup.LayoutParams> {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.dateLayout.prefixTextView.gravity = Gravity.CENTER_VERTICAL

        viewModel = ViewModelProvider(this).get(SignUpViewModel::class.java)
        // Handing the view model to the binding exposes it to the layout's binding expressions.
        binding.setReminderModel(viewModel)
        setSupportActionBar(binding.toolbar)
        // Clearing the title leaves the toolbar showing only the up arrow, which
        // onOptionsItemSelected handles.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        // Of the three groups, only the third is shown on this screen.
        binding.firstGroup.visibility = View.GONE

        binding.secondGroup.visibility = View.GONE

        binding.thirdGroup.visibility = View.VISIBLE

        // Each consent line gets one bold, blue, tappable span over its link phrase; see
        // setClickableLinkText.
        setClickableLinkText(
            getString(R.string.understood_clarification_txt),
            getString(R.string.clarification_text),
            binding.cancelText
        )

        setClickableLinkText(
            getString(R.string.agreed_explicit_consent),
            getString(R.string.explicit_consent_text),
            binding.deleteText
        )


        // Observers are tied to this activity's lifecycle; a null LiveData field is skipped by the
        // safe call.
        viewModel.resendOtpResponse?.observe(this, this::validateResendOTPRes)

        viewModel.signUpResponse?.observe(this, this::processSignUpResponse)

        // Only an explicit true shows the progress dialog; false or null hides it.
        viewModel.loading?.observe(this) { isLoading ->
            if (isLoading == true) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        }


        val tv = binding.subtitleView
        val text = getString(R.string.existing_user)
        val spanText = getString(R.string.sign_in)
        // The sign-in phrase starts one past the prefix because of the joining space: for a
        // 10-character prefix and 7-character phrase the link spans 11 to 18 (end exclusive),
        // index 10 is the space, and the first colour covers 0 to 10.
        val signInStartPosition = text.length + 1
        val signInEndPosition = signInStartPosition + spanText.length
        val signInText = "$text $spanText"
        val ss = SpannableString(signInText)
        val sIntent = SignUpToSignInLinkSpan(this)
        ss.setSpan(sIntent, signInStartPosition, signInEndPosition, SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.need_help_color)), 0,
            text.length, SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, com.dalteno.R.color.colorAccent)),
            signInStartPosition,
            signInEndPosition,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The link is also drawn at 90% of the surrounding text size.
        ss.setSpan(RelativeSizeSpan(0.9f), signInStartPosition, signInEndPosition, SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.setText(ss)
        // LinkMovementMethod is what makes the clickable span respond to taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance())

        val application2 = NissanApplication.getInstance()
        // Social sign-up settings come from the stored remote config; with no config or no
        // enableGuestSocialSignUp section, the three social views keep their layout visibility.
        val signUpConfig: FCMAppConfig? = application2?.preferences?.fcmAppConfig
        signUpConfig?.let {
            if (signUpConfig.enableGuestSocialSignUp != null && (signUpConfig.enableGuestSocialSignUp?.isEnableGoogleSignUp == true
                        || signUpConfig.enableGuestSocialSignUp?.isEnableFacebookSignUp == true)
            ) {
                // closeIcon follows the Google flag and iconView the Facebook flag; titleView
                // shows when either is on.
                if (signUpConfig.enableGuestSocialSignUp?.isEnableGoogleSignUp == true) {
                    binding.closeIcon.visibility = View.VISIBLE
                }
                if (signUpConfig.enableGuestSocialSignUp?.isEnableFacebookSignUp == true) {
                    binding.iconView.visibility = View.VISIBLE
                }
                if (signUpConfig.enableGuestSocialSignUp?.isEnableFacebookSignUp == true ||
                    signUpConfig.enableGuestSocialSignUp?.isEnableGoogleSignUp == true
                ) {
                    binding.titleView.visibility = View.VISIBLE
                }
            }

        }
        GoogleSignIn.getLastSignedInAccount(this)
        // The ID token requested with the web client id is what signInWithGoogleToken turns into a
        // Firebase credential.
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions)


        firebaseAuth = FirebaseAuth.getInstance()

        // The skip view closes the screen without signing up.
        findViewById<View>(R.id.skipsingup)?.setOnClickListener {
            finish()
        }

        // The screen view is recorded only when the application instance and its tracker exist.
        NissanApplication.getInstance()?.adobeTracker?.trackState("Login_Signup")

        // Creating the reCAPTCHA client suspends, so it runs in a coroutine tied to the activity
        // lifecycle; failure only prints the stack trace and leaves recaptchaClient null.
        lifecycleScope.launch {
            Recaptcha.getClient(application, "RECAPTCHA_SITE_KEY")
                .onSuccess { recaptchaClient = it }
                .onFailure { it.printStackTrace() }
        }


    }


    fun setClickableLinkText(fullText: String, linkWords: String, textViewConsent: AppCompatTextView) {
        val startIndex: Int = fullText.indexOf(linkWords) // the index of the first character
        val endIndex = startIndex + linkWords.length // end of the link, exclusive


        val spanTxt = SpannableString(fullText)
        spanTxt.setSpan(ConsentLinkSpan(this, fullText), startIndex, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
        spanTxt.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
        spanTxt.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, com.tortavex.uicomponents.R.color.btn_blue_color)), startIndex, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
        textViewConsent.text = spanTxt
        textViewConsent.movementMethod = LinkMovementMethod.getInstance()

    }


    /**
     * Handles the result of a Google Sign-In attempt.
     *
     * @param task The completed Task from the GoogleSignInIntent returned
     * from the Google Sign-In API.
     */
    private fun handleGoogleSignInResult(task: Task<GoogleSignInAccount>){
        try {
            // getResult rethrows a failure of the named ApiException type directly, which shows
            // the toast; any other failure arrives as a runtime exception and only gets its stack
            // trace printed.
            val account = task.getResult(ApiException::class.java)
             // A null account passes a null token on to the Firebase sign-in.
             signInWithGoogleToken(account?.idToken)


        } catch (e: ApiException) {
            Toast.makeText(this, "Not Able to Fetch",
                Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Signs in a user to Firebase using the retrieved Google OAuth token.
     *
     * @param idToken The ID Token retrieved from a successful Google OAuth request.
     */
    private fun signInWithGoogleToken(idToken: String?) {
        // Paired with the k call at the start of populateUserName, which runs on both success and
        // failure.
        viewModel.loading?.k(true)
        // Only the ID token is given; the access token argument is null.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        val task = firebaseAuth?.signInWithCredential(credential)
        // Passing the activity scopes the listener to it; a failed sign-in reaches
        // populateUserName with null.
        task?.addOnCompleteListener(this) { result ->
            populateUserName(if (result.isSuccessful) firebaseAuth?.currentUser else null)
        }
    }

    /**
     * Fills the first and last name fields from the user's display name, split at the last space.
     * For "Ana Maria Lopez" the last space is at 9, giving "Ana Maria" and "Lopez"; "Cher" has no
     * space, so it all becomes the first name. A null user leaves both fields untouched; a null
     * display name leaves them cleared.
     */
    private fun populateUserName(user: FirebaseUser?) {
        viewModel.loading?.k(false)
        if (user != null) {
            // Both fields are cleared first so a name from an earlier account is not left behind.
            binding.noteInput.setText("")
            binding.timeInput.setText("")

            val userName = user.displayName

            if (userName != null) {
                var firstNamepos = userName.lastIndexOf(" ")
                if(firstNamepos==-1){
                    firstNamepos = userName.length
                }
                val firstname = userName.substring(0,firstNamepos)
                var lastname: String?=""
                if(userName.contains(" ")){
                   val lastNamepos = userName.lastIndexOf(" ")
                   if(lastNamepos!=-1){
                       lastname = userName.substring(lastNamepos + 1,userName.length)
                   }
                }
                binding.noteInput.setText(firstname)
                // A trailing space yields an empty last name, which is not written, so the field
                // stays cleared.
                if(!TextUtils.isEmpty(lastname)){
                    binding.timeInput.setText(lastname)
                }


            }
        }
    }



    /** A resent code is confirmed, or the failure reported. */
    fun validateResendOTPRes(response: DataWrapper<*>?) {
        // Any non-success, including a null response, gets the generic error toast.
        viewModel.loading.value = false
        if (response?.status != DataWrapper.Status.SUCCESS) {
            Toast.makeText(this, getString(R.string.login_unknown_error_title), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A registered guest goes on to sign in with the new number; a number that already belongs to
     * an owner or a guest is offered the matching sign-in.
     */
    fun processSignUpResponse(response: DataWrapper<*>?) {
        viewModel.loading.value = false
        val phone = viewModel.phoneNumber.value
        // Success is checked first; a null response matches no branch before else, which shows the
        // generic error because there is no exception message.
        when {
            // Success behaves as if the guest prompt's sign-in button were tapped: onItemAction(2,
            // 1) opens SignInActivity as a guest and closes this screen.
            response?.status == DataWrapper.Status.SUCCESS -> onItemAction(2, 1)
            // The prompt type doubles as its dialog id, so the button choice returns to
            // onItemAction under the same type; the phone number is formatted into the message.
            response?.exception?.type == ApiException.TYPE.ALREADY_AS_OWNER -> showLoginPrompt(1,
                getString(R.string.alert_title_nissan_owner), String.format(getString(R.string.alert_desc_nissan_owner), phone))
            response?.exception?.type == ApiException.TYPE.ALREADY_AS_GUEST -> showLoginPrompt(2,
                getString(R.string.alert_title_login_guest), String.format(getString(R.string.alert_desc_login_guest), phone))
            response?.exception?.type == ApiException.TYPE.NO_INTERNET -> showNoInternetDialog()
            else -> Toast.makeText(this, response?.exception?.message?.takeIf { it.isNotEmpty() }
                ?: getString(R.string.login_unknown_error_title), Toast.LENGTH_SHORT).show()
        }
    }

    fun appleIconClicked(view: View) {
    }

    /**
     * Acts on a prompt button: type is the dialog id from showLoginPrompt and action the button
     * type, 1 to continue or sign in and 2 to cancel. For types 1 and 2 action must be a non-null
     * Int or the cast throws. Paths that open SignInActivity return early; every other path yields
     * viewModel.loading, whose k is then called with false, and a null loading ends the method.
     */
    override fun onItemAction(type: Int, action: Any?) {

        dismissDialog()
        val loadingObserver = when (type) {
            1 -> {
                if(action as Int == 1) {
                    val loginActivity = Intent(this, SignInActivity::class.java)
                    // An owner goes to sign-in with isGuest false; the phone number is sent under
                    // both extra keys.
                    loginActivity.putExtra("isGuest", false)
                    loginActivity.putExtra("citizenship_no", viewModel.phoneNumber.value)
                    loginActivity.putExtra("mobileNumber", viewModel.phoneNumber.value)
                    startActivityChecked(loginActivity, true)
                    finish()
                    // finish() does not stop this method, so the continue action is still tracked.
                    NissanApplication.getInstance()?.adobeTracker?.trackAction("Login_Owner_Pop_Continue", "LOGIN")
                    return
                }else {
                    NissanApplication.getInstance()?.adobeTracker?.trackAction("Login_Owner_Pop_Cancel", "LOGIN")
                    viewModel.loading
                }
            }
            2 -> {
                if(action as Int == 1){
                    val signUpIntent = Intent(this, SignInActivity::class.java)
                    // A featureId this screen was opened with is carried on only when non-empty.
                    val featureSelected = intent.getStringExtra("featureId")
                    if(!TextUtils.isEmpty(featureSelected)){
                        signUpIntent.putExtra("featureId", featureSelected)
                    }
                    signUpIntent.putExtra("isGuest", true)
                    signUpIntent.putExtra("mobileNumber", viewModel.phoneNumber.value)
                    signUpIntent.putExtra("citizenship_no", viewModel.phoneNumber.value)
                    startActivityChecked(signUpIntent,true)
                    finish()
                    return
                } else{
                    viewModel.loading
                }

            }
            else -> {
                viewModel.loading
            }
        } ?: return
        loadingObserver.k(false)
    }

    /**
     * Both dismiss callbacks pass false to the loading k method and close whichever dialog is
     * active.
     */
    override fun dismissOnResult(typeId: Int, action: Any?) {
        viewModel.loading?.k(false)
        dismissDialog()
    }

    override fun dismissOnSelect(typeId: Int) {
        viewModel.loading?.k(false)
        dismissDialog()
    }

    fun signUpClick(view: View?) {
        // Network is checked first, then both consents; only when all pass is the reCAPTCHA step
        // reached.
        if (isNetworkConnected()) {

            if (viewModel.termsAccepted.value == true && viewModel.kpiConsent.value == true) {
                // Both consents accepted: get a reCAPTCHA token and submit the sign-up
                lifecycleScope.launch {
                    // The token from the SIGNUP action is what the view model submits, and the
                    // response returns through signUpResponse to processSignUpResponse; a failed
                    // execution only prints the trace and sends nothing.
                    recaptchaClient?.execute(RecaptchaAction.SIGNUP)
                        ?.onSuccess { token -> viewModel.processSignUpRequest(token) }
                        ?.onFailure { it.printStackTrace() }
                }
            } else {

                // Closing any open dialog first keeps activeDialog pointing at the one shown.
                dismissDialog()
                // Informational dialog with an empty title, an OK button and no negative text; its
                // linkText carries a URL string resource.
                activeDialog = ConfirmationDialog2(this,
                    DialogConfig(
                        R.id.dialog_explicit_login, R.drawable.ic_info, "",
                        getString(R.string.in_accordance), R.string.action_ok, 0
                    ).apply {
                        cancelable = true
                        linkText = getString(R.string.nissan_url)
                    }, this).create()
                // Taps outside the dialog do not close it.
                activeDialog?.setCanceledOnTouchOutside(false)
                activeDialog?.show()
            }
        } else {
            // Offline, neither consents nor reCAPTCHA are checked.
            showNoInternetDialog()
        }
    }

    fun googleIconClicked(view: View) {



        // The chooser's result returns through googleSignInLauncher to handleGoogleSignInResult.
        googleSignInClient?.signInIntent?.let {
            googleSignInLauncher.launch(it)
        }

        // Tracked even when no client exists and nothing was launched.
        NissanApplication.getInstance()?.adobeTracker?.trackAction("Login_SignUp_Google", "LOGIN")

    }

    override fun onBackPressed() {
        // Back always closes the screen outright instead of calling the default handler.
        finish()
    }

    /**
     * Shows the already-registered prompt: type 1 (owner) gets a continue button, any other type
     * the sign-in wording, each tagged button type 1, followed by cancel as type 2. The type
     * becomes the dialog id, so onItemAction receives it back; positive and negative resources are
     * set to 0 and the buttons given as an explicit list.
     */
    fun showLoginPrompt(type: Int, title: String, message: String) {
        dismissDialog()
        val dialogConfig = DialogConfig(
            dialogId = type,
            iconRes = R.drawable.ic_excla,
            title = title,
            message = message,
            positiveTextRes = 0, negativeTextRes = 0
        )
        val loginButtonData = ArrayList<AlertButtonData>()
        if(type == 1) {
            loginButtonData.add(AlertButtonData(
                text = getString(R.string.action_continue),
                type = 1))
            NissanApplication.getInstance()?.adobeTracker?.trackState("Login_Owner_Pop")
        }else{
            loginButtonData.add(AlertButtonData(
                text = getString(R.string.sign_in),
                type = 1))
            NissanApplication.getInstance()?.adobeTracker?.trackState("Login_Guest_Pop")
        }
        loginButtonData.add(AlertButtonData(text = getString(R.string.action_cancel), type = 2))
        dialogConfig.buttons = loginButtonData
        activeDialog = HelpInfoDialog(this, dialogConfig, this).create()
        activeDialog?.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up closes this screen, and the item is still passed to the superclass.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Only records the skip action, and only when a view is given; it does not close the screen.
     */
    fun signUpSkipClick(v: View?){
        if(v!=null){
            NissanApplication.getInstance()?.adobeTracker?.trackAction("Login_SignUp_Skip", "LOGIN")
        }
    }

}
