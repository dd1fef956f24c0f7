// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the checkout screen colours (hex strings).
package com.cashfree.pg.core.api;

public class CFTheme {
    private final String navigationBarBackgroundColor, navigationBarTextColor, buttonBackgroundColor, buttonTextColor, primaryTextColor, secondaryTextColor;

    private CFTheme(CFThemeBuilder b) {
        navigationBarBackgroundColor = b.navigationBarBackgroundColor;
        navigationBarTextColor = b.navigationBarTextColor;
        buttonBackgroundColor = b.buttonBackgroundColor;
        buttonTextColor = b.buttonTextColor;
        primaryTextColor = b.primaryTextColor;
        secondaryTextColor = b.secondaryTextColor;
    }

    public String getNavigationBarBackgroundColor() { return navigationBarBackgroundColor; }
    public String getNavigationBarTextColor() { return navigationBarTextColor; }
    public String getButtonBackgroundColor() { return buttonBackgroundColor; }
    public String getButtonTextColor() { return buttonTextColor; }
    public String getPrimaryTextColor() { return primaryTextColor; }
    public String getSecondaryTextColor() { return secondaryTextColor; }

    public static class CFThemeBuilder {
        private String navigationBarBackgroundColor = "#6A3FD3", navigationBarTextColor = "#FFFFFF", buttonBackgroundColor = "#6A3FD3",
                buttonTextColor = "#FFFFFF", primaryTextColor = "#11385B", secondaryTextColor = "#808080";

        public CFThemeBuilder setNavigationBarBackgroundColor(String color) { navigationBarBackgroundColor = color; return this; }
        public CFThemeBuilder setNavigationBarTextColor(String color) { navigationBarTextColor = color; return this; }
        public CFThemeBuilder setButtonBackgroundColor(String color) { buttonBackgroundColor = color; return this; }
        public CFThemeBuilder setButtonTextColor(String color) { buttonTextColor = color; return this; }
        public CFThemeBuilder setPrimaryTextColor(String color) { primaryTextColor = color; return this; }
        public CFThemeBuilder setSecondaryTextColor(String color) { secondaryTextColor = color; return this; }

        public CFTheme build() { return new CFTheme(this); }
    }
}
