/*
 * Acts as a function whose behaviour depends on the case number. Case 0 ignores its Identity input
 * and loads an EntityStore3 from a provider. Every other case ignores its Uri input and builds a
 * ContentUriSource from the resolver and URI given at construction. A load failure in case 0 is
 * recorded on the EntityStoreFactory, so later calls fail at once with a RuntimeException wrapping
 * that error instead of retrying the load.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.function.Function;
import javax.inject.Provider;

public final class EntityStoreFunction implements Function {
    private final int caseId;
    public final Object holder;
    public final Object source;

    public EntityStoreFunction(Object holder, Object source, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
        this.source = source;
    }

    @Override
    public final Object apply(Object item) {
        Object result;
        switch (caseId) {
            case 0:
                Identity identity = (Identity) item;
                EntityStoreFactory entityStoreFactory = (EntityStoreFactory) holder;
                Throwable throwable = entityStoreFactory.initError;
                // Fails fast once an earlier load has failed; because this branch never reaches
                // the catch, the stored cause is the first failure.
                if (throwable != null) {
                    throw new RuntimeException("EntityStore failed loading from .so", throwable);
                } else {
                    try {
                        EntityStore3 store = (EntityStore3) ((Provider) source).get();
                        result = store;
                        // Throws NullPointerException if the provider returned null, which the
                        // catch below records as a load failure.
                        result.getClass();
                    } catch (Throwable th) {
                        SharedHelpers.logDebugWithCause(EntityStoreFactory.logger.atWarning(), "Error loading store", "com/google/android/libraries/youtube/innertube/entities/inmemory/impl/InMemoryEntityStoreWeakRefFactoryImpl", "<init>", '>', "InMemoryEntityStoreWeakRefFactoryImpl.java", th);
                        entityStoreFactory.initError = th;
                        throw th;
                    }
                }
                break;
            default:
                Uri uri = (Uri) item;
                result = new ContentUriSource((ContentResolver) holder, (Uri) source);
                break;
        }
        return result;
    }

    @Override
    public final Function andThen(Function after) {
		switch(caseId) {
				case 0:
				return Function.super.andThen(after);
				default:
				return Function.super.andThen(after);
		}
	}

	@Override
	public final Function compose(Function before) {
		switch(caseId) {
				case 0:
				return Function.super.compose(before);
				default:
				return Function.super.compose(before);
			}
	}
}
