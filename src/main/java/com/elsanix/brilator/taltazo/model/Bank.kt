/*
 * Mutable holder for one bank record; timestamps stay unparsed strings.
 */
package com.elsanix.brilator.taltazo.model

class Bank (
    var id: String,
    var name: String,
    var handle: String,
    var active: Boolean,
    var createdAt: String,
    var updatedAt: String
)
