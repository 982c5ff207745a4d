package unnamed;

/**
 * Passes true to the superclass constructor. Its b() does nothing when invoked.
 */
final class BackCallback extends qn
{
    public BackCallback() {
        super(true);
    }
    
    @Override
    public final void b() {
    }
}
