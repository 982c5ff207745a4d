package app.landadex.extension.music.patches.lyrics.derive;

import androidx.annotation.Nullable;

import app.landadex.extension.music.settings.Settings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lyrics translation/romanization providers: their ids and labels, parsing and serializing of
 * the persisted provider order, the "OpenAI Compatible" provider backed by a user-configured
 * chat-completions endpoint, and the endpoint presets offered for it.
 */
public final class AiProviders {

    /**
     * These ids are written into persisted order strings, and parseOrder drops unknown ids, so
     * renaming one loses its saved position and flag; it is then re-added with the default
     * placement.
     */
    public static final String GOOGLE = "google";
    public static final String EMBEDDED = "embedded";
    public static final String OPENAI_COMPATIBLE = "openai_compatible";
    public static final String DEEPL = "deepl";
    /** Local romanization, ordered before Rime. */
    public static final String LOCAL = "local";
    /** Rime romanization. */
    public static final String RIME = "rime";

    /** Display labels for the provider ids. */
    public static final String GOOGLE_LABEL = "Google Translate";
    public static final String EMBEDDED_LABEL = "Embedded";
    public static final String OPENAI_COMPATIBLE_LABEL = "OpenAI Compatible";
    public static final String DEEPL_LABEL = "DeepL";

    public static final List<String> TRANSLATION_ORDER =
            List.of(EMBEDDED, GOOGLE, OPENAI_COMPATIBLE, DEEPL);

    public static final List<String> ROMANIZATION_ORDER =
            List.of(EMBEDDED, GOOGLE, LOCAL, RIME, OPENAI_COMPATIBLE);

    /**
     * Each default names every provider in TRANSLATION_ORDER, so parsing it adds nothing and the
     * "-" entries stay disabled.
     */
    public static final String DEFAULT_TRANSLATION_ORDER = "embedded,google,-openai_compatible,-deepl";

    /**
     * Each default names every provider in ROMANIZATION_ORDER, so parsing it adds nothing and the
     * "-" entries stay disabled.
     */
    public static final String DEFAULT_ROMANIZATION_ORDER = "embedded,google,-local,-rime,-openai_compatible";

    /** One provider of an order string, with its enabled flag. */
    public record ProviderEntry(String id, boolean enabled) {
    }

    private AiProviders() {}

    /**
     * Parses a persisted order string into entries for all available providers, preserving saved
     * positions and enabled flags. A leading "-" marks a disabled provider. Unknown and duplicate
     * ids are dropped. Providers missing from the saved string are added: embedded first and
     * enabled, rime disabled right after local, and any other enabled at the end.
     */
    public static List<ProviderEntry> parseOrder(@Nullable String order, List<String> available) {
        // Example: "google,-embedded,bogus,google" with TRANSLATION_ORDER gives google on,
        // embedded off, then openai_compatible and deepl on; bogus and the repeated google are
        // dropped.
        List<ProviderEntry> entries = new ArrayList<>(available.size());
        Set<String> seen = new HashSet<>(available.size());
        if (order != null) {
            for (String token : order.split(",")) {
                token = token.trim();
                if (token.isEmpty()) {
                    continue;
                }
                boolean enabled = true;
                if (token.startsWith("-")) {
                    enabled = false;
                    // A lone "-" leaves an empty token, which the check below discards.
                    token = token.substring(1).trim();
                }
                // A token is marked seen only when it is kept, so unknown tokens never block a
                // provider from being added later.
                if (!token.isEmpty() && available.contains(token) && seen.add(token)) {
                    entries.add(new ProviderEntry(token, enabled));
                }
            }
        }
        // Add any available providers missing from the saved order.
        for (String id : available) {
            if (!seen.contains(id)) {
                if (EMBEDDED.equals(id)) {
                    // Always first.
                    entries.add(0, new ProviderEntry(id, true));
                } else if (RIME.equals(id)) {
                    // Disabled, right after local when present, otherwise at the end.
                    entries.add(afterLocal(entries), new ProviderEntry(id, false));
                } else {
                    entries.add(new ProviderEntry(id, true));
                }
            }
        }

        return entries;
    }

    /** Index just after "local" if present, else the end of the list. */
    private static int afterLocal(List<ProviderEntry> entries) {
        // Returns the first match; parseOrder never stores an id twice.
        for (int k = 0; k < entries.size(); k++) {
            if (LOCAL.equals(entries.get(k).id)) {
                return k + 1;
            }
        }
        return entries.size();
    }

