package com.google.android.gms.a;

/**
 * Play services' listener made by b_2 (stubs/: the library is not served): on a new delegate it
 * runs the queued calls in order, then empties the queue and drops the saved bundle.
 */
class c_2 implements n {

    final b_2 a;

    c_2(b_2 host) {
        this.a = host;
    }

    @Override
    public void a(a_2 delegate) {
        a.a = delegate;
        for (Object call : a.c) {
            ((i_2) call).a(delegate);
        }
        a.c.clear();
        a.b = null;
    }
}
