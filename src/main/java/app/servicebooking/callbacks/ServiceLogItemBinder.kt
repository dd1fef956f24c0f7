/*
 * Fills the service log details screen from one ServiceLogsItem, passed to invoke, with the
 * ServiceLogDetailsActivity held as receiver. It starts an asynchronous details request whose
 * result goes into the view model's serviceDetailsData, then writes the title, odometer, service
 * type, dealer, date, cost rows and advisor card into the activity's binding. It stores the
 * dealer's coordinates and phone on the shared CarSummaryViewModel and dims the related views to
 * 0.5 alpha when those are missing. The advisor photo is requested through UploadService, and
 * AdvisorImageCallback handles the result.
 */
package app.servicebooking.callbacks

import android.text.TextUtils
import android.view.View
import app.adapter.MultiViewAdapter2
import advisorimage.AdvisorImageCallback
import app.pincode.LiveDataCallback
import app.retrofit.UploadService
import app.text.StringHelpers
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.base.model.S3PreSignedURLData
import com.elsanix.brilator.servicelog.activity.ServiceLogDetailsActivity
import com.elsanix.brilator.servicelog.model.ServiceDetailCostObj
import com.elsanix.brilator.servicelog.model.ServiceLogsItem
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import viewmodel.CarSummaryViewModel

