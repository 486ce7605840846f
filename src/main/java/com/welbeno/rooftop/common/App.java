package com.welbeno.rooftop.common;

import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {
    /** The channel that the app is published through, handed to the ad SDK and the privacy page. */
    public static final String CHANNEL = "official";
    /** The version of the privacy policy, handed to the privacy page as "app_privacy". */
    public static final String PRIVACY_VERSION = "1.0";
}
