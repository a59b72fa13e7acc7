package com.google.android.gms.a;

import android.app.Activity;
import android.os.Bundle;

/**
 * Play services' queued inflate call (stubs/: the library is not served), rank 0.
 */
class d_2 implements i_2 {

    final b_2 a;
    final Activity b;
    final Bundle c;
    final Bundle d;

    d_2(b_2 host, Activity activity, Bundle attrs, Bundle savedInstanceState) {
        this.a = host;
        this.b = activity;
        this.c = attrs;
        this.d = savedInstanceState;
    }

    @Override
    public int a() {
        return 0;
    }

    @Override
    public void a(a_2 delegate) {
        a.a.a(b, c, d);
    }
}
