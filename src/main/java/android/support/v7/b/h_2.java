/*
 * Declares twenty-five integer ids, each with its own value. Ten are initialized inline and act as
 * compile-time constants. The other fifteen are blank finals that the static block sets once, at
 * class initialization.
 */
package android.support.v7.b;

public final class h_2 {

	/**
	 * Blank final: Java requires the static block to assign it exactly once, and code reading it
	 * gets the value at run time rather than a compiled-in copy.
	 */
	public static final int abc_action_bar_decor;
	public static final int abc_action_bar_decor_include = 0x7f030001;
	public static final int abc_action_bar_decor_overlay;
	public static final int abc_action_bar_home;
	public static final int abc_action_bar_tab;
	public static final int abc_action_bar_tabbar = 0x7f030005;
	public static final int abc_action_bar_title_item;
	public static final int abc_action_bar_view_list_nav_layout;
	public static final int abc_action_menu_item_layout;
	public static final int abc_action_menu_layout;
	public static final int abc_action_mode_bar = 0x7f03000a;
	public static final int abc_action_mode_close_item = 0x7f03000b;
	public static final int abc_activity_chooser_view = 0x7f03000c;
	public static final int abc_activity_chooser_view_include = 0x7f03000d;
	public static final int abc_activity_chooser_view_list_item = 0x7f03000e;
	public static final int abc_expanded_menu_layout;
	public static final int abc_list_menu_item_checkbox;
	public static final int abc_list_menu_item_icon;
	public static final int abc_list_menu_item_layout;
	public static final int abc_list_menu_item_radio;
	public static final int abc_popup_menu_item_layout;
	public static final int abc_screen = 0x7f030015;
	public static final int abc_search_dropdown_item_icons_2line;
	public static final int abc_search_view = 0x7f030017;
	/**
	 * Inline constant, so a change here reaches a reader only when that reader is recompiled.
	 */
	public static final int support_simple_spinner_dropdown_item = 0x7f030035;

	static {
		// Runs once during class initialization. Reading one of the inline constants does not
		// trigger it, since that value is compiled into the reader.
		abc_action_bar_decor = 0x7f030000;
		abc_action_bar_decor_overlay = 0x7f030002;
		abc_action_bar_home = 0x7f030003;
		abc_action_bar_tab = 0x7f030004;
		abc_action_bar_title_item = 0x7f030006;
		abc_action_bar_view_list_nav_layout = 0x7f030007;
		abc_action_menu_item_layout = 0x7f030008;
		abc_action_menu_layout = 0x7f030009;
		abc_expanded_menu_layout = 0x7f03000f;
		abc_list_menu_item_checkbox = 0x7f030010;
		abc_list_menu_item_icon = 0x7f030011;
		abc_list_menu_item_layout = 0x7f030012;
		abc_list_menu_item_radio = 0x7f030013;
		abc_popup_menu_item_layout = 0x7f030014;
		abc_search_dropdown_item_icons_2line = 0x7f030016;
	}
}
