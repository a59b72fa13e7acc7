/*
 * Declares sixteen public integer ids, no two of them equal. Ids initialized inline are
 * compile-time constants, so any code that reads them compiles the value in and may use them as
 * switch case labels.
 */
package android.support.v7.b;

public final class e_2 {

	public static final int abc_action_bar_default_height = 0x7f0a0002;
	public static final int abc_action_bar_icon_vertical_padding = 0x7f0a0003;
	public static final int abc_action_bar_stacked_max_height;
	public static final int abc_action_bar_stacked_tab_max_width;
	public static final int abc_action_bar_subtitle_bottom_margin = 0x7f0a0007;
	public static final int abc_action_bar_subtitle_text_size = 0x7f0a0005;
	public static final int abc_action_bar_subtitle_top_margin = 0x7f0a0006;
	public static final int abc_action_bar_title_text_size = 0x7f0a0004;
	public static final int abc_action_button_min_width = 0x7f0a0008;
	public static final int abc_config_prefDialogWidth;
	public static final int abc_dropdownitem_icon_width = 0x7f0a000f;
	public static final int abc_dropdownitem_text_padding_left = 0x7f0a000d;
	public static final int abc_dropdownitem_text_padding_right = 0x7f0a000e;
	public static final int abc_panel_menu_list_width = 0x7f0a000a;
	public static final int abc_search_view_preferred_width;
	public static final int abc_search_view_text_min_width = 0x7f0a000b;

	static {
		// Each blank final here is assigned exactly once, during class initialization. These
		// values are not constant expressions, so readers fetch them at run time and cannot use
		// them as case labels.
		abc_action_bar_stacked_max_height = 0x7f0a0009;
		abc_action_bar_stacked_tab_max_width = 0x7f0a0001;
		abc_config_prefDialogWidth = 0x7f0a0000;
		abc_search_view_preferred_width = 0x7f0a000c;
	}
}
