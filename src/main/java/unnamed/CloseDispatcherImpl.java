/*
 * Casts the given object to OpenCloseListener and calls its onClose method.
 */
package unnamed;

public final class CloseDispatcherImpl implements CloseDispatcher
{
    @Override
    public final void dispatch(Object obj) {
        ((OpenCloseListener)obj).onClose();
    }
}
