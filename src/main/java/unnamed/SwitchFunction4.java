/*
 * Maps one input to an output chosen by the int given at construction, covering key extraction,
 * key parsing and plain casts. EntityStore uses cases 0 and 11 to reduce encoded keys through
 * SharedHelpers.getStringKey. It uses case 10 to read each key's type code for its same-type batch
 * check. The cast-only cases do no conversion; they only enforce the input type, throwing
 * ClassCastException on a mismatch.
 */
package unnamed;

import java.util.Optional;

import java.util.function.Function;

public final class SwitchFunction4
    implements Function {

    /**
     * Chosen per instance. Values outside 0 to 19 reach the default branch.
     */
    private final int switching_field;

    public SwitchFunction4(int switching_field) {

        this.switching_field = switching_field;
    }

    @Override
    public final Function andThen(Function function) {
        // andThen and compose only keep the interface defaults.
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj)
    {
        // Despite its name, this holds any result type, such as the boxed Integer from case 10.
        Object string;

        switch(this.switching_field) {
            case 0:
                string = SharedHelpers.getStringKey(obj);
                break;
            case 1:
                string = (Optional) obj;
                break;
            case 2:
                string = ((Entity2) obj).getKey();
                break;
            case 3:
                {
                    string = (Entity2) obj;
                    int flag = EntityStore.DEFAULT_FLAG;
                    break;
                }
            case 4:
                string = ApiHelpers.getShowKey((String) obj);
                break;
            case 5:
                string = ApiHelpers.getHistoryKey((String) obj);
                break;
            case 6:
                string = ApiHelpers.getHistoryKey((String) obj);
                break;
            case 7:
                string = ApiHelpers.getShowKey((String) obj);
                break;
            case 8:
                string = ((RequestAnimator) obj).getUrl();
                break;
            case 9:
                string = (RequestAnimator) obj;
                break;
            case 10:
                // The int code is autoboxed, so distinct() in EntityStore compares Integer values
                // with equals.
                string = EntityProtos.parseTimestamp((String) obj);
                break;
            case 11:
                string = SharedHelpers.getStringKey(obj);
                break;
            case 12:
                string = (AccountRequest) obj;
                break;
            case 13:
                string = ((AccountEntry) obj).account.id;
                break;
            case 14:
                string = (AccountEntry) obj;
                break;
            case 15:
                string = ((CacheRequest) obj).playlistId;
                break;
            case 16:
                string = (CacheRequest) obj;
                break;
            case 17:
                string = (String) obj;
                break;
            case 18:
                string = ((RequestAnimator) obj).getUrl();
                break;
            case 19:
                string = (String) obj;
                break;
            default:
                {
                    // The input is cast to String but not otherwise used, so a non-String input
                    // still throws ClassCastException. The result is always built from FAILURE
                    // with code 26.
                    String uri = (String) obj;
                    ActionResult defaults = ActionResult.FAILURE;
                    ActionResultBuilder urlBuilder = new ActionResultBuilder(defaults);
                    urlBuilder.code = 26;

                    string = urlBuilder.build();
                    break;
                }

        }

        return string;

    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
