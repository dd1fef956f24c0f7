/*
 * Carries a non-null list of TempSessData device entries, which may be empty.
 */
package com.elsanix.brilator.login.model

data class TempSessRequest(
	val deviceDetails: List<TempSessData>
)
