package com.google.android.gms.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Play services' lifecycle delegate (stubs/: the library is not served): the object that b_2
 * hands its lifecycle calls to once it has one.
 */
public interface a_2 {

    void a();

    void b();

    void c();

    void d();

    void e();

    void a(Bundle savedInstanceState);

    void b(Bundle outState);

    void a(Activity activity, Bundle attrs, Bundle savedInstanceState);

    View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
