// Stand-in for the AWS WAF mobile SDK (not on any registry): the token provider's settings.
package com.amazonaws.waf.mobilesdk.token;

public class WAFConfiguration {
    private final String applicationIntegrationURL, domainName;
    private final boolean backgroundRefreshEnabled;

    private WAFConfiguration(Builder b) {
        applicationIntegrationURL = b.applicationIntegrationURL;
        domainName = b.domainName;
        backgroundRefreshEnabled = b.backgroundRefreshEnabled;
    }

    public static Builder builder() { return new Builder(); }

    public String getApplicationIntegrationURL() { return applicationIntegrationURL; }
    public String getDomainName() { return domainName; }
    public boolean isBackgroundRefreshEnabled() { return backgroundRefreshEnabled; }

    public static class Builder {
        private String applicationIntegrationURL, domainName;
        private boolean backgroundRefreshEnabled = true;

        public Builder applicationIntegrationURL(String url) { applicationIntegrationURL = url; return this; }
        public Builder domainName(String name) { domainName = name; return this; }
        public Builder backgroundRefreshEnabled(boolean enabled) { backgroundRefreshEnabled = enabled; return this; }

        public WAFConfiguration build() { return new WAFConfiguration(this); }
    }
}
