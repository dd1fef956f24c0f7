/*
 * Holds a single mutable vinNumber, assigned from the constructor argument in init.
 */
package com.elsanix.brilator.rsa.model

class RSAGetCaseRequest(vinNumber: String) {
    var vinNumber: String

    init {
        this.vinNumber = vinNumber
    }
}
