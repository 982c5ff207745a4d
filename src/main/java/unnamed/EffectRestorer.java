/*
 * Completes a pending future once applied-effect information arrives. It turns the applied effect,
 * the stored request and the handler into a resolved creation effect, or fails the future when no
 * effect is present.
 */
package unnamed;

import com.google.research.xeno.effect.Effect;

import java.util.Optional;

import java.util.function.Consumer;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class EffectRestorer implements Consumer {
    private final EffectRequestProto proto;
    private final CallbackToFutureAdapter.Completer future;
    private final EffectHandler effectHandler;

    public EffectRestorer(EffectRequestProto effectRequestProto, CallbackToFutureAdapter.Completer resolvableFutureHandle, EffectHandler effectHandler) {
        this.proto = effectRequestProto;
        this.future = resolvableFutureHandle;
        this.effectHandler = effectHandler;
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        AppliedEffectInfo appliedEffectInfo = (AppliedEffectInfo) obj;
        Effect effect = appliedEffectInfo.xenoEffect;
        if (effect == null) {
            // The future fails instead of accept throwing, and the early return keeps set from
            // being called on an already completed future.
            this.future.setException(new RuntimeException("Unable to restore effect from draft."));
            return;
        }
        EffectRequestProto proto = this.proto;
        AssetRuntime assetRuntime = appliedEffectInfo.qosEffectChosenRequest;
        EffectHandler context = this.effectHandler;
        XenoEffect xenoEffect = SpanUtils.createEffect(effect, proto, assetRuntime, context);
        // The result is wrapped in a non-empty Optional, so waiting code gets a value on success.
        this.future.set(Optional.of(new ResolvedCreationEffect(proto, xenoEffect)));
    }
}
