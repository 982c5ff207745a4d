/*
 * Creates a typed array of the requested length, choosing the element type from the case number
 * fixed at construction, so one class can serve as the array factory for several toArray-style
 * calls.
 */
package unnamed;
import androidx.media3.common.Format;

import android.accounts.Account;

import io.reactivex.disposables.Disposable;
import java.util.function.IntFunction;

public final class ArrayGenerator implements IntFunction {

    /**
     * Chooses the element type: 0, 1 and 6 give Disposable arrays; 2 to 5 give String; 7 and 8
     * give StackTraceElement; 9 and 10 give Account; 11 and 12 give AudioTrackEntry; 13 to 15 give
     * Format; any other value gives MediaEntry.
     */
    private final int caseId;

    @Override
    public final Object apply(final int n) {
        switch (caseId) {
            case 0:
                return new Disposable[n];
            case 1:
                return new Disposable[n];
            case 2:
                return new String[n];
            case 3:
                return new String[n];
            case 4:
                return new String[n];
            case 5:
                return new String[n];
            case 6:
                return new Disposable[n];
            case 7:
                return new StackTraceElement[n];
            case 8:
                return new StackTraceElement[n];
            case 9:
                return new Account[n];
            case 10:
                return new Account[n];
            case 11:
                return new AudioTrackEntry[n];
            case 12:
                return new AudioTrackEntry[n];
            case 13:
                return new Format[n];
            case 14:
                return new Format[n];
            case 15:
                return new Format[n];
        }
        return new MediaEntry[n];
    }

    public ArrayGenerator(final int caseId) {
        super();
        this.caseId = caseId;
    }
}
