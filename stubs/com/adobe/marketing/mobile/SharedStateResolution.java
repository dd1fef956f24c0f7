// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by any registry here): which shared state version a reader accepts.
package com.adobe.marketing.mobile;

public enum SharedStateResolution { ANY, LAST_SET }
