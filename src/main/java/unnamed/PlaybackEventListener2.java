/*
 * Receives playback and UI events, each carrying a command, model, map, search details or raw
 * bytes.
 */
package unnamed;

import java.util.Map;

public interface PlaybackEventListener2 {
    void dispatch(CommandProto intent);

    /**
     * Raw bytes arrive together with a string and an int lifecycle value; the interface places no
     * further rules on them.
     */
    void onBytes(byte[] bArr, String str, int lifecycleName);

    void onCommand(CommandProto command);

    void onCommandWithAccount(CommandProto command, AccountId accountId);

    void onCommandWithBrowseParams(CommandProto command, Map map, BrowseParameters navigation);

    void onCommandWithMap(CommandProto command, Map map);

    void onDismiss(CommandProto command);

    void onModelUpdate(MusicModel model);

    void onNamedEvent(String eventName, Map map);

    void onNavigate(CommandProto intent);

    void onReady();

    void onRequest(CommandProto request, Map map);

    void onSearch(StartSearchDetails args);
}
