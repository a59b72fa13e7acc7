/*
 * Button listener for b_2's error layout: it starts the Intent that the common g_2 helper builds
 * from the stored context, the error code and -1.
 */
package com.google.android.gms.a;

import android.content.Context;
import android.view.View;

class g_2 implements View.OnClickListener {

    final Context a;
    final int b;
    final b_2 c;

    g_2(b_2 host, Context context, int errorCode) {
        this.c = host;
        this.a = context;
        this.b = errorCode;
    }

    @Override
    public void onClick(View view) {
        a.startActivity(com.google.android.gms.common.g_2.a(a, b, -1));
    }
}
