/*
 * Holds two independent boolean flags, otp1 and otp2, which are both false until they are set.
 */
package com.belnozo.vestamobile.core.model.response.tokenactivity;

public class TokenError {
    private boolean otp1;
    private boolean otp2;

    public boolean getOtp1() {
        return otp1;
    }
    public void setOtp1(boolean otp1) {
        this.otp1 = otp1;
    }

    public boolean getOtp2() {
        return otp2;
    }
    public void setOtp2(boolean otp2) {
        this.otp2 = otp2;
    }
}
