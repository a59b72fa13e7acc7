package com.google.android.gms.a;

/**
 * Play services' listener (stubs/: the library is not served) that a subclass of b_2 calls with
 * the delegate it has made.
 */
public interface n {

    void a(a_2 delegate);
}
