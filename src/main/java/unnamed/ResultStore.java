/*
 * Collects per-key operation results in three maps: successful values, failures and every result.
 * snapshot hands the current maps to a FulfillmentResults and marks them shared. The next put then
 * replaces them with new copies, so maps given to an earlier snapshot are not changed by later
 * puts. The mapping methods need the two-array constructor, which creates the maps.
 */
package unnamed;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import androidx.core.util.Preconditions;

import android.os.Build;
import android.text.TextUtils;

import java.util.Map;

public final class ResultStore {

/**
 * Leaves every map field null and shared false.
 */
public ResultStore() {
}

// Once a snapshot has been handed out, the maps are copied before the next change.
private final void copyIfShared() {
        if (this.shared) {
        this.values = new ArrayMap((SimpleArrayMap) this.values);
        this.failures = new ArrayMap((SimpleArrayMap) this.failures);
        this.results = new ArrayMap((SimpleArrayMap) this.results);
        this.shared = false;
        }
        }

public final String getErrorCode() {
        return (String) ((ValuePair) this.results).first;
    }

public final String getErrorMessage() {
        return (String) ((ValuePair) this.results).second;
    }

    /**
     * Later puts copy the maps before changing them, so this snapshot's maps keep their contents.
     */
    public final FulfillmentResults snapshot() {
        this.shared = true;

        return new FulfillmentResults((Map) this.values, (Map) this.failures, (Map) this.results);
    }

/**
 * Wraps the given code and message with no value, then records it through put2.
 */
public final void putError(Object key, int errorCode, String errorMessage) {
        Preconditions.checkNotNull(key);
        copyIfShared();
        put2(key, new OperationResult(errorCode, null, errorMessage));
        }

/**
 * On success, the value goes into values and the key is removed from failures; on failure, the
 * result goes into failures and the key is removed from values. Each key thus sits in at most one
 * of the two, and results always holds the latest result.
 */
public final void put2(Object key, OperationResult result) {
        Preconditions.checkNotNull(key);
        copyIfShared();
        if (result.isSuccess()) {
        if (!result.isSuccess()) {
        throw new IllegalStateException("AppSearchResult is a failure: ".concat(result.toString()));
        }
        ((SimpleArrayMap) this.values).put(key, result.value);
        ((SimpleArrayMap) this.failures).remove(key);
        } else {
        ((SimpleArrayMap) this.failures).put(key, result);
        ((SimpleArrayMap) this.values).remove(key);
        }
        ((SimpleArrayMap) this.results).put(key, result);
        }

/**
 * Wraps the value with code 0 and no message, then records it through put2.
 */
public final void putSuccess(Object key, Object value) {
        Preconditions.checkNotNull(key);
        copyIfShared();
        put2(key, new OperationResult(0, value, null));
        }

// Starts with empty maps for successful values, failures and all results.
public ResultStore(byte[] mapsMarker, byte[] mapsMarker2) {
        this.values = new ArrayMap();
        this.failures = new ArrayMap();
        this.results = new ArrayMap();
        this.shared = false;
}

public ResultStore(byte[] emptyMarker) {
}

public final AudioIntentHelper build() {
        // values must be a non-empty CharSequence here; otherwise IllegalArgumentException is
        // thrown.
        if (TextUtils.isEmpty((CharSequence) this.values)) {
        throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        // Authenticator mask 0 is checked against the platform's supported combinations, and the
        // error message reports SDK_INT and the mask.
        if (!BiometricCompat.isValidAuthenticatorMask(0)) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Authenticator combination is unsupported on API ");
        stringBuilder.append(Build.VERSION.SDK_INT);
        stringBuilder.append(": ");
        stringBuilder.append(0);
        throw new IllegalArgumentException(stringBuilder.toString());
        } else {
        return new AudioIntentHelper((CharSequence)this.values, (CharSequence)this.failures, (CharSequence)this.results, this.shared);
        }
        }

public Object values;

public Object failures;

public Object results;

public boolean shared;
}
