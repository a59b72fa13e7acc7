/*
 * Holds integer resource ids. Fields with inline values are compile-time constants, so readers
 * compile them in. Fields set in the static block are read at run time and cannot be used as
 * switch case labels.
 */
package android.support.v7.b;

public final class d_2 {

	public static final int abc_action_bar_embed_tabs_pre_jb;
	public static final int abc_action_bar_expanded_action_views_exclusive;
	public static final int abc_config_actionMenuItemAllCaps = 0x7f090005;
	public static final int abc_config_allowActionMenuItemTextWithIcon;
	public static final int abc_config_showMenuShortcutsWhenKeyboardPresent;
	public static final int abc_split_action_bar_is_narrow;

	static {
		abc_action_bar_embed_tabs_pre_jb = 0x7f090000;
		abc_action_bar_expanded_action_views_exclusive = 0x7f090001;
		abc_config_allowActionMenuItemTextWithIcon = 0x7f090004;
		abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f090003;
		abc_split_action_bar_is_narrow = 0x7f090002;
	}
}
