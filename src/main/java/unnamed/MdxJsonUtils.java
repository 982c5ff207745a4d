/*
 * Converts a parameter collection into a flat JSON object with one key per parameter name.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.common.flogger.GoogleLogger;

public final class MdxJsonUtils
{
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/mdx/transport/JsonUtils");
  
  public static JSONObject paramsToJson(Params2 paramStore)
  {
    JSONObject jsonObject = new JSONObject();
    // A later parameter with the same name overwrites the earlier value, because put replaces
    // existing keys.
    for (Param param : (Iterable<Param>) paramStore) {
      try
      {
        jsonObject.put(param.name, param.value);
      }
      catch (JSONException e)
      {
        // A value that JSONObject rejects is logged as a warning with the whole store and skipped;
        // conversion continues with the remaining parameters.
        SharedHelpers.logErrorWithCause(
          MdxJsonUtils.logger.atWarning()
            .with(LogTags.TAG, "MDX.com.google.android.libraries.youtube.mdx.transport.JsonUtils"), 
          "Error converting %s to JSON ", 
          paramStore, 
          "com/google/android/libraries/youtube/mdx/transport/JsonUtils", 
          "paramsToJson", 
          ' ', 
          "JsonUtils.java", 
          e);
      }
    }
    return jsonObject;
  }
}
