// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by any registry here): the state of a shared state version.
package com.adobe.marketing.mobile;

public enum SharedStateStatus { SET, PENDING, NONE }
