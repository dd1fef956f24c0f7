// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by any registry here): the log levels, least verbose first.
package com.adobe.marketing.mobile;

public enum LoggingMode { ERROR, WARNING, DEBUG, VERBOSE }
