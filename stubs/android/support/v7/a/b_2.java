package android.support.v7.a;

/**
 * Stand-in for appcompat v7's action-bar callback, the activity handed to the delegate n and to p.
 */
public interface b_2 {
}
