/*
 * Converts a notification style, holding a list of typed metrics and a critical index, to and from
 * a Bundle, and hands it to the platform builder on new enough releases. saveToBundle writes each
 * metric as a bundle tagged with a "_type" code from 1 to 6 plus its label and semantic style.
 * restoreFromBundle reverses that mapping and drops entries it cannot rebuild. Metrics accumulate
 * through addMetric, and apply needs at least one. equals and hashCode both use the metric list
 * and the critical index, so they stay consistent with each other.
 */
package unnamed;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MetricStyle extends NotificationStyle {
   /**
    * Insertion order is kept through a save and restore, since both walk the list in order.
    */
   public final List<Metric2> metrics = new ArrayList<Metric2>();
   /**
    * Restored with a default of 0 and never checked against the size of metrics.
    */
   public int criticalIndex = 0;

   public MetricStyle() {
      super();
   }

   @Override
   protected final String getTemplateName() {
      return "androidx.core.app.NotificationCompat$MetricStyle";
   }

   @Override
   public final void restoreFromBundle(final Bundle bundle) {
      // Base state is restored first; clearing the list makes a repeated restore replace metrics
      // instead of appending duplicates.
      super.restoreFromBundle(bundle);
      metrics.clear();
      // A missing list leaves metrics empty, but criticalIndex is still read below.
      final List<Bundle> list = RoomDbUtilKt.getParcelableArrayListCompat(bundle, "android.metrics", Bundle.class);
      if(list != null) {
         int count = list.size();
         for(int i = 0; i < count; ++i) {
            final Bundle metricBundle = list.get(i);
            Metric2 metric = null;
            if(metricBundle != null) {
               final Bundle valueBundle = metricBundle.getBundle("value");
               if(valueBundle != null) {
                  BundleRestorer value = null;
                  // A missing "_type" reads as 0, and any unlisted code matches no case; value
                  // stays null and the entry is skipped.
                  switch(valueBundle.getInt("_type")) {
                     case 1: {
                        final Instant zeroTime = valueBundle.containsKey("zeroTime") ? Instant.ofEpochMilli(valueBundle.getLong("zeroTime")) : null;

                        final Long zeroElapsedRealtime = valueBundle.containsKey("zeroElapsedRealtime") ? valueBundle.getLong("zeroElapsedRealtime") : null;

                        final Duration pausedDuration = valueBundle.containsKey("pausedDuration") ? Duration.ofMillis(valueBundle.getLong("pausedDuration")) : null;

                        value = null;
                        // A chronometer is built only if at least one of the three time keys is
                        // present; e.g. only "zeroTime"=1000 gives an Instant one second after the
                        // epoch with the other two null, and countDown and format fall back to
                        // false and 0.
                        if(zeroTime != null || zeroElapsedRealtime != null || pausedDuration != null) {
                           final boolean countDown = valueBundle.getBoolean("countDown");
                           final int format = valueBundle.getInt("format");
                           value = new ChronometerValue(zeroTime, zeroElapsedRealtime, pausedDuration, countDown, format);
                        }
                        break;
                     }
                     case 2:
                        // The long is an epoch day, so 0 gives 1970-01-01; format defaults to 0.
                        LocalDate date = valueBundle.containsKey("value") ? LocalDate.ofEpochDay(valueBundle.getLong("value")) : null;
                        value = null;
                        if(date != null) {
                           final int dateFormat = valueBundle.getInt("format", 0);
                           value = new DateValue(date, dateFormat);
                        }
                        break;
                     case 3:
                        // Stored as seconds since midnight, so 3600 gives 01:00; a value outside 0
                        // to 86399 makes ofSecondOfDay throw and aborts the whole restore.
                        LocalTime time = valueBundle.containsKey("value") ? LocalTime.ofSecondOfDay(valueBundle.getLong("value")) : null;
                        value = null;
                        if(time != null) {
                           value = new TimeOfDayValue(time);
                        }
                        break;
                     case 4:
                        // Absent keys give 0 and a null unit, so this type always yields a metric.
                        final int number = valueBundle.getInt("value");
                        final String numberUnit = valueBundle.getString("unit");
                        value = new Measurement3(number, numberUnit);
                        break;
                     case 5:
                        float floatValue = valueBundle.getFloat("value");
                        String floatUnit = valueBundle.getString("unit");
                        final int minDigits = valueBundle.getInt("minDigits", 0);
                        // Digit bounds default to 0 and 2 when the keys are absent.
                        final int maxDigits = valueBundle.getInt("maxDigits", 2);
                        value = new FloatValue(floatValue, floatUnit, minDigits, maxDigits);
                        break;
                     case 6:
                        // Text defaults to the empty string; the unit may be null.
                        String text = valueBundle.getString("value", "");
                        String textUnit = valueBundle.getString("unit");
                        value = new ValueUnit(text, textUnit);
                        break;
                  }

                  if(value != null) {
                     String label = metricBundle.getString("label");
                     // Label may be null; semanticStyle defaults to 0.
                     int semanticStyle = metricBundle.getInt("semanticStyle", 0);
                     metric = new Metric2(value, label, semanticStyle);
                  }
               }
            }

            if(metric != null) {
               addMetric(metric);
            }
         }
      }

      criticalIndex = bundle.getInt("android.metrics.criticalIndex", 0);
   }

   public final List getMetrics() {
      // Read-only view backed by the live list, so later addMetric calls show through it.
      return java.util.Collections.unmodifiableList(metrics);
   }

   @Override
   public final boolean equals(final Object o) {
      if(!(o instanceof MetricStyle)) {
         return false;
      } else {
         final MetricStyle that = (MetricStyle) o;
         boolean out;
         if(this == that) {
            out = true;
         } else {
            boolean out2 = Objects.equals(metrics, that.metrics);
            out = out2 & criticalIndex == that.criticalIndex;
         }
         return out;
      }
   }

   @Override
   public final void apply(final CompatNotificationBuilder builder) {
      // The guard runs on every SDK level, so an empty style fails even where the platform call
      // below is skipped.
      if(metrics.isEmpty()) {
         throw new IllegalArgumentException("A MetricStyle must have at least one Metric");
      } else {
         // Below API 37 this method sets nothing on the builder.
         if(Build.VERSION.SDK_INT >= 37) {
            ((Notification.Builder)builder.platformBuilder).setStyle(StyleBuilder.toPlatformStyle(this));
         }
      }
   }

   public final void addMetric(final Metric2 metric) {
      metrics.add(metric);
   }

   @Override
   public final int hashCode() {
      return Objects.hash(metrics, criticalIndex);
   }

   @Override
   public final void saveToBundle(final Bundle extras) {
      super.saveToBundle(extras);
      // Metrics are written to extras only below API 37, the reverse of the check in apply, while
      // restoreFromBundle reads them on any level.
      if(Build.VERSION.SDK_INT < 37) {
         ArrayList<Bundle> metricBundles = new ArrayList<Bundle>();
         Iterator iterator = metrics.iterator();

         while(iterator.hasNext()) {
            Metric2 metric = (Metric2)iterator.next();
            Bundle metricBundle = new Bundle();
            BundleRestorer value = metric.value;
            Bundle valueBundle = new Bundle();
            // These codes must match the switch in restoreFromBundle: 1 chronometer, 2 date, 3
            // time of day, 4 integer measurement, 5 float, 6 text with unit.
            if(value instanceof ChronometerValue) {
               valueBundle.putInt("_type", 1);
            } else if(value instanceof DateValue) {
               valueBundle.putInt("_type", 2);
            } else if(value instanceof TimeOfDayValue) {
               valueBundle.putInt("_type", 3);
            } else if(value instanceof Measurement3) {
               valueBundle.putInt("_type", 4);
            } else if(value instanceof FloatValue) {
               valueBundle.putInt("_type", 5);
            } else {
               if(!(value instanceof ValueUnit)) {
                  String msg = "Impossible MetricValue subclass: " + value.toString();
                  throw new AssertionError(msg);
               }

               valueBundle.putInt("_type", 6);
            }

            // The already tagged valueBundle is handed to the value's restoreState before it is
            // stored under "value".
            value.restoreState(valueBundle);
            metricBundle.putBundle("value", valueBundle);
            metricBundle.putString("label", metric.label);
            metricBundle.putInt("semanticStyle", metric.semanticStyle);
            metricBundles.add(metricBundle);
         }

         extras.putParcelableArrayList("android.metrics", metricBundles);
         // Written under the same key that restore reads with a default of 0.
         extras.putInt("android.metrics.criticalIndex", criticalIndex);
      }
   }

   @Override
   public final String toString() {
      return "MetricStyle{mMetrics=" + metrics + ", mCriticalMetric=" + criticalIndex + '}';
   }
}
