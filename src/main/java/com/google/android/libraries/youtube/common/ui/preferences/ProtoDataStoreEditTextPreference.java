/*
 * Backs an EditTextPreference with an asynchronous store looked up by the preference key, not
 * SharedPreferences. setProperties fetches the store from the map and starts a transformed,
 * wrapped load. It registers callbacks that receive the XML default captured in onGetDefaultValue.
 * Edits the listener accepts are saved through the same store, with completion observed through
 * the lifecycle owner. setCallback and setHandler should run before setProperties and before any
 * edit, because those paths read the owner and handler fields.
 */
package com.google.android.libraries.youtube.common.ui.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.preference.EditTextPreference;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Map;

import androidx.lifecycle.LifecycleOwner;
import unnamed.ElementLogger2;
import unnamed.FutureCallbacks;
import unnamed.PresenterBinder2;
import unnamed.ResultCallback21;
import unnamed.ActionRunnable4;
import unnamed.AsyncLoader;
import unnamed.SlotLayoutFunction;
import unnamed.TaskRunner3;
import unnamed.CallbackDispatcher7;
import unnamed.TaskExecutor;
import com.google.common.base.Preconditions;

public class ProtoDataStoreEditTextPreference extends EditTextPreference implements PresenterBinder2 {
    /**
     * Store for this key, set only by setProperties; callChangeListener needs it set before any
     * accepted edit.
     */
    private AsyncLoader dataStore;
    private TaskExecutor loadFuture;
    /**
     * XML default captured in onGetDefaultValue and handed to the load callback in setProperties;
     * it stays null if no default is parsed.
     */
    private Object pendingValue;

    private ElementLogger2 errorHelper;

    private LifecycleOwner executor;

    public ProtoDataStoreEditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The key is required because setProperties uses it to find the store; XOR with true
        // negates isEmpty.
        Preconditions.checkArgument(TextUtils.isEmpty(getKey()) ^ true, "Make sure key attribute is set in the xml file.");
    }

    @Override
    public final boolean callChangeListener(Object newValue) {
        // The store is written only when the listener accepted the value; a rejected change
        // returns false and saves nothing.
        boolean success = super.callChangeListener(newValue);
        if (success) {
            LifecycleOwner backgroundExecutor = this.executor;
            AsyncLoader asyncLoader = this.dataStore;
            ListenableFuture saveListenableFuture = asyncLoader.save(newValue);
            ElementLogger2 elementLogger2 = this.errorHelper;
            // getClass acts as a null check, so a missing handler throws before the save callbacks
            // are registered.
            elementLogger2.getClass();
            FutureCallbacks.addCallback(backgroundExecutor, saveListenableFuture, new ResultCallback21(elementLogger2, (int) 0), new ActionRunnable4((int) 8));
        }
        return success;
    }

    @Override
    public final void setHandler(ElementLogger2 errorHelper) {
        // Null check: a null handler is rejected here rather than at the first save.
        errorHelper.getClass();
        this.errorHelper = errorHelper;
    }

    @Override
    public final void setCallback(LifecycleOwner executor) {
        this.executor = executor;
    }

    @Override
    public final void setProperties(Map properties) {
        // The map is keyed by preference key; a missing entry throws at the null check below.
        AsyncLoader dataStore = (AsyncLoader) properties.get(getKey());
        dataStore.getClass();
        this.dataStore = dataStore;
        // The default is read now, so the callback gets the value as it was at binding time.
        Object savedValue = this.pendingValue;
        LifecycleOwner backgroundExecutor = this.executor;
        ListenableFuture transformAsync = FutureCallbacks.transform(backgroundExecutor, this.dataStore.load(), new SlotLayoutFunction(this, (int) 14));
        // The wrapped load is kept in loadFuture, and the callbacks below observe its future.
        this.loadFuture = new TaskExecutor(new TaskRunner3(transformAsync, 9), MoreExecutors.directExecutor());
        FutureCallbacks.addCallback(backgroundExecutor, this.loadFuture.getFuture(), new CallbackDispatcher7(this, savedValue, (int) 7, null), new ResultCallback21(this, (int) 2));
    }

    public final void setTextIfNotEmpty(String text) {
        // Null or empty text is ignored, so the current text stays in place.
        if (!TextUtils.isEmpty(text)) {
            super.setText(text);
        }
    }

    @Override
    protected final String getPersistedString(String defaultReturnValue) {
        // Any SharedPreferences read fails loudly, since values come only from the store.
        throw new IllegalArgumentException("Do not read from SharedPreferences.");
    }

    @Override
    protected final Object onGetDefaultValue(TypedArray a, int index) {
        String value = a.getString(index);
        // Captured for setProperties and still returned, so the superclass receives the default as
        // usual.
        this.pendingValue = value;
        return value;
    }

    @Override
    protected final void onSetInitialValue(Object defaultValue) {
    }

    // Not written to SharedPreferences.
    @Override
    protected final boolean persistString(String value) {
        // Returning false reports that nothing was persisted.
        return false;
    }
}
