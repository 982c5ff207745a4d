/*
 * Checks how a page model's load flags and id behave. Flags added with addFlags survive the
 * INITIAL and LOADING states and are cleared once setLoadState reaches LOADED, ERROR or CANCELED.
 * An empty id string counts the same as no id. Each check builds a fresh model, so no state
 * carries from one to the next.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import org.junit.Test;

/** Load flags set on a page model last until its load settles: LOADED, ERROR and CANCELED clear them. */
public class BaseLoadableTest {
    /**
     * The two Parcelable methods are stubbed so the anonymous subclass can be created; parceling
     * plays no part in these checks.
     */
    private static BaseLoadable model() {
        return new BaseLoadable() {
            @Override public int describeContents() { return 0; }
            @Override public void writeToParcel(Parcel dest, int flags) {}
        };
    }

    @Test
    public void flagsStayWhileLoadingAndClearWhenLoaded() {
        BaseLoadable model = model();
        model.addFlags(1);
        model.addFlags(2);

        model.setLoadState(LoadState.LOADING);
        assertTrue(model.hasFlag(1));
        assertTrue(model.hasFlag(2));
        assertFalse(model.isLoaded());

        model.setLoadState(LoadState.LOADED);
        assertTrue(model.isLoaded());
        assertFalse(model.hasFlag(1));
        assertFalse(model.hasFlag(2));
    }

    @Test
    public void errorAndCancelClearFlagsButInitialKeepsThem() {
        // Both settled states run in one loop, with the state name as the assertion message so a
        // failure says which state kept the flag.
        for (LoadState settled : new LoadState[] {LoadState.ERROR, LoadState.CANCELED}) {
            BaseLoadable model = model();
            model.addFlags(2);
            model.setLoadState(settled);
            assertFalse(settled.name(), model.hasFlag(2));
        }
        BaseLoadable model = model();
        model.addFlags(2);
        model.setLoadState(LoadState.INITIAL);
        assertTrue(model.hasFlag(2));
    }

    @Test
    public void emptyIdCountsAsNoId() {
        BaseLoadable model = model();
        assertFalse(model.hasId());
        model.setId("");
        assertFalse(model.hasId());
        model.setId("FEmusic_home");
        assertTrue(model.hasId());
    }
}
