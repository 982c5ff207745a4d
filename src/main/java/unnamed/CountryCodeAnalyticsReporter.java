/*
 * Decides once whether Firebase Analytics collection is on and, when it is, queues a country-code
 * event. report reads a version from versionProvider and settings flags from the config source.
 * Collection is turned on only when the version is at least 16200000, settings exist and their
 * flags (or the default flags) are enabled; every other case turns it off. The country code comes
 * from the SIM, then countryProvider, then the device locale, with ZZ as the last fallback. The
 * constructor does not set analyticsProvider, so it must be assigned before report runs.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;
import javax.inject.Provider;
import dagger.Lazy;

public final class CountryCodeAnalyticsReporter {
   /**
    * Assigned from outside after construction; report dereferences it on every path, so a null
    * value fails with a NullPointerException.
    */
   public Lazy analyticsProvider;
   private final Context context;
   private final Provider countryProvider;
   /**
    * Set at the end of report whichever branch ran, so later calls return at once.
    */
   public boolean done = false;
   /**
    * Becomes true only on the branch that turns collection on; nothing here resets it to false.
    */
   public boolean enabled = false;
   private final ConfigSource4 configSource;
   private final Provider versionProvider;

   public CountryCodeAnalyticsReporter(Context context, ConfigSource4 configSource, Provider versionProvider, Provider countryProvider) {
      this.context = context;
      this.configSource = configSource;
      this.versionProvider = versionProvider;
      this.countryProvider = countryProvider;
   }

   public final void report() {
      if (!this.done) {
         if ((Integer) this.versionProvider.get() >= 16200000) {
            FilterMessage settings = this.configSource.getSettings();
            if (settings != null) {
               SettingsFlags storedFlags = settings.settingsFlags;
               SettingsFlags flags;
               if (storedFlags == null) {
                  // A missing flags message is treated as the default instance, so that instance's
                  // enabled value decides.
                  flags = SettingsFlags.defaultInstance;
               } else {
                  flags = storedFlags;
               }

               if (flags.enabled) {
                  ((FirebaseAnalytics) this.analyticsProvider.get()).setAnalyticsCollectionEnabled(true);
                  this.enabled = true;
                  FirebaseAnalytics analytics = (FirebaseAnalytics) this.analyticsProvider.get();
                  Bundle params = new Bundle();
                  Context context = this.context;
                  TelephonyManager telephony = (TelephonyManager) context.getSystemService("phone");
                  String simCountry;
                  // Prefer the SIM country, then the provided country, then the locale's country.
                  if (telephony != null && !TextUtils.isEmpty(simCountry = telephony.getSimCountryIso())) {
                     int zero = TextUtils2.ZERO;
                     // For example, a SIM country of "gb" is stored as "GB"; Locale.US keeps the
                     // upper-casing independent of the device language.
                     params.putString("country_code", simCountry.toUpperCase(Locale.US));
                  } else {
                     String country = (String) this.countryProvider.get();
                     if (!TextUtils.isEmpty(country)) {
                        int zero = TextUtils2.ZERO;
                        params.putString("country_code", country.toUpperCase(Locale.US));
                     } else {
                        String localeCountry = context.getResources().getConfiguration().locale.getCountry();
                        if (!TextUtils.isEmpty(localeCountry)) {
                           int zero = TextUtils2.ZERO;
                           params.putString("country_code", localeCountry.toUpperCase(Locale.US));
                        } else {
                           // Reached only when all three sources give null or empty strings.
                           params.putString("country_code", "ZZ");
                        }
                     }
                  }

                  // The event task gets its own Bundle rather than the params object built here.
                  Bundle paramsCopy = new Bundle(params);
                  EventQueue queue = analytics.a;
                  queue.enqueue(new EventTask(queue, paramsCopy));
               } else {
                  ((FirebaseAnalytics) this.analyticsProvider.get()).setAnalyticsCollectionEnabled(false);
               }
            } else {
               ((FirebaseAnalytics) this.analyticsProvider.get()).setAnalyticsCollectionEnabled(false);
            }
         } else {
            ((FirebaseAnalytics) this.analyticsProvider.get()).setAnalyticsCollectionEnabled(false);
         }

         this.done = true;
      }

   }
}
