package app.landadex.extension.music.patches.lyrics.derive;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The <b>Lyrics Processing Providers</b> registry.
 */
public final class ProcessingProviders {

    public static final String EMBEDDED = "embedded";
    public static final String GOOGLE = "google";
    public static final String OPENAI_COMPATIBLE = "openai_compatible";
    public static final String DEEPL = "deepl";
    public static final String LOCAL = "local";
    public static final String RIME = "rime";
    public static final String ICU = "icu";

    /**
     * Entries prefixed with "-" are stored but disabled, so by default only embedded and Google
     * run for translation.
     */
    public static final String DEFAULT_TRANSLATION_ORDER =
            EMBEDDED + "," + GOOGLE + "," + "-" + OPENAI_COMPATIBLE + "," + "-" + DEEPL;
    /**
     * Local, Rime and the AI provider start disabled; ICU stays enabled after embedded and Google.
     */
    public static final String DEFAULT_ROMANIZATION_ORDER =
            EMBEDDED + "," + GOOGLE + "," + "-" + LOCAL + "," + "-" +
                    RIME + "," + ICU + "," + "-" + OPENAI_COMPATIBLE;

    public static final String EMBEDDED_LABEL = "Embedded";
    public static final String GOOGLE_LABEL = "Google Translate";
    public static final String OPENAI_COMPATIBLE_LABEL = "OpenAI Compatible";
    public static final String DEEPL_LABEL = "DeepL";

    /**
     * Canonical ids and the order used to fill gaps; parseOrder drops any saved id not listed
     * here.
     */
    public static final List<String> TRANSLATION_ORDER = List.of(EMBEDDED, GOOGLE, OPENAI_COMPATIBLE, DEEPL);
    public static final List<String> ROMANIZATION_ORDER = List.of(
            EMBEDDED, GOOGLE, LOCAL, RIME, ICU, OPENAI_COMPATIBLE);

    /**
     * Pre-filled label, endpoint URL and model presets for OpenAI-compatible services.
     */
    public static final List<EndpointPreset> ENDPOINT_PRESETS = List.of(
            EndpointPreset.of("OpenAI", "https://api.openai.com/v1"),
            EndpointPreset.of("Anthropic Claude", "https://api.anthropic.com/v1"),
            EndpointPreset.of("Gemini", "https://generativelanguage.googleapis.com/v1beta/openai",
                    "models/gemini-2.5-flash"),
            EndpointPreset.of("OpenRouter", "https://openrouter.ai/api/v1"),
            EndpointPreset.of("DeepSeek", "https://api.deepseek.com/v1"),
            EndpointPreset.of("Groq", "https://api.groq.com/openai/v1"),
            EndpointPreset.of("Mistral", "https://api.mistral.ai/v1"),
            EndpointPreset.of("xAI Grok", "https://api.x.ai/v1"),
            EndpointPreset.of("Together AI", "https://api.together.xyz/v1"),
            EndpointPreset.of("Qwen (DashScope)", "https://dashscope.aliyuncs.com/compatible-mode/v1"),
            EndpointPreset.of("Z.AI (GLM)", "https://open.bigmodel.cn/api/paas/v4"),
            EndpointPreset.of("Moonshot (Kimi)", "https://api.moonshot.cn/v1"),
            EndpointPreset.of("Pollinations (free)", "https://text.pollinations.ai/openai")
    );

    /**
     * A provider id and whether that provider is enabled.
     */
    public record ProviderEntry(String id, boolean enabled) {}

    /**
     * Parses a raw order preference value into provider entries.
     *
     * @param order         the raw preference value
     * @param allIdsInOrder the canonical priority-ordered provider list
     * @return the full priority order with the `enabled` flag per provider
     */
    public static List<ProviderEntry> parseOrder(String order, List<String> allIdsInOrder) {
        List<ProviderEntry> entries = new ArrayList<>(allIdsInOrder.size());
        Set<String> seen = new HashSet<>(allIdsInOrder.size());
        if (order != null) {
            // Each comma-separated token is an id, optionally prefixed with "-" to mark it
            // disabled.
            for (String raw : order.split(",")) {
                String id = raw.trim();
                // Skips empty tokens from ",," or a trailing comma.
                if (id.isEmpty()) continue;
                boolean enabled = true;
                if (id.startsWith("-")) {
                    enabled = false;
                    // Trimmed again so "- deepl" parses the same as "-deepl".
                    id = id.substring(1).trim();
                }
                // Drops a bare "-", unknown ids and repeats; the first occurrence of an id wins,
                // flag included.
                if (id.isEmpty() || !allIdsInOrder.contains(id) || !seen.add(id)) {
                    continue;
                }
                entries.add(new ProviderEntry(id, enabled));
            }
        }
        // Ids missing from the saved order are added: embedded first,
        // rime disabled right after local, all others enabled at the end.
        for (String id : allIdsInOrder) {
            if (seen.contains(id)) continue;
            if (EMBEDDED.equals(id)) {
                // Embedded goes to the front even when the saved order already has entries.
                entries.add(0, new ProviderEntry(id, true));
            } else if (RIME.equals(id)) {
                // Local precedes Rime in the canonical list, so a missing Local has already been
                // appended by now. Example: saved "google,icu" gives
                // "embedded,google,icu,local,-rime,openai_compatible".
                entries.add(afterLocal(entries), new ProviderEntry(id, false));
            } else {
                entries.add(new ProviderEntry(id, true));
            }
        }
        // A null or empty order gives every canonical id enabled, except Rime, which is disabled.
        return entries;
    }

