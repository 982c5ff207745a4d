/*
 * Turns a component-settings entity group from a cached store into two lookup tables keyed by
 * ComponentName. Each table maps an activity name to a fragment name to a set of value classes.
 * One table holds package configs marked excluded and the other holds the rest. The constructor
 * treats missing settings as default instances and loads the group only when it differs from the
 * default. It then subscribes to the store, filtering out emissions that hash like the group it
 * started from. loadComponentConfig rebuilds both tables from scratch and publishes each as an
 * Optional that is empty when the table has no entries.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;

import java.util.Optional;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableMap;

public final class ComponentConfig {

  /**
   * Reassigned as a whole by loadComponentConfig and never changed in place, so volatile lets
   * other threads see each new Optional. When present, the value maps ComponentName to activity
   * name to fragment name to an ImmutableSet of classes.
   */
  public volatile Optional includedComponents;
  public volatile Optional excludedComponents;

  /**
   * An absent constructor optional gives an empty ImmutableMap here instead of null.
   */
  public final Map firstMap;
  public final Map secondMap;

  /**
   * Both Optional fields start empty, so a group equal to the default instance leaves them empty.
   */
  public ComponentConfig(CachedEntityStore cachedEntityStore, Optional firstMapOptional,
      Optional secondMapOptional) {
    this.includedComponents = Optional.empty();
    this.excludedComponents = Optional.empty();

    // Field init
    ImmutableMap emptyMap = ImmutableMap.of();
    this.firstMap = (Map) firstMapOptional.orElse(emptyMap);
    this.secondMap = (Map) secondMapOptional.orElse(emptyMap);

    // Prepare the entity for component config
    ComponentSettings entity = cachedEntityStore.getEntity().componentSettings;
    // A missing settings message or group is treated as its default instance, so the equality
    // check below never sees null.
    if (entity == null) {
      entity = ComponentSettings.DEFAULT_INSTANCE;
    }

    EntityGroup2 componentConfigGroup = entity.entityGroup;
    if (componentConfigGroup == null) {
      componentConfigGroup = EntityGroup2.DEFAULT_INSTANCE;
    }
    // Only a non-default group is loaded
    if (!componentConfigGroup.equals(EntityGroup2.DEFAULT_INSTANCE)) {
      loadComponentConfig(componentConfigGroup);
    }

    // skipWhile drops store emissions while they hash to this initial value, then passes every
    // emission after the first differing one, even later ones that match again. So a group with
    // the same hash as the one handled here does not reach the callback until something different
    // arrives. The int hashCode widens to long, here and in HashMatcher's comparison.
    long hashCode = componentConfigGroup.hashCode();

    // Watch the store for changes
    cachedEntityStore
      .observeEntity(new FlowMapper2(14))
      .skipWhile(new HashMatcher(hashCode))
      .subscribe(new CommentCallback(this, 11));
  }

  /**
   * Example: a package config with activity names A and B and one activity config X holds fragment
   * F with filter ordinals 2 and 8. Both ComponentName(pkg, A) and ComponentName(pkg, B) then map
   * to {X: {F: {String.class, Long.class}}}. They go into the excluded table if the config is
   * excluded and into the included table otherwise.
   */
  public final void loadComponentConfig(EntityGroup2 component) {

    // Every ComponentName built below uses this group-level package name, not one from the
    // individual package config.
    String defaultPackage = component.packageName;

    // Create maps for both included and excluded components
    ImmutableMap.Builder includedMap = ImmutableMap.builderWithExpectedSize(4);
    // The expected size of 4 is only a sizing hint; the builders grow past it.
    ImmutableMap.Builder excludedMap = ImmutableMap.builderWithExpectedSize(4);

    for (PackageConfig packageConfig : (Iterable<PackageConfig>) component.packageConfigs) {

      // Initialize map for all available activities
      ImmutableMap.Builder activityMapBuilder = ImmutableMap.builderWithExpectedSize(4);

      for (ActivityConfig activityConfig : (Iterable<ActivityConfig>) packageConfig.activityConfigs) {

        ImmutableMap.Builder allowedFragmentsMapBuilder = ImmutableMap.builderWithExpectedSize(4);

        for (FragmentConfig fragmentConfig : (Iterable<FragmentConfig>) activityConfig.fragmentConfigs) {

          String fragmentName = fragmentConfig.name;

          ImmutableSet.Builder fragmentFiltersBuilder = new ImmutableSet.Builder();

          // The protobuf ListAdapter converts each stored filter value to a FilterType through the
          // converter as it is iterated.
          Internal.ListAdapter enumSet = new Internal.ListAdapter(fragmentConfig.filterTypes, FragmentConfig.FILTER_TYPE_CONVERTER);
          for (Object configUnit :
              enumSet) {

            Class fragmentFilterType;
            // Ordinals 1 to 23 map to value classes, including primitive and array classes.
            // ImmutableSet drops repeats, so a type listed twice gives one entry.
            switch (((FilterType) configUnit).ordinal()) {
              case 1:
                fragmentFilterType = Boolean.class;
                break;
              case 2:
                fragmentFilterType = String.class;
                break;
              case 3:
                fragmentFilterType = Parcelable.class;
                break;
              case 4:
                fragmentFilterType = Serializable.class;
                break;
              case 5:
                fragmentFilterType = ArrayList.class;
                break;
              case 6:
                fragmentFilterType = Uri.class;
                break;
              case 7:
                fragmentFilterType = byte[].class;
                break;
              case 8:
                fragmentFilterType = Long.class;
                break;
              case 9:
                fragmentFilterType = Integer.class;
                break;
              case 10:
                fragmentFilterType = String[].class;
                break;
              case 11:
                fragmentFilterType = Bundle.class;
                break;
              case 12:
                fragmentFilterType = byte.class;
                break;
              case 13:
                fragmentFilterType = char.class;
                break;
              case 14:
                fragmentFilterType = char[].class;
                break;
              case 15:
                fragmentFilterType = CharSequence.class;
                break;
              case 16:
                fragmentFilterType = CharSequence[].class;
                break;
              case 17:
                fragmentFilterType = float.class;
                break;
              case 18:
                fragmentFilterType = float[].class;
                break;
              case 19:
                fragmentFilterType = Parcelable[].class;
                break;
              case 20:
                fragmentFilterType = short.class;
                break;
              case 21:
                fragmentFilterType = short[].class;
                break;
              case 22:
                fragmentFilterType = Size.class;
                break;
              case 23:
                fragmentFilterType = SizeF.class;
                break;
              // Ordinal 0 and any ordinal above 23 map to null and are left out. A fragment with
              // only such types therefore gets an empty set rather than no entry.
              default:
                fragmentFilterType = null;
            }

            if (fragmentFilterType != null) {
              fragmentFiltersBuilder.add(fragmentFilterType);
            }
          }

          // A fragment name repeated within one activity config does not fail. buildKeepingLast
          // below keeps the last set put for that name instead of throwing.
          allowedFragmentsMapBuilder.put(fragmentName, fragmentFiltersBuilder.build());
        }

        // Activity configs that share a name in one package config also collapse to the last one.
        activityMapBuilder.put(activityConfig.name, allowedFragmentsMapBuilder.buildKeepingLast());
      }

      // Every listed activity name receives the same per-activity map built from this package
      // config. A package config with no activity names contributes nothing, even if it has
      // activity configs.
      for (String activityName : (Iterable<String>) packageConfig.activityNames) {
        ComponentName activityKey = new ComponentName(defaultPackage, activityName);

        // The excluded flag applies to every activity name of this package config at once.
        if (packageConfig.excluded) {
          excludedMap.put(activityKey, activityMapBuilder.buildKeepingLast());
        } else {
          includedMap.put(activityKey, activityMapBuilder.buildKeepingLast());
        }
      }
    }

    // Only need to keep the map if contains data, else empty
    ImmutableMap inMap = includedMap.buildKeepingLast();
    // A ComponentName that appears in several package configs of the same table keeps the last
    // entry. One that appears in both tables stays in both.
    if (!inMap.isEmpty()) {
      this.includedComponents = Optional.of(inMap);
    } else {
      this.includedComponents = Optional.empty();
    }

    // Only need to keep the map if contains data, else empty
    ImmutableMap exMap = excludedMap.buildKeepingLast();
    if (!exMap.isEmpty()) {
      this.excludedComponents = Optional.of(exMap);
    } else {
      this.excludedComponents = Optional.empty();
    }
  }
}
