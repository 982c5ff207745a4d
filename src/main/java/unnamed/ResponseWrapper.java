/*
 * Wraps a browse response so it can be parceled, carry a continuation object, and expose request
 * data, tracking bytes, a timeout, a playability flag and a tab list. The tab list is built once
 * from the right panel's tabs renderer and cached under the instance lock. The interface methods
 * route to these same accessors. Parceling writes only the response.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.os.Parcel;
import android.os.Parcelable;

import app.landadex.extension.music.patches.AndroidAutoPatch;


import java.util.concurrent.TimeUnit;

public final class ResponseWrapper implements Parcelable, ContinuationHolder, AndroidAutoPatch.PhoneBrowseResponse {
    public static final Creator CREATOR = new ParcelCreator3(17);
    public final BrowseResponseMessage response;
    private Object payload;
    /**
     * Stays null until getTabList first builds it, and is read and written only under the instance
     * lock.
     */
    private ImmutableList tabList;

    public ResponseWrapper(BrowseResponseMessage browseResponse) {
        payload = null;
        tabList = null;
        response = browseResponse;
    }

    @Override
    public final RequestDataMessage getRequestData() {
        RequestDataMessage requestData = response.overlay;
        return requestData == null ? RequestDataMessage.DEFAULT_INSTANCE : requestData;
    }

    @Override
    public final synchronized Object getContinuation() {
        return payload;
    }

    @Override
    public final synchronized void setContinuation(Object obj) {
        payload = obj;
    }

    @Override
    public final byte[] getRequestTrackingParams() {
        return response.labels.toByteArray();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The header's priority field is read as seconds, so a priority of 5 gives 5000 milliseconds;
     * a missing header falls back to the default instance.
     */
    public final long getTimeoutMillis() {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        ResponseHeader requestHeader = response.header;
        if (requestHeader == null) {
            requestHeader = ResponseHeader.DEFAULT_INSTANCE;
        }
        return timeUnit.toMillis(requestHeader.priority);
    }

    /**
     * Synchronized so concurrent first calls build and store the list only once.
     */
    public final synchronized ImmutableList getTabList() {
        ImmutableList list;
        list = tabList;
        if (list == null) {
            TabsRenderer rendererRenderer;
            TabsContainer tabsRenderer = response.rightPanel;
            if (tabsRenderer == null) {
                tabsRenderer = TabsContainer.DEFAULT_INSTANCE;
            }
            // The payload only holds a tabs renderer for this kind case.
            if (tabsRenderer.kindCase != 58173949) {
                rendererRenderer = TabsRenderer.DEFAULT_INSTANCE;
            } else {
                rendererRenderer = (TabsRenderer) tabsRenderer.payload;
            }
            // Each item is filtered, then mapped, and the results are collected into an immutable
            // list that is cached just below.
            list = (ImmutableList) rendererRenderer.items.stream().filter(new PredicateSwitch(13)).map(new CaseFunction7(10)).collect(ImmutableList.toImmutableList());
            tabList = list;
        }
        return list;
    }

    public final boolean isPlayable() {
        // Playable when bit 0x40 of id is clear: id 0x41 is not playable, while id 0x01 is.
        return (response.id & 0x40) == 0;
    }

    @Override
    public final String toString() {
        BrowseResponseMessage queryRenderer = response;
        // Guards against a null response, which the constructor does not reject.
        return queryRenderer == null ? "(null)" : queryRenderer.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        CommonUtils3.writeProtoToParcel(response, parcel);
    }

    @Override
    public final AndroidAutoPatch.GridRenderer patch_getPaginatedLibraryGrid() {
        // Decodes the library grid from this wrapper's request data, passing null as the first
        // argument.
        return (AndroidAutoPatch.GridRenderer) LibraryGridPresenter.patch_decodePaginatedLibraryGrid(null, this.getRequestData());
    }

    @Override
    public final Iterable patch_getTabs() {
        // Hands the cached immutable tab list out as a plain Iterable.
        return (Iterable) this.getTabList();
    }

    @Override
    public final byte[] patch_responseBytes() {
        return response.toByteArray();
    }
}
