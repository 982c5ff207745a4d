/*
 * Bundles eight dependencies as untyped fields, plus two static map helpers. Three constructors
 * fill these fields with different kinds of object, and callers cast each field to the type their
 * constructor supplied. FileGroupLoader and StorageStatsCallable cast groupStore, executor,
 * context, account and mobstore to the types taken by the third constructor.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class StorageComponents {
    public final Object context;
    public final Object futures;
    public final Object groupStore;
    public final Object settings;
    public final Object store;
    public final Object mobstore;
    public final Object account;
    public final Object executor;

    public StorageComponents(Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        // getClass null-checks providers 3, 4, 5 and 9; the other four may be null.
        provider3.getClass();
        this.context = provider3;
        provider4.getClass();
        this.futures = provider4;
        provider5.getClass();
        this.groupStore = provider5;
        this.settings = provider6;
        this.store = provider7;
        this.mobstore = provider8;
        provider9.getClass();
        this.account = provider9;
        this.executor = provider10;
    }

    /**
     * Example: name "news" and packageName "pkg" give "news|pkg", which StorageStatsCallable
     * splits back apart at '|'.
     */
    public static final String groupKey(DestinationInfo key) {
        return new StringBuilder(key.name).append('|').append(key.packageName).toString();
    }

    /**
     * A missing key, or one mapped to null, gets a new HashSet stored in the map and returned.
     * Later additions through the returned set therefore land in the map.
     */
    public static final Set getOrCreateSet(Map map, String str) {
        Set set = (Set) map.get(str);
        if (set == null) {
            map.put(str, new HashSet());
            return (Set) map.get(str);
        }
        return set;
    }

    public StorageComponents(Optional optional, Optional optional2, Optional optional3, ExecutorSupplier executorSupplier, ComponentFactory6 componentFactory6, FuturesProvider futuresProvider, Optional optional4, Optional optional5) {
        this.executor = executorSupplier;
        this.context = componentFactory6;
        this.futures = futuresProvider;
        this.mobstore = optional;
        this.account = optional2;
        this.groupStore = optional3;
        this.store = optional4;
        this.settings = optional5;
    }

    /**
     * Supplies the types that FileGroupLoader and StorageStatsCallable cast these fields to.
     */
    public StorageComponents(Context context, SharedFileManager sharedfilemanager, DownloadEnvironment downloadenvironment, Callback4 callback4, RequestDispatcher requestdispatcher, AndroidUtils androidutils, com.google.common.base.Optional account, Executor executor) {
        this.context = context;
        this.store = sharedfilemanager;
        this.groupStore = downloadenvironment;
        this.mobstore = callback4;
        this.settings = requestdispatcher;
        this.futures = androidutils;
        this.account = account;
        this.executor = executor;
    }
}
