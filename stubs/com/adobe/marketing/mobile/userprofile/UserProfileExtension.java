// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by any registry here):
// the UserProfileExtension class, named in MobileCore's extension registration.
package com.adobe.marketing.mobile.userprofile;

public class UserProfileExtension {}
