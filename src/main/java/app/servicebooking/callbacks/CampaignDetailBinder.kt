/*
 * Fills the campaign detail screen from a campaign object that arrives as an untyped callback
 * argument. The binder holds the activity and, inside apply, reads and writes its binding,
 * viewModel and campaignTitle and calls its helpers addActionButtons, playVideo and
 * loadHeaderImage. A non-null campaign is stored in the view model first. It is then checked
 * against the signed-in user, the selected car and stored preferences to build a warning text, and
 * that text decides how the action buttons are added. Titles, dates and the media area are set
 * after that, and the toolbar title is written last from campaignTitle, even when the campaign is
 * null.
 */
package app.servicebooking.callbacks

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.campaign.activity.CampaignDetailActivity
import com.elsanix.brilator.campaign.model.CampaignDatum
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import java.util.Locale

/*
 * Binds a campaign datum to the views of CampaignDetailActivity: the toast text,
 * the titles, the dates, the media area and the click handling.
 */
class CampaignDetailBinder(private val receiver: CampaignDetailActivity) : (Any?) -> Unit {

    /**
     * Because the class implements the function type (Any?) -> Unit, an instance can be passed
     * wherever such a lambda is expected; invoke only forwards its argument.
     */
    override fun invoke(campaign: Any?) {
        bindCampaign(campaign)
    }

