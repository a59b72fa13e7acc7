/*
 * Holds integer identifiers for colour resources as public static final int fields; the 28 values
 * are distinct and together cover every number from 0x7f05000a to 0x7f050025 with no gap.
 */
package it.melvevex.resources;

public final class Colors {
    /**
     * Blank final whose only assignment, 0x7f05000e, is in the static block, so it is not a
     * compile-time constant: it cannot label a switch case, and reading it initializes the class
     * instead of having the value copied into the reader.
     */
    public static final int black;
    public static final int abc_search_url_text_holo=0x7f050025;
    public static final int abc_search_url_text_normal=0x7f05000a;
    public static final int abc_search_url_text_pressed=0x7f05000c;
    public static final int abc_search_url_text_selected=0x7f05000b;
    public static final int arancio=0x7f050021;
    public static final int arancioChiaro=0x7f050022;
    public static final int arancioExpList=0x7f050024;
    public static final int arancioScuro=0x7f050023;
    public static final int azzurro=0x7f050011;
    public static final int azzurroChiaro=0x7f050012;
    public static final int azzurroExpList=0x7f050014;
    public static final int azzurroScuro=0x7f050013;
    public static final int purple=0x7f050019;
    public static final int purpleChiaro=0x7f05001a;
    public static final int purpleScuro=0x7f05001b;
    public static final int rosso=0x7f050015;
    public static final int rossoChiaro=0x7f050016;
    public static final int rossoExpList=0x7f050018;
    public static final int rossoScuro=0x7f050017;
    public static final int verde=0x7f05001c;
    public static final int verdeCheck=0x7f050020;
    public static final int verdeChiaro=0x7f05001d;
    public static final int verdeExpList=0x7f05001f;
    public static final int verdeScuro=0x7f05001e;
    public static final int white=0x7f05000d;
    public static final int yellow=0x7f05000f;
    public static final int yellowChiaro=0x7f050010;

    static {
        black=0x7f05000e;
    }
}
