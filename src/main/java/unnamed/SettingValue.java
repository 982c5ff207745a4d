/*
 * General three-field holder whose type, value and key mean different things for each constructor:
 * a keyed preference default, an AudioManager with its maximum volume, a cursor with the index of
 * its player response column, or other pairs. Each method works only with the matching constructor
 * and casts its fields, so a mismatch throws ClassCastException.
 */
package unnamed;
import java.util.concurrent.Executor;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.AudioManager;

import java.util.LinkedHashMap;

public final class SettingValue {

  public final int type;
  public final Object value;
  public final Object key;

  public static final String buildKey(NestedSettingsMessage settings, String fragment) {
    // Example: payload "p", length 3, count 2 and fragment "f" give "p:3:2:f".
    return settings.payload + ":" + settings.length + ":" + settings.count + ":" + fragment;
  }

  public static SettingValue ofLong(String key, long value) {
    return new SettingValue(key, Long.valueOf(value), 2);
  }

  public static SettingValue ofBoolean(String key, boolean value) {
    return new SettingValue(key, Boolean.valueOf(value), 1);
  }

  public SettingValue(Context context, Executor callback) {
    context.getClass();
    AudioManager audio = (AudioManager) context.getSystemService("audio");
    this.key = audio;
    this.type = ((AudioManager) key).getStreamMaxVolume(3);
    this.value = callback;
  }

  public final int computeVolumePercent() {
    // Integer division truncates: a current volume of 7 with a maximum of 15 gives 700 / 15 = 46.
    return (((AudioManager) key).getStreamVolume(3) * 100) / type;
  }

  public final int getVolumePercent() {
    // A maximum of zero returns 0 instead of dividing by zero.
    return type == 0 ? 0 : computeVolumePercent();
  }

  final PlayerResponse readResponse() {
    if (((Cursor) value).isNull(type)) {
      return null;
    }
    byte[] blob = ((Cursor) value).getBlob(type);
    // A flag picks between two parsers for the same blob.
    return ((FlagBufferStore) key).getBoolean(1073828980)
        ? PlayerResponses.fromBlobAlternate(blob, 0L) : PlayerResponses.fromBlob(blob, 0L);
  }

  public final Object getValue() {
    Environment2 environment = (Environment2) OverrideHolder.current.get();
    // With no override environment, the stored default is returned and any registered listener is
    // told of the read.
    if (environment == null) {
      if (OverrideHolder.getListener() != null) {
        OverrideHolder.getListener().notifyRead();
      }
      return value;
    }
    switch (type - 1) {
      case 0: {
        boolean defaultBoolValue = ((Boolean) value).booleanValue();
        try {
          return ((SharedPreferences) environment.context).getBoolean((String) key, defaultBoolValue);
        } catch (ClassCastException e) {
          // A preference stored as a string is parsed with Boolean.valueOf, which gives true only
          // for "true" in any letter case.
          return Boolean.valueOf(((SharedPreferences) environment.context).getString(
              (String) key, String.valueOf(defaultBoolValue)));
        }
      }
      default: {
        long defaultLongValue = ((Long) value).longValue();
        try {
          return Long.valueOf(((SharedPreferences) environment.context).getLong((String) key, defaultLongValue));
        } catch (ClassCastException e) {
          // Falls back to an int preference, with the default cast to int.
          return Long.valueOf(((SharedPreferences) environment.context).getInt(
              (String) key, (int) defaultLongValue));
        }
      }
    }
  }

  public SettingValue(ValueSource value, int type, KeyName key) {
    this.value = value;
    this.type = type;
    this.key = key;
  }

  public SettingValue(int unused, long[] keys, Object[] values) {
    this.type = 0;
    this.value = keys;
    this.key = values;
  }

  public SettingValue(ExperimentFlags flags) {
    this.key = new LinkedHashMap();
    this.value = flags;
    this.type = (int) flags.getLongFlag(21, 45737749L, 10L);
  }

  public SettingValue(Cursor cursor, ExperimentFlags flags) {
    cursor.getClass();
    this.value = cursor;
    this.key = flags;
    this.type = cursor.getColumnIndexOrThrow("player_response_proto");
  }

  protected SettingValue(String key, Object value, int type) {
    this.key = key;
    this.value = value;
    this.type = type;
  }
}
