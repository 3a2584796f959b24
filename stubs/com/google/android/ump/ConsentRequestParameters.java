// Stand-in for Google UMP ConsentRequestParameters and its Builder. The stand-in builder sets no debug settings.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentDebugSettings consentDebugSettings;

    ConsentRequestParameters() {
    }

    public ConsentDebugSettings getConsentDebugSettings() {
        return consentDebugSettings;
    }

    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
