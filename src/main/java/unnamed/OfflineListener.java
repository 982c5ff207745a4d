/*
 * Callback contract for offline changes: download changes with device info, item updates for a
 * video list, and a list's video refresh carrying format, track and transfer settings.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public interface OfflineListener {
    void onDownloadsChanged(java.util.Collection downloads, DeviceInfo2 deviceInfo);

    void onItemsUpdated(OfflineVideoList videoList, List items);

    void onVideosRefreshed(OfflineVideoList videoList, Collection videos, HashSet videoIdsToSave, FormatType format, int preferredSubtitleTrackSelectionFlags, byte[] trackData, DownloadStatus downloadStatus, TransferCondition transferCondition);
}