    /** The enabled provider ids from an order string, in priority order. */
    public static List<String> enabledProviders(@Nullable String order, List<String> available) {
        List<String> out = new ArrayList<>();
        for (ProviderEntry e : parseOrder(order, available)) {
            if (e.enabled) {
                out.add(e.id);
            }
        }
        return out;
    }

    /** Serializes entries back to the persisted order string. */
    public static String serializeOrder(List<ProviderEntry> entries) {
        StringBuilder sb = new StringBuilder();
        for (ProviderEntry e : entries) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            if (!e.enabled) {
                sb.append('-');
            }
            sb.append(e.id);
        }
        return sb.toString();
    }

    /** Returns {@code order} with {@code id}'s enabled flag set (unchanged if already matching). */
    public static String withProviderEnabled(@Nullable String order, List<String> available,
            String id, boolean enabled) {
        // Parsing normalizes the string: unknown and duplicate ids are dropped and missing
        // providers are added.
        List<ProviderEntry> entries = parseOrder(order, available);
        List<ProviderEntry> updated = new ArrayList<>(entries.size());
        boolean changed = false;
        for (ProviderEntry e : entries) {
            if (e.id.equals(id) && e.enabled != enabled) {
                updated.add(new ProviderEntry(id, enabled));
                changed = true;
            } else {
                updated.add(e);
            }
        }
        // When nothing changed, the input is returned as is, even when it is null or not
        // normalized. This also happens when id is not in available.
        return changed ? serializeOrder(updated) : order;
    }

    /** Maps the legacy "openai" and "openrouter" ids to {@link #OPENAI_COMPATIBLE}. */
    @SuppressWarnings("ConstantConditions")
    private static String currentId(String id) {
        return switch (id) {
            case "openai", "openrouter" -> OPENAI_COMPATIBLE;
            default -> id;
        };
    }

    /** True for the AI provider. */
    public static boolean isAi(@Nullable String provider) {
        return OPENAI_COMPATIBLE.equals(provider);
    }

    /** The mapped lines and the model that produced them. */
    public record Result(List<String> lines, @Nullable String model) {
    }

    /**
     * Maps {@code lines} for {@code lang} via {@code provider}, returning the resulting lines
     * and the model used. Returns null for a non-AI provider or when the client returns no
     * result. Uses the user-configured endpoint/token/model.
     */
    @Nullable
    public static Result mapLines(String provider, String lang, List<String> lines) {
        if (!OPENAI_COMPATIBLE.equals(provider)) {
            return null;
        }
        // Read once, so the Result reports the same model value that was passed to the client.
        String model = Settings.LYRICS_AI_MODEL.get();
        List<String> out = OpenAIClient.mapLines(Settings.LYRICS_AI_BASE_URL.get(),
                Settings.LYRICS_AI_API_TOKEN.get(), model, lang, lines);
        return out == null ? null : new Result(out, model);
    }

    /** An endpoint preset. {@code model} is its default model slug, empty if it has none. */
    public record EndpointPreset(String label, String baseUrl, String model) {

        /** Builds a preset without a default model; the URL is passed through {@link OpenAIClient#chatUrl}. */
        public static EndpointPreset of(String label, String baseUrl) {
            // The preset stores the URL after chatUrl has processed it, not the base URL given
            // here.
            return new EndpointPreset(label, OpenAIClient.chatUrl(baseUrl), "");
        }

        /** Builds a preset with a default model slug; the URL is passed through {@link OpenAIClient#chatUrl}. */
        public static EndpointPreset of(String label, String baseUrl, String model) {
            return new EndpointPreset(label, OpenAIClient.chatUrl(baseUrl), model);
        }
    }

    /** Common OpenAI-compatible endpoint presets. */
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
            EndpointPreset.of("Qwen (DashScope)",
                    "https://dashscope.aliyuncs.com/compatible-mode/v1"),
            EndpointPreset.of("Z.AI (GLM)", "https://open.bigmodel.cn/api/paas/v4"),
            EndpointPreset.of("Moonshot (Kimi)", "https://api.moonshot.cn/v1"),
            EndpointPreset.of("Pollinations (free)", "https://text.pollinations.ai/openai"));
}
