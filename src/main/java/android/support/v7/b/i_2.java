/*
 * Declares thirteen integer ids, each with its own value. Eleven are inline compile-time
 * constants; the two assigned in the static block are ordinary static finals read at run time.
 */
package android.support.v7.b;

public final class i_2 {

	public static final int abc_action_bar_home_description;
	public static final int abc_action_bar_up_description;
	public static final int abc_action_menu_overflow_description = 0x7f07001d;
	public static final int abc_action_mode_done = 0x7f07001a;
	public static final int abc_activity_chooser_view_see_all = 0x7f070024;
	public static final int abc_activitychooserview_choose_application = 0x7f070023;
	public static final int abc_searchview_description_clear = 0x7f070020;
	public static final int abc_searchview_description_query = 0x7f07001f;
	public static final int abc_searchview_description_search = 0x7f07001e;
	public static final int abc_searchview_description_submit = 0x7f070021;
	public static final int abc_searchview_description_voice = 0x7f070022;
	public static final int abc_shareactionprovider_share_with = 0x7f070026;
	public static final int abc_shareactionprovider_share_with_application = 0x7f070025;

	static {
		// These two are blank finals, so neither can serve as a switch case label in calling code.
		abc_action_bar_home_description = 0x7f07001b;
		abc_action_bar_up_description = 0x7f07001c;
	}
}
