/*
 * Turns a server effects-settings response into effect objects, a map of group memberships, pages
 * of effects and a set of enabled categories, then starts a background cleanup of old assets.
 * setVideoEffectsSettings may run only once per instance, because it throws if any of its output
 * collections already holds data. getLoader lazily creates one shared EffectsLoader.
 * removeEffectFromGroups drops an id from every group and notifies a group's effect when the group
 * becomes empty.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.google.protobuf.Internal;
import com.google.common.flogger.GoogleLogger;

/**
 * Manages loading Xeno effects and related operations.
 */
public final class EffectsSettingsLoader {

  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/effects/innertube/deprecated/KazooEffectsLoader");

  /**
   * Effects accepted from the response, kept in response order. Name lookups scan this list
   * through VideoEffect.findByName.
   */
  public final ArrayList effects = new ArrayList();
  /**
   * Maps each group effect's name to the set of effect ids it contains. removeEffectFromGroups
   * shrinks these sets in place.
   */
  public final Map effectIdsByGroup = new HashMap();
  public final FeatureFlags7 flagsProvider;
  public final Set enabledCategories = EnumSet.noneOf(EffectCategory.class);
  public final Object settingsLock = new Object();

  /**
   * Each page starts with the NORMAL effect, if one was parsed, followed by that page's other
   * effects.
   */
  private final ArrayList pages = new ArrayList();
  private final Context context;
  private final RequestQueue config;
  private final ExperimentFlags experiments;
  private final Object loaderLock = new Object();
  /**
   * volatile, so the first unlocked check in getLoader sees a fully built loader without taking
   * the lock.
   */
  private volatile EffectsLoader loader;
  private byte[] settingsBytes;
  private final Object cacheLock = new Object();

  public EffectsSettingsLoader(
      Context context,
      RequestQueue config,
      FeatureFlags7 flagsProvider,
      ExperimentFlags experiments) {
    this.context = context;
    this.config = config;
    this.flagsProvider = flagsProvider;
    this.experiments = experiments;
  }

  /**
   * If the response had no valid NORMAL effect, the group starts empty instead.
   */
  private final MediaUtil2 newNormalGroup() {
    MediaUtil2 group = new MediaUtil2((char[]) null, (byte[]) null);
    VideoEffect normalEffect = VideoEffect.findByName(effects, "NORMAL");
    if (normalEffect != null) {
      group.addItem(normalEffect);
    }
    return group;
  }

