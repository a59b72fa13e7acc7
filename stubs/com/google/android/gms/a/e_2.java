package com.google.android.gms.a;

import android.os.Bundle;

/**
 * Play services' queued create call (stubs/: the library is not served), rank 1.
 */
class e_2 implements i_2 {

    final b_2 a;
    final Bundle b;

    e_2(b_2 host, Bundle savedInstanceState) {
        this.a = host;
        this.b = savedInstanceState;
    }

    @Override
    public int a() {
        return 1;
    }

    @Override
    public void a(a_2 delegate) {
        a.a.a(b);
    }
}
