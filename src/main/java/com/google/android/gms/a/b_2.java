/*
 * Defers work to a delegate that may not exist yet. Each entry point wraps its work in an i_2
 * call. If delegate a is present, the call runs at once; otherwise it is appended to queue c, any
 * bundle is merged into b, and the abstract a(n) is invoked with callback d to request the
 * delegate. Later lifecycle steps either forward to the delegate or trim the queue by state.
 * b(Bundle) copies the held bundle out while no delegate exists.
 */
package com.google.android.gms.a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

public abstract class b_2 {

    private final n d = new c_2(this);
    a_2 a;
    Bundle b;
    LinkedList c;

    public b_2() {
    }

    // Drops queued calls whose state is at or above the given one
    private void a(int state) {
        // Trimming starts from the newest call and stops at the first one below the state, so an
        // older higher-state call behind it stays queued. For example, c() removes the state-3
        // call from b() when it is last.
        while (!c.isEmpty() && ((i_2) c.getLast()).a() >= state) {
            c.removeLast();
        }
    }

    private void a(Bundle bundle, i_2 call) {
        if (a != null) {
            call.a(a);
        } else {
            if (c == null) {
                c = new LinkedList();
            }
            c.add(call);
            if (bundle != null) {
                if (b == null) {
                    // The first bundle is cloned rather than kept. Later bundles are merged into
                    // that copy, so a repeated key takes the newest value.
                    b = (Bundle) bundle.clone();
                } else {
                    b.putAll(bundle);
                }
            }
            // The delegate is requested on every queued call while none exists, not only the
            // first.
            a(d);
        }
    }

    protected abstract void a(n callback);

    public a_2 a() {
        return a;
    }

    public void a(Bundle bundle) {
        a(bundle, new e_2(this, bundle));

    }

    public View a(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        FrameLayout wrapper = new FrameLayout(inflater.getContext());
        a(savedInstanceState, new f_2(this, wrapper, inflater,
                container, savedInstanceState));
        // If no delegate exists after queuing and requesting one, the wrapper gets the error
        // layout instead.
        if (a == null) {

            a(wrapper);
        }
        return wrapper;
    }

    public void a(Activity activity,
                  Bundle attrs, Bundle savedInstanceState) {

        a(savedInstanceState, new d_2(this, activity, attrs,
                savedInstanceState));

    }

    public void b() {
        a(null, new h_2(this));
    }

    public void f() {
        if (a != null) {
            a.e();
        }
    }

    public void b(Bundle bundle) {
        if (a != null) {
            a.b(bundle);
        } else {
            if (b != null) {
                // Without a delegate, the held bundle is copied into the outgoing one so queued
                // state survives a save; bundle must be non-null on this path.
                bundle.putAll(b);
            }
        }
    }

    public void c() {
        if (a != null) {
            a.b();
        } else {
            a(3);
        }
    }

    public void d() {
        if (a != null) {
            a.c();
        } else {
            a(2);
        }
    }

    public void e() {
        if (a != null) {
            a.d();
        } else {
            a(1);
        }
    }


    public void a(FrameLayout layout) {
        Context context = layout.getContext();
        int errorCode = com.google.android.gms.common.g_2.a(context);
        String errorMessage = com.google.android.gms.common.g_2.b(context, errorCode, -1);
        String actionMessage = com.google.android.gms.common.g_2.a(context, errorCode);

        LinearLayout container = new LinearLayout(layout.getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        container.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(container);

        TextView errorText = new TextView(layout.getContext());
        errorText.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        errorText.setText(errorMessage);
        container.addView(errorText);
        // The button is added only when a non-null action string came back; its g_2 listener gets
        // this context and the error code.
        if (actionMessage != null) {
            Button button = new Button(context);
            button.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            button.setText(actionMessage);
            container.addView(button);
            button.setOnClickListener(new g_2(this, context, errorCode));
        }
    }


}