  public final boolean setVideoEffectsSettings(
      EffectsSettingsResponse settingsResponse, boolean shouldDownload) {
    // These checks enforce a single call per instance, because the collections below are appended
    // to and never cleared.
    if (!effects.isEmpty()) {
      throw new IllegalStateException();
    }
    if (!effectIdsByGroup.isEmpty()) {
      throw new IllegalStateException();
    }
    if (!enabledCategories.isEmpty()) {
      throw new IllegalStateException();
    }
    boolean hasDefaultEffect = false;
    settingsResponse.getClass();
    // The stored bytes decide the return value: empty or null settings data makes the method
    // return false.
    this.settingsBytes = settingsResponse.settingsData.G();
    // Gathers every effect id named by a group or by the enabled list. The cleanup task uses this
    // set as the ids still in use.
    Set allEffectIds = new HashSet();
    Iterator it = settingsResponse.effects.iterator();
    while (it.hasNext()) {
      EffectEntry effect = (EffectEntry) it.next();
      String str = null;
      LocalizedText localizedText = effect.displayName;
      // A missing display name falls back to the default message, so the formatter never gets
      // null. The formatter can still return null, which leaves str null.
      if (localizedText == null) {
        localizedText = LocalizedText.DEFAULT_INSTANCE;
      }
      Spanned spanned = TextFormatter.format(null, localizedText, null, false);
      if (spanned != null) {
        str = spanned.toString();
      }
      String name = effect.name;
      // An effect with no name or no display text is reported and skipped, so it never reaches
      // effects. Double quotes in the report are replaced with backticks.
      if (TextUtils.isEmpty(name) || TextUtils.isEmpty(str)) {
        Severity severity = Severity.ERROR;
        LogCategory2 logCategory = LogCategory2.upload;
        String replace = effect.toString().replace('\"', '`');
        ErrorReportConfig.report(severity, logCategory, "Invalid effect from server: ".concat(replace), new Exception());
        ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/creation/effects/innertube/deprecated/KazooEffectsLoader", "setVideoEffectsSettingsInternal", 280, "KazooEffectsLoader.java")).log("Invalid effect from server: %s", effect);
      } else {
        // Any effect listing group ids is treated as a group. For example, groupIds [a, b] adds
        // the entry name to {a, b}, and both a and b join allEffectIds.
        boolean isGroup = effect.groupIds.size() != 0;
        VideoEffect obj = new VideoEffect(name, str, isGroup, shouldDownload);
        obj.lowerCaseName = effect.lowerCaseName;
        effects.add(obj);
        if (isGroup) {
          effectIdsByGroup.put(name, new HashSet(effect.groupIds));
          allEffectIds.addAll(effect.groupIds);
        }
        // Only a valid, accepted NORMAL effect sets this flag, and the return value needs it.
        if (VideoEffect.isNormal(name)) {
          hasDefaultEffect = true;
        }
      }
    }
    // With no subpackages, one page holds NORMAL followed by every other effect in response order.
    // Otherwise each subpackage builds its own page from its listed ids.
    if (settingsResponse.subpackages.isEmpty()) {
      MediaUtil2 normalGroup = newNormalGroup();
      for (int i = 0, n = effects.size(); i < n; ++i) {
        VideoEffect effect = (VideoEffect) effects.get(i);
        if (!VideoEffect.isNormal(effect.name)) {
          normalGroup.addItem(effect);
        }
      }
      this.pages.add(normalGroup);
    } else {
      Iterator it2 = settingsResponse.subpackages.iterator();
      while (it2.hasNext()) {
        EffectSubpackage subpackage = (EffectSubpackage) it2.next();
        int subpackageId = subpackage.subpackageId;
        MediaUtil2 page = newNormalGroup();
        Iterator it3 = subpackage.effectIds.iterator();
        while (it3.hasNext()) {
          String effectId = (String) it3.next();
          if (VideoEffect.isNormal(effectId)) {
            // Each page already starts with the NORMAL effect.
            continue;
          }
          // An unknown id is logged and skipped, so a page can end up holding only NORMAL. An
          // unrecognized subpackage number is logged as the unspecified id.
          VideoEffect effect = VideoEffect.findByName(effects, effectId);
          if (effect != null) {
            page.addItem(effect);
          } else {
            GoogleLogger.Api caller = (GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/creation/effects/innertube/deprecated/KazooEffectsLoader", "setVideoEffectsSettingsInternal", 322, "KazooEffectsLoader.java");
            EffectSubpackageId forNumber = EffectSubpackageId.forNumber(subpackage.subpackageId);
            if (forNumber == null) {
              forNumber = EffectSubpackageId.EFFECT_SUBPACKAGE_ID_UNSPECIFIED;
            }
            caller.log("Invalid Effect ID %s in subpackage %d", effectId, forNumber.number);
          }
        }
        this.pages.add(page);
      }
    }
    allEffectIds.addAll(settingsResponse.enabledEffectIds);
    // Mask 2 in bitField marks categorySettings as present. Categories are added only when it is
    // set.
    if ((settingsResponse.bitField & 2) != 0) {
      CategorySettings categoryProto = settingsResponse.categorySettings;
      if (categoryProto == null) {
        categoryProto = CategorySettings.DEFAULT_INSTANCE;
      }
      enabledCategories.addAll(new Internal.ListAdapter(categoryProto.categories, CategorySettings.categoryConverter));
    }
    // The cleanup runs in the background with the loader, which getLoader creates if needed, and
    // the ids still referenced.
    new ObsoleteAssetCleanupTask(getLoader(), settingsResponse, allEffectIds).execute(new Void[0]);
    byte[] bArr = this.settingsBytes;
    // Returns true only when the settings bytes are non-empty and NORMAL was parsed. Effects,
    // pages and groups stay filled even when the result is false.
    return bArr != null && bArr.length > 0 && hasDefaultEffect;
  }

  public final EffectsLoader getLoader() {
    // Double-checked locking: the second null check under loaderLock stops two threads from each
    // creating a loader.
    if (loader == null) {
      synchronized (loaderLock) {
        if (loader == null) {
          loader = new EffectsLoader(context, config, this, experiments);
        }
      }
    }
    return loader;
  }

  public final void removeEffectFromGroups(String str) {
    String groupName;
    Set effectIds;
    // Each group containing the id loses it. When that empties the group, only the first effect
    // whose name matches the group is notified.
    Iterator it = effectIdsByGroup.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      groupName = (String) entry.getKey();
      effectIds = (Set) entry.getValue();
      if (effectIds.contains(str)) {
        effectIds.remove(str);
        if (effectIds.isEmpty()) {
          for (int i = 0, size = effects.size(); i < size; ++i) {
            VideoEffect effect = (VideoEffect) effects.get(i);
            if (effect.name.equals(groupName)) {
              effect.notifyListeners();
              break;
            }
          }
        }
      }
    }
    synchronized (cacheLock) {
    }
  }
}
