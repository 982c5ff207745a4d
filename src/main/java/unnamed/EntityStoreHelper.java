/*
 * Looks up, type-checks, observes and edits entities in a store that is resolved again on every
 * call. getStore asks the AccountWriter for the store that matches the identity returned by the
 * holder's getEmpty. Each other method starts from that store. findEntity returns early on a blank
 * key, getEntityOfType narrows the result to an exact class, observeEntity subscribes a caller's
 * observer on a caller-supplied executor, and saveEntity commits one editor batch.
 */
package unnamed;
import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import android.text.TextUtils;

import java.util.concurrent.Executor;
import com.google.common.flogger.GoogleLogger;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class EntityStoreHelper {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/entities/data/EntityStoreHelperImpl");
    private final AccountWriter storeProvider;
    private final ResultSource3 accountHolder;

    public EntityStoreHelper(AccountWriter storeProvider, ResultSource3 accountHolder) {
        this.storeProvider = storeProvider;
        this.accountHolder = accountHolder;
    }

    /**
     * Returns null for a null or empty key without touching the store; otherwise the store's
     * lookup decides, so null can also mean not found.
     */
    public final Entity2 findEntity(String key) {
        return TextUtils.isEmpty(key) ? null : getStore().getEntity(key);
    }

    public final Entity2 getEntityOfType(String key, Class type) {
        Entity2 entity = findEntity(key);
        Entity2 result = null;
        if (entity != null) {
            // This is exact class equality, not instanceof, so a subclass of the requested type is
            // logged as a mismatch and yields null.
            if (entity.getClass() == type) {
                result = (Entity2) type.cast(entity);
            } else {
                ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning())
                        .withInjectedLogSite("com/google/android/apps/youtube/music/entities/data/EntityStoreHelperImpl", "getEntity", 90,
                        "EntityStoreHelperImpl.java")).log("Expected entity type: %s, returned: %s", type, entity.getClass());
            }
        }
        return result;
    }

    public final EntityStore5 getStore() {
        // The store is not cached, so each call uses whatever identity accountHolder reports at
        // that moment.
        ResultSource3 accountSource = this.accountHolder;
        return storeProvider.get(accountSource.getEmpty());
    }

    public final Disposable observeEntity(String key, Observer observer, Executor executor) {
        Observable query = getStore().getQuery(key, false);
        io.reactivex.Scheduler scheduler = Schedulers.computation();
        // The query runs on the given executor. The three DispatchingConsumer5 cases and
        // TaskDispatcher3 are bound to the observer and fill RxJava's next, error, complete and
        // subscribe slots. The returned Disposable ends the subscription.
        return query.subscribeOn(Schedulers.from(executor)).subscribe(new DispatchingConsumer5(observer, 9), new DispatchingConsumer5(observer, 10), new TaskDispatcher3(observer, 1), new DispatchingConsumer5(observer, 11));
    }

    public final void saveEntity(Entity2 entity) {
        // A fresh editor is used per call. The entity is staged with remove, and saveAll's
        // Completable is subscribed with no handlers, so the caller gets neither completion nor
        // errors.
        EntityEditor editor = getStore().getEditor();
        editor.remove(entity);
        editor.saveAll().subscribe();
    }
}
