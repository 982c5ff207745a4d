/*
 * Holds the single static InitState that every RiveAnimationInitializer instance shares.
 */
package unnamed;

public final class InitStateHolder {
    public static final InitState initState = new InitState();
}
