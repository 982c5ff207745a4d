/*
 * Parcelable wrapper around a CloseCommandRenderer proto that precomputes immutable lists of
 * tracking pings from it. The constructor passes each ping field of the renderer, and of its
 * nested cacheStats, through filterValidPings, which drops pings with empty or unparsable URLs.
 * The constructor also derives accessPolicy from cacheStats. equals, hashCode and writeToParcel
 * use only the wrapped renderer, so the derived lists are neither compared nor written.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import com.google.common.flogger.GoogleLogger;

public final class VideoAdTrackingModel implements Parcelable {
    /**
     * Receives one warning per ping dropped for a malformed URL.
     */
    private static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/ads/model/VideoAdTrackingModel");
    /**
     * Renderer after null substitution; the only state behind equals, hashCode and writeToParcel.
     */
    private final CloseCommandRenderer model;
    /**
     * Mapped from cacheStats.accessPolicy, with a mapped 0 stored as 1, so this is never 0.
     */
    public final int accessPolicy;

    /**
     * Each list is an immutable, non-null copy in source order, holding only pings whose URL is
     * non-empty and parses; a missing or empty source field gives an empty list.
     */
    public final List impressionPings;
    public final List clickPings;
    public final List completePings;
    public final List skipPings;
    public final List mutedPings;
    public final List unmutedPings;

    /**
     * The remaining lists follow the same rule, each filled from the renderer field of the same
     * name.
     */
    public final List pingsH;
    public final List pingsI;
    public final List pingsJ;
    public final List pingsK;
    public final List pingsL;
    public final List pingsM;

    public final List pingsN;
    public final List pingsO;
    public final List pingsP;
    public final List pingsQ;
    public final List pingsR;
    public final List pingsS;
    public final List pingsT;
    public final List pingsU;
    public final List pingsV;
    public final List pingsW;
    public final List pingsX;

    public final List pingsY;
    public final List pingsZ;
    public final List pingsA;
    public final List pingsB;
    public final List pingsC;
    public final List pingsD;
    public final List pingsE;
    public final List pingsF;
    public final List pingsG;
    public final List pingsHUpper;
    public final List pingsIUpper;
    public final List pingsJUpper;
    public final List pingsKUpper;
    public final List pingsLUpper;

    /**
     * Instance built from the default renderer.
     */
    public static final VideoAdTrackingModel EMPTY;
    public static final Parcelable.Creator CREATOR;

    static {
        EMPTY = new VideoAdTrackingModel(CloseCommandRenderer.DEFAULT_INSTANCE);
        CREATOR = new ParcelCreator4(13);
    }

    /**
     * A null renderer is swapped for the default instance before any field is read, so a null
     * argument is handled like the default renderer.
     */
    public VideoAdTrackingModel(CloseCommandRenderer model) {
        super();
        if(model == null) {
            model = CloseCommandRenderer.DEFAULT_INSTANCE;
        }

        this.impressionPings = VideoAdTrackingModel.filterValidPings(model.impressionPings);
        this.clickPings = VideoAdTrackingModel.filterValidPings(model.clickPings);
        this.completePings = VideoAdTrackingModel.filterValidPings(model.completePings);
        this.skipPings = VideoAdTrackingModel.filterValidPings(model.skipPings);
        // cacheStats is an optional nested message. Each of the three reads substitutes the
        // default instance when it is absent, so the muted and unmuted lists and the policy always
        // have a source.
        CacheStats cacheStats = model.cacheStats;
        if(cacheStats == null) {
            cacheStats = CacheStats.DEFAULT_INSTANCE;
        }

        this.mutedPings = VideoAdTrackingModel.filterValidPings(cacheStats.mutedPings);
        cacheStats = model.cacheStats;
        if(cacheStats == null) {
            cacheStats = CacheStats.DEFAULT_INSTANCE;
        }

        this.unmutedPings = VideoAdTrackingModel.filterValidPings(cacheStats.unmutedPings);
        cacheStats = model.cacheStats;
        if(cacheStats == null) {
            cacheStats = CacheStats.DEFAULT_INSTANCE;
        }

        // Example: a mapped value of 0 becomes 1, while a mapped 2 stays 2.
        int policy = SharedHelpers.mapEnumValue(cacheStats.accessPolicy);
        if(policy == 0) {
            policy = 1;
        }

        this.accessPolicy = policy;
        this.pingsH = VideoAdTrackingModel.filterValidPings(model.pingsH);
        this.pingsI = VideoAdTrackingModel.filterValidPings(model.pingsI);
        this.pingsJ = VideoAdTrackingModel.filterValidPings(model.pingsJ);
        this.pingsK = VideoAdTrackingModel.filterValidPings(model.pingsK);
        this.pingsL = VideoAdTrackingModel.filterValidPings(model.pingsL);
        this.pingsM = VideoAdTrackingModel.filterValidPings(model.pingsM);
        this.pingsN = VideoAdTrackingModel.filterValidPings(model.pingsN);
        this.pingsO = VideoAdTrackingModel.filterValidPings(model.pingsO);
        this.pingsP = VideoAdTrackingModel.filterValidPings(model.pingsP);
        VideoAdTrackingModel.filterValidPings(model.discardedPingsD);
        this.pingsQ = VideoAdTrackingModel.filterValidPings(model.pingsQ);
        this.pingsR = VideoAdTrackingModel.filterValidPings(model.pingsR);
        this.pingsS = VideoAdTrackingModel.filterValidPings(model.pingsS);
        this.pingsT = VideoAdTrackingModel.filterValidPings(model.pingsT);
        this.pingsU = VideoAdTrackingModel.filterValidPings(model.pingsU);
        this.pingsV = VideoAdTrackingModel.filterValidPings(model.pingsV);
        this.pingsW = VideoAdTrackingModel.filterValidPings(model.pingsW);
        VideoAdTrackingModel.filterValidPings(model.pingsH);
        VideoAdTrackingModel.filterValidPings(model.discardedPingsY);
        VideoAdTrackingModel.filterValidPings(model.discardedPingsZ);
        this.pingsX = VideoAdTrackingModel.filterValidPings(model.pingsX);
        this.pingsY = VideoAdTrackingModel.filterValidPings(model.pingsY);
        this.pingsZ = VideoAdTrackingModel.filterValidPings(model.pingsZ);
        this.pingsA = VideoAdTrackingModel.filterValidPings(model.pingsA);
        this.pingsB = VideoAdTrackingModel.filterValidPings(model.pingsB);
        this.pingsC = VideoAdTrackingModel.filterValidPings(model.pingsC);
        this.pingsD = VideoAdTrackingModel.filterValidPings(model.pingsD);
        this.pingsE = VideoAdTrackingModel.filterValidPings(model.pingsE);
        this.pingsF = VideoAdTrackingModel.filterValidPings(model.pingsF);
        VideoAdTrackingModel.filterValidPings(model.discardedPingsC);
        this.pingsG = VideoAdTrackingModel.filterValidPings(model.pingsG);
        VideoAdTrackingModel.filterValidPings(model.discardedPingsG);
        this.pingsHUpper = VideoAdTrackingModel.filterValidPings(model.pingsHUpper);
        this.pingsIUpper = VideoAdTrackingModel.filterValidPings(model.pingsIUpper);
        this.pingsJUpper = VideoAdTrackingModel.filterValidPings(model.pingsJUpper);
        this.pingsKUpper = VideoAdTrackingModel.filterValidPings(model.pingsKUpper);
        this.pingsLUpper = VideoAdTrackingModel.filterValidPings(model.pingsLUpper);
        this.model = model;
    }

    @Override
    public final int describeContents() {
        // 0 signals that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Null or empty input gives an empty immutable list. Otherwise pings are checked in order: an
     * empty URL is dropped silently, an unparsable one is dropped with a warning, and the rest are
     * kept. Example: an empty URL, a valid URL and a malformed URL give a one-element list and one
     * warning.
     */
    private static ImmutableList filterValidPings(List pings) {
        ImmutableList result;
        if(pings != null && !pings.isEmpty()) {
            // Sized to the input, so keeping every ping never resizes the list.
            ArrayList validPings = new ArrayList(pings.size());
            Iterator iterator = pings.iterator();
            while(true) {
                if(!iterator.hasNext()) {
                    break;
                }

                Object ping = iterator.next();
                // Each element must be a non-null TrackingPing with a non-null url, or this check
                // throws.
                if(((TrackingPing)ping).url.isEmpty()) {
                    continue;
                }

                try {
                    // The parsed URI is discarded; parsing serves only to reject malformed URLs
                    // before the ping is added.
                    UriUtil.parseUri(((TrackingPing)ping).url);
                    validPings.add(((TrackingPing)ping));
                    continue;
                }
                catch(MalformedURLException e) {
                    // The ping is skipped and the loop goes on with the next element.
                    GoogleLogger.Api record = (GoogleLogger.Api) ((GoogleLogger.Api) VideoAdTrackingModel.LOG.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/ads/model/VideoAdTrackingModel", "createTrackingPingList", 342, "VideoAdTrackingModel.java");
                    record.log("Badly formed uri - ignoring");
                }
            }

            // copyOf gives an immutable list, so callers cannot change the stored fields.
            result = ImmutableList.copyOf(((Collection)validPings));
        }
        else {
            result = ImmutableList.of();
        }

        return result;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object other) {
        boolean result;
        if(!(other instanceof VideoAdTrackingModel)) {
            result = false;
        }
        else {
            // Models with equal renderers are equal; the derived lists are not compared.
            result = Objects.equals(this.model, ((VideoAdTrackingModel)other).model);
        }

        return result;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        // Hash depends on the renderer alone, matching equals.
        return Objects.hash(new Object[]{this.model});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null parcel writes nothing; otherwise only the renderer proto is written.
        if(parcel != null) {
            CommonUtils3.writeProtoToParcel(this.model, parcel);
        }
    }
}
