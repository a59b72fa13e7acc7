/*
 * Holds a single integer id, assigned in a static initializer.
 */
package android.support.v7.b;

public final class g_2 {

	public static final int abc_max_action_buttons;

	static {
		abc_max_action_buttons = 0x7f080001;
	}
}
