package app.landadex.extension.music.patches.lyrics.derive;

import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.lyrics.requests.LyricsRequests;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.requests.Requester;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Client of an OpenAI-compatible chat completions endpoint that maps lyric lines one to one
 * (translation, readings, section labels): the lines go out numbered, the answer is read back
 * by number.
 */
public final class OpenAIClient {

    /** Reply for a line that has nothing to give (no section, no reading). */
    private static final String SKIP = "SKIP";
    private static final String CHAT_PATH = "/chat/completions";
    private static final int CONNECT_TIMEOUT_MS = 10000;
    private static final int READ_TIMEOUT_MS = 60000;
    private static final Pattern NUMBERED = Pattern.compile("^\\s*(\\d+)\\s*[.:|)\\]]\\s?(.*)$");

    private static final String DEFAULT_TEMPLATE =
            "You are given the lyrics of \"{title}\" by {artist}, one numbered line each. "
                    + "Task: {task}{guide}. Answer with exactly one line per input line, in the form "
                    + "\"<number>. <result>\", keeping the numbers. Answer " + SKIP
                    + " for a line that has no result. Add nothing else.";

    private OpenAIClient() {
    }

    /** The chat completions URL of an endpoint given by its base URL (or already the full URL). */
    public static String chatUrl(String baseUrl) {
        String url = baseUrl == null ? "" : baseUrl.trim();
        while (url.endsWith("/")) url = url.substring(0, url.length() - 1);
        if (url.isEmpty() || url.endsWith(CHAT_PATH)) return url;
        return url + CHAT_PATH;
    }

    /** True for the reply marking a line without result. */
    public static boolean isSkipToken(@Nullable String token) {
        return token != null && SKIP.equalsIgnoreCase(token.trim());
    }

    /**
     * The instructions for a task: the user's template (or the default one) with {@code {title}},
     * {@code {artist}}, {@code {task}}, {@code {guide}}, {@code {language}} and {@code {lines}}
     * filled in.
     */
    public static String renderPrompt(@Nullable String template, String task, @Nullable String guide,
                                      String title, String artist, List<String> lines) {
        String t = template == null || template.trim().isEmpty() ? DEFAULT_TEMPLATE : template;
        String g = guide == null || guide.isEmpty() ? "" : guide;
        return t.replace("{title}", title == null ? "" : title)
                .replace("{artist}", artist == null ? "" : artist)
                .replace("{task}", task)
                .replace("{guide}", g.isEmpty() ? "" : " (" + g + ")")
                .replace("{language}", g)
                .replace("{lines}", String.valueOf(lines.size()));
    }

    /**
     * Sends the numbered lines with the instructions and reads one answer per line back.
     *
     * @param instruction the rendered prompt, or just a target language to translate into
     * @return one entry per input line (null where the model gave none), or null when the call
     *         failed or the answer can't be read
     */
    @Nullable
    public static List<String> mapLines(String baseUrl, String token, String model,
                                        String instruction, List<String> lines) {
        if (lines == null || lines.isEmpty()) return lines == null ? null : new ArrayList<>();
        String url = chatUrl(baseUrl);
        if (url.isEmpty() || model == null || model.trim().isEmpty()) return null;
        String system = instruction == null ? "" : instruction.trim();
        if (!system.contains(" ")) {
            // A bare language tag: translate into it.
            system = renderPrompt(null, "translate each line into the language "
                    + (system.isEmpty() ? Locale.getDefault().toLanguageTag() : system), null, "", "", lines);
        }
        StringBuilder user = new StringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            user.append(i + 1).append(". ").append(lines.get(i).replace('\n', ' ')).append('\n');
        }
        try {
            JSONArray messages = new JSONArray()
                    .put(new JSONObject().put("role", "system").put("content", system))
                    .put(new JSONObject().put("role", "user").put("content", user.toString()));
            JSONObject body = new JSONObject().put("model", model.trim()).put("messages", messages)
                    .put("temperature", 0);
            String content = post(url, token, body);
            if (content == null) return null;
            return parseNumbered(content, lines.size());
        } catch (Exception e) {
            Logger.printDebug(() -> "AI request failed", e);
            return null;
        }
    }

    /** Whether the endpoint answers a one-line request with the given token and model. */
    public static boolean validateConfig(String baseUrl, String token, String model) {
        String url = chatUrl(baseUrl);
        if (url.isEmpty() || model == null || model.trim().isEmpty()) return false;
        try {
            JSONArray messages = new JSONArray()
                    .put(new JSONObject().put("role", "user").put("content", "Reply with OK."));
            JSONObject body = new JSONObject().put("model", model.trim()).put("messages", messages)
                    .put("max_tokens", 5);
            return post(url, token, body) != null;
        } catch (Exception e) {
            Logger.printDebug(() -> "AI validation failed", e);
            return false;
        }
    }

    /** The first choice's message content, or null on a failed request. */
    @Nullable
    private static String post(String url, @Nullable String token, JSONObject body) throws Exception {
        HttpURLConnection connection = LyricsRequests.openConnection(url, Map.of(
                "Content-Type", "application/json",
                "Accept", "application/json"));
        try {
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            if (token != null && !token.trim().isEmpty()) {
                connection.setRequestProperty("Authorization", "Bearer " + token.trim());
            }
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != 200) {
                LyricsRequests.logFailure("AI", connection);
                return null;
            }
            JSONObject json = Requester.parseJSONObject(connection);
            JSONArray choices = json.optJSONArray("choices");
            JSONObject first = choices == null ? null : choices.optJSONObject(0);
            JSONObject message = first == null ? null : first.optJSONObject("message");
            return message == null ? null : message.optString("content", null);
        } finally {
            connection.disconnect();
        }
    }

    /** The numbered answer lines placed by number; unnumbered answers fill in order. */
    @Nullable
    private static List<String> parseNumbered(String content, int count) {
        List<String> out = new ArrayList<>(count);
        for (int i = 0; i < count; i++) out.add(null);
        List<String> unnumbered = new ArrayList<>();
        boolean anyNumbered = false;
        for (String raw : content.split("\\r?\\n")) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("```")) continue;
            Matcher m = NUMBERED.matcher(line);
            if (m.matches()) {
                int index = Integer.parseInt(m.group(1)) - 1;
                if (index >= 0 && index < count) {
                    out.set(index, m.group(2).trim());
                    anyNumbered = true;
                }
            } else {
                unnumbered.add(line);
            }
        }
        if (!anyNumbered) {
            if (unnumbered.size() != count) return null;
            return unnumbered;
        }
        return out;
    }
}
