/*
 * Binds a SeekBarPreference to an asynchronous store found in a map, mirroring the edit-text
 * variant with integer values. setProperties unboxes the default captured during attribute
 * parsing, then loads and transforms the stored value. It registers a callback that receives that
 * default, and setSavedProgress is the direct way to move the bar. setCallback and setHandler must
 * run first, since setProperties reads the owner and the save path null-checks the handler. A
 * default must have been captured before binding.
 */
package com.google.android.libraries.youtube.common.ui.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.preference.SeekBarPreference;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Map;

import unnamed.ActionRunnable4;
import unnamed.AsyncLoader;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ElementLogger2;
import unnamed.FutureCallbacks;
import unnamed.PresenterBinder2;
import unnamed.ResultCallback21;
import unnamed.ValueTransformFunction;
import unnamed.TaskRunner3;
import unnamed.TaskExecutor;
import unnamed.IntValueCallback;
import com.google.common.base.Preconditions;

public class ProtoDataStoreSeekBarPreference extends SeekBarPreference implements PresenterBinder2 {
    private AsyncLoader dataStore;

    private ElementLogger2 errorHelper;

    private LifecycleOwner executor;
    private TaskExecutor loadFuture;
    /**
     * Default captured when attributes are parsed; setProperties casts it to Integer and unboxes
     * it, so it must be a non-null Integer by then.
     */
    private Object savedValue;

    public ProtoDataStoreSeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setProperties looks up the store with this same field, so it must be non-empty.
        Preconditions.checkArgument(!TextUtils.isEmpty(t), "Make sure key attribute is set in the xml file.");
    }

    @Override
    public final boolean U(Object newValue) {
        // The store is written only when the superclass call returns true; otherwise the result is
        // passed back unchanged.
        boolean success = super.U(newValue);
        if (success) {
            LifecycleOwner backgroundExecutor = this.executor;
            AsyncLoader asyncLoader = this.dataStore;
            ListenableFuture saveListenableFuture = asyncLoader.save(newValue);
            ElementLogger2 elementLogger2 = this.errorHelper;
            // Null check, so a missing handler throws before the save callbacks are registered.
            elementLogger2.getClass();
            FutureCallbacks.addCallback(backgroundExecutor, saveListenableFuture, new ResultCallback21(elementLogger2, (int) 4), new ActionRunnable4((int) 10));
        }
        return success;
    }

    @Override
    public final void setHandler(ElementLogger2 errorHelper) {
        // Unlike the edit-text variant, there is no null check here; a null handler surfaces at
        // the next save.
        this.errorHelper = errorHelper;
    }

    @Override
    public final void setCallback(LifecycleOwner executor) {
        this.executor = executor;
    }

    @Override
    public final void setProperties(Map properties) {
        // A missing map entry throws at the null check below.
        AsyncLoader dataStore = (AsyncLoader) properties.get(t);
        dataStore.getClass();
        this.dataStore = dataStore;
        // Unboxing throws NullPointerException if no default was captured before binding.
        int savedValue = ((Integer) this.savedValue).intValue();
        LifecycleOwner backgroundExecutor = this.executor;
        ListenableFuture transformAsync = FutureCallbacks.transform(backgroundExecutor, this.dataStore.load(), new ValueTransformFunction((int) 18));
        // The wrapped load is kept in loadFuture, and the callbacks below observe its future.
        this.loadFuture = new TaskExecutor(new TaskRunner3(transformAsync, 11), MoreExecutors.directExecutor());
        FutureCallbacks.addCallback(backgroundExecutor, this.loadFuture.getFuture(), new IntValueCallback(this, savedValue, (int) 0), new ResultCallback21(this, (int) 5));
    }

    public final void setSavedProgress(int progress) {
        super.k(progress, true);
    }

    @Override
    protected final int q(int defaultReturnValue) {
        // Any SharedPreferences read fails loudly; values come only from the store.
        throw new IllegalArgumentException("Do not read from SharedPreferences.");
    }

    @Override
    protected final Object f(TypedArray a, int index) {
        // Keeps the parsed default for setProperties while still returning it to the caller.
        Object f = super.f(a, index);
        this.savedValue = f;
        return f;
    }

    @Override
    protected final void h(Object defaultValue) {
    }

    // Not written to SharedPreferences.
    @Override
    protected final void ab(int value) {
    }
}
