/*
 * A queued call with state 3 that calls a() on the host's delegate; the host's c() drops it while
 * it is still queued.
 */
package com.google.android.gms.a;

class h_2 implements i_2 {
    final b_2 a;

    h_2(b_2 host) {
        this.a = host;
    }

    @Override
    public int a() {
        return 3;
    }

    @Override
    public void a(a_2 delegate) {
        a.a.a();
    }
}
