// Stand-in for the Samsung Accessory SDK (not on any registry): com.samsung.android.sdk.accessory.SAPeerAgent.
package com.samsung.android.sdk.accessory;

public class SAPeerAgent {
}
