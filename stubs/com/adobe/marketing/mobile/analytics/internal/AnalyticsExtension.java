// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by any registry here):
// the AnalyticsExtension class, named in MobileCore's extension registration.
package com.adobe.marketing.mobile.analytics.internal;

public class AnalyticsExtension {}
