/*
 * Casts the given object to OpenCloseListener and calls its onOpen method.
 */
package unnamed;

public final class OpenDispatcherImpl implements OpenDispatcher
{
    @Override
    public final void dispatch(Object obj) {
        ((OpenCloseListener) obj).onOpen();
    }
}
