package unnamed;

import java.lang.ref.WeakReference;

/**
 * The owner is held weakly, so this observer does not keep it alive. Every callback except b does
 * nothing.
 */
public final class vx implements beh {
    private final WeakReference a;

    public vx(wh owner) {
        this.a = new WeakReference<>(owner);
    }

    @Override
    public final void b(bes lifecycleOwner) {
        WeakReference reference = this.a;
        // If the owner was already collected, nothing is cleared.
        if (reference.get() != null) {
            ((wh) reference.get()).z = null;
        }
    }

    @Override
    public final void c(bes lifecycleOwner) {
    }

    @Override
    public final void e(bes lifecycleOwner) {
    }

    @Override
    public final void jR(bes lifecycleOwner) {
    }

    @Override
    public final void jc(bes lifecycleOwner) {
    }

    @Override
    public final void kH(bes lifecycleOwner) {
    }
}
