package unnamed;

import kotlin.coroutines.Continuation;

final class ColorPaletteUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object outcome;
    Object input;
    int state;
    String key;
    final ColorPaletteSetUpdater owner;

    public ColorPaletteUpdateContinuation(ColorPaletteSetUpdater owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.state |= 0x80000000;
        // Re-enters the owner with null arguments. The resumed value is carried in input, and the
        // high bit of state marks it as resumed.
        return this.owner.maybeUpdateColorPaletteSetEntity(null, null, this);
    }
}
