package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class aso implements beq {
    public final asq a;
    public final beo b;
    public final asr c;

    public aso(final asq registry, final beo lifecycle, final asr callback) {
        this.a = registry;
        this.b = lifecycle;
        this.c = callback;
    }

    @Override
    public final void a(final bes owner, final ben event) {
        final asq registry = this.a;
        final asr callback = this.c;
        final beo lifecycle = this.b;
        // Only matching events act; all others are ignored.
        if (event == bem.c(lifecycle)) {
            registry.a(callback);
            return;
        }
        if (event == ben.ON_DESTROY) {
            registry.d(callback);
            return;
        }
        // The callback is removed from registry.b before registry.a_2 runs, so that runnable never
        // sees this callback in the list.
        if (event == bem.a(lifecycle)) {
            ((CopyOnWriteArrayList) registry.b).remove(callback);
            ((Runnable) registry.a_2).run();
        }
    }
}
