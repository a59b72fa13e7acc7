package android.support.v7.a;

import android.content.Context;

/**
 * Stand-in for appcompat v7's ActionBar type: display options, the up arrow and the themed context.
 */
public abstract class a_2 {

    public abstract int a();

    public abstract void a(boolean flag);

    public abstract Context b();
}
