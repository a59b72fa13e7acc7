package com.google.android.gms.a;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Play services' queued create-view call (stubs/: the library is not served), rank 2: the
 * delegate's view replaces what the wrapper held.
 */
class f_2 implements i_2 {

    final b_2 a;
    final FrameLayout b;
    final LayoutInflater c;
    final ViewGroup d;
    final Bundle e;

    f_2(b_2 host, FrameLayout wrapper, LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        this.a = host;
        this.b = wrapper;
        this.c = inflater;
        this.d = container;
        this.e = savedInstanceState;
    }

    @Override
    public int a() {
        return 2;
    }

    @Override
    public void a(a_2 delegate) {
        b.removeAllViews();
        b.addView(a.a.a(c, d, e));
    }
}
