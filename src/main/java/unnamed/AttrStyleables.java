/*
 * Holds one constant array of attribute resource ids; code that indexes into it depends on this
 * exact order.
 */
package unnamed;

public final class AttrStyleables {

    public static final int[] attributes = {
        16842948,
        16842987,
        16842993,
        2130969409,
        2130969410,
        2130969411,
        2130969412,
        2130969413,
        2130969636,
        2130969696,
        2130970299,
        2130970470,
        2130970491
    };
}
