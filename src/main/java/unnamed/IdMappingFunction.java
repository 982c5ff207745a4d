/*
 * A Guava Function whose behaviour is picked by the case id given at construction, so one class
 * can serve several small conversions in future transforms. Cases 0 and 1 stream an entity
 * collection into a keyed map. Case 2 unwraps a field, case 3 builds a per-account map of parsed
 * sessions, and case 4 renders text. Cases 5 and above, including the default, each read one
 * getter from a playback event.
 */
package unnamed;


import java.util.HashMap;
import com.google.common.base.Function;

public final class IdMappingFunction implements Function {
    private final int caseId;

    public IdMappingFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                // Each element is mapped first. The collector then derives the key and the value
                // from the mapped element, using two separate function objects.
                KeyedMap a = (KeyedMap) ((EntityCollection) obj).stream().map(new CollectorFunction(7)).collect(Collectors2.toKeyedMap(new CollectorFunction(8), new CollectorFunction(9)));
                return a;
            case 1:
                KeyedMap a2 = (KeyedMap) ((EntityCollection) obj).stream().map(new SwitchableFunction(20)).collect(Collectors2.toKeyedMap(new CollectorFunction(2), new CollectorFunction(4)));
                return a2;
            case 2:
                return ((DataAccessor) obj).data;
            case 3:
                SelectionMessage selectionMessage = (SelectionMessage) obj;
                // A null message yields null, not an empty map.
                if (selectionMessage == null) {
                    return null;
                }
                HashMap hashMap = new HashMap();
                for (SessionEntry sessionEntry : (Iterable<SessionEntry>) selectionMessage.primaryList) {
                    SessionRequest3 session = sessionEntry.session;
                    // A missing session falls back to the default instance, so the account id and
                    // the parsed request come from defaults instead of throwing. Entries that
                    // share an account id overwrite earlier ones in the map.
                    if (session == null) {
                        session = SessionRequest3.defaultInstance;
                    }
                    String str = session.accountId;
                    SessionRequest3 requestSession = sessionEntry.session;
                    if (requestSession == null) {
                        requestSession = SessionRequest3.defaultInstance;
                    }
                    RequestAnimator parseRequest = RequestAnimator.parseRequest(requestSession);
                    hashMap.put(str, parseRequest);
                }
                return hashMap;
            case 4:
                return ((OfflineStatusText) obj).toString();
            case 5:
                return ((PlaybackEvent) obj).getSequence();
            case 6:
                return ((PlaybackEvent) obj).getTimestamp();
            case 7:
                return ((PlaybackEvent) obj).getFormat();
            case 8:
                return ((PlaybackEvent) obj).getQuality();
            case 9:
                return ((PlaybackEvent) obj).getBuffer();
            case 10:
                return ((PlaybackEvent) obj).getFormat();
            case 11:
                return ((PlaybackEvent) obj).getSource();
            case 12:
                return ((PlaybackEvent) obj).getSize();
            case 13:
                return ((PlaybackEvent) obj).getQuality();
            case 14:
                return ((PlaybackEvent) obj).getBuffer();
            case 15:
                return ((PlaybackEvent) obj).getFlags();
            case 16:
                return ((PlaybackEvent) obj).getFormat();
            case 17:
                return ((PlaybackEvent) obj).getCode();
            case 18:
                return ((PlaybackEvent) obj).getVolume();
            case 19:
                return ((PlaybackEvent) obj).getEntryCount();
            // Any id above 19, and any negative id, lands here and reads the same getter as case
            // 18.
            default:
                return ((PlaybackEvent) obj).getVolume();
        }
    }
}
