/*
 * Result of an import: the count of expenses, a mutable status and an optional error detail.
 */
package com.elsanix.brilator.ixmelin.model

import com.elsanix.brilator.base.model.ErrorDetail

class ImportAPIResponse (val totalExpenses: Int, var status: String? = null, val errorDetail: ErrorDetail? = null)
