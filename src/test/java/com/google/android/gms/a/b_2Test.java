/*
 * Tests b_2 through Host, which keeps the callback passed to its a(n) so the test can hand over a
 * delegate later. Calls made before that point are expected to reach the delegate in their
 * original order. Meanwhile, the wrapper's first child must be a group whose text and button texts
 * come from g_2. Each pass of the loop cuts the replay at a different point by calling c, d or e.
 */
package com.google.android.gms.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.common.g_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class b_2Test {

    static class Host extends b_2 {
        n listener;

        @Override
        protected void a(n callback) { listener = callback; }
    }

    @Test
    public void queuedCallsRunOnTheDelegateUnlessDroppedAndTheViewShowsTheErrorMeanwhile() {
        Context context = RuntimeEnvironment.getApplication();
        View[] made = new View[1];
        List<String> calls = new ArrayList<>();
        a_2 delegate = (a_2) Proxy.newProxyInstance(a_2.class.getClassLoader(), new Class[] { a_2.class },
                (proxy, m, args) -> {
                    // Records the method name followed by its first parameter's type. A method
                    // with no arguments gets a null args array, so it is recorded by name alone,
                    // like the final a in all.
                    calls.add(m.getName() + (args == null ? "" : m.getParameterTypes()[0].getSimpleName()));
                    // Any method that returns View gets a fresh View, kept in made so the test can
                    // check that it was placed in the wrapper.
                    return m.getReturnType() == View.class ? (made[0] = new View(context)) : null;
                });
        List<String> all = Arrays.asList("aActivity", "aBundle", "aLayoutInflater", "a");
        Bundle saved = new Bundle();
        for (int kept = 1; kept <= 4; kept++) {
            calls.clear();
            Host host = new Host();
            host.a((Activity) null, null, saved);
            host.a(saved);
            ViewGroup wrapper = (ViewGroup) host.a(LayoutInflater.from(context), null, saved);
            host.b();
            ViewGroup error = (ViewGroup) wrapper.getChildAt(0);
            assertEquals(g_2.b(context, g_2.a(context), -1), ((TextView) error.getChildAt(0)).getText());
            assertEquals(g_2.a(context, g_2.a(context)), ((Button) error.getChildAt(1)).getText());
            // kept 3 calls c, 2 calls d, 1 calls e and 4 calls none. The delegate must then have
            // seen exactly the first kept entries of all.
            if (kept == 3) host.c();
            if (kept == 2) host.d();
            if (kept == 1) host.e();
            host.listener.a(delegate);
            assertEquals(all.subList(0, kept), calls);
            // Only when the inflater call reaches the delegate, with kept 3 or 4, does its view
            // replace the error group.
            assertSame(kept > 2 ? made[0] : error, wrapper.getChildAt(0));
        }
    }
}
