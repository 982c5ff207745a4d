/*
 * Keeps a switch's state in an asynchronous store found by preference key, never in
 * SharedPreferences. setProperties loads the stored value and recovers from load exceptions with a
 * function that holds the captured XML default. It then passes the result to a transform bound to
 * this preference. The overridden setChecked writes to the store instead of calling the
 * superclass, while setCheckedSilently and setCheckedSilentlyBoxed change the widget directly.
 * setCallback and setHandler must precede setProperties and any toggle.
 */
package com.google.android.libraries.youtube.common.ui.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.preference.SwitchPreference;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

import androidx.lifecycle.LifecycleOwner;
import unnamed.CloseConfirmationHost;
import unnamed.ElementLogger2;
import com.google.common.util.concurrent.FluentFuture;
import unnamed.FutureCallbacks;
import unnamed.PreferenceChangeCallback;
import unnamed.PresenterBinder2;
import unnamed.ResultCallback21;
import unnamed.SlotLayoutFunction;
import unnamed.AsyncLoader;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;

public class ProtoDataStoreSwitchPreference extends SwitchPreference implements PresenterBinder2 {
    private AsyncLoader dataStore;

    private ElementLogger2 errorHelper;

    private LifecycleOwner executor;
    /**
     * Most recent write started by setChecked; it starts as an already completed future, so it is
     * never null.
     */
    private ListenableFuture pendingUpdate = Futures.immediateFuture(null);
    private Object savedValue;
    public CloseConfirmationHost store;

    public ProtoDataStoreSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        Preconditions.checkArgument(!TextUtils.isEmpty(getKey()), "Make sure key attribute is set in the xml file.");
    }

    private ListenableFuture writeValue(Boolean newValue) {
        // Shared by callChangeListener and setChecked, so both toggle paths save through the same
        // store.
        return this.dataStore.save(newValue);
    }

    @Override
    public final boolean callChangeListener(Object newValue) {
        boolean success = super.callChangeListener(newValue);
        if (success) {
            LifecycleOwner backgroundExecutor = this.executor;
            // The cast requires a Boolean; any other value type throws ClassCastException.
            ListenableFuture writeValue = writeValue((Boolean) newValue);
            ElementLogger2 elementLogger2 = this.errorHelper;
            elementLogger2.getClass();
            FutureCallbacks.addCallback(backgroundExecutor, writeValue, new ResultCallback21(elementLogger2, (int) 6), new ResultCallback21(this, (int) 7));
        }
        return success;
    }

    @Override
    protected final boolean getPersistedBoolean(boolean defaultReturnValue) {
        throw new IllegalArgumentException("Do not read from SharedPreferences.");
    }

    public final void setCheckedSilently(boolean checked) {
        // Calls the superclass directly, skipping the override below, so the widget changes
        // without starting another store write.
        super.setChecked(checked);
    }

    @Override
    protected final Object onGetDefaultValue(TypedArray a, int index) {
        // Keeps the parsed default as the load fallback in setProperties while still returning it.
        Object f = super.onGetDefaultValue(a, index);
        this.savedValue = f;
        return f;
    }

    @Override
    protected final void onSetInitialValue(Object defaultValue) {
    }

    // Not written to SharedPreferences.
    @Override
    protected final boolean persistBoolean(boolean value) {
        return false;
    }

    @Override
    public final void setHandler(ElementLogger2 errorHelper) {
        this.errorHelper = errorHelper;
    }

    @Override
    public final void setCallback(LifecycleOwner executor) {
        this.executor = executor;
    }

    @Override
    public final void setProperties(Map properties) {
        AsyncLoader dataStore = (AsyncLoader) properties.get(getKey());
        // A missing map entry throws here, before any load starts.
        dataStore.getClass();
        this.dataStore = dataStore;
        // The default is copied now so the fallback uses the value present at binding time.
        Object savedValue = this.savedValue;
        // The returned future is not kept; nonCancellationPropagating shields the load chain from
        // cancellation of that wrapper.
        Futures.nonCancellationPropagating(FutureCallbacks.transform(this.executor, FluentFuture.from(this.dataStore.load()).catching(Exception.class, new SlotLayoutFunction(savedValue, (int) 15), FutureCallbacks.defaultExecutor), new SlotLayoutFunction(this, (int) 16)));
    }

    public final void setCheckedSilentlyBoxed(Boolean checked) {
        // Boxed variant for callers holding a Boolean; a null argument throws when unboxed.
        super.setChecked(checked);
    }

    @Override
    public final void setChecked(boolean state) {
        // The superclass setChecked is not called here; the state is saved and handed to the
        // callback, replacing pendingUpdate with this latest write.
        this.pendingUpdate = writeValue(Boolean.valueOf(state));
        LifecycleOwner backgroundExecutor = this.executor;
        ElementLogger2 elementLogger2 = this.errorHelper;
        // Null check, so a missing handler throws before the callbacks are registered.
        elementLogger2.getClass();
        FutureCallbacks.addCallback(backgroundExecutor, this.pendingUpdate, new ResultCallback21(elementLogger2, (int) 6), new PreferenceChangeCallback(this, state, (int) 2));
    }

    public ProtoDataStoreSwitchPreference(Context context) {
        // Unlike the two-argument constructor, this one does not check that a key is set.
        super(context);
    }
}
