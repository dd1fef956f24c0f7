/*
 * Request body that wraps a list of Expenses entries in one object.
 */
package com.elsanix.brilator.ixmelin.model

class FuelAddLogRequest (val expenses: List<Expenses>)
