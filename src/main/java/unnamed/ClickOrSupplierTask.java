/*
 * Bundles a fixed set of unrelated lazy computations behind one Supplier: the constructor fixes a
 * target object and a case number, and get() casts the target to the type that case expects and
 * computes the case's value. The cases cover recording metric events, numeric parsing,
 * install-source and storage queries, turning service metadata into a map of trigger-set loaders,
 * key-value maps, settings and asset reads, system services, URI parsing and device checks.
 * Nothing is cached between calls, and the instance holds no state beyond its two final fields.
 */
package unnamed;
import com.google.common.base.Splitter;

import javax.inject.Provider;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.ByteString;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Supplier;
import com.google.common.collect.Iterables;

// Supplies one of several values, chosen by caseIndex.
public final class ClickOrSupplierTask implements Supplier
{
	/**
	 * Selects the branch of get(); any value outside 0 to 19, negatives included, runs the default
	 * branch.
	 */
	private final int caseIndex;
	/**
	 * Cast inside get() to the type the chosen case expects, so a target that does not match its
	 * caseIndex throws ClassCastException on the first get().
	 */
	public final Object target;

	public ClickOrSupplierTask(Object target, int caseIndex) {
		this.caseIndex = caseIndex;
		this.target = target;
	}
	
	@Override
	public Object get() {
		// Only cases 0 and 1 assign result and leave the switch by break; every other case returns
		// directly, so the final return serves just those two.
		Object result;
		StreamzEvent streamzEvent;
		switch(caseIndex) {
			case 0: {
				// Both metric cases declare five string fields and differ only in the event path
				// and the second field; the client is the target's backgroundExecutor field, cast.
				final StreamzField[] streamzFields = new StreamzField[]{new StreamzField("error_type", String.class), new StreamzField("http_error_code", String.class), new StreamzField("host_name", String.class), new StreamzField("host_version", String.class), new StreamzField("use_case", String.class)};
				final StreamzClient streamzClient = (StreamzClient)((AdBreakManager)this.target).backgroundExecutor;
				streamzEvent = streamzClient.createEvent("/client_streamz/youtube/parent_tools_mobile/parent_tools_error", streamzFields);
				result = streamzEvent;
				// record() runs on every get(), after the event is created and before it is
				// returned.
				streamzEvent.record();
				break;
			}
			case 1: {
				final StreamzField[] streamzFields = new StreamzField[]{new StreamzField("onboarding_state", String.class), new StreamzField("close_reason", String.class), new StreamzField("host_name", String.class), new StreamzField("host_version", String.class), new StreamzField("use_case", String.class)};
				final StreamzClient streamzClient = (StreamzClient)((AdBreakManager)this.target).backgroundExecutor;
				streamzEvent = streamzClient.createEvent("/client_streamz/youtube/parent_tools_mobile/parent_tools_closed", streamzFields);
				result = streamzEvent;
				streamzEvent.record();
				break;
			}
			case 2: {
				// Parses through Double so decimal or exponent strings are accepted, then
				// truncates toward zero: "12.9" gives 12 and "1e3" gives 1000; a non-numeric
				// string throws NumberFormatException.
				result = Double.valueOf((String)((StringSupplierHolder)this.target).stringSupplier.get()).longValue();
				break;
			}
			case 3: {
				// getInstallSourceInfo exists only from API 30, so older devices fall straight to
				// absent.
				if (Build.VERSION.SDK_INT >= 30) {
					final Context context = (Context) this.target;
					final PackageManager packageManager = context.getPackageManager();
					final String packageName;
					packageName = context.getPackageName();
					try {
						// The installing package name may be null, which fromNullable turns into
						// absent; a NameNotFoundException is swallowed and also ends in absent.
						return Optional.fromNullable(packageManager.getInstallSourceInfo(packageName).getInstallingPackageName());
					}
					catch (PackageManager.NameNotFoundException ex) {}
				}
				return Optional.absent();
			}
			case 4: {
				// Integer division truncates, so 1500 gives 1 and anything under 1024 gives 0.
				return ((SessionController2)((CacheHolder) this.target).cache).getDataDir2().getTotalSpace() / 1024L;
			}
			case 5: {
				return (PhenotypeResult)((Provider)this.target).get();
			}
			case 6: {
				return ResultFactory.create(((ResultSource) this.target).value);
			}
			case 7: {
				final Intent intent = new Intent("com.google.android.libraries.phenotype.registration.PhenotypeMetadataHolderService");
				final ProtoLoaderContext loaderContext = (ProtoLoaderContext) this.target;
				final Intent packageIntent = intent.setPackage(loaderContext.packageName);
				final PackageManager packageManager = ((PackageManager)loaderContext.systemServices.packageManager);
				final List<ResolveInfo> services = packageManager.queryIntentServices(packageIntent, 787072);
				ServiceInfo serviceInfo = null;
				// Only the first service that has metadata and exactly the expected class name is
				// kept; once serviceInfo is set, later entries are skipped.
				for (final ResolveInfo resolveInfo : services) {
					if (serviceInfo == null) {
						if (resolveInfo.serviceInfo == null || resolveInfo.serviceInfo.metaData == null || !"com.google.android.libraries.phenotype.registration.PhenotypeMetadataHolderService".equals(resolveInfo.serviceInfo.name)) {
							serviceInfo = null;
						}
						else {
							serviceInfo = resolveInfo.serviceInfo;
						}
					}
				}
				if (serviceInfo == null) {
					// No matching service yields an empty map, not null.
					return ImmutableMap.of();
				}
				final ArrayMap registrationIds = new ArrayMap();
				final SimpleArrayMap heterodyneIds = new ArrayMap();
				final Bundle bundle = serviceInfo.metaData;
				for (final String key : bundle.keySet()) {
					// Only metadata keys carrying one of the two prefixes are used; all others are
					// skipped.
					final boolean isRegistration = key.startsWith("com.google.android.gms.phenotype.registration.binarypb:");
					final boolean isHeterodyneInfo = key.startsWith("com.google.android.gms.phenotype.heterodyne_info.binarypb:");
					if (!isRegistration) {
						if (!isHeterodyneInfo) {
							continue;
						}
					}
					final int resourceId = bundle.getInt(key, 0);
					// getInt returns the default 0 when the key is absent or not an int, so such
					// entries are dropped.
					if (resourceId == 0) {
						continue;
					}
					// the name is the part after the last ':'
					final String name = (String)Iterables.getLast(Splitter.on(':').split(key));
					// Registration and heterodyne ids go to separate maps keyed by the same short
					// name so they can be paired below; keys whose last segments match, such as
					// "...binarypb:a:b" and "...binarypb:b", both map to "b" and the later put
					// overwrites.
					if (isRegistration) {
						registrationIds.put(name, resourceId);
					}
					else {
						heterodyneIds.put(name, resourceId);
					}
				}
				final Set<Map.Entry> entrySet = (Set<Map.Entry>) registrationIds.entrySet();
				final ProtoLoaderContext registryContext = (ProtoLoaderContext)this.target;
				final ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(registrationIds.size());
				// Each registration becomes a TriggerSetLoader paired with the heterodyne id of
				// the same name, or 0 when there is none; heterodyne ids with no matching
				// registration are dropped.
				for (final Map.Entry entry : entrySet) {
					final String name = (String)entry.getKey();
					builder.put(name, new TriggerSetLoader(registryContext, name, (int)entry.getValue(), (int)heterodyneIds.getOrDefault((Object) name, (Object) 0)));
				}
				return builder.buildKeepingLast();
			}
			case 8: {
				return ((StreamSourceHolder)this.target).source.q().Q().n(500L, TimeUnit.MILLISECONDS).F();
			}
			case 9: {
				// Returns a new one-entry map on each call, sized for a single entry.
				Map map = new ArrayMap(1);
				ServiceKeyValue request = (ServiceKeyValue)this.target;
				map.put(request.key(), request.value());
				return map;
			}
			case 10: {
				return ((ServiceKeyValue)this.target).entries();
			}
			case 11: {
				try {
					// Any exception from read(), not only I/O failures, makes the result TRUE.
					return ((SettingsStore)this.target).read().enabled;
				} catch (Exception e) {
					return Boolean.TRUE;
				}
			}
			case 12: {
				Context context = (Context)this.target;
				// try-with-resources closes the asset stream on success and on failure.
				try (InputStream inputStream = context.getAssets().open("youtube_mobile_master_cert_2026_public_key")) {
					return ByteString.readFrom(inputStream);
				} catch (IOException ioException) {
					// A missing or unreadable asset yields an empty ByteString rather than an
					// exception.
					return ByteString.EMPTY;
				}
			}
			case 13: {
				return (TaggedEntries)((TaggedEntriesStore)this.target).load().e(TaggedEntriesStore.DEFAULT_ENTRIES);
			}
			case 14: {
				final TelephonyManager systemService = (TelephonyManager)((Context)this.target).getSystemService("phone");
				// getClass() throws NullPointerException when the service is null, so this acts as
				// a null check before returning.
				systemService.getClass();
				return (TelephonyManager)systemService;
			}
			case 15: {
				PlaybackPageView feedView = (PlaybackPageView)this.target;
				return feedView.sectionFactory.create(feedView.clickTracker);
			}
			case 16: {
				((aiak)this.target).C();
				// C() runs only for its effect; the supplied value is always null.
				return null;
			}
			case 17: {
				return Uri.parse(((UriHolder)this.target).uriString);
			}
			case 18: {
				// Identical to case 17.
				return Uri.parse(((UriHolder)this.target).uriString);
			}
			case 19: {
				Context context = (Context)this.target;
				return DeviceChecks.check(context);
			}
			default: {
				// Reached for every caseIndex not listed above; wraps a context that the
				// provider's factory creates from forPageSystem(true).
				return new EventContextBuilder(((ClientEventContextFactory)((Provider)this.target).get()).createContext(ClientEventContext.forPageSystem(true)));
			}

		}
		return result;
	}
}
