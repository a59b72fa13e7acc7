/*
 * Constant holder that exposes one layout identifier as a plain int.
 */
package it.melvevex.resources;

/**
 * Layout identifiers; the value is pinned in res/values/public.xml.
 */
public final class LayoutIds {
    public static final int mess_aiuto_layout=0x7f030036;
}
