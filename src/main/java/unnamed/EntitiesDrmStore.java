/*
 * Finds offline DRM data for a video id in an entity store and converts it to a LayoutResult2. It
 * first loads a License by a key built from the id. If none is found and search is enabled in
 * config, it queries for licenses whose associated_videos column matches a pattern around the id
 * and loads the first hit. Store failures log a warning and yield null, as do a missing license,
 * an empty license list, no entry for the id, or a conversion error.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EntitiesDrmStore implements StringResolver {

  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/drm/EntitiesBasedOfflineDrmStore");
  private final EntityQueries store;
  private final ConfigReader config;
  private final DownloadCoordinator query;

  public EntitiesDrmStore(EntityQueries store, DownloadCoordinator query, ConfigReader config) {
    this.store = store;
    this.query = query;
    this.config = config;
  }

  @Override
  public final LayoutResult2 resolve(String videoId) {
    License license;
    try {
      EntityQueries store = this.store;
      license = (License) store.getByKey(EntityProtos.encodeStringWithTimestamp(146,
          videoId)).ofType(License.class).getOrNull();
      if (license == null && config.getConfig().searchEnabled) {
        DownloadCoordinator query = this.query;
        ArrayList args = new ArrayList();
        // Example: the id "abc" gives the pattern "%abc%"; only the first key in the result list
        // is used.
        CommonUtils3.addStringFilter(OfflineProperties.associatedVideos,
            7, "%" + videoId + "%", query, args);
        List types = (List) store.getByStore(CommonUtils3.buildEntityQuery(query, args)).blockingGet();
        if (types.isEmpty()) {
          return null;
        }
        license = (License) store.getTypeFuture((String) types.get(0)).ofType(License.class).blockingGet();
      }
    } catch (RuntimeException e) {
      ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning())
          .withInjectedLogSite("com/google/android/libraries/youtube/offline/drm/EntitiesBasedOfflineDrmStore",
          "getVideoDrmData", 85, "EntitiesBasedOfflineDrmStore.java")).log("Stale drm store");
      return null;
    }
    if (license != null && !license.getLicenses().isEmpty()) {
      try {
        Iterator iter = license.getLicenses().iterator();
        LicenseEntry license2;
        while (true) {
          if (!iter.hasNext()) {
            license2 = null;
            break;
          }
          LicenseEntry entry = (LicenseEntry) iter.next();
          // An exact id match is needed here, since a license found by the pattern search may hold
          // entries for other videos.
          if (entry.videoId.equals(videoId)) {
            license2 = entry;
            break;
          }
        }
        if (license2 != null) {
          byte[] bytes = license2.keyBytes.toByteArray();
          // Key ids are mapped one by one into the result list.
          StringList list = (StringList) license2.keyIds.stream().map(new SwitchingFunction2(10)).collect(Collectors2.TO_LIST);
          String url = license2.keyUrl;
          int version = license2.keyVersion;
          return new LayoutResult2(videoId,
              bytes, list, url, version);
        }
      } catch (RuntimeException e2) {
        CreationLog.log(LogLevel.ERROR, LogCategory2.offline, "Couldn't retrieve OfflineDrmData", e2);
      }
    }
    return null;
  }
}
