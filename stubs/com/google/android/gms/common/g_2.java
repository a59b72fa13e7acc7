package com.google.android.gms.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the Play-services host's availability check: this machine has no Play services,
 * so the check always answers "missing", with its message, the button text and the intent that
 * the button starts.
 */
public final class g_2 {

    /** Play services are not installed. */
    private static final int SERVICE_MISSING = 1;

    public static int a(Context context) {
        return SERVICE_MISSING;
    }

    public static String b(Context context, int errorCode, int requestCode) {
        return "Servizi Google Play non disponibili";
    }

    public static String a(Context context, int errorCode) {
        return "Installa";
    }

    public static Intent a(Context context, int errorCode, int requestCode) {
        return new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.google.android.gms"));
    }
}
