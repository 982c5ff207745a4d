/*
 * Decides whether each performance metric event is recorded, using per-metric rates parsed lazily
 * from a JSON config. A rate above 1 always samples and 0 never does. A rate in between is added
 * to a per-metric offset seeded at random, and the event is sampled each time the sum reaches 1,
 * so 0.25 samples about one call in four. One mode keeps a SamplingState per enum metric; the
 * other keeps hash maps keyed by normalized name.
 */
package unnamed;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subsamples performance metrics.
 */
public final class PerformanceSubSampler {

	/**
	 * Maps metric names to numeric rates; null or empty means no rates are configured.
	 */
	private final String configJson;
	private final Random random;
	/**
	 * True selects the EnumMap mode, false the hash map mode.
	 */
	private final boolean useEnumStates;

	/**
	 * These three maps are built on first use under lock and are volatile, so the double-checked
	 * read sees a fully built map.
	 */
	private volatile Map configuredRates;
	private volatile Map sampleCounters;
	private volatile EnumMap enumSampleStates;
	private final Object lock = new Object();

	public PerformanceSubSampler(String configJson, Random random, boolean useEnumStates) {
		this.configJson = configJson;
		this.random = random;
		this.useEnumStates = useEnumStates;
	}

	/**
	 * Keys are normalized the same way shouldSample normalizes metric names. Only Double and
	 * Integer values are kept, and a malformed config is logged and yields an empty map.
	 */
	private static Map parseSampleRates(String configJson) {
		Map results = new HashMap();
		if (configJson == null || configJson.isEmpty()) {
			return results;
		}
		try {
			JSONObject config = new JSONObject(configJson);
			Iterator keys = config.keys();
			while (keys.hasNext()) {
				String metricName = (String) keys.next();
				Object value = config.get(metricName);
				if (value instanceof Double) {
					results.put(CommonUtil.normalizeKey(metricName), Float.valueOf(((Double) value).floatValue()));
				} else if (value instanceof Integer) {
					results.put(CommonUtil.normalizeKey(metricName), Float.valueOf(((Integer) value).floatValue()));
				}
			}
		} catch (JSONException e) {
			ErrorReportConfig.log(Severity.ERROR, LogCategory2.elements, "Error parsing ElementsPerformanceMetricSubSampleRateJsonConfig", e);
		}
		return results;
	}

	public final boolean shouldSample(PerformanceMetric metric) {
		boolean shouldSample = false;
		if (this.useEnumStates) {
			EnumMap enumStates = this.enumSampleStates;
			if (enumStates == null) {
				synchronized (this.lock) {
					enumStates = this.enumSampleStates;
					if (enumStates == null) {
						Map parsedRates = parseSampleRates(this.configJson);
						enumStates = new EnumMap(PerformanceMetric.class);
						Iterator it = EnumSet.allOf(PerformanceMetric.class).iterator();
						while (it.hasNext()) {
							PerformanceMetric m = (PerformanceMetric) it.next();
							String metricName = m.key;
							Float rate = (Float) parsedRates.get(CommonUtil.normalizeKey(metricName));
							// Metrics absent from the config get rate 2.0, which is above 1 and so
							// always samples.
							enumStates.put(m, new SamplingState(rate != null ? rate.floatValue() : 2.0f));
						}
						this.enumSampleStates = enumStates;
					}
				}
			}
			SamplingState state = (SamplingState) enumStates.get(metric);
			float f = state.rate;
			if (f > 1.0f) {
				return true;
			} else if (f == 0.0f) {
				return false;
			} else {
				float f5 = state.offset;
				// A NaN offset is replaced by a random value in [0, 1) before the first addition.
				if (Float.isNaN(f5)) {
					f5 = this.random.nextFloat();
				}
				// Example: rate 0.3 and offset 0.8 give 1.1, which samples and stores 0.1; the
				// next call gives 0.4 and does not sample.
				float f6 = f + f5;
				if (f6 >= 1.0f) {
					f6 += -1.0f;
					shouldSample = true;
				}
				state.offset = f6;
				return shouldSample;
			}
		} else {
			// Each map is checked again inside the lock, so a concurrent caller never replaces one
			// already built.
			if (this.configuredRates == null || this.sampleCounters == null) {
				synchronized (this.lock) {
					if (this.configuredRates == null) {
						this.configuredRates = parseSampleRates(this.configJson);
					}
					if (this.sampleCounters == null) {
						this.sampleCounters = new HashMap();
					}
				}
			}
			String metricName = metric.key;
			String key = CommonUtil.normalizeKey(metricName);
			Float rate = null;
			if (this.configuredRates != null) {
				rate = (Float) this.configuredRates.get(key);
			}
			// Metrics with no configured rate are always sampled.
			if (rate == null) {
				return true;
			} else {
				float r = rate.floatValue();
				if (r > 1.0f) {
					return true;
				} else if (r == 0.0f) {
					return false;
				} else {
					// The counter is read, added to and written back under the lock, so concurrent
					// calls on one metric each build on the previous offset.
					synchronized (this.lock) {
					Float counter = null;
					if (this.sampleCounters != null) {
						counter = (Float) this.sampleCounters.get(key);
					}
					if (counter == null) {
						counter = Float.valueOf(this.random.nextFloat());
					}
					Float f6 = Float.valueOf(r + counter.floatValue());
					if (f6.floatValue() >= 1.0f) {
						f6 = Float.valueOf(f6.floatValue() + -1.0f);
						shouldSample = true;
					}
					if (this.sampleCounters != null) {
						this.sampleCounters.put(key, f6);
					}
					}
					return shouldSample;
				}
			}
		}
	}
}