class ServiceLogItemBinder (var receiver: Any?) : Function1<Any?, Any> {
	override fun invoke(interfaceCallback: Any?): Any {
		// The cast runs before the null check, so a receiver of any other type throws even when
		// the item is null.
		val activity = receiver as ServiceLogDetailsActivity
		if (interfaceCallback != null) {
			interfaceCallback as ServiceLogsItem

			// The view model and binding must be non-null here, or the !! operators throw.
			val viewModel: CarSummaryViewModel = activity.viewModel!!

			// Request the service log details for this repair order
			val roId = interfaceCallback.roId
			// An empty roId skips both the loading indicator and the request.
			if (!TextUtils.isEmpty(roId)) {
				viewModel.showLoading()
				val apiClient = viewModel.apiClient!!
				val userToken = viewModel.detailVehicleId
				// LiveDataCallback routes the response into viewModel.serviceDetailsData, so
				// observers of that data receive the details.
				apiClient.retrofit?.create(APIInterface::class.java)
					?.getServiceLogDetailsRequest(userToken, roId)
					?.enqueue(LiveDataCallback(viewModel.serviceDetailsData))
			}

			val binding = activity.binding!!

			// roId takes priority and bookingId is used only when roId is empty. If both are
			// empty, the title text is left as it was.
			if (!TextUtils.isEmpty(interfaceCallback.roId)) {
				val roText = String.format(
					activity.getString(R.string.sb_log_detail_title_id),
					interfaceCallback.roId
				)

				binding.itemModel.titleText.text = roText
			} else if (!TextUtils.isEmpty(interfaceCallback.bookingId)) {
				val bookingId = String.format(activity.getString(R.string.sb_log_detail_title_id), interfaceCallback.bookingId)

				binding.itemModel.titleText.text = bookingId
			}

			//////ODOMETER
			if (!TextUtils.isEmpty(interfaceCallback.odometer.toString())) {
				// The value is rounded with "%.0f", so 12345.6 becomes "12346" followed by a space
				// and the unit. A value of zero or below leaves only the space and the unit.
				binding.valueText.text = kotlin.run {
					val measurement =
						if (interfaceCallback.odometer > 0) java.lang.String.format(
							"%.0f",
							interfaceCallback.odometer.toDouble()
						) else ""

					"$measurement ${activity.getString(R.string.distance_unit)}"
				}
			} else {
				binding.valueText.text = activity.getString(R.string.empty_odometervalue)
			}

			// A serviceTypeId of "0" counts as missing and falls through to the description. An
			// empty description then shows the general repair label.
			if (!TextUtils.isEmpty(interfaceCallback.serviceTypeId) &&
				!interfaceCallback.serviceTypeId.equals("0")
			) {
				binding.actionText.text = AppUtils.getServiceTypeName(
					activity,
					interfaceCallback.serviceTypeId
				)
			} else {
				var serviceDescription: String? = interfaceCallback.serviceDescription?: ""
				serviceDescription = if (TextUtils.isEmpty(serviceDescription)) {
					activity.getString(R.string.label_general_repair)
				} else {
					serviceDescription
				}

				binding.actionText.text = serviceDescription
			}

			if (interfaceCallback.dealerAddress != null) {
				viewModel.dealerLatitude =
					interfaceCallback.dealerAddress?.latitude

				viewModel.dealerLongitude =
					interfaceCallback.dealerAddress?.longitude

				viewModel.dealerPhone =
					interfaceCallback.dealerAddress?.contactNumber

				// The call views are only ever dimmed here and never set back to full alpha.
				if (TextUtils.isEmpty(viewModel.dealerPhone)) {
					binding.detailText.alpha = 0.5f
					binding.statusIcon.alpha = 0.5f
				}

				// A latitude of exactly 0.0 counts as having no location, so the map arrow and
				// subtitle are dimmed.
				val locationAlpha = if (viewModel.dealerLatitude == 0.0) 0.5f else 1f
				binding.arrowIcon.alpha = locationAlpha
				binding.subtitleText.alpha = locationAlpha
			} else {
				// Without a dealer address, all four dealer views are dimmed. The view model's
				// dealer fields are not touched in this case.
				binding.detailText.alpha = 0.5f
				binding.statusIcon.alpha = 0.5f
				binding.arrowIcon.alpha = 0.5f
				binding.subtitleText.alpha = 0.5f

			}


			// DELIVERY DATE
			val dateText = if (!TextUtils.isEmpty(interfaceCallback.deliveryDate) &&
				AppUtils.parseDate(interfaceCallback.deliveryDate, "yyyy-MM-dd") != null
			) {
				// A "yyyy-MM-dd" delivery date is shown as "dd/MM/yyyy", and a result that fails
				// to format shows "--".
				kotlin.run {
					AppUtils.formatDate(
						"dd/MM/yyyy",
						AppUtils.parseDate(
							interfaceCallback.deliveryDate,
							"yyyy-MM-dd"
						)
					)?: "--"
				}
			} else {
				// If there is no usable delivery date, the first invoice's date is used. An
				// invoice list that is missing or empty, or an empty first invoice date, shows
				// "--".
				val invoiceDetailsItems =
					interfaceCallback.invoiceDetail
				if (invoiceDetailsItems != null &&
					invoiceDetailsItems.size > 0
				) {
					val item = invoiceDetailsItems.get(0)
					if (item != null &&
						!TextUtils.isEmpty(item.invoiceDate)
					) {
						kotlin.run {
							AppUtils.parseDate(
								item.invoiceDate,
								"yyyy-MM-dd"
							)?.let {
								AppUtils.formatDate(
									"dd/MM/yyyy",
									it
								)
							}?: "--"
						}
					} else {
						"--"
					}
				} else {
					"--"
				}
			}

			binding.labelText.text = dateText
			var dealerDescription: String?

			dealerDescription = if (interfaceCallback.dealerName != null) {
				// A non-null dealerName wins even when it is empty. Otherwise the description is
				// used, or "" when that is null.
				interfaceCallback.dealerName
			} else interfaceCallback.dealerDescription?: ""

			if (interfaceCallback.dealerAddress!=null &&
				!TextUtils.isEmpty(interfaceCallback.dealerAddress?.county)
			) {
				// The county is appended after a comma, so "Name" and "County" give "Name,
				// County".
				dealerDescription = dealerDescription?.let {
					StringHelpers.concatThree(
						it,
						", ",
						interfaceCallback.dealerAddress?.county)
				}
			}

			binding.footerText.text = dealerDescription

			// The list holds three rows in fixed order: part, labour, total. Any null amount is
			// formatted as 0.0.
			val valuesList: ArrayList<ServiceDetailCostObj> =
				ArrayList<ServiceDetailCostObj>()

			/////////LABOUR,PART COST
			val partCost : ServiceDetailCostObj = ServiceDetailCostObj(
				activity.getString(R.string.label_part_cost),
				StringHelpers.concatThree(
					activity.getString(R.string.currency_symbol),
					" ",
					AppUtils.formatAmount(interfaceCallback.partCost?.toDouble() ?: 0.0))
			)
			valuesList.add(partCost)
			val labourCost = ServiceDetailCostObj(activity.getString(R.string.label_labour_cost),
				StringHelpers.concatThree(activity.getString(R.string.currency_symbol),
					" ",
					AppUtils.formatAmount(interfaceCallback.laborCost?.toDouble() ?: 0.0))
			)
			valuesList.add(labourCost)
			val totalCost : ServiceDetailCostObj = ServiceDetailCostObj(
				activity.getString(R.string.label_total_cost),
				StringHelpers.concatThree(activity.getString(R.string.currency_symbol),
					" ",
					AppUtils.formatAmount(interfaceCallback.serviceCost?.toDouble() ?: 0.0))
			)
			valuesList.add(totalCost)

			binding.itemList.adapter = MultiViewAdapter2(
				activity,
				valuesList
			)

			// The status text repeats the total cost shown in the last row.
			binding.statusText.text = activity.getString(R.string.currency_symbol) + " " +
				AppUtils.formatAmount(interfaceCallback.serviceCost?.toDouble() ?: 0.0)

			val advisorDetail = interfaceCallback.advisorDetail
			if (advisorDetail != null) {
				binding.containerLayout.visibility = View.VISIBLE
				binding.nameText.text = advisorDetail.name?: ""
				// A designation of "1" selects the service advisor label. Any other value,
				// including null, selects the damage consultant label.
				binding.titleText.text = binding.root.context.resources
					.getString(
						when ((advisorDetail.designation?: "")) {
							"1" -> R.string.label_service_advisor
							else -> R.string.desc_damage_consultant
						}
					)

				// Gender 1 selects the female icon, and anything else selects the male one. This
				// icon stays in place until an image is loaded.
				val resId = when (advisorDetail.gender?.toInt()) {
					1 -> R.drawable.ic_advisor_fe_male
					else -> R.drawable.ic_advisor_male
				}

				binding.mainImage.setImageResource(resId)

				// The advisorId is sent as the key of the presigned URL request. An empty id skips
				// the request and keeps the default icon.
				val url = advisorDetail.advisorId?: ""

				if (!TextUtils.isEmpty(url)) {
					synchronized(advisorDetail) {
						val uploadService = UploadService()
						HashMap<String, Any>()
						uploadService.requestPresignedUrl(S3PreSignedURLData(2, 5, url
						), AdvisorImageCallback(activity, advisorDetail))
					}
				}
			}
		}
		// Unit is returned on every path, including when the item is null.
		return Unit
	}
}
