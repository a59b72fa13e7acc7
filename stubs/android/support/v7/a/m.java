package android.support.v7.a;

/**
 * Stand-in for appcompat v7's activity delegate base: it makes the action bar wrapper p once.
 */
class m {

    private final f_2 activity;
    private final b_2 callback;
    private a_2 actionBar;

    m(f_2 activity, b_2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    a_2 a() {
        if (actionBar == null) {
            actionBar = new p(activity, callback);
        }
        return actionBar;
    }

    boolean f() {
        return false;
    }
}
