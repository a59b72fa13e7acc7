/*
 * Holds the integer identifiers for string resources: 63 fields whose values are distinct and
 * cover every number from 0x7f07001a to 0x7f070058. The fields are declared in character order of
 * their names, upper-case names first, and that order does not follow the values. Ten fields are
 * blank finals assigned in the static block, which makes them values read at run time rather than
 * compile-time constants.
 */
package it.melvevex.resources;

public final class Strings {
    /**
     * Blank final set to 0x7f070040 below; by value the three DATA_ error ids run END_IN, IN_END,
     * FUTURE (0x7f070040 to 0x7f070042), which differs from their declared order.
     */
    public static final int DATA_END_IN_ERROR;
    public static final int DATA_FUTURE_ERROR;
    public static final int DATA_IN_END_ERROR;
    /**
     * The six LABEL_ ids hold 0x7f07004e to 0x7f070053, starting with LABEL_SELEZIONE_ANNULL, and
     * sit just below label_aiuto at 0x7f070054.
     */
    public static final int LABEL_CANCELLA=0x7f070050;
    public static final int LABEL_CANCELLA_ANNULL=0x7f070053;
    public static final int LABEL_MODIFICA=0x7f07004f;
    public static final int LABEL_MODIFICA_ANNULL=0x7f070052;
    public static final int LABEL_SALVA=0x7f070051;
    public static final int LABEL_SELEZIONE_ANNULL=0x7f07004e;
    public static final int abc_action_bar_home_description=0x7f07001b;
    public static final int abc_action_bar_up_description=0x7f07001c;
    public static final int abc_action_menu_overflow_description=0x7f07001d;
    public static final int abc_action_mode_done=0x7f07001a;
    public static final int abc_activity_chooser_view_see_all=0x7f070024;
    public static final int abc_activitychooserview_choose_application=0x7f070023;
    public static final int abc_searchview_description_clear=0x7f070020;
    public static final int abc_searchview_description_query=0x7f07001f;
    public static final int abc_searchview_description_search=0x7f07001e;
    public static final int abc_searchview_description_submit=0x7f070021;
    public static final int abc_searchview_description_voice=0x7f070022;
    public static final int abc_shareactionprovider_share_with=0x7f070026;
    public static final int abc_shareactionprovider_share_with_application=0x7f070025;
    public static final int action_add=0x7f07004b;
    public static final int action_aiuto=0x7f07004d;
    public static final int action_cancel=0x7f07004c;
    public static final int action_delete=0x7f070046;
    public static final int action_edit=0x7f070045;
    public static final int action_new=0x7f07004a;
    public static final int action_send_europan=0x7f070058;
    public static final int app_name=0x7f070027;
    public static final int app_update_notif_text=0x7f070039;
    public static final int app_update_notif_title=0x7f070038;
    /**
     * The three cab_title ids are blank finals given 0x7f070047 to 0x7f070049 in the static block,
     * with cab_title_one_element numbered before cab_title_elements.
     */
    public static final int cab_title;
    public static final int cab_title_elements;
    public static final int cab_title_one_element;
    public static final int cancel;
    public static final int eeetr=0x7f07002a;
    /**
     * Shares its name with Ids.icon but has a different value (0x7f07002c against 0x7f06002d);
     * statically importing both classes would make an unqualified icon ambiguous.
     */
    public static final int icon=0x7f07002c;
    public static final int inform;
    public static final int label_aiuto=0x7f070054;
    public static final int label_cerca=0x7f070057;
    public static final int label_data=0x7f070056;
    public static final int label_data2P=0x7f070055;
    public static final int messBarCodeScanner=0x7f070044;
    public static final int messBarCodeScannerTitle=0x7f070043;
    public static final int minus10=0x7f070037;
    public static final int minus100=0x7f070036;
    public static final int myIva=0x7f070033;
    public static final int no=0x7f07003f;
    /**
     * Blank final set to 0x7f070028 in the static block, right after app_name (0x7f070027) and
     * before cancel (0x7f070029).
     */
    public static final int ok;
    public static final int piu=0x7f07002d;
    public static final int plus10=0x7f070035;
    public static final int plus100=0x7f070034;
    public static final int puntiniPuntin=0x7f070030;
    public static final int puntoInterrog=0x7f070031;
    public static final int searching;
    public static final int share=0x7f07003b;
    public static final int simboloEuro=0x7f070032;
    public static final int simboloSoldi=0x7f07003a;
    public static final int spazioText=0x7f07002b;
    public static final int standardMyDate=0x7f07002f;
    public static final int trattin=0x7f07002e;
    public static final int yes=0x7f07003e;

    static {
        DATA_END_IN_ERROR=0x7f070040;
        DATA_FUTURE_ERROR=0x7f070042;
        DATA_IN_END_ERROR=0x7f070041;
        cab_title=0x7f070047;
        cab_title_elements=0x7f070049;
        cab_title_one_element=0x7f070048;
        cancel=0x7f070029;
        inform=0x7f07003c;
        ok=0x7f070028;
        searching=0x7f07003d;
    }
}
