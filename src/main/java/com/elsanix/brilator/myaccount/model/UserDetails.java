/*
 * Holds a user's profile as one mutable record: names, contact numbers, email, address with city,
 * state, country and pin code, dates, gender, language, credentials and image data. Every field
 * has a plain getter and setter with no checks. Paired fields, such as an id and its name, are
 * stored apart, and this class never keeps them in step.
 */
package com.elsanix.brilator.myaccount.model;

public final class UserDetails {
    private String address;
    private String alternateMobileNumber;
    /**
     * Dates are kept as text with no format enforced, and dateOfBirth follows the same rule.
     */
    private String anniversaryDate;
    /**
     * Numeric ids here are boxed, so an unset value is null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer cityId;
    private String cityName;
    /**
     * Stored next to password, but nothing here compares the two.
     */
    private String confirmPassword;
    private Integer countryId;
    private String countryName;
    private String customerId;
    private String dateOfBirth;
    private String emailId;
    private String firstName;
    /**
     * Held apart from selectedGender, so setting one leaves the other unchanged.
     */
    private String genderName;
    /**
     * An Integer separate from customerId, which is a String; the two are not linked here.
     */
    private Integer id;
    private Integer languageId;
    private String languageName;
    private String lastName;
    private String mobileNumber;
    /**
     * Also boxed, so null means unset rather than zero.
     */
    private Integer noOfFamilyMembers;
    private String password;
    private String pinCode;
    /**
     * profileImage, profileImageFormat and responseProfileImage are three separate strings, and
     * setting one never touches the others.
     */
    private String profileImage;
    private String profileImageFormat;
    private String responseProfileImage;
    /**
     * An Integer code for the gender, independent of genderName.
     */
    private Integer selectedGender;
    private Integer stateId;
    private String stateName;
    private String userName;

    /**
     * Getters return the stored value directly, or null if its setter was never called.
     */
    public final String getAddress() {
        return address;
    }

    public final String getAlternateMobileNumber() {
        return alternateMobileNumber;
    }

    public final String getAnniversaryDate() {
        return anniversaryDate;
    }

    public final Integer getCityId() {
        return cityId;
    }

    public final String getCityName() {
        return cityName;
    }

    public final String getConfirmPassword() {
        return confirmPassword;
    }

    public final Integer getCountryId() {
        return countryId;
    }

    public final String getCountryName() {
        return countryName;
    }

    public final String getCustomerId() {
        return customerId;
    }

    public final String getDateOfBirth() {
        return dateOfBirth;
    }

    public final String getEmailId() {
        return emailId;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getGenderName() {
        return genderName;
    }

    public final Integer getId() {
        return id;
    }

    public final Integer getLanguageId() {
        return languageId;
    }

    public final String getLanguageName() {
        return languageName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getMobileNumber() {
        return mobileNumber;
    }

    public final Integer getNoOfFamilyMembers() {
        return noOfFamilyMembers;
    }

    public final String getPassword() {
        return password;
    }

    public final String getPinCode() {
        return pinCode;
    }

    public final String getProfileImage() {
        return profileImage;
    }

    public final String getProfileImageFormat() {
        return profileImageFormat;
    }

    public final String getResponseProfileImage() {
        return responseProfileImage;
    }

    public final Integer getSelectedGender() {
        return selectedGender;
    }

    public final Integer getStateId() {
        return stateId;
    }

    public final String getStateName() {
        return stateName;
    }

    public final String getUserName() {
        return userName;
    }

    /**
     * Setters store the value as given, with no trimming, validation or null check.
     */
    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setAlternateMobileNumber(String alternateMobileNumber) {
        this.alternateMobileNumber = alternateMobileNumber;
    }

    public final void setAnniversaryDate(String anniversaryDate) {
        this.anniversaryDate = anniversaryDate;
    }

    /**
     * Setting cityId does not update cityName, and the same holds for the state, country and
     * language pairs.
     */
    public final void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public final void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public final void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public final void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public final void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public final void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setGenderName(String genderName) {
        this.genderName = genderName;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public final void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public final void setNoOfFamilyMembers(Integer noOfFamilyMembers) {
        this.noOfFamilyMembers = noOfFamilyMembers;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public final void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public final void setProfileImageFormat(String profileImageFormat) {
        this.profileImageFormat = profileImageFormat;
    }

    public final void setResponseProfileImage(String responseProfileImage) {
        this.responseProfileImage = responseProfileImage;
    }

    public final void setSelectedGender(Integer selectedGender) {
        this.selectedGender = selectedGender;
    }

    public final void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public final void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }
}
