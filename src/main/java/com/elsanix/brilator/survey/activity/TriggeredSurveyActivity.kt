/*
 * Runs a triggered survey as a sequence of question screens and submits the collected answers.
 * onCreate copies the intent extras into SurveyViewModel, finds the survey whose id matches
 * survey_id in the campaign data held in the application preferences, sorts its questions and
 * builds one fragment per supported question type before showing the first. The view model's
 * currentIndex is the shared position: showFragment sets it, onClick reads it to move forward, and
 * onBackPressed lowers it while popping the fragment back stack. On the last question, onClick
 * converts viewModel.surveyResults into SurveyResult entries and passes them to submitSurvey.
 */
package com.elsanix.brilator.survey.activity

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.databinding.ProgressScrollBinding
import app.action.ActivityInsetsListener
import app.action.ObserverWrapper
import app.dialog.DialogListener
import survey.triggered.SurveyResultHandler
import survey.triggered.TriggeredSurveyObserver
import app.runtime.FormQuestionFragment
import app.runtime.RadioQuestionFragment
import app.runtime.RatingQuestionFragment
import app.runtime.TextQuestionFragment
import app.runtime.TriggeredSurveyCheckBoxFragment
import app.text.ComparatorSwitch
import app.survey.SurveyViewModel
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.campaign.model.Answer
import com.elsanix.brilator.survey.model.SurveyResult
import com.elsanix.brilator.utils.CommonConstants
import com.brilator.turkey.R
import java.util.ArrayList
import java.util.Collections
import java.util.TreeMap
import androidx.lifecycle.d

/**
 * Activity hosting the survey; it listens for clicks on the action button and for dialog results
 * through DialogListener.
 */
class TriggeredSurveyActivity() : BaseActivity(),View.OnClickListener,DialogListener {
    var binding: ProgressScrollBinding? = null
    var  viewModel: SurveyViewModel?= null
    var surveyFragmentManager: FragmentManager? = null
    /**
     * Holds the question fragments in display order, so entry i is shown at position i; its size
     * sets the progress maximum, the question count and the point where Next becomes Submit.
     */
    var fragments: MutableList<Fragment?>? = ArrayList()


    /**
     * The below method handles the result of a dialog.
     */
    override fun dismissOnResult(`when`: Int, result: Any?) {
        // The dialog is closed for every result, but only the success popup id records tracking
        // and finishes the activity.
        dismissDialog()
        if (`when` == R.id.dialog_triggered_survey_success_popup_id) {
            // Tracking: "Survey Completed Popup" > "Ok"
            val app = NissanApplication.instance
            val adp = app?.adobeTracker
            adp?.trackPage("Survey_Completed_Pop_Ok","SURVEY")
            finish()
        }
    }

    /**
     * Override on back pressed method
     */
    override fun onBackPressed() {
        // Back clears the loading flag before deciding whether to move within the survey or leave
        // it.
        viewModel?.isLoading?.value = false
        /**
         * This is back navigation implementation for the fragments. Since we have multiple questions in triggered survey
         * we need to handle back operation in the activity.
         */
        if(surveyFragmentManager?.backStackEntryCount ?: 0 > 1 && fragments != null) {
            // Decrement the question index to navigate to previous question
            val prevIndex =
                if(viewModel?.currentIndex?.value != null)
                    // When currentIndex has no value, prevIndex falls back to 1, so the index
                    // below becomes 0.
                    viewModel?.currentIndex?.value!!
                else
                    1
            // A back stack count above 1 means an earlier question exists, e.g. index 2 becomes 1
            // and the pop below reveals the fragment at position 1.
            viewModel?.currentIndex?.value = prevIndex-1
            surveyFragmentManager?.popBackStack()
            // Flag the back navigation
            viewModel?.isBackNavigating?.value = true
            // Set the button text to Next.
            viewModel?.nextButtonText?.value = resources.getString(R.string.action_next)
        } else {
            // On the first question, or when no fragment manager has been set yet, back leaves the
            // activity.
            super.onBackPressed()
            finish()

        }
    }

