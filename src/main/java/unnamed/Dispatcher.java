package unnamed;

public interface Dispatcher
{
    /**
     * Takes a name, a one-argument awvv block and a continuation, in suspend-function style.
     */
    Object dispatch(final String name, final awvv block, final awuf continuation);
}
