/*
 * One Function class serving many unrelated transforms, chosen by caseId at construction; delegate
 * holds the collaborator or value that each case needs and is cast to that case's type inside
 * apply. Cases 0 to 5 pass the input straight to a Kotlin Function1, and the others edit protobuf
 * messages, log, compare strings, call providers or read a field of the delegate. A delegate or
 * input of the wrong type for the chosen case throws ClassCastException, and every caseId outside
 * 0 to 19 falls through to the applyEntries branch.
 */
package unnamed;
import com.google.common.base.Function;

import io.reactivex.Maybe;
import com.google.common.base.Optional;

import kotlin.jvm.functions.Function1;
import android.content.Context;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MediaFunctionAdapter implements Function {
    private final int caseId;
    public final Object delegate;

    public MediaFunctionAdapter(Object delegate, int caseId) {
        this.caseId = caseId;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object obj) {
        int caseId = this.caseId;
        // Cases 0 to 5 behave the same way and differ only in the Function1 that the caller
        // supplied as delegate.
        if (caseId == 0) {
            long maxAgeMillis = MediaUriResolver.maxAgeMillis;
            return ((Function1) this.delegate).invoke(obj);
        } else if (caseId == 1) {
            return ((Function1) this.delegate).invoke(obj);
        } else {
            if (caseId == 2) {
                long maxAgeMillis2 = MediaUriResolver.maxAgeMillis;
                return ((Function1) this.delegate).invoke(obj);
            } else if (caseId == 3) {
                long maxAgeMillis3 = MediaUriResolver.maxAgeMillis;
                return ((Function1) this.delegate).invoke(obj);
            } else if (caseId == 4) {
                return ((Function1) this.delegate).invoke(obj);
            } else {
                if (caseId == 5) {
                    return ((Function1) this.delegate).invoke(obj);
                }
                if (caseId == 6) {
                    // Case 6 logs the exception at error level on the delegate ImageProject and
                    // returns false, turning the failure into a plain boolean result.
                    Exception exc = (Exception) obj;
                    ((ImageProject) this.delegate).logError(ErrorLevel.ERROR_LEVEL_ERROR, "saveStagingOutput failed to save AI edited image", exc);
                    return false;
                } else if (caseId == 7) {
                    // Case 7 returns a copy of the SettingsProto with recentStickers set to the
                    // delegate string; getClass throws if the delegate is null, before the field
                    // is written.
                    GeneratedMessageLite.Builder builder = ((SettingsProto) obj).toBuilder();
                    BuilderAccess.copyOnWrite(builder);
                    SettingsProto settings = (SettingsProto) BuilderAccess.instance(builder);
                    Object stickerValue = this.delegate;
                    stickerValue.getClass();
                    settings.recentStickers = (String) stickerValue;
                    return (SettingsProto) builder.build();
                } else if (caseId != 8) {
                    if (caseId != 9) {
                        if (caseId == 10) {
                            // Case 10 looks up a PanelRequestProvider for the given AccountId,
                            // using the coordinator's quaternaryHolder as the Android Context, and
                            // returns its panel request.
                            return ((PanelRequestProvider) EntryPointLookup.get((Context) ((DownloadCoordinator) this.delegate).quaternaryHolder, PanelRequestProvider.class, (AccountId) obj)).getPanelRequest();
                        } else if (caseId == 11) {
                            // Case 11 turns a ConfigMessage12 into a MessageWrapper: when bit 2 of
                            // bitField is set, the config's command, or the default command if it
                            // has none, is first resolved through the delegate's resolver, and
                            // then the payload is copied according to state.
                            ConfigMessage12 providerConfig = (ConfigMessage12) obj;
                            GeneratedMessageLite.Builder updatedConfigAndValButtons = MessageWrapper.DEFAULT_INSTANCE.newBuilderForType();
                            if ((providerConfig.bitField & 2) != 0) {
                                Object resolverHolder = this.delegate;
                                CommandProto providerCommand = providerConfig.extension;
                                if (providerCommand == null) {
                                    providerCommand = CommandProto.DEFAULT_INSTANCE;
                                }
                                ((ResolverHolder) resolverHolder).resolver.resolve(providerCommand);
                            }
                            int providerKind = providerConfig.state;
                            // For example, state 2 stores the payload with kind 1 and state 3
                            // stores it with kind 2; any other state returns an empty
                            // MessageWrapper.
                            if (providerKind == 2) {
                                EmptyMessageLite val = (EmptyMessageLite) providerConfig.payload;
                                BuilderAccess.copyOnWrite(updatedConfigAndValButtons);
                                MessageWrapper messageConfigAndValButtons = (MessageWrapper) BuilderAccess.instance(updatedConfigAndValButtons);
                                val.getClass();
                                messageConfigAndValButtons.payload = val;
                                messageConfigAndValButtons.kind = 1;
                            } else if (providerKind == 3) {
                                ItemListMessage10 providerConfigAndValButtons = (ItemListMessage10) providerConfig.payload;
                                BuilderAccess.copyOnWrite(updatedConfigAndValButtons);
                                MessageWrapper configAndVal = (MessageWrapper) BuilderAccess.instance(updatedConfigAndValButtons);
                                providerConfigAndValButtons.getClass();
                                configAndVal.payload = providerConfigAndValButtons;
                                configAndVal.kind = 2;
                            }
                            return (MessageWrapper) updatedConfigAndValButtons.build();
                        } else if (caseId == 12) {
                            DataPushClient client = (DataPushClient) this.delegate;
                            // Case 12 creates a reader for the GroupConfig from the client's
                            // dispatcher and maps it through the client's mapper, passing 4.
                            return client.mapper.map(client.dispatcher.createReader((GroupConfig) obj), 4);
                        } else if (caseId == 13) {
                            return ((MediaRequest) this.delegate).request;
                        } else {
                            if (caseId == 14) {
                                // Case 14 lets the delegate MessageSink update the builder in
                                // place and returns that same builder, so later steps keep editing
                                // one object.
                                GeneratedMessageLite.Builder builder2 = (GeneratedMessageLite.Builder) obj;
                                ((MessageSink) this.delegate).update(builder2);
                                return builder2;
                            } else if (caseId == 15) {
                                return ((Transformable) this.delegate).transform();
                            } else {
                                if (caseId == 16) {
                                    // Cases 16 and 17 hand the input to the delegate for its side
                                    // effects and return the input unchanged.
                                    CountedConfig countedConfig = (CountedConfig) obj;
                                    ((PrefetchScheduler2) ((SuggestConfig) this.delegate).provider).schedule(countedConfig);
                                    return countedConfig;
                                } else if (caseId == 17) {
                                    ChunkPayload state2 = (ChunkPayload) obj;
                                    ((Transformer3) this.delegate).accept(state2);
                                    return state2;
                                } else if (caseId == 18) {
                                    // Case 18 stores the optional's entry on the delegate sink
                                    // only when a value is present, and returns the sink either
                                    // way, so an absent value keeps the previous entry.
                                    Optional logEntry = (Optional) obj;
                                    if (logEntry.isPresent()) {
                                        ((MessageSink) this.delegate).entry = (EntryMessage) logEntry.get();
                                    }
                                    return this.delegate;
                                } else if (caseId != 19) {
                                    // Default branch: the delegate must be a List, which SpanUtils
                                    // applies to the EntryList input.
                                    return SpanUtils.applyEntries((EntryList) obj, (List) this.delegate);
                                } else {
                                    // Case 19 ignores the input message and returns the holder's
                                    // third value, or ResultMessage's default instance when third
                                    // is null.
                                    ResultMessage message = (ResultMessage) obj;
                                    Object third = ((ItemHolder) this.delegate).third;
                                    if (third == null) {
                                        return ResultMessage.DEFAULT_INSTANCE;
                                    }
                                    return third;
                                }
                            }
                        }
                    } else {
                        String value = (String) obj;
                        // Case 9 is a predicate that is true when the input equals the delegate
                        // string; a null input gives false instead of throwing.
                        return ((String) this.delegate).equals(value);
                    }
                } else {
                    // Case 8 restyles the delegate text editor from a SettingsProto. It enables
                    // the editor and applies the alignment, the font, a fixed size of 36, empty
                    // text, both colors and the outline width. It returns null in both paths, and
                    // a null item leaves the editor untouched.
                    SettingsProto item = (SettingsProto) obj;
                    if (item == null) {
                        return null;
                    }
                    Object controller = this.delegate;
                    int textColor = item.textColor;
                    int backgroundColor = item.backgroundColor;
                    int textAlignment = item.alignment;
                    FontFamily2 fontFamily = FontFamily2.forNumber(item.fontFamily);
                    TextEditorController textEditController = (TextEditorController) controller;
                    textEditController.setEnabled(true);
                    // forNumber returns null for an unrecognized font number, so the unspecified
                    // family is used in its place.
                    if (fontFamily == null) {
                        fontFamily = FontFamily2.FONT_FAMILY_UNSPECIFIED;
                    }
                    textEditController.applyStyle(textAlignment, fontFamily, 36.0f, "", textColor, backgroundColor, item.outlineWidth);
                    return null;
                }
            }
        }
    }
}
