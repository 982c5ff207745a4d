/*
 * Empty Callback8 implementation, used as the shared Callback8.NONE value.
 */
package unnamed;

public final class NoOpCallback4 implements Callback8 { }
