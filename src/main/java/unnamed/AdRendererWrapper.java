/*
 * Wraps a search response message so it can be parceled, carry a continuation object, and expose
 * request data, tracking bytes and serialized bytes. Every accessor reads the wrapped response, so
 * a null response makes them throw.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import app.landadex.extension.music.patches.AndroidAutoSearchPatch;

import java.util.List;

public final class AdRendererWrapper implements Parcelable, ContinuationHolder, AndroidAutoSearchPatch.PhoneSearchResponse {
    public static final Creator CREATOR = new ParcelCreator4(20);
    public SearchResponseMessage response;
    public List items;
    private Object payload;

    public AdRendererWrapper(SearchResponseMessage mediaContinuationData) {
        response = mediaContinuationData;
    }

    @Override
    public final RequestDataMessage getRequestData() {
        RequestDataMessage requestData = response.requestData;
        // An unset request data field yields the shared default instance instead of null, so
        // callers need no null check.
        return requestData == null ? RequestDataMessage.DEFAULT_INSTANCE : requestData;
    }

    @Override
    public final Object getContinuation() {
        return payload;
    }

    @Override
    public final void setContinuation(Object obj) {
        payload = obj;
    }

    @Override
    public final byte[] getRequestTrackingParams() {
        return response.trackingParams.toBytes();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the response is written, so the items list and the continuation payload do not
        // travel through the parcel.
        CommonUtils3.writeProtoToParcel(response, parcel);
    }

    @Override
    public final byte[] patch_responseBytes() {
        return response.toByteArray();
    }
}
