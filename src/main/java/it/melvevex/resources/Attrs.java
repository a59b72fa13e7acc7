package it.melvevex.resources;

/**
 * Identificatori delle risorse di tipo attributo (nessuno definito).
 */
public final class Attrs
{
}
