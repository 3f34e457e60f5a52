/* Stand-in for the ad-mediation SDK's error (see MMAdSdk). */
package com.xiaomi.ad.mediation;

public class MMAdError {

    public int errorCode;

    public MMAdError(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "MMAdError{errorCode=" + errorCode + "}";
    }
}
