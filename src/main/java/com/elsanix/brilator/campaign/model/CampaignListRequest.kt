/*
 * Wraps an IntArray of feature values; data class equality compares that array by reference, not
 * by contents.
 */
package com.elsanix.brilator.campaign.model

data class CampaignListRequest(
    var featureList: IntArray
)