    /**
     * On Create method
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // android.R.id.content is the activity's content frame, so it can be looked up before
        // setContentView runs.
        val rootView = findViewById<View?>(android.R.id.content)
        if(rootView != null){
            ViewCompat.setOnApplyWindowInsetsListener(rootView,ActivityInsetsListener(22))
        }

        // The lifecycle owner set on the next line lets LiveData bound in the layout update the
        // views.
        binding = DataBindingUtil.setContentView(this@TriggeredSurveyActivity, R.layout.triggered_survey_activity)
        binding?.setLifecycleOwner(this@TriggeredSurveyActivity)
        viewModel = ViewModelProvider(this@TriggeredSurveyActivity).get(SurveyViewModel::class.java)
        binding?.model = viewModel

         // Setting Toolbar Header Title
        val toolbar = binding?.includedBinding?.toolbar
        val titleTV: AppCompatTextView? = binding?.includedBinding?.titleView
        titleTV?.text=getString(R.string.label_service_log)
        setSupportActionBar(toolbar)
        // The default title is cleared so that only the custom titleView text shows in the
        // toolbar.
        title=null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        // These extras are copied into the view model; survey_id later selects which survey from
        // the campaign data is run.
        viewModel?.surveyType?.value = intent.getStringExtra("survey_type")
        viewModel?.userAction?.value = intent.getStringExtra("user_action")
        viewModel?.thanksTitle = intent.getStringExtra("thanks_Title")!!
        viewModel?.actionMessage = intent.getStringExtra("action_msg")!!
        viewModel?.surveyId?.value = intent.getStringExtra("survey_id")

        // The campaign id is required
        if (viewModel != null) {
            intent.getStringExtra("campaign_id")!!
        }

        // Set the button text to Next
        viewModel?.nextButtonText?.value = resources.getString(R.string.action_next)
        // Observe the index change.
        viewModel?.currentIndex?.observe(this@TriggeredSurveyActivity, TriggeredSurveyObserver(this, 0))
        // Observe the loading flag
        viewModel?.surveyResult?.observe(
                this@TriggeredSurveyActivity,
                ObserverWrapper(29, SurveyResultHandler(this, 0))
        )
        // Observe whether the question has answer options.
        viewModel?.hasAnswerOptions?.observe(this@TriggeredSurveyActivity, TriggeredSurveyObserver(this, 1))
        // Observe the submit result
        viewModel?.surveyStatus?.observe(this@TriggeredSurveyActivity, ObserverWrapper(29, SurveyResultHandler(this, 1)))
        // Observe the question title
        viewModel?.questionTitle?.observe(this@TriggeredSurveyActivity, ObserverWrapper(29, SurveyResultHandler(this, 2)))

        binding?.actionButton?.setOnClickListener(this@TriggeredSurveyActivity)
        // The list is rebuilt from scratch, so fragments are created anew every time onCreate
        // runs.
        fragments= ArrayList()
        val app= NissanApplication.instance
        val preferences= app?.preferences
        // When the application or its preferences are missing, campaignData is null and surveyData
        // keeps whatever value it already had.
        val campaignData = if (app!=null && preferences!=null) preferences.campaignData else null
        if(campaignData!=null && campaignData.surveyData!=null){
            viewModel?.surveyData?.value=campaignData.surveyData
        }

        // The loop stops at the first survey whose id equals survey_id; if none match, no
        // fragments are built and nothing is shown.
        if (viewModel?.surveyData?.value != null && viewModel?.surveyId?.value != null) {
            val totalSurveys: Int = viewModel?.surveyData?.value!!.size
            val currenTriggeredSurveyId: String = viewModel?.surveyId?.value!!
            for (i in 0 until totalSurveys) {
                val tempSurvey = viewModel!!.surveyData!!.value!![i]
                if (tempSurvey.id != null && tempSurvey.id == currenTriggeredSurveyId) {
                    viewModel?.selectedSurvey = tempSurvey
                    binding?.includedBinding?.titleView?.text = tempSurvey.surveyName
                    // The questions are sorted in place with ComparatorSwitch, so the fragment
                    // order follows the sorted order, not the stored order.
                    val questions = viewModel?.selectedSurvey!!.questions
                    // Sort the questions
                    Collections.sort(questions, ComparatorSwitch(1))

                    for (index in 0 until (viewModel?.selectedSurvey!!.questions!!.size)) {
                        var questionFragment: Fragment? = null
                        var quesType = viewModel?.selectedSurvey!!.questions!![index].questionType
                        // A null question type becomes an empty string and matches no branch; any
                        // unmatched type adds no fragment, so five questions with one unknown type
                        // give four fragments.
                        when(quesType?.toString() ?: "") {
                          CommonConstants.RATING_QUESTION_TAG -> {// Rating type question
                                questionFragment = RatingQuestionFragment()
                            }
                          CommonConstants.RADIO_QUESTION_TAG -> {// Radio button type question
                                questionFragment = RadioQuestionFragment()
                            }
                          CommonConstants.CHECKBOX_QUESTION_TAG -> {// Check box type question
                                questionFragment = TriggeredSurveyCheckBoxFragment()
                            }
                          CommonConstants.TEXT_QUESTION_TAG -> {// Text input type question
                                questionFragment = TextQuestionFragment()
                            }
                          // Form questions match either USER_INPUT_TAG or "6", and also set the
                          // toolbar title to the survey name again.
                          CommonConstants.USER_INPUT_TAG, "6" -> {// Form type question
                                binding?.includedBinding?.titleView?.text=viewModel?.selectedSurvey!!.surveyName
                                questionFragment=FormQuestionFragment()
                            }
                        }
                        if (questionFragment != null) {
                            fragments?.add(questionFragment)
                        }
                    }

                    // The progress maximum and questionCount are set only when at least one
                    // fragment was built.
                    if (fragments?.size ?: 0 > 0) {
                        binding?.progressIndicator?.max = fragments?.size ?: 0
                        viewModel?.questionCount?.apply {
                            value = fragments?.size.toString()
                        }
                    }
                    break

                }
            }
        }

        // The first question is shown only when the list is non-empty.
        if (fragments != null && fragments!!.size > 0) {
            fragments?.let {
                it[START_INDEX]?.let { it1 -> showFragment(it1, START_INDEX) }
            }
        }
        // AdobeTracking the State  i.e "Survey Questions" on start activity
        val app1 = NissanApplication.instance
        val avoidAdobe  = app1?.adobeTracker
        avoidAdobe?.trackState("Survey_Questions")

    }

    /**
     * On options item selected method
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Respond to the action bar's Up/Home button
            android.R.id.home -> {
                // The toolbar Up button takes the same path as the device back button.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * When user selects an option to action button that is next operation.
     */
    override fun onClick(vClick: View) {
        // Only the button with id nextBtn is handled; clicks from any other view are ignored.
        if (vClick.id == R.id.nextBtn) {
            viewModel?.isLoading?.value = false
            if (fragments != null && fragments!!.size > 0) {

                // An unset currentIndex counts as 0, so the first press targets index 1; with
                // three fragments, a press on index 2 gives nextIndex 3, which equals the size and
                // leads to submission.
                val nextIndex = (if (viewModel?.currentIndex?.value != null) viewModel!!.currentIndex?.value!! else 0) + 1

                if (null != fragments && nextIndex == fragments!!.size) {
                    // Submit all results if index count matches the fragments size
                    if (viewModel != null) {

                        val results: MutableList<SurveyResult> = ArrayList()

                        // surveyResults is walked by position, and rsltIndex is also used as the
                        // question position when answer names are looked up below.
                        val rsltSize: Int = viewModel!!.surveyResults.size

                        if (rsltSize > 0) {
                            for (rsltIndex in 0 until rsltSize) {
                                val fragmentSurveyResult = viewModel?.surveyResults?.get(rsltIndex)

                                if (fragmentSurveyResult != null) {
                                    val surveyResult= SurveyResult()

                                    // Result ids containing USER_INPUT_TAG, ignoring case, are
                                    // form results read from the formQuestion map; all other
                                    // results take their answers from options, with an empty name.
                                    if (fragmentSurveyResult.id?.contains(CommonConstants.USER_INPUT_TAG,true) == true) {
                                        val answerList: MutableList<Answer> = ArrayList()

                                        val formQuestionMap: TreeMap<String, String>? =   fragmentSurveyResult.formQuestion
                                        if (formQuestionMap != null && formQuestionMap.size > 0) {

                                            // TreeMap iteration is in ascending key order, and
                                            // entries with an empty key or an empty answer are
                                            // skipped.
                                            for ((key, questionAnswer1) in formQuestionMap) {
                                                var answerName: String? = ""
                                                val questionId = key
                                                val questionAnswer = questionAnswer1
                                                if (!TextUtils.isEmpty(questionId) && !TextUtils.isEmpty(questionAnswer)) {
                                                    if (null != viewModel?.surveyData?.value) {

                                                        val surveyId = viewModel?.surveyId?.value!!
                                                        for (i in viewModel!!.surveyData!!.value!!.indices) {
                                                            if (surveyId == viewModel!!.surveyData!!.value!![i].id && (viewModel!!.surveyData!!.value!![i].questions?.size ?: 0) > rsltIndex) {
                                                                // The option position is the first index of this
                                                                // answer among the map's values, so with values [a,
                                                                // b, a], both entries with a resolve to index 0.
                                                                val answerArray =   ArrayList(formQuestionMap.values)
                                                                val index=answerArray.indexOf(questionAnswer)
                                                                answerName =  viewModel!!.surveyData!!.value!![i].questions!![rsltIndex].answerOption!![index].name
                                                            }
                                                        }

                                                    }
                                                    // When no survey matches, answerName stays the empty
                                                    // string it started as.
                                                    answerList.add(Answer(answerName!!, questionAnswer))

                                                }

                                            }
                                        }
                                        if (!answerList.isEmpty()) {
                                            surveyResult.answer = answerList
                                        }
                                    } else {
                                        val answerList: MutableList<Answer> = ArrayList()
                                        if (fragmentSurveyResult.options != null) {
                                            val opSize: Int = fragmentSurveyResult.options!!.size
                                            for (i in 0 until opSize) {
                                                answerList.add(Answer("", fragmentSurveyResult.options!![i]))
                                            }
                                        }
                                        if (!answerList.isEmpty()) {
                                            surveyResult.answer = answerList
                                        }
                                    }

                                    // The result id comes from questionId, and a result is kept
                                    // only when at least one answer was collected.
                                    surveyResult.id = fragmentSurveyResult.questionId
                                    if (surveyResult.answer != null) {
                                        results.add(surveyResult)
                                    }

                                }
                            }
                        }

                        // When no result has answers, nothing is submitted and the press has no
                        // further effect.
                        if (results.size > 0) {
                            // Loading is shown before submitRequest is read and filled in.
                            viewModel?.showProgress()

                            val model = viewModel!!.submitRequest
                            // When no survey was selected, the request carries an empty survey id.
                            val surveyId =viewModel?.selectedSurvey?.let { it.id.toString() } ?: ""
                            model.surveyId = surveyId
                            model.surveyResult = results
                            viewModel?.submitSurvey(model)
                        }
                    }
                } else {
                    // Tracking: "Survey Questions" > "Next"
                    val app = NissanApplication.instance
                    val adb  = app?.adobeTracker
                    adb?.trackPage("Survey_Questions_Next","SURVEY")

                    // Show next question
                    if(fragments != null){
                        // A null entry at the next position ends the click without changing the
                        // screen.
                        val nextFrag = fragments!![nextIndex] ?: return
                        showFragment(nextFrag, nextIndex)
                    }
                }

            }
        }
    }


