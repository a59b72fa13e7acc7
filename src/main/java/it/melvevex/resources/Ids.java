/*
 * Holds the integer identifiers for views and layout elements, 89 distinct values all of the form
 * 0x7f06xxxx. Most are hex literals, but eleven are written in decimal, which hides that they lie
 * in the same range; for instance 2131099748 equals 0x7f060064. Seven fields are blank finals
 * assigned once in the static block and are read at run time. The others are compile-time
 * constants that Java copies into any class reading them when that class compiles, so changing one
 * means recompiling those readers.
 */
package it.melvevex.resources;

public final class Ids {
    public static final int action_bar=0x7f06001f;
    public static final int action_bar_activity_content=0x7f060018;
    public static final int action_bar_container=0x7f06001e;
    public static final int action_bar_overlay_layout=0x7f060022;
    public static final int action_bar_root=0x7f06001d;
    public static final int action_bar_subtitle=0x7f060026;
    public static final int action_bar_title=0x7f060025;
    public static final int action_context_bar=0x7f060020;
    public static final int action_menu_divider=0x7f060019;
    public static final int action_menu_presenter=0x7f06001a;
    public static final int action_mode_bar=0x7f060034;
    public static final int action_mode_bar_stub=0x7f060033;
    public static final int action_mode_close_button=0x7f060027;
    public static final int activity_chooser_view_content=0x7f060028;
    public static final int always=0x7f06000f;
    /**
     * Blank final given 0x7f060075 in the static block; its neighbours in value are linLayRVRSY
     * (0x7f060074) and popupLinLay (2131099766, that is 0x7f060076).
     */
    public static final int arrow_down;
    public static final int beginning=0x7f060014;
    /**
     * The ids from closePopup (0x7f060078) to spinnerStandarNumber (0x7f06007f) each take one
     * value in that run, whether written in hex or decimal; the four button ids hold 0x7f06007b to
     * 0x7f06007e, with buttonPlus100 lowest and buttonMinus10 highest.
     */
    public static final int buttonMinus10 = 0x7f06007e;
    public static final int buttonMinus100 = 0x7f06007c;
    public static final int buttonPlus10 = 0x7f06007d;
    public static final int buttonPlus100 = 0x7f06007b;
    public static final int checkbox=0x7f060030;
    public static final int closePopup = 0x7f060078;
    public static final int collapseActionView=0x7f060011;
    public static final int default_activity_button=0x7f06002b;
    public static final int dialog=0x7f060012;
    public static final int disableHome=0x7f06000c;
    public static final int dropdown=0x7f060013;
    public static final int editTextNumberPicker = 0x7f060079;
    public static final int edit_query=0x7f06003b;
    public static final int end=0x7f060016;
    public static final int expand_activities_button=0x7f060029;
    public static final int expandable=0x7f06001c;
    public static final int expandable_toggle_button=0x7f06001b;
    public static final int expanded_menu=0x7f06002f;
    public static final int home=0x7f060017;
    public static final int homeAsUp=0x7f060009;
    public static final int icon=0x7f06002d;
    public static final int ifRoom=0x7f06000e;
    public static final int image=0x7f06002a;
    public static final int iv_icon;
    public static final int left_icon=0x7f060036;
    public static final int linLayRVRSY;
    /**
     * 2131099761 is 0x7f060071; together with linear1MA (0x7f060070), scroller (0x7f060072),
     * tracks, linLayRVRSY, arrow_down, popupLinLay and textViewPopup1, it fills every value from
     * 0x7f060070 to 0x7f060077, so any new id given a value there would collide with one of them.
     */
    public static final int linear1CI = 2131099761;
    public static final int linear1MA;
    public static final int linearLayoutNumberPicker = 2131099770;
    public static final int listMode=0x7f060005;
    public static final int list_item=0x7f06002c;
    /**
     * 2131099758 is 0x7f06006e, and scrollViewAiuti1 (2131099759) is 0x7f06006f; no field here
     * uses 0x7f060065 to 0x7f06006d.
     */
    public static final int map = 2131099758;
    public static final int middle = 0x7f060015;
    public static final int never=0x7f06000d;
    public static final int none=0x7f060000;
    public static final int normal=0x7f060001;
    public static final int popupLinLay = 2131099766;
    public static final int progress_circular=0x7f060039;
    public static final int progress_horizontal=0x7f06003a;
    public static final int radio=0x7f060032;
    public static final int right_container=0x7f060037;
    public static final int right_icon=0x7f060038;
    public static final int scrollViewAiuti1 = 2131099759;
    public static final int scroller;
    public static final int search_badge=0x7f06003d;
    public static final int search_bar=0x7f06003c;
    public static final int search_button=0x7f06003e;
    public static final int search_close_btn=0x7f060043;
    public static final int search_edit_frame=0x7f06003f;
    public static final int search_go_btn=0x7f060045;
    public static final int search_mag_icon=0x7f060040;
    public static final int search_plate=0x7f060041;
    public static final int search_src_text=0x7f060042;
    public static final int search_voice_btn=0x7f060046;
    public static final int shortcut=0x7f060031;
    public static final int showCustom=0x7f06000b;
    public static final int showHome=0x7f060008;
    public static final int showTitle=0x7f06000a;
    /**
     * 2131099748 is 0x7f060064, the only value between tv_title (0x7f060048) and map (0x7f06006e).
     */
    public static final int spinner1 = 2131099748;
    public static final int spinnerStandarNumber = 2131099775;
    public static final int split_action_bar=0x7f060021;
    public static final int submit_area=0x7f060044;
    public static final int tabMode=0x7f060006;
    public static final int textViewPopup1 = 2131099767;
    public static final int title=0x7f06002e;
    public static final int title_container=0x7f060035;
    public static final int top_action_bar=0x7f060023;
    public static final int tracks;
    public static final int tv_title;
    public static final int up=0x7f060024;
    public static final int useLogo=0x7f060007;
    public static final int withText=0x7f060010;

    static {
        // Each of the seven blank finals above must be assigned exactly once before this block
        // ends, or the class does not compile; decimal and hex literals are mixed here just as in
        // the declarations.
        arrow_down = 0x7f060075;
        iv_icon = 0x7f060047;
        linLayRVRSY = 2131099764;
        linear1MA = 2131099760;
        scroller = 2131099762;
        tracks = 0x7f060073;
        tv_title = 0x7f060048;
    }
}
