package com.elsanix.brilator.loyaltyProgram.model

/** The loyalty part of a promotion: from when (yyyy-MM-dd) its tiers apply. */
data class LoyaltyProgramTierData(val eligibilityStartDate: String? = null)
