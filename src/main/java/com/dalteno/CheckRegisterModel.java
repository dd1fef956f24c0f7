package com.dalteno;

/** Answer of the user status call: whether the user's email is registered with the vendor service. */
public class CheckRegisterModel {
    private boolean success;
    private String message;
    private Data data;

    public boolean getSuccess() { return success; }
    public String getMessage() { return message; }
    public Data getData() { return data; }

    public static class Data {
        private boolean isEmailRegister;

        public boolean getIsEmailRegister() { return isEmailRegister; }
    }
}
