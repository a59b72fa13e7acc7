package com.google.a.a;

/**
 * Stand-in for the ads SDK's base class of its request settings (com.google.a.a.a.a_2 extends it).
 */
public class g_2 {
}
