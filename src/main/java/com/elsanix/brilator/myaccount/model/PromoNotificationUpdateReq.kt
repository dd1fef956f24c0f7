/*
 * Wraps a single Restriction value as the body of a promo notification update.
 */
package com.elsanix.brilator.myaccount.model

import com.elsanix.brilator.base.model.Restriction

class PromoNotificationUpdateReq(val restriction: Restriction) {
}
