package com.brilator.turkey;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import static com.brilator.turkey.DashboardTest.press;
import static com.brilator.turkey.DashboardTest.settle;
import static com.brilator.turkey.DashboardTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Campaigns from the dashboard menu: the list, a campaign's detail and its calls to action, one of them the triggered survey (a choice, a typed answer, boxes to tick, a rating). */
@RunWith(RunApp.Host.class)
public class CampaignSurveyTest {

    /** The dashboard's Campaigns row, then the seed campaign's card: its detail. */
    static Activity campaignDetail() throws Exception {
        Activity dashboard = DashboardTest.dashboard();
        press(text(dashboard, "Campaigns"));
        Activity list = Owner.next(dashboard);
        settle();
        press(text(list, "Free winter check"));
        Activity detail = Owner.next(list);
        settle();
        return detail;
    }

    @Test
    public void campaignDetailsCallToActionOpensItsFeature() throws Exception {
        Activity detail = campaignDetail();
        text(detail, "Battery, tyres and antifreeze checked at no cost.");
        press(text(detail, "Book a service"));
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.elsanix.brilator.servicebooking.activity.ServiceBookingLandingActivity", started.getComponent().getClassName());
    }

    @Test
    public void triggeredSurveyIsAnsweredAndSent() throws Exception {
        Activity detail = campaignDetail();
        press(text(detail, "Take the survey"));
        Activity survey = Owner.next(detail);
        settle();
        text(survey, "Was the winter check useful?");
        press(text(survey, "Yes"));
        press(survey.findViewById(R.id.nextBtn));
        text(survey, "Anything to add?"); // the second page shows its own question
        Screen.tap(survey.findViewById(R.id.ansEditText));
        Screen.type(survey, R.id.ansEditText, "Quick and friendly");
        press(survey.findViewById(R.id.nextBtn));
        text(survey, "What else should we check?"); // optional: left with no box ticked
        press(survey.findViewById(R.id.nextBtn));
        text(survey, "How would you rate us?");
        android.widget.SeekBar rating = MapsJobsTest.find(survey.getWindow().getDecorView(), android.widget.SeekBar.class);
        ExpensesTest.slide(rating, 5);
        ExpensesTest.slide(rating, 0); // the rating taken back: none is sent
        press(survey.findViewById(R.id.nextBtn));
        assertEquals(survey.getString(R.string.triggered_survey_submit_success_content),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_title)).getText().toString());
        String kept = Owner.backend("debug/user?customerId=" + Owner.ID);
        assertTrue(kept, kept.matches("(?s).*\"surveyAnswers\":\\[\\{[^]]*\"surveyId\":\"S1\".*") && kept.contains("\"Quick and friendly\"") && !kept.contains("\"Q4\""));
    }
}