    /** Position directly after [#LOCAL], or the end if Local is absent. */
    private static int afterLocal(List<ProviderEntry> entries) {
        for (int i = 0; i < entries.size(); i++) {
            if (LOCAL.equals(entries.get(i).id)) {
                return i + 1;
            }
        }
        // The end of the list is used when Local is absent.
        return entries.size();
    }

    /**
     * The ids of the enabled providers only, in priority order.
     */
    public static List<String> enabledProviders(String order, List<String> allIdsInOrder) {
        List<String> enabled = new ArrayList<>();
        for (ProviderEntry entry : parseOrder(order, allIdsInOrder)) {
            if (entry.enabled) {
                enabled.add(entry.id);
            }
        }
        return enabled;
    }

    /** The canonical `id,-id,…` string from [ProviderEntry]s, preserving order exactly. */
    public static String serializeOrder(List<ProviderEntry> entries) {
        StringBuilder sb = new StringBuilder();
        for (ProviderEntry entry : entries) {
            if (Utils.isNotEmpty(sb)) sb.append(',');
            // The "-" prefix is the same marker parseOrder reads back as disabled.
            if (!entry.enabled) sb.append('-');
            sb.append(entry.id);
        }
        return sb.toString();
    }

    /**
     * Returns a new raw order string with the given provider's `enabled`
     * flag set, preserving the user's priority order. Returns `order`
     * unchanged if nothing changed.
     */
    public static String withProviderEnabled(String order, List<String> allIdsInOrder,
                                             String providerId, boolean enabled) {
        List<ProviderEntry> entries = parseOrder(order, allIdsInOrder);
        List<ProviderEntry> updated = new ArrayList<>(entries.size());
        boolean changed = false;
        for (ProviderEntry entry : entries) {
            // An unknown providerId, or one already set to the requested flag, leaves changed
            // false.
            if (entry.id.equals(providerId) && entry.enabled != enabled) {
                updated.add(new ProviderEntry(providerId, enabled));
                changed = true;
            } else {
                updated.add(entry);
            }
        }
        // When nothing changed, the raw string is returned as given, not normalised. Any change
        // writes back every canonical id.
        return changed ? serializeOrder(updated) : order;
    }

    /**
     * @return Whether the provider routes lines through the AI client.
     */
    public static boolean isAi(String providerId) {
        return OPENAI_COMPATIBLE.equals(providerId);
    }

    /**
     * Maps lines through the AI client using the configured base URL, token and model.
     *
     * @return the mapped lines with the model used, or null for a non-AI
     *         provider or when the AI call fails.
     */
    public static Result mapLines(String providerId, String fallback, List<String> lines) {
        if (!OPENAI_COMPATIBLE.equals(providerId)) {
            return null;
        }

        // The model is read once, so the Result reports the same model that was sent to the
        // client.
        final String model = Settings.LYRICS_AI_MODEL.get();
        List<String> mapped = OpenAIClient.mapLines(
                Settings.LYRICS_AI_BASE_URL.get(), Settings.LYRICS_AI_API_TOKEN.get(),
                model, fallback, lines);
        // A null from the client means the AI call failed; callers get null, the same as for a
        // non-AI provider.
        if (mapped == null) {
            return null;
        }
        return new Result(mapped, model);
    }

    /**
     * The lines produced by the AI provider.
     *
     * @param lines the resulting lines
     * @param model the model used
     */
    public record Result(List<String> lines, String model) {}

    /**
     * baseUrl holds the URL from OpenAIClient.chatUrl, not the URL passed in; model is "" when no
     * preset model is given.
     */
    public record EndpointPreset(String label, String baseUrl, String model) {
        public static EndpointPreset of(String label, String baseUrl) {
            return new EndpointPreset(label, OpenAIClient.chatUrl(baseUrl), "");
        }

        public static EndpointPreset of(String label, String baseUrl, String model) {
            return new EndpointPreset(label, OpenAIClient.chatUrl(baseUrl), model);
        }
    }

    /**
     * Holds only static members and is never instantiated.
     */
    private ProcessingProviders() {}
}
