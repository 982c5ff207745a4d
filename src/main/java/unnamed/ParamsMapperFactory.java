/*
 * Maps an event object to a parameter map, with the branch fixed by the constructor's integer.
 * Each branch casts the argument to one specific event type, so any other type throws
 * ClassCastException. Most branches build a new map of fixed keys, several substitute empty
 * strings for missing values, and cases 5 and 16 return null for stages they do not handle. Ids
 * outside 0 to 19 fall to the default branch, which reads a CirEvent.
 */
package unnamed;

import androidx.collection.ArrayMap;

import android.net.Uri;

import java.util.Optional;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import androidx.fragment.app.FragmentActivity;
import com.google.common.collect.ImmutableMap;

public final class ParamsMapperFactory implements MapExtractor {
  public ParamsMapperFactory(int i) {
    caseId = i;
  }

  @Override
  public final Map extract(Object o) {
    // caseId selects which event type this instance maps to parameters.
    switch(caseId) {
    // Returns the source's own params map rather than a copy.
    case 0: return ((ParamsSource)o).params;
    // ImmutableMap.of rejects null values, so a null value throws NullPointerException.
    case 1: return ImmutableMap.of("csn", ((CsnSource)o).value);
    case 2: 
      final ColdStartEvent s = (ColdStartEvent) o;
      // The event's contents are not read; only the chosen case decides the cold tag, just as case
      // 3 does for warm.
      return ImmutableMap.of("yt_lt", "cold");
    case 3:
      final WarmStartEvent warmStart = (WarmStartEvent) o;
      return ImmutableMap.of("yt_lt", "warm");
    // The id is percent-encoded, so for example "a b" becomes "a%20b".
    case 4: return ImmutableMap.of("browse_id", Uri.encode(((BrowseIdEvent) o).browseId));
    case 5: 
      final AdStateEvent state = (AdStateEvent) o;
      final Map result = new HashMap<>();
      final int stageOrdinal = state.stage.ordinal();
      // Only stage ordinals 2 and 7 produce a map; any other stage returns null. For those two
      // stages the map is still empty when there is no video data or it has no params.
      if (stageOrdinal != 2 && stageOrdinal != 7) {
        return null;
      }
      final PlayerResponse d = state.videoData;
      if (d != null && d.hasParams()) {
        result.put("docid", d.getParams().get("docid"));
        result.put("ns", d.getParams().get("ns"));
      }
      return result;
    case 6: 
      final AdTitleInfo adti = (AdTitleInfo) o;
      final Map adTitleParams = new ArrayMap(1);
      final String adTitle = adti.title;
      adTitleParams.put("ad_cpn", adTitle);
      return adTitleParams;
    case 7: 
      final AdNameValue anv = (AdNameValue) o;
      final Map adNameParams = new ArrayMap(1);
      final String adName = anv.name;
      adNameParams.put("ad_cpn", adName);
      final String adValue = anv.value;
      adNameParams.put("cpn", adValue);
      return adNameParams;
    case 8: 
      final AdRenderRequest r = (AdRenderRequest) o;
      // A null config yields "" for both ad_cpn and ad_at, and a null identifier or type name also
      // becomes "", so all four keys are always present. yt_abt is "" when extra is null.
      final Optional aco = Optional.ofNullable(r.config);
      final Map adRenderParams = new ArrayMap();
      adRenderParams.put("ad_cr", r.context.adCr);
      adRenderParams.put("ad_cpn", aco.isPresent() ? Optional.ofNullable(((AdConfig) aco.get()).identifier).orElse("") : "");
      adRenderParams.put("ad_at", aco.isPresent() ? Optional.ofNullable(((AdConfig) aco.get()).getTypeName()).orElse("") : "");
      adRenderParams.put("yt_abt", r.extra != null ? AdFeatureFlags.toAbtValue(r.extra) : "");
      return adRenderParams;
    case 9: 
      final AdSlotRequest asr = (AdSlotRequest) o;
      final Optional asro = Optional.ofNullable(asr.slot);
      final Map slotParams = new ArrayMap();
      // Cases 9 and 10 build the same two keys, ad_at and yt_abt, from different event types, with
      // the same empty-string fallback for the slot type.
      slotParams.put("ad_at", asro.isPresent() ? Optional.ofNullable(((AdSlot) asro.get()).getSlotType()).orElse("") : "");
      slotParams.put("yt_abt", AdFeatureFlags.toAbtValue(asr.payload));
      return slotParams;
    case 10: 
      final AdSlotPayload asp = (AdSlotPayload) o;
      final Optional aspo = Optional.ofNullable(asp.slot);
      final Map payloadParams = new ArrayMap();
      payloadParams.put("ad_at", aspo.isPresent() ? Optional.ofNullable(((AdSlot) aspo.get()).getSlotType()).orElse("") : "");
      payloadParams.put("yt_abt", AdFeatureFlags.toAbtValue(asp.payload));
      return payloadParams;
    case 11: 
      final AdUrlInfo aui = (AdUrlInfo) o;
      final Map urlParams = new HashMap();
      final String adUrl = aui.url;
      // Cases 11 and 12 both write pb_h, one from a URL and the other from a label.
      urlParams.put("pb_h", adUrl);
      return urlParams;
    case 12: 
      final AdLabelInfo ali = (AdLabelInfo) o;
      final Map labelParams = new HashMap();
      final String adLabel = ali.label;
      labelParams.put("pb_h", adLabel);
      return labelParams;
    case 13:
      final AdCountInfo aci = (AdCountInfo) o;
      final int adCount = aci.count;
      throw null;
    case 14: 
      final AdRenderInfo ari = (AdRenderInfo) o;
      final Map renderParams = new HashMap();
      // Cases 14, 15 and 18 ignore their event's contents and always report a constant "1" under
      // their own key.
      renderParams.put("yt_abt", "1");
      return renderParams;
    case 15: 
      final AdMarker2 m = (AdMarker2) o;
      final Map markerParams = new ArrayMap(1);
      markerParams.put("mod_ad", "1");
      return markerParams;
    case 16:
      final AdStateEvent ce = (AdStateEvent) o;
      final Map st = new ArrayMap(2);
      final int adStageOrdinal = ce.stage.ordinal();
      // Stage ordinal 4 gives cpn, ad_cpn and target_cpn, the last two both set to the
      // interstitial cpn, plus target_video_id when interstitial data exists. Ordinal 7 gives only
      // cpn, and any other stage returns null. Example: ordinal 7 with videoCpn "x" returns
      // {cpn=x}.
      if (adStageOrdinal != 4) {
        if (adStageOrdinal == 7) {
          st.put("cpn", ce.videoCpn);
          return st;
        }
        return null;
      }
      st.put("cpn", ce.videoCpn);
      st.put("ad_cpn", ce.interstitialCpn);
      st.put("target_cpn", ce.interstitialCpn);
      if (ce.interstitialData != null) {
        st.put("target_video_id", ce.interstitialData.getVideoId());
      }
      return st;
    case 17:
      final StartEvent ese = (StartEvent) o;
      final Map sre = new ArrayMap(2);
      // Only non-null fields are added, so an event with all three null yields an empty map. adCpn
      // fills both ad_cpn and target_cpn.
      if (ese.cpn != null) sre.put("cpn", ese.cpn);
      if (ese.adCpn != null) {
        sre.put("ad_cpn", ese.adCpn);
        sre.put("target_cpn", ese.adCpn);
      }
      if (ese.targetVideoId != null) sre.put("target_video_id", ese.targetVideoId);
      return sre;
    case 18:
      final OneEvent oneEvent = (OneEvent) o;
      final Map oneParams = new HashMap();
      oneParams.put("one", "1");
      return oneParams;
    // singletonMap returns an immutable one-entry map.
    case 19: return Collections.singletonMap("outi", ((OutiEvent) o).value);
    default: 
      // Reached by any caseId above 19 or below 0. The value is the decimal text of kind's number,
      // so 3 becomes "3".
      return Collections.singletonMap("cir", Integer.toString(((CirEvent) o).kind.getNumber()));
    }
  }

  /**
   * Fixed at construction; it selects one branch of extract for the object's whole life.
   */
  private final int caseId;
}
