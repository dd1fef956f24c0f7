// Stand-in for the Samsung Accessory SDK (not on any registry): com.samsung.android.sdk.accessory.SAJobService.
package com.samsung.android.sdk.accessory;

public class SAJobService {
}
