/*
 * Wraps a nullable list of Long values that stays null until set. The getter returns the stored
 * list itself, not a copy.
 */
package com.elsanix.brilator.login.model;

import androidx.annotation.Nullable;

import java.util.List;

public final class InCorrectPinAttemptModel {

    private List<Long> incorrectAttemptList;

    @Nullable
    public final List<Long> getIncorrectAttemptList() {
        return this.incorrectAttemptList;
    }

    public final void setIncorrectAttemptList(@Nullable List<Long> incorrectAttemptList) {
        this.incorrectAttemptList = incorrectAttemptList;
    }


}
