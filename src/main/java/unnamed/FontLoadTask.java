/*
 * Coroutine body that installs a finished font entry into RiveFontAssetLoader, but only if the
 * loader has not moved on since the load started. It applies the same file-and-generation test as
 * GenerationCheck, clears the job holder, asks replaceCloseable to swap in the entry, and when
 * that succeeds reports the name and the resource's cleaner to the loader's fontLoadJob callback.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

final class FontLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
  final long generation;

  final RiveFontAssetLoader owner;
  final FileRuntime session;
  final JobHolder holder;
  final String key;
  final FontCloseable entry;

  public FontLoadTask(FileRuntime session, RiveFontAssetLoader owner, long generation,
      JobHolder jobHolder, String key, FontCloseable entry, Continuation continuation) {
    super(2, continuation);
    this.session = session;
    this.owner = owner;
    this.generation = generation;
    this.holder = jobHolder;
    this.key = key;
    this.entry = entry;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new FontLoadTask(this.session, this.owner, this.generation, this.holder, this.key,
        this.entry, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);

    // Reference comparison: a different or null riveFile means the result belongs to an earlier
    // file and is dropped without touching the holder.
    if (this.session == this.owner.riveFile) {
      RiveFontAssetLoader assetLoader = this.owner;
      if (assetLoader.generation.get() == this.generation) {
        this.holder.value = null;

        String name = this.key;
        FontCloseable next = this.entry;
        FontLoadCompletion callback = new FontLoadCompletion(assetLoader, this.generation, 6);

        boolean replaced = assetLoader.replaceCloseable(name, next, callback);
        // A false return means the entry was not installed, so no listener is notified.
        if (!replaced) {
          return Unit.INSTANCE;
        }

        Function2 readyCallback = assetLoader.fontLoadJob;
        if (readyCallback != null) {
          readyCallback.invoke(name, next.resource.cleaner);
          return Unit.INSTANCE;
        }
      }
    }

    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Unit unit = Unit.INSTANCE;
    return ((FontLoadTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
  }
}