    private fun bindCampaign(campaign: Any?) {
        // A null argument passes the cast and skips every step except the toolbar title. Any
        // non-null value that is not a CampaignDatum makes the cast throw a ClassCastException.
        val campaign = campaign as CampaignDatum?

        receiver.apply {
            if (campaign != null) {
                val userSelectedCar = NissanApplication.getInstance()?.preferences?.selectedCar
                viewModel.campaign = campaign
                // vinDetails is null when no car is selected. The type 3 check then sees a null
                // model code and shows its toast, and isWarrantyActive receives null for the type
                // 5 check.
                val vinDetails = userSelectedCar?.let { car -> AppUtils.getVehicleDetails(car) }

                // Builds a context from the language of the system's first locale, so the warning
                // strings come in that language rather than in the app's current configuration.
                val localizedContext: Context = try {
                    val locale = Locale(Resources.getSystem().configuration.locales[0].language)
                    // Locale.setDefault changes the default locale for the whole process, not just
                    // for this context.
                    Locale.setDefault(locale)
                    val config = resources.configuration
                    config.setLocale(locale)
                    createConfigurationContext(config)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    // If any step throws, the activity itself is used, and the strings then
                    // resolve with its existing configuration.
                    this
                }

                val triggeredCustomer = campaign.triggeredCustomer
                val user = NissanApplication.getInstance()?.preferences?.userData
                // An empty string means no warning. A user whose customerType is 3, a campaign
                // without triggeredCustomer, or any trigger type other than 3, 7 or 5 always gives
                // an empty string.
                val warningtoasterText =
                    if ((null == user) || (user.customerType != 3)) {
                        if (null == triggeredCustomer) {
                            ""
                        } else {
                            // Type 3 checks the selected car's model code against typeInfo, which
                            // holds either a numeric range of two bounds or a list of exact codes.
                            if (triggeredCustomer.type == 3) {
                                val vinNumber = vinDetails?.modelCode
                                var list: ArrayList<String?> = ArrayList()
                                var range: IntRange? = null
                                val typeInfo: List<String?>? = triggeredCustomer.typeInfo
                                if (null != typeInfo) {
                                    try {
                                        if (typeInfo.size == 2) {
                                            // A non-numeric bound throws here. The catch then
                                            // leaves range null and treats the entries as exact
                                            // model codes.
                                            var startRange = typeInfo[0]?.toInt()
                                            var endRange = typeInfo[1]?.toInt()
                                            // A missing bound counts as 0 in this comparison only.
                                            // For example, ["200","100"] swaps to start 100 and
                                            // end 200, so the range becomes 100..200.
                                            if ((startRange ?: 0) > (endRange ?: 0)) {
                                                val temp = startRange
                                                startRange = endRange
                                                endRange = temp
                                            }
                                            // The range covers every value between the two bounds
                                            if (startRange != null) {
                                                range = startRange..(endRange ?: 0)
                                            }
                                        } else {
                                            // With any size other than two, the entries are kept
                                            // as exact codes and no range is built.
                                            list.addAll(typeInfo)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        list.addAll(typeInfo)
                                    }
                                }

                                // The code is in range only if it parses as an integer and prints
                                // back unchanged. With range 100..200, "150" matches, but "0150"
                                // parses to 150, prints as "150" and fails the equality, so it
                                // does not match.
                                val inRange = range?.let { r ->
                                    vinNumber?.toIntOrNull()?.let { code ->
                                        code.toString() == vinNumber && code in r
                                    }
                                } == true
                                // The toast is shown when the model code is null or empty, or when
                                // it matches neither the exact list nor the range. With two
                                // numeric bounds, the list stays empty and only the range can
                                // match.
                                if (vinNumber.isNullOrEmpty() || (!list.contains(vinNumber) && !inRange)) {
                                    val purchaseToastMessge =
                                        localizedContext.getString(R.string.campaign_purchase_toast)
                                    // The whole typeInfo list is passed as the single format
                                    // argument.
                                    String.format(purchaseToastMessge, triggeredCustomer.typeInfo)
                                } else {
                                    ""
                                }
                            } else if (triggeredCustomer.type == 7) {
                                // Type 7 needs at least two entries, a start and an end date. With
                                // fewer entries no warning is built.
                                if ((triggeredCustomer.typeInfo?.size ?: 0) > 1) {
                                    val startDate = triggeredCustomer.typeInfo?.get(0)
                                    val endDate = triggeredCustomer.typeInfo?.get(1)
                                    val serviceDueDate =
                                        NissanApplication.getInstance()?.preferences
                                            ?.getDefaultString("cmw_serviceDueDate")
                                    // The stored service due date is tested against the campaign's
                                    // date window, and a warning is produced only when it falls
                                    // outside that window.
                                    var f =
                                        AppUtils.isDateInRange(startDate, endDate, serviceDueDate)

                                    if (!f) {

                                        val dateStr1 = triggeredCustomer.typeInfo?.get(0)
                                        val dateStr2 = triggeredCustomer.typeInfo?.get(1)

                                        // Each date is parsed and then formatted back with the
                                        // same pattern, so the message shows both dates in that
                                        // pattern, quoted and joined by " - ".
                                        val date1 =
                                            AppUtils.parseDate(dateStr1, "yyyy-MM-dd")
                                        val date2 =
                                            AppUtils.parseDate(dateStr2, "yyyy-MM-dd")

                                        val sdate1 =
                                            AppUtils.formatDate("yyyy-MM-dd", date1)
                                        val sdate2 =
                                            AppUtils.formatDate("yyyy-MM-dd", date2)

                                        val finalText = "\"$sdate1 - $sdate2\""
                                        val purchaseToastMessge =
                                            localizedContext.getString(R.string.campaign_service_due_toast)
                                        String.format(purchaseToastMessge, finalText)
                                    } else {
                                        ""
                                    }
                                } else {
                                    ""
                                }
                            } else if (triggeredCustomer.type == 5) {
                                // Type 5 compares the car's warranty state with the codes in
                                // typeInfo: an active warranty looks for "1" and an inactive one
                                // looks for "2".
                                val warrantyStatus = AppUtils.isWarrantyActive(vinDetails)
                                // A null typeInfo counts as no match. For example, an active
                                // warranty with typeInfo ["2"] finds no "1", so the toast is built
                                // with campaign_warranty_out.
                                val status =
                                    (triggeredCustomer.typeInfo?.contains(if (warrantyStatus) "1" else "2")
                                        ?: false)
                                if (!status) {
                                    val statusTag =
                                        if (warrantyStatus) R.string.campaign_warranty_out else R.string.campaign_warranty_in
                                    val status = localizedContext.getString(statusTag)
                                    val message = localizedContext.getString(R.string.campaign_warranty_toast)
                                    String.format(message, status)
                                } else {
                                    ""
                                }
                            } else {
                                ""
                            }
                        }
                    } else {
                        ""
                    }
                // Update UI based on whether warningtoasterText is empty
                if (warningtoasterText.isNullOrEmpty()) {

                    // Both branches make the content visible. The only difference is the flag
                    // passed to addActionButtons: true when there is no warning, false when there
                    // is one.
                    binding.contentLayout.visibility = View.VISIBLE // Show content layout
                    // Add action buttons based on campaign data (action list)
                    addActionButtons(campaign.actionList, true)
                } else {

                    binding.contentLayout.visibility = View.VISIBLE
                    addActionButtons(campaign.actionList, false)


                }

                // --- Set subtitle text ---
                if (!campaign.title.isNullOrEmpty()) {
                    // campaignTitle is updated only when a title exists. Otherwise the toolbar
                    // keeps whatever value the activity already held.
                    campaignTitle = AppUtils.toPlainText(campaign.title)
                    binding.subtitleText.text =
                        HtmlCompat.fromHtml(
                            campaign.title ?: "",
                            63
                        )
                    binding.subtitleText.visibility = View.VISIBLE
                } else {
                    binding.subtitleText.visibility = View.GONE
                }

                // --- Set description and duration text ---
                if (!campaign.description.isNullOrEmpty()) {
                    binding.titleText.text =
                        HtmlCompat.fromHtml(
                            campaign.description ?: "",
                            63
                        ) // Main description
                    // The duration text is shown and hidden together with the description, not on
                    // its own data.
                    binding.durationText.visibility = View.VISIBLE // Show duration text
                    binding.titleText.visibility = View.VISIBLE // Show main description text
                } else {
                    binding.titleText.visibility = View.GONE // Hide main description
                    binding.durationText.visibility = View.GONE // Hide duration
                }

                // --- Control visibility of date controls ---
                if (campaign.isHideDate == true) {
                    binding.controlsLayout.visibility = View.GONE // Hide date layout if hideDate is true
                } else {
                    binding.controlsLayout.visibility = View.VISIBLE // Show date controls otherwise
                }

                // --- Format and display start date ---
                if (!campaign.startDate.isNullOrEmpty()) {
                    // Each date is converted from yyyy-MM-dd to dd/MM/yyyy. When a date is null or
                    // empty, its text view keeps its previous content.
                    val startDate = AppUtils.convertDateFormat(
                        campaign.startDate,
                        "yyyy-MM-dd",
                        "dd/MM/yyyy"
                    )
                    binding.timeText.text = startDate // Show formatted start date
                }

                // --- Format and display end date ---
                if (!campaign.endDate.isNullOrEmpty()) {
                    val endDate = AppUtils.convertDateFormat(
                        campaign.endDate,
                        "yyyy-MM-dd",
                        "dd/MM/yyyy"
                    )
                    binding.captionText.text = endDate // Show formatted end date
                }

                // --- Media handling: image or video ---
                if (campaign.media != null &&
                    (!campaign.media?.imageUrl.isNullOrEmpty() || !campaign.media?.videoUrl.isNullOrEmpty())
                ) {
                    // Media type 3 takes the video path. Any other type with a URL takes the image
                    // path.
                    val isVideo = campaign.media?.type == 3 // Check if media is video
                    if (isVideo) {
                        // With autoplay on, the player starts at once and the fullscreen icon
                        // stays hidden. Otherwise the play button and fullscreen icon wait for a
                        // tap.
                        if (campaign.media?.isAutoPlay == true) {
                            binding.playerView.visibility = View.VISIBLE // Show video player
                            binding.playerContainer.visibility = View.VISIBLE
                            binding.fullscreenIcon.visibility = View.GONE // Hide fullscreen icon initially
                            playVideo(campaign) // Start video playback
                        } else {
                            binding.playButton.visibility = View.VISIBLE // Show play button overlay
                            binding.fullscreenIcon.visibility = View.VISIBLE // Show fullscreen icon
                        }

                        // Set click listener for play button
                        binding.playButton.setOnClickListener {
                            // The listener is set in both video cases, so the play button starts
                            // the same playback whether or not autoplay already ran.
                            playVideo(campaign)
                        }

                        // Load thumbnail for video
                        loadHeaderImage(
                            campaign.media?.imageUrl,
                            isVideo,
                            campaign.media?.isAutoPlay == true
                        )
                        // The separate image view stays hidden for video.
                        binding.thumbImage.visibility = View.GONE
                    } else {
                        // --- Handle image media ---
                        if (!campaign.media?.imageUrl.isNullOrEmpty()) {
                            binding.thumbImage.visibility = View.VISIBLE // Show image view
                            loadHeaderImage(campaign.media?.imageUrl, isVideo, false) // Load image into view
                        } else {
                            // This branch is reached when a non-video media has only a videoUrl.
                            // The player panel is shown, but no loader is called.
                            binding.playerPanel.visibility = View.VISIBLE // Fallback to showing player panel
                        }
                    }
                } else {

                    // The player panel is hidden only when there is no media or neither URL is
                    // set. No other branch hides it.
                    binding.playerPanel.visibility = View.GONE
                }
            }

            // Set toolbar title dynamically
            (binding.toolbarBinding.titleView as AppCompatTextView).text = campaignTitle
        }
    }


}
