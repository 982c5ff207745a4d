/*
 * Builds and caches PluralRules per locale from a static ResourceBundle, exposed through the
 * singleton INSTANCE. getRules checks the cache under its lock, parses outside the lock, and
 * stores the result under the lock again, keeping whatever another thread stored first. A missing
 * locale or a parse failure is cached as null, so it is not retried. loadLocales fills the locale
 * and ordinal maps once, using the same check-then-publish steps on this object's lock.
 */
package unnamed;

import java.text.ParseException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.TreeMap;

public final class PluralRuleLoader extends PluralRulesFactory {
    public static final PluralRuleLoader INSTANCE;
    private final Map ruleCache;
    private static final ResourceBundle RULES_BUNDLE;
    public Map localeNames;
    public Map localeOrdinals;

    private PluralRuleLoader() {
        this.ruleCache = new HashMap();
    }

    public final PluralRules getRules(String locale) {
        Map cache = this.ruleCache;
        boolean cached;
        PluralRule otherRule;
        PluralRules rules;
        synchronized (cache) {
            // containsKey, not a null check, so a cached null for an unusable locale is returned
            // without reloading.
            cached = cache.containsKey(locale);
            otherRule = null;
            if (cached) {
                rules = (PluralRules) cache.get(locale);
            } else {
                rules = null;
            }
        }
        if (!cached) {
            try {
                Object[][] allRules = (Object[][]) RULES_BUNDLE.getObject("rules");
                Object[][] localeRules = null;
                for (Object[] entry : allRules) {
                    if (locale.equals(entry[0])) {
                        localeRules = (Object[][]) entry[1];
                        break;
                    }
                }
                if (localeRules == null) {
                    throw new MissingResourceException("No plural rules for locale", PluralRuleLoader.class.getName(), locale);
                }
                StringBuilder builder = new StringBuilder();
                // Each entry pairs a keyword with a condition: entries (a, X) and (b, Y) join as
                // "a: X; b: Y".
                for (Object[] rule : localeRules) {
                    if (builder.length() > 0) {
                        builder.append("; ");
                    }
                    builder.append((String) rule[0]);
                    builder.append(": ");
                    builder.append((String) rule[1]);
                }
                String description = builder.toString().trim();
                // A locale with no rule text falls back to DEFAULT_RULES.
                if (description.length() == 0) {
                    rules = PluralRules.DEFAULT_RULES;
                } else {
                    PluralRulesBuilder rulesBuilder = new PluralRulesBuilder();
                    // One trailing semicolon is dropped so the split does not yield an empty last
                    // part.
                    String body = description.endsWith(";") ? description.substring(0, description.length() - 1) : description;
                    String[] parts = PluralRules.RULE_SPLITTER.split(body);
                    for (int n = 0; n < parts.length; n++) {
                        PluralRule rule = PluralRules.parseRule(parts[n].trim());
                        // hasSamples becomes true once any rule has integer or decimal samples.
                        rulesBuilder.hasSamples |= rule.integerSamples != null || rule.decimalSamples != null;
                        rulesBuilder.addRule(rule);
                    }
                    List ruleList = rulesBuilder.rules;
                    Iterator iterator = ruleList.iterator();
                    // Every "other" rule is taken out; if there are several, the last one is kept.
                    while (iterator.hasNext()) {
                        PluralRule rule = (PluralRule) iterator.next();
                        if ("other".equals(rule.keyword)) {
                            iterator.remove();
                            otherRule = rule;
                        }
                    }
                    // the "other" rule always goes last
                    ruleList.add(otherRule == null ? PluralRules.parseRule("other:") : otherRule);
                    rules = new PluralRules(rulesBuilder);
                }
            } catch (ParseException | MissingResourceException exception) {
                // unusable data leaves the rules null
            }
            synchronized (cache) {
                // Another thread may have stored this locale during parsing; its value wins so all
                // callers share one object.
                if (cache.containsKey(locale)) {
                    rules = (PluralRules) cache.get(locale);
                } else {
                    cache.put(locale, rules);
                }
            }
        }
        return rules;
    }

    public final void loadLocales() {
        Map names;
        synchronized (this) {
            names = this.localeNames;
        }
        if (names == null) {
            Map localeMap;
            Map ordinalMap;
            try {
                Object[][] locales = (Object[][]) RULES_BUNDLE.getObject("locales");
                localeMap = new TreeMap<>();
                for (Object[] entry : locales) {
                    localeMap.put((String) entry[0], (String) entry[1]);
                }
                Object[][] ordinals = (Object[][]) RULES_BUNDLE.getObject("locales_ordinals");
                ordinalMap = new TreeMap<>();
                for (Object[] entry : ordinals) {
                    ordinalMap.put((String) entry[0], (String) entry[1]);
                }
            } catch (MissingResourceException exception) {
                // If either bundle entry is missing, both maps become empty. The empty maps are
                // published like real ones, so loading is not retried.
                localeMap = Collections.EMPTY_MAP;
                ordinalMap = Collections.EMPTY_MAP;
            }
            synchronized (this) {
                // Only the first thread to finish publishes; later results are discarded.
                if (this.localeNames == null) {
                    this.localeNames = localeMap;
                    this.localeOrdinals = ordinalMap;
                }
            }
        }
    }

    static {
        ResourceBundle resourceBundle = new RulesBundle();
        RULES_BUNDLE = resourceBundle;
        // RULES_BUNDLE is assigned before INSTANCE exists, so the singleton never sees a null
        // bundle.
        INSTANCE = new PluralRuleLoader();
    }
}
