package app.dialog

import com.elsanix.brilator.base.model.WebLinkMenu
import com.elsanix.brilator.campaign.model.Media

/** What a confirmation dialog shows: id reported back to the listener, icon, texts, button labels and layout flags. */
class DialogConfig @JvmOverloads constructor(
    var dialogId: Int,
    var iconRes: Int,
    var title: String?,
    var message: String?,
    var positiveTextRes: Int = 0,
    var negativeTextRes: Int = 0
) {
    var buttons: List<AlertButtonData>? = null
    var media: Media? = null
    var menuItems: List<WebLinkMenu>? = null
    var buttonText: String? = null
    var linkText: String = ""
    var hasMessageLink = false
    var hasNegativeLink = false
    var rawText = false
    var logo = false
    var showIcon = false
    var showClose = false
    var cancelable = false
    var isModal = false
    var isPopup = false
    var compact = false
    var wide = false
    var simpleCard = false
    var videoCard = false
    var headerCard = false
}