    /**
     * @param fragment - Fragment to be displayed to user.
     * @param position - If this is q1 then postion should be 0 like wise (zero based array position)
     *
     * Show the corresponding fragment to the user.
     *
     */
    fun showFragment(fragment: Fragment, position: Int) {
        // currentIndex is set before the transaction, so observers of the index already see the
        // new position.
        viewModel?.currentIndex?.value = position

       // The tag joins the class name and the position, e.g. RadioQuestionFragment_2, so two
       // questions of the same type still get different tags.
       val fragmentTag = fragment.javaClass.simpleName + "_" + position

        surveyFragmentManager = supportFragmentManager
        surveyFragmentManager?.let {
            // With flag 0, popBackStackImmediate pops the entries above a back stack entry with
            // this tag and returns true when one exists, reusing it; otherwise the fragment
            // replaces the container and is pushed under the same tag.
            if (it.popBackStackImmediate(fragmentTag, 0).not()) {
                val fragmentTx = it.beginTransaction()
                fragmentTx.replace(R.id.fragment_container, fragment, fragmentTag)
                fragmentTx.addToBackStack(fragmentTag)
                fragmentTx.commit()

            }
            // The scroll to the top waits 100 ms so that it runs after the new fragment has been
            // laid out.
            binding?.scrollView?.postDelayed({
                binding?.scrollView?.scrollTo(0, 0)
            }, 100)

            if (fragments != null) {
                // On the last position the button reads Submit, e.g. position 3 of four fragments;
                // on every other position it reads Next.
                viewModel?.nextButtonText?.value  = if ((position + 1) == fragments!!.size) resources.getString(R.string.triggered_survey_action_submit_label) else resources.getString(R.string.action_next)
            }
        }
        // The back navigation flag that onBackPressed raises is cleared whenever a question is
        // shown going forward.
        viewModel?.isBackNavigating?.value = false
    }

    companion object {
        /**
         * Position of the first question in fragments; onCreate shows it first.
         */
        const val START_INDEX = 0
    }
}
