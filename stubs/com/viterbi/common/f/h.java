/*
 * Stand-in for the maker's common library (com.viterbi.common), which no registry serves: stores
 * whether the user has agreed to the user agreement and the privacy policy.
 */
package com.viterbi.common.f;

import android.content.Context;
import android.content.SharedPreferences;

public class h {
    private static final String AGREED = "agreed";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("vtb_common", Context.MODE_PRIVATE);
    }

    public static boolean a(Context context) {
        return preferences(context).getBoolean(AGREED, false);
    }

    public static void f(Context context, boolean agreed) {
        preferences(context).edit().putBoolean(AGREED, agreed).apply();
    }
}
