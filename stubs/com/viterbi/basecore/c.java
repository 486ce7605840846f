/*
 * Stand-in for the ad SDK (com.viterbi.basecore), which is not rebuilt here: it shows no ads,
 * masks nothing and hands each call straight on.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class c {
    private static final c INSTANCE = new c();

    public interface i {
        void a();
    }

    public interface h {
        void a();
    }

    public static c c() {
        return INSTANCE;
    }

    /** The splash ad before the main screen. */
    public void d(Activity activity, String channel, i listener) {
        listener.a();
    }

    /** The ad shown in container. */
    public void r(Activity activity, ViewGroup container, h listener) {
        listener.a();
    }

    /** Whether touches are to be blocked while an ad shows. */
    public boolean t() {
        return false;
    }

    /** The ad of a screen. */
    public void n(Activity activity) {
    }
}
