package android.support.v7.b;

/**
 * Stand-in for appcompat v7's id resources; the value is pinned in res/values/public.xml.
 */
public final class f_2 {

	public static final int action_bar_root = 0x7f06001d;
}
