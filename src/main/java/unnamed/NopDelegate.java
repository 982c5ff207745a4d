package unnamed;
import com.google.common.util.concurrent.Futures;

/**
 * Built with -1 and two empty strings. Every override throws IllegalStateException, so no code
 * path may call into this delegate.
 */
final class NopDelegate extends ddn
{
    public NopDelegate() {
        super(-1, "", "");
    }
    
    @Override
    public final void a(final dgw connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }
    
    @Override
    public final void b(final dgw connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }
    
    @Override
    public final void c(final dgw connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }
    
    @Override
    public final void d(final dgw connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }
    
    @Override
    public final void e() {
        throw new IllegalStateException("NOP delegate should never be called");
    }
    
    @Override
    public final void f() {
        throw new IllegalStateException("NOP delegate should never be called");
    }
    
    @Override
    public final Futures.FutureCombiner g(final dgw connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
