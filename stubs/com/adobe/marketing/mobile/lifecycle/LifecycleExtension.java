// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by any registry here):
// the LifecycleExtension class, named in MobileCore's extension registration.
package com.adobe.marketing.mobile.lifecycle;

public class LifecycleExtension {}
