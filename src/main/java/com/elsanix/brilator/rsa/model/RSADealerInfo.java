package com.elsanix.brilator.rsa.model;

/** The dealer a roadside-assistance case is sent to; no field of it is read or set by the app. */
public final class RSADealerInfo {
}
