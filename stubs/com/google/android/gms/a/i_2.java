package com.google.android.gms.a;

/**
 * Play services' queued lifecycle call (stubs/: the library is not served): a() is its rank,
 * a(a_2) runs it.
 */
interface i_2 {

    int a();

    void a(a_2 delegate);
}
