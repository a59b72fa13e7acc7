/*
 * Holds a string tagged "mad_hac" through i_2, null by default, and an int b that starts at -1.
 */
package com.google.a.a.a;

import com.google.a.a.g_2;
import com.google.a.a.i_2;

public final class a_2 extends g_2 {
    @i_2(a = "mad_hac", b = false)
    public String a = null;

    public int b = -1;
}
