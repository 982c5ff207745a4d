/*
 * Maps a protobuf lite message instance and an extension field number to the GeneratedExtension
 * registered for that pair, or to null when none is known. Each lookup keys on the runtime class
 * name from getClass().getName(), so a subclass or any other differently named class matches no
 * entry. findLiteExtensionByNumber is the entry point: classes it does not list, and misses on
 * "apsf" and "unnamed.CommandProto", go on to findExtensionForClass. That method sends its
 * unlisted classes and command misses on to findNamedExtension, whose final answer is null. The
 * class has no fields, so every answer comes only from the switch tables and the fields of the
 * holder classes they name.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protos.youtube.elements.DirectUpdatePropertiesOuterClass$DirectUpdateProperties;
import com.google.protos.youtube.elements.ExecuteJsFunctionCommand$ExecuteJSFunctionCommand;
import com.google.protos.youtube.elements.IntersectionPropertiesOuterClass$IntersectionCriteria;

// Looks up the registered extension for a containing message class and a field number.
final class GeneratedExtensionRegistry implements ExtensionAccess.GeneratedRegistry {
   /**
    * Takes no arguments and sets nothing, since the registry has no fields; every instance answers
    * lookups the same way, and only findLiteExtensionByNumber needs an instance at all.
    */
   public GeneratedExtensionRegistry() {
   }

   // Remaining short class names are matched by their hash code first.
   static final GeneratedMessageLite.GeneratedExtension findNamedExtension(MessageLite parent, int fieldNumber) {
      // getName() gives the binary name of the runtime class: a package prefix such as "unnamed."
      // or none at all for the short names, and '$' before a nested class name. That string must
      // equal a case exactly, letter for letter. A null parent throws NullPointerException here
      // before any table is read.
      String fullName = parent.getClass().getName();
      // Switching on hashCode() narrows the choice to one case in a single step. Two different
      // strings can share a hash, so every case checks equals before it returns anything. A name
      // whose hash matches no case skips straight to the final return null.
      switch (fullName.hashCode()) {
         // 228577475 is "unnamed.EntityStatus".hashCode().
         case 228577475:
            if (fullName.equals("unnamed.EntityStatus")) {
               // The conditions are inverted. Field 1000 gives EntityInfoExtension.infoExtension,
               // 1001 gives EntityPriorityExtension.priorityExtension, and any other number on EntityStatus falls
               // out to null.
               if (fieldNumber != 1000) {
                  if (fieldNumber == 1001) {
                     return EntityPriorityExtension.priorityExtension;
                  }
               } else {
                  return EntityInfoExtension.infoExtension;
               }
            }
            // A break from any case here lands on the return null at the end; no case in this
            // method tries another table.
            break;
         // -1906141091 is "unnamed.ExtensionPayload".hashCode().
         case -1906141091:
            if (fullName.equals("unnamed.ExtensionPayload")) {
               // Two numbers are known for ExtensionPayload: 114131258 gives the message extension
               // and 216881973 the string one, both on CommandExtensions3. The same class also
               // holds an extension of its own, which the Options table in findExtensionForClass
               // returns for 426171394.
               if (fieldNumber != 114131258) {
                  if (fieldNumber == 216881973) {
                     return CommandExtensions3.stringExtension;
                  }
               } else {
                  return CommandExtensions3.messageExtension;
               }
            }
            break;
         // The equals check below guards this hash constant, so only the exact name
         // "unnamed.ItemProto2" gets past it.
         case 1759990475:
            if (fullName.equals("unnamed.ItemProto2")) {
               // Field 1000 gives PlaylistHolderB, 1005 gives PlaylistHolder and 1006 gives
               // ExtensionHolder6. Numbers 1001 to 1004, and any others, leave through the break
               // and return null. For example, 1005 passes the first test because it is not 1000,
               // fails the second, and so takes the else that returns PlaylistHolder.extension.
               if (fieldNumber != 1000) {
                  if (fieldNumber != 1005) {
                     if (fieldNumber == 1006) {
                        return ExtensionHolder6.extension;
                     }
                  } else {
                     return PlaylistHolder.extension;
                  }
               } else {
                  return PlaylistHolderB.extension;
               }
            }
            break;
         // 109808 is "obc".hashCode(): 111 × 31 × 31 + 98 × 31 + 99 = 106671 + 3038 + 99 = 109808.
         case 109808:
            // The name and the field number must both match in one condition; any other field
            // number on "obc" drops to the break and returns null.
            if (fullName.equals("obc") && fieldNumber == 1000) {
               return ExtraSize.extension;
            }
            break;
         // Only field 1002 is registered for PlainLiteMessage. The extension it returns is named as shared,
         // but this table ties it to PlainLiteMessage alone.
         case -145243299:
            if (fullName.equals("unnamed.PlainLiteMessage") && fieldNumber == 1002) {
               return ExtendableMessage.sharedExtension;
            }
            break;
         // 109820 is "obo".hashCode(). It is 12 more than the "obc" value above because only the
         // last character differs, 'o' (111) against 'c' (99).
         case 109820:
            // As with "obc", only field 1000 is known, and here it gives
            // DownloadOptions.extension.
            if (fullName.equals("obo") && fieldNumber == 1000) {
               return DownloadOptions.extension;
            }
            break;
         // This last case has no break of its own and simply leaves the switch. A case added after
         // it would need a break before it, or OneofMessage4 lookups that miss would fall into the new
         // case's checks.
         case -1194783332:
            if (fullName.equals("unnamed.OneofMessage4")) {
               // Field 5 gives containerExtension, 6 gives repeatedLabelExtension, 1000 gives
               // countExtension and 1001 gives settingsExtension, all on ExtensionRegistrations. Numbers
               // 7 through 999 return null.
               if (fieldNumber != 5) {
                  // Numbers below 5, and numbers above 1001, also fail every test in this chain
                  // and reach the final return null.
                  if (fieldNumber != 6) {
                     if (fieldNumber != 1000) {
                        if (fieldNumber == 1001) {
                           return ExtensionRegistrations.settingsExtension;
                        }
                     } else {
                        return ExtensionRegistrations.countExtension;
                     }
                  } else {
                     return ExtensionRegistrations.repeatedLabelExtension;
                  }
               } else {
                  return ExtensionRegistrations.containerExtension;
               }
            }
      }

      // Reached when the hash matches no case, when equals rejects a colliding name, or when the
      // class matches but the field number does not. Null tells the caller that no extension is
      // known for the pair.
      return null;
   }

   /**
    * Second tier of the lookup. It switches on the class name and then on the field number. A
    * listed class whose number misses returns null at the end without trying findNamedExtension;
    * only the command, after its own table, and any unlisted class, through default, go on to that
    * third tier. For example, "obc" with field 1000 is not listed here, so default hands it on and
    * findNamedExtension returns ExtraSize.extension.
    */
   static final GeneratedMessageLite.GeneratedExtension findExtensionForClass(MessageLite parent, int fieldNumber) {
      // The name is read from the runtime class again, as in the other two methods, so a null
      // parent throws NullPointerException here too.
      String fullName = parent.getClass().getName();
      // A switch on a String compares with equals and is case-sensitive. No label may repeat
      // within one switch, so a class can have only one table in this method.
      switch (fullName) {
         // Six numbers are known for "ahuk", from 111649382 to 506478126, and each goes to a
         // different holder.
         case "ahuk":
            switch (fieldNumber) {
               case 111649382:
                  return EnabledExtension.extension;
               case 116160814:
                  return LabelExtension.extension;
               case 169643925:
                  return ScaledLabelMessage.ratingExtension;
               case 392118741:
                  return ExtendedPointMessage.extension;
               case 402689442:
                  return ExtensionHolder14.messageExtension;
               case 506478126:
                  return HostExtensionProto.extension;
               default:
                  // Each inner default breaks out of the number switch only; the break after that
                  // switch then leaves the class switch, and the method returns null.
                  break;
            }
            break;
         // Only field 1001 is registered for ToggleOptionsBase; every other number on this class reaches the
         // outer break and returns null.
         case "unnamed.ToggleOptionsBase":
            switch (fieldNumber) {
               case 1001:
                  return ToggleOptionsMessage.toggleExtension;
               default:
                  break;
            }
            break;
         // Only 160206468 is known for LargeRendererRequest, and it gives the command code
         // extension.
         case "unnamed.LargeRendererRequest":
            switch (fieldNumber) {
               case 160206468:
                  return CommandCodeMessage.commandCodeExtension;
               default:
                  break;
            }
            break;
         // This is the largest table. It mixes small numbers (1025 to 22693) with large ones (up
         // to 524053246), and the order of the cases has no effect on the result. Any number not
         // listed goes on to findNamedExtension, which holds the rest of the command's table.
         case "unnamed.CommandProto":
            switch (fieldNumber) {
               // The cases are sorted by number only to make reading easier; a switch selects on
               // equality, so a new number can go anywhere in the list, but the same number may
               // not appear twice.
               case 1025:
                  return RangeTracker.extension;
               case 1027:
                  return ItemSummary.sharedExtension;
               case 1045:
                  return SpanExtensions.SPAN_EXTENSION;
               case 1051:
                  return ExtensionHolder19.extension;
               case 1062:
                  return ExtensionHolder20.extension;
               case 1069:
                  return UpdateEditablePlaylistDescriptionCommand.CONTAINER_EXTENSION;
               case 1071:
                  return LabeledValueCommand.EXTENSION;
               case 1099:
                  return CountedMessage2.countedExtension;
               case 1104:
                  return ExtensionHolder22.extension;
               case 1109:
                  return ExtensionHolder23.extension;
               case 1183:
                  return DualCommandExtension.extension;
               case 1184:
                  return ElementCommandExtension.extension;
               case 1185:
                  return InteractivityWidgetInfo.extension;
               case 1209:
                  return CaptionProto.captionExtension;
               case 1262:
                  return ExtensionHolder28.extension;
               case 1333:
                  return ExtensionHolder29.extension;
               case 1371:
                  return ExtensionHolder30.extension;
               case 1380:
                  return ShortsUploadStatus.descriptorExtension;
               case 1396:
                  return ExtensionHolder32.extension;
               case 1402:
                  return ExtensionHolder33.extension;
               case 1441:
                  return StatusMessageA.sharedExtension;
               case 1446:
                  return TextExtension.namedExtension;
               case 1463:
                  return IdentifiedItem.extension;
               case 1478:
                  return CreationCommand.creationResponseExtension;
               case 1518:
                  return CommandReference.commandExtension;
               case 1537:
                  return TextExtensionMessage.messageExtension;
               case 1559:
                  return DataWrapper.extension;
               case 1582:
                  return ExtensionHolder41.extension;
               case 1610:
                  return ExtensionHolder42.extension;
               case 1611:
                  return IntListMessage4.intListExtension;
               case 1643:
                  return CommandExtensionHolder.commandExtension;
               case 1650:
                  return ExtensionHolder45.extension;
               case 1655:
                  return PayloadWrapper3.extension;
               case 1656:
                  return CommandEmptyExtensionMessage.messageExtension;
               case 1681:
                  return ExtensionHolder48.extension;
               case 1682:
                  return ExtensionHolder49.extension;
               case 1748:
                  return ProfileSettings4.profileSettingsExtension;
               case 1772:
                  return PageRequest.pageRequestExtension;
               case 1810:
                  return DetailRecord.recordExtension;
               case 1825:
                  return StringIntCommandExtensionMessage.EXTENSION;
               case 1830:
                  return NestedCommandPair.commandPairExtension;
               case 1835:
                  return ExtensionHolder53.extension;
               case 1848:
                  return ExtensionHolder54.extension;
               case 1986:
                  return TextDetails.textExtension;
               case 1991:
                  return FlagMessage11.flagExtension;
               case 2086:
                  return NestedCommandWrapper2.commandExtension;
               case 2258:
                  return EditableCommentExtensionProto.editableCommentExtension;
               case 2287:
                  return ExtensionHolder58.extension;
               case 2299:
                  return CommandSetSessionMessage.sessionExtension;
               case 2315:
                  return StatusMessageB.sharedExtension;
               // 15389 sits between the group from 1025 to 2315 above and the 22xxx group below.
               // Small and large numbers are all matched the same way.
               case 15389:
                  return ExtensibleMessage.EXTENSION;
               case 22556:
                  return ShelfCommand.EXTENSION;
               case 22570:
                  return ExtensionHolder62.extension;
               case 22630:
                  return ExtendedRequest2.extension;
               case 22644:
                  return ContainerMessage9.CONTAINER_EXTENSION;
               case 22656:
                  return ExtensionHolder65.extension;
               case 22691:
                  return StringIntLabelMessage.labelExtension;
               case 22693:
                  return ExtendedItemMessage.itemExtension;
               // 48687626 returns the same CaptionProto.captionExtension field as 1209 above, so
               // two field numbers on the command lead to one extension.
               case 48687626:
                  return CaptionProto.captionExtension;
               case 48687709:
                  return ExtensionHolder8.commandExtension;
               case 48687757:
                  return ConfigMessageExtensions.payloadExtension;
               case 49679253:
                  return StringValueExtensionHolder.stringValueExtension;
               case 49706687:
                  return ExperimentConfigExtensions.experimentConfigExtension;
               case 50078082:
                  return ExtensionHolder72.extension;
               case 51958981:
                  return ExtensionHolder4.appExtension;
               case 52666186:
                  return CommandExtensionProtoExtension.extension;
               case 54240896:
                  return NestedEmptyWrapperExtensions.nestedEmptyWrapperExtension;
               case 57703777:
                  return ScoreExtensions.scoreInfo;
               case 60666189:
                  return PageSourceMessage.pageSourceExtension;
               case 61052240:
                  return ConfigMessage10.configExtension;
               case 61096701:
                  return ContentExtensions.extension;
               case 62975126:
                  return ExtensionHolder77.extension;
               case 63158558:
                  return EntityContainer.entityExtension;
               case 64091098:
                  return SettingEntry.settingExtension;
               case 64157372:
                  return TagEntry.tagExtension;
               case 64681250:
                  return ExtensionHolder80.extension;
               case 65091333:
                  return ExtensionHolder81.extension;
               // 65153809 on the command gives ExtensionHolder82; on "apsf" in
               // findLiteExtensionByNumber the same number gives
               // ExtensionDeclarations.actionExtension. The table is chosen by class first, so one
               // number can mean different extensions on different classes.
               case 65153809:
                  return ExtensionHolder82.extension;
               case 65929205:
                  return ExtensionHolder83.extension;
               case 66712070:
                  return CaptionEntry.captionExtension;
               case 68212148:
                  return MediaDetails.mediaExtension;
               case 68997349:
                  return VersionedMessage.extension;
               case 68997401:
                  return ClickTrackingWrapperCommandExtensionMessage.messageExtension;
               case 69487224:
                  return ExtensionHolder88.extension;
               case 70874968:
                  return EmptyCommandExtension.EXTENSION;
               case 72579984:
                  return EntryListExtensionHolder.entryListExtension;
               case 73080600:
                  return ExtensionHolder5.sessionExtension;
               case 73082583:
                  return OfflinePlaylistCommand.playlistExtension;
               case 73844178:
                  return ShareText.shareTextExtension;
               case 73844191:
                  return ShareMessage.shareMessageExtension;
               case 74232380:
                  return EmptyExtensionMessage.extension;
               case 74232392:
                  return PingRequest.pingExtension;
               case 75058710:
                  return ExtensionHolder95.extension;
               case 75948536:
                  return ExtensionHolder96.extension;
               case 76623563:
                  return ExtensionHolder97.extension;
               case 76638993:
                  return ClientExtension.clientExtension;
               case 77125633:
                  return ExtensionHolder98.extension;
               case 77196420:
                  return FeatureProto.featureExtension;
               case 77297742:
                  return ExtensionHolder100.extension;
               case 77364463:
                  return TextCommand.EXTENSION;
               case 77611383:
                  return ExtensionHolder102.extension;
               case 77872990:
                  return ExtensionHolder103.extension;
               case 78414307:
                  return CommandMetadata.metadataExtension;
               case 79216710:
                  return ExtensionHolder105.extension;
               case 79289575:
                  return ExtensionHolder106.extension;
               case 79296801:
                  return ActionMessage.actionExtension;
               case 81212182:
                  return Icon3.channelExtension;
               case 83457823:
                  return ExtensionHolder107.extension;
               case 85650004:
                  return TextNode.textExtension;
               case 88642421:
                  return ExtendedRequest3.EXTENSION;
               case 88845952:
                  return CommandExtension.commandExtension;
               case 90198251:
                  return SectionGroup.sharedExtension;
               case 90427601:
                  return ExtensionHolder111.extension;
               case 90650344:
                  return ShareClientParams.shareClientParamsExtension;
               case 92310068:
                  return EntityRefProto.entityRefExtension;
               case 92589349:
                  return EntityListProto.entityListExtension;
               case 92775415:
                  return EntityActionProto.entityActionExtension;
               case 93440769:
                  return PageFlagMessage.flagExtension;
               case 94103736:
                  return CommandListExtensions.EXTENSION;
               case 94476261:
                  return ExtensionType.extension;
               case 95237586:
                  return ClipEditInfo.clipEditExtension;
               case 95253721:
                  return ExtensionHolder116.extension;
               case 96039705:
                  return ExtensionHolder117.extension;
               case 98150882:
                  return ReferenceExtension.refExtension;
               case 98444775:
                  return ExtensionHolderRecord.extension;
               case 99326409:
                  return TextDetailsCommand.EXTENSION;
               case 99402190:
                  return ShortsUploadDetails.descriptorExtension;
               case 99404607:
                  return AccountEntry.sharedExtension;
               case 99968691:
                  return TextNumberExtensionMessage.messageExtension;
               // Three consecutive numbers, 100256870 to 100256872, go to three separate holders.
               case 100256870:
                  return ExtensionHolder122.extension;
               case 100256871:
                  return ExtensionHolder123.extension;
               case 100256872:
                  return ExtensionHolder124.extension;
               case 100498558:
                  return ExtensionHolder125.extension;
               case 100723586:
                  return AlternateTextDetailsCommand.EXTENSION;
               case 100946440:
                  return PinStatusExtension.EXTENSION;
               case 104886333:
                  return ExtensionHolder128.extension;
               case 106983893:
                  return NamedItemBundle.item;
               case 109865460:
                  return LinkMessage.linkExtension;
               case 113001276:
                  return ExtensionHolder130.extension;
               case 113762617:
                  return StringIntLabelHolder.sharedExtension;
               case 114390071:
                  return CounterWrapper.counterExtension;
               case 117298952:
                  return SessionSettings3.extension;
               case 117735229:
                  return ShareHeader.shareHeaderExtension;
               case 119886855:
                  return CommandPairExtension.fontSizeExtension;
               case 120837120:
                  return DetailActionMessage.actionExtension;
               case 120929770:
                  return ClientConfigProto.configExtension;
               case 122289677:
                  return KindedPayloadPageEvent.pageEventExtension;
               case 122458429:
                  return ExtensionHolder137.extension;
               case 122558141:
                  return ConversationSettingsCommand.EXTENSION;
               case 123046178:
                  return ExtensionHolder139.extension;
               case 123140429:
                  return ExtensionHolder140.extension;
               case 123790168:
                  return ExtensionHolder141.extension;
               case 124510444:
                  return CheckedTextExtensionMessage.messageExtension;
               case 124747980:
                  return CaptionInfo.captionInfoExtension;
               case 124861221:
                  return ExtensionHolder144.extension;
               case 125606357:
                  return ExtensionHolder145.extension;
               case 126084307:
                  return TaggedValueBatchRequest.extension;
               case 126857142:
                  return ExtensionHolder147.extension;
               case 128069078:
                  return CommandBinding.commandExtension;
               case 128200871:
                  return ExtensionPayloadCommandWrapper.wrapperExtension;
               case 128828810:
                  return ExtensionHolder150.extension;
               case 129506414:
                  return ServiceInfo.serviceExtension;
               case 130295727:
                  return StringIntDescribedItem.extension;
               case 130334581:
                  return ListHolder3.listExtension;
               case 132716540:
                  return ExtensionOnlyMessage.sharedExtension;
               case 132845915:
                  return TimeoutSetting.extension;
               case 133030216:
                  return ExtensionHolder156.extension;
               case 133716455:
                  return ExtensionHolder157.extension;
               case 133724106:
                  return ExtensionHolder158.extension;
               case 133968669:
                  return VersionedTriple2.extension;
               case 135377179:
                  return VersionedTriple.extension;
               case 135727656:
                  return ExtensionHolder161.extension;
               case 135843030:
                  return ImageInfo3.imageInfoExtension;
               case 136048375:
                  return StringIntNamedValue.extension;
               case 136527603:
                  return ExtensionHolder164.extension;
               case 137332281:
                  return ExtensionHolder165.extension;
               case 137730199:
                  return CommandSetLegacyRecord.EXTENSION;
               case 138681778:
                  return ComplexCard.extension;
               case 139608561:
                  return ExtensionHolder168.extension;
               case 140507150:
                  return OfflineSettingsCommand.settingsExtension;
               case 141229392:
                  return NestedEntityListProto.nestedEntityListExtension;
               case 141942083:
                  return ListItemHeader.extension;
               case 144224893:
                  return ExtensionHolder172.extension;
               case 145132565:
                  return EntryBatch.extension;
               case 146867030:
                  return ExtendedMessage2.sharedExtension;
               case 149968475:
                  return RankedAnchor.extension;
               case 151765852:
                  return TitleMessage2.MESSAGE_EXTENSION;
               case 152316869:
                  return ExtensionHolder177.extension;
               case 152893416:
                  return ExtendedPayload2.EXTENSION;
               case 163005413:
                  return ScopedRecord.SCOPED_RECORD_EXTENSION;
               case 163162354:
                  return InsertItemsMessage.extension;
               case 163501208:
                  return LabelItem.extension;
               case 165047913:
                  return ExtensionHolder182.extension;
               case 166864056:
                  return ExtendedCommand.messageExtension;
               case 167912809:
                  return ExtensionHolder184.extension;
               case 168118343:
                  return LegacyMessage2.extension;
               case 171299322:
                  return EndpointFlags.extension;
               case 171313789:
                  return ExtensionHolder187.extension;
               case 174116574:
                  return CommandList.commandListExtension;
               case 177327295:
                  return ExtensionHolder188.extension;
               case 179103219:
                  return ConfigExtensions.CONFIG_MESSAGE;
               case 182223933:
                  return CommandWrapper.commandExtension;
               case 183437148:
                  return ExtensionHolder189.extension;
               case 191342865:
                  return EndpointMessage.endpointExtension;
               case 191373512:
                  return ExtensionHolder190.extension;
               case 191762785:
                  return MessageNote.extension;
               case 191943580:
                  return LabelMessage5.MESSAGE_EXTENSION;
               case 192838928:
                  return ContainerMessage4.containerExtension;
               case 195335229:
                  return AccountInfoExtensions.accountInfoExtension;
               case 196607391:
                  return SettingsMessage3.extension;
               case 200453700:
                  return NestedCommandExtension2.extension;
               case 204158123:
                  return CommandExtensions2.COMMAND_EXTENSION;
               case 215442723:
                  return ExtensionHolder194.extension;
               case 215581778:
                  return RecordExtension.extension;
               case 217687514:
                  return ExtensionHolder195.extension;
               case 217920830:
                  return CaptionCommandExtension.EXTENSION;
               case 218783521:
                  return NamedValue7.NAMED_VALUE_EXTENSION;
               case 218892800:
                  return ItemListMessage9.ITEM_LIST_MESSAGE_EXTENSION;
               case 218895429:
                  return ItemList16.ITEM_LIST_EXTENSION;
               case 218924094:
                  return ItemCollection3.ITEM_COLLECTION_EXTENSION;
               case 219123099:
                  return ElementCommand.EXTENSION;
               case 219169735:
                  return SmartDownloadTriggerExtensions.extension;
               case 219186518:
                  return ExtensionMessage.extension;
               case 219530031:
                  return ComplexPayload.COMPLEX_PAYLOAD_EXTENSION;
               case 220358198:
                  return Marker3.extension;
               case 221126717:
                  return KeyedValue2.KEYED_VALUE_EXTENSION;
               case 221532651:
                  return TitledText.TITLED_TEXT_EXTENSION;
               case 222848684:
                  return CommandRefExtensions.commandRefExtension;
               case 231698257:
                  return EmptyMessage31.EMPTY_EXTENSION;
               case 238110852:
                  return SizedAddress.extension;
               case 238715030:
                  return CommandExtensionEmptyMessage.extension;
               case 239281785:
                  return ExtensionHolder203.extension;
               case 239906307:
                  return EmptyExtensionProto.emptyExtension;
               case 240885378:
                  return EmptyResponse8.EMPTY_RESPONSE_EXTENSION;
               case 240912718:
                  return RevisionedSetting.extension;
               case 244875722:
                  return SettingValueExtensions.extension;
               case 245093374:
                  return ListExtensionMessage.extension;
               case 246157926:
                  return StringIntCommandExtensionMessage2.extension;
               case 249902542:
                  return ExtensionHolder209.extension;
               case 251348489:
                  return ExternalTextExtension.messageExtension;
               case 254834803:
                  return ExtensionHolder211.extension;
               case 256231008:
                  return ExtensionHolder212.extension;
               case 264410786:
                  return AttachmentExtensions.ATTACHMENT;
               case 264915667:
                  return SimpleLinkExtension.simpleLinkExtension;
               case 269698450:
                  return ShareExtensions.EXTENSION;
               case 272487492:
                  return ExtensionHolder214.extension;
               case 274045975:
                  return ActionMessageExtensions.actionExtension;
               case 274253217:
                  return ExtensionHolder215.extension;
               case 274807924:
                  return DownloadMarkerExtensions.downloadMarkerExtension;
               case 278928317:
                  return ExtensionHolder217.extension;
               case 283417962:
                  return ExtensionHolder218.extension;
               case 284673439:
                  return PayloadExtension.commandExtension;
               case 300135747:
                  return ExtensionHolder220.extension;
               case 300347778:
                  return ExtensionHolder221.extension;
               case 300413109:
                  return ExtensionHolder222.extension;
               case 301098174:
                  return ExtendedCommand3.extendedCommandExtension;
               case 304505358:
                  return StringIntTitleMessage.sharedExtension;
               case 311688876:
                  return ExtensionHolder225.extension;
               case 318942947:
                  return ExtensionHolder226.extension;
               case 322638812:
                  return ExtendedMessage.EXTENSION;
               case 327511066:
                  return ExtensionHolder227.extension;
               case 327679188:
                  return ExtensionHolder228.extension;
               case 328479972:
                  return ElementPairCommand.EXTENSION;
               case 329575154:
                  return ExtensionHolder230.extension;
               case 330811011:
                  return ImageEditorCommand.extension;
               case 332330970:
                  return RequestMessage3.requestExtension;
               case 339342808:
                  return VideoSyncMessage.MESSAGE_EXTENSION;
               case 344144775:
                  return ExtensionHolder231.extension;
               case 346644970:
                  return ReportExtensionMessage.reportExtension;
               case 347211846:
                  return ExtensionHolder233.extension;
               case 349302582:
                  return ExtensionHolder234.extension;
               case 350470246:
                  return CastIconTestExtension.TEST_EXTENSION;
               case 350496818:
                  return ExtensionHolder.generatedExtension;
               case 353064232:
                  return PlaylistSyncSettingsExtensions.SYNC_SETTINGS;
               case 354135686:
                  return ExtensionHolder237.extension;
               case 354181190:
                  return Settings2.extension;
               case 354960961:
                  return ExtensionHolder238.extension;
               case 359870813:
                  return ChannelEntry.sharedExtension;
               case 361956631:
                  return HolderRecordExtension.HOLDER_RECORD;
               case 362581600:
                  return ExtensionHolder241.extension;
               case 365619327:
                  return EnabledMessage.enabledExtension;
               case 366527935:
                  return ExtensionHolder242.extension;
               case 369951587:
                  return ExtensionHolder243.extension;
               case 371825303:
                  return ItemDescriptor.sharedExtension;
               case 371825304:
                  return ElementListCommand.EXTENSION;
               case 377332428:
                  return ShareTarget.shareTargetExtension;
               case 377377894:
                  return ExtensionHolder247.extension;
               case 381321562:
                  return ExtensionHolder248.extension;
               case 387205844:
                  return TfliteOptions.messageExtension;
               case 387863284:
                  return ExtensionHolder249.extension;
               case 388977499:
                  return ValueHolderExtensions.extension;
               case 392792774:
                  return ExtensionHolder251.extension;
               case 394709859:
                  return ExtensionHolder252.extension;
               case 398472935:
                  return AvatarInfoExtensions.avatarInfoExtension;
               case 401875543:
                  return ShareRequest2.shareRequestExtension;
               case 403222008:
                  return ExtensionsHolder.messageExtension;
               case 408721389:
                  return NamedValue2.navExtension;
               case 408721390:
                  return TaggedString.tokenExtension;
               case 410400906:
                  return SectionHeader3.extension;
               case 414755577:
                  return DownloadActionList.extension;
               case 427587276:
                  return StringIntTextMessage.textExtension;
               case 428788994:
                  return ExtendedPayload.extension;
               case 430167970:
                  return PlaceholderCommandExtension.extension;
               case 432546775:
                  return ExtendedMapPayload.extension;
               case 437088376:
                  return GroupProto.EXTENSION;
               case 438455759:
                  return PlaylistSettingsProto.settingsExtension;
               case 443434441:
                  return DeviceMessage.deviceExtension;
               case 444949225:
                  return AssetDetailProto.EXTENSION;
               case 445684868:
                  return ExtendedCommand2.messageExtension;
               case 448264824:
                  return EmptyExtensions.emptyMessageExtension;
               case 450073971:
                  return ExtensionHolder258.extension;
               case 452396615:
                  return ExtensionHolder259.extension;
               case 453962765:
                  return ExtensionHolder260.extension;
               case 459770925:
                  return EmptyExtensionMessage2.messageExtension;
               case 463152755:
                  return ExtensionHolder262.extension;
               case 469239550:
                  return MusicFormCatalogProto.musicFormExtension;
               case 469554171:
                  return Overlay.extension;
               case 470342095:
                  return ExtensionHolder264.extension;
               case 471837265:
                  return TrackListSettings.SETTINGS_EXTENSION;
               case 474795420:
                  return PageFlagExtensions.EXTENSION;
               case 475363057:
                  return EmptyCommandExtensionMessage.messageExtension;
               case 485207817:
                  return ExtensionHolder266.extension;
               case 489362936:
                  return ExtensionHolder267.extension;
               case 492234561:
                  return CommandDetailsExtension.liveStatusStateExtension;
               case 498240800:
                  return CommandItemsProto.extension;
               case 498460702:
                  return ExtensionToggle.extension;
               case 500208806:
                  return ContainerRefRecord.CONTAINER_REF_EXTENSION;
               case 501355348:
                  return ExtensionHolder272.extension;
               case 502615441:
                  return ContainerProtos.commandHolder;
               case 516679517:
                  return ExtensionHolder274.extension;
               case 518935746:
                  return ExtensionHolder275.extension;
               // 524053246 is the largest number in this table. The switch has no default, so any
               // number it does not match falls out of the switch to the return below.
               case 524053246:
                  return ThumbnailInfo3.thumbnailExtension;
            }
            // Leaving the command's table without a match goes on to its second table in
            // findNamedExtension.
            return findNamedExtension(parent, fieldNumber);
         // ExtensionHolder276 serves two numbers here: 285231755 through extension and 285297337
         // through extensionB.
         case "unnamed.EmptyCommandMessage":
            switch (fieldNumber) {
               case 285231755:
                  return ExtensionHolder276.extension;
               case 285297337:
                  return ExtensionHolder276.extensionB;
               case 288976216:
                  return ExtensionHolder277.extension;
               case 326508138:
                  return StringPairExtensions.stringPairExtension;
               case 428580216:
                  return ExtensionHolder279.extension;
               case 506424140:
                  return PageInfoMessage.pageInfoExtension;
               default:
                  break;
            }
            break;
         // The next four classes have one number each: "akkh" uses 1005, "akll" and "akrm" use
         // 1000, and "aklq" uses 60487319. Any other number on them returns null.
         case "akkh":
            switch (fieldNumber) {
               case 1005:
                  return ExtensionHolder280.extension;
               default:
                  break;
            }
            break;
         case "akll":
            switch (fieldNumber) {
               case 1000:
                  return ExtensionHolder281.extension;
               default:
                  break;
            }
            break;
         case "aklq":
            switch (fieldNumber) {
               case 60487319:
                  return ExtensionHolder282.extension;
               default:
                  break;
            }
            break;
         case "akrm":
            switch (fieldNumber) {
               case 1000:
                  return ExtensionHolder283.extension;
               default:
                  break;
            }
            break;
         // DetailContainer has two numbers, 172660663 and 465100242; the second gives the range
         // bundle extension.
         case "unnamed.DetailContainer":
            switch (fieldNumber) {
               case 172660663:
                  return ExtensionHolder285.extension;
               case 465100242:
                  return RangeBundleExtensions.rangeBundleExtension;
               default:
                  break;
            }
            break;
         case "unnamed.DetailedItem":
            switch (fieldNumber) {
               // The three numbers on DetailedItem go to three unrelated holders. 259430334 uses
               // ExtensionHolder2, which appears nowhere else in these tables.
               case 259430334:
                  return ExtensionHolder2.commandExtension;
               case 424441953:
                  return ExtensionHolder287.extension;
               case 523554294:
                  return HolderCountRecord.countRecordExtension;
               default:
                  break;
            }
            break;
         // Nine numbers are known for Options. 426171394, 426171395 and 426171396 are consecutive
         // and go to ExtensionPayload, ExtensionHolder294 and ExtensionHolder295 in that order.
         case "unnamed.Options":
            switch (fieldNumber) {
               case 196886555:
                  return FillStyle.shapeStyleExtension;
               case 273577170:
                  return ExtensionHolder289.extension;
               case 328964737:
                  return ItemGroup3.itemListExtension;
               case 413030470:
                  return PredictorBundle.messageExtension;
               case 421320458:
                  return ExtensionHolder292.extension;
               case 423179876:
                  return TimestampedEntityMessage.entityExtension;
               case 426171394:
                  return ExtensionPayload.extension;
               case 426171395:
                  return ExtensionHolder294.extension;
               case 426171396:
                  return ExtensionHolder295.extension;
               default:
                  break;
            }
            break;
         // "alcu" uses small field numbers, twelve of them from 76 to 492; any number between
         // them, such as 77, returns null.
         case "alcu":
            switch (fieldNumber) {
               case 76:
                  return ExtensionHolder296.extension;
               case 146:
                  return ExtensionHolder297.extension;
               case 196:
                  return ExtensionHolder298.extension;
               case 218:
                  return ExtensionHolder299.extension;
               case 220:
                  return ExtensionHolder300.extension;
               case 256:
                  return KeyedEntityProto.modelExtension;
               case 282:
                  return ExtensionHolder301.extension;
               case 303:
                  return ExtensionHolder302.extension;
               case 307:
                  return ExtensionHolder303.extension;
               case 364:
                  return CollectionProto.EXTENSION;
               case 474:
                  return AssetItemUsageStateProto.EXTENSION;
               case 492:
                  return ItemListMessage12.messageExtension;
               default:
                  break;
            }
            break;
         // Only 1084 is known for ExtensionHostMessage, and it gives the shorts layout extension.
         case "unnamed.ExtensionHostMessage":
            switch (fieldNumber) {
               case 1084:
                  return ShortsLayoutExtension.layoutExtension;
               default:
                  break;
            }
            break;
         case "alin":
            switch (fieldNumber) {
               case 152040444:
                  return ExtensionHolder305.extension;
               default:
                  break;
            }
            break;
         // For "alir", 1 gives ExtensionHolder307 and 2 gives ExtensionHolder306, so the holder
         // numbers run opposite to the field numbers. "amrw", "anhf" and "apol" below pair their
         // numbers the same way, so check the pairing before changing one of them.
         case "alir":
            switch (fieldNumber) {
               case 1:
                  return ExtensionHolder307.extension;
               case 2:
                  return ExtensionHolder306.extension;
               default:
                  break;
            }
            break;
         case "altq":
            switch (fieldNumber) {
               case 231809697:
                  return ExtensionHolder309.extension;
               case 355278373:
                  return ExtensionHolder308.extension;
               default:
                  break;
            }
            break;
         case "amrw":
            switch (fieldNumber) {
               case 1000:
                  return ExtensionHolder311.extension;
               case 1001:
                  return ExtensionHolder310.extension;
               default:
                  break;
            }
            break;
         // Both numbers for LikeEntity go to fields of LikeCountExtensions: 116390062 to the like
         // count type and 116410864 to the expand flag.
         case "unnamed.LikeEntity":
            switch (fieldNumber) {
               case 116390062:
                  return LikeCountExtensions.likeCountTypeExtension;
               case 116410864:
                  return LikeCountExtensions.shouldExpandLikeCountExtension;
               default:
                  break;
            }
            break;
         // ExtendableHostMessage is a parent here with field 999, and the same class also holds
         // the controllerExtension that "asxr" returns for 169494678 in findLiteExtensionByNumber.
         case "unnamed.ExtendableHostMessage":
            switch (fieldNumber) {
               case 999:
                  return HostPayloadExtensions.overlayExtension;
               default:
                  break;
            }
            break;
         case "anhf":
            switch (fieldNumber) {
               case 1000:
                  return ExtensionHolder315.extension;
               case 1001:
                  return ExtensionHolder314.extension;
               default:
                  break;
            }
            break;
         // Eight numbers are known for "aonp", from 230806702 to 447085533; 369956688 gives the
         // music playlist extension.
         case "aonp":
            switch (fieldNumber) {
               case 230806702:
                  return ExtensionData.EXTENSION;
               case 288486286:
                  return ExtensionHolder317.extension;
               case 318835310:
                  return ExtensionHolder318.extension;
               case 330586086:
                  return ExtensionHolder319.extension;
               case 356057097:
                  return ExtensionHolder320.extension;
               case 369956688:
                  return MusicPlaylistProto.musicPlaylistExtension;
               case 398807183:
                  return ExtensionHolder322.extension;
               case 447085533:
                  return ExtensionHolder323.extension;
               default:
                  break;
            }
            break;
         // Only 125983101 is known for ThumbnailRoot, and it gives the string extension of
         // ThumbnailExtensionHolder.
         case "unnamed.ThumbnailRoot":
            switch (fieldNumber) {
               case 125983101:
                  return ThumbnailExtensionHolder.stringExtension;
               default:
                  break;
            }
            break;
         case "apmz":
            switch (fieldNumber) {
               case 400250658:
                  return ExtensionHolder325.extension;
               default:
                  break;
            }
            break;
         case "apol":
            switch (fieldNumber) {
               case 1:
                  return ExtensionHolder327.extension;
               case 2:
                  return ExtensionHolder326.extension;
               default:
                  break;
            }
            break;
         // "apse" mixes small numbers (2212, 2679, 37115) with large ones. 91303872 and 117294427
         // also appear under "apsf" below, where they give ExtensionHolder357 and
         // ExtensionHolder373 instead of ExtensionHolder337 and ExtensionHolder338.
         case "apse":
            switch (fieldNumber) {
               case 2212:
                  return ExtensionHolder328.extension;
               case 2679:
                  return ExtensionHolder329.extension;
               case 37115:
                  return ExtensionHolder330.extension;
               case 49399797:
                  return ExtensionHolder331.extension;
               case 50195462:
                  return ExtensionHolder332.extension;
               case 50631000:
                  return ExtensionHolder333.extension;
               case 54681060:
                  return ExtensionHolder334.extension;
               case 63434476:
                  return ExtensionHolder335.extension;
               case 65060753:
                  return ConfigOptions.extension;
               case 91303872:
                  return ExtensionHolder337.extension;
               case 117294427:
                  return ExtensionHolder338.extension;
               case 175617300:
                  return ExtensionHolder339.extension;
               default:
                  break;
            }
            break;
         // From findLiteExtensionByNumber, this table is reached through the default of its "apsf"
         // case, which already handles numbers from 1006 to 65153809; the numbers here start at
         // 66439850. There is no default, so a miss breaks out and returns null instead of trying
         // findNamedExtension.
         case "apsf":
            switch (fieldNumber) {
               case 66439850:
                  return RequestEnvelopeExtensions.requestEnvelopeExtension;
               // RequestEnvelopeExtensions supplies three fields at 66439850, 66441108 and
               // 66441155.
               case 66441108:
                  return RequestEnvelopeExtensions.settingsRecordExtension;
               case 66441155:
                  return RequestEnvelopeExtensions.linkRecordExtension;
               case 71102045:
                  return MessageExtensions.extension;
               case 72399185:
                  return LyricsEntityExtensions.ENTITY_DETAIL;
               case 74079946:
                  return PlaylistEntityExtensions.playlistEntityExtension;
               case 76818770:
                  return ProtoExtensions2.GENERATED_EXTENSION;
               case 79129962:
                  return ExtensionHolder345.extension;
               case 79971800:
                  return ExtensionDeclarations.displayExtension;
               case 84469052:
                  return ResourceExtensions.extension;
               case 84813246:
                  return ExtensionHolder348.extension;
               // RecordExtensions.recordExtension answers 84996305 here, while the same class's
               // containerExtension answers 46659098 in the "apsf" table of
               // findLiteExtensionByNumber.
               case 84996305:
                  return RecordExtensions.recordExtension;
               case 85201052:
                  return SurveyDisplayConfigExtensions.surveyDisplayConfig;
               case 88122887:
                  return ShortsUploadRequestExtensionHolder.shortsUploadRequestExtension;
               case 88254013:
                  return StatusMessageExtensions.statusMessageExtension;
               case 88842852:
                  return ResponseBundleExtension.responseBundle;
               case 89145698:
                  return LinkInfoExtensions.linkInfo;
               case 89164432:
                  return ViewCountRequestExtensions.VIEW_COUNT_REQUEST;
               case 90823135:
                  return ChipCloudExtensions.CHIP_CLOUD_RENDERER_EXTENSION;
               case 91303872:
                  return ExtensionHolder357.extension;
               case 91394224:
                  return ChipCloudExtensions.CHIP_CLOUD_DATA_EXTENSION;
               case 91700600:
                  return ExtensionHolder358.extension;
               case 92155347:
                  return FontExtensions.FONT_EXTENSION;
               case 94023822:
                  return ExtensionHolder360.extension;
               case 95587818:
                  return BatchExtensions.generatedExtension;
               case 97725940:
                  return ExtensionHolder362.extension;
               case 99391126:
                  return ExtensionHolder363.extension;
               // 99999901 and 99999902 go to two separate holders.
               case 99999901:
                  return ExtensionHolder364.extension;
               case 99999902:
                  return ExtensionHolder365.extension;
               case 102114592:
                  return ArtworkExtensions.artworkExtension;
               case 102716411:
                  return ExtensionHolder367.extension;
               case 106875026:
                  return ExtensionHolder368.extension;
               case 106887036:
                  return DualLinkExtensions.dualLinkExtension;
               // DualLinkExtensions answers two numbers: 106887036 with dualLinkExtension and
               // 106894322 with dualLinkSecondaryExtension.
               case 106894322:
                  return DualLinkExtensions.dualLinkSecondaryExtension;
               case 106944603:
                  return CacheConfigExtension.configExtension;
               case 116781403:
                  return RendererExtension.EXTENSION;
               case 116824375:
                  return ExtendedRendererExtension.EXTENSION;
               case 117294427:
                  return ExtensionHolder373.extension;
               // CacheExtensions answers 117300536 with pageCacheExtension and, further down,
               // 190696545 with otherExtension. PageCacheExtensions at 164503419 is a different
               // class.
               case 117300536:
                  return CacheExtensions.pageCacheExtension;
               case 117586727:
                  return SearchRequestExtensions.searchRequestExtension;
               case 117777143:
                  return RecordConfigExtensions.RECORD_CONFIG;
               case 121288100:
                  return DocumentSettingsExtensions.documentSettingsExtension;
               case 126326492:
                  return ExtensionHolder377.extension;
               case 128361622:
                  return NestedCommandExtension.extension;
               case 130028801:
                  return ExtensionHolder3.extension;
               case 130741768:
                  return PanelExtensions.panelExpandedStyle;
               case 132498670:
                  return ActionGroupExtension.actionGroup;
               case 133765738:
                  return ScreenLayoutExtensions.SCREEN_LAYOUT;
               case 138681066:
                  return ToolbarEntityExtension.EXTENSION;
               case 139970731:
                  // RendererExtensions answers three numbers in this table: 139970731 with
                  // rendererExtension, 303209365 with frameExtension and 439944849 with
                  // configExtension.
                  return RendererExtensions.rendererExtension;
               case 147100329:
                  return ExtensionHolder384.extension;
               case 148775752:
                  return ExtensionHolder385.extension;
               // PlaylistSyncExtensions answers 149038420 with SYNC_OPTIONS and 152196432 with
               // SYNC_DETAILS.
               case 149038420:
                  return PlaylistSyncExtensions.SYNC_OPTIONS;
               case 151178482:
                  return LyricsExtensions.SEARCH_RESULT;
               case 152196432:
                  return PlaylistSyncExtensions.SYNC_DETAILS;
               case 152873793:
                  return ExtensionHolder388.extension;
               // ThumbnailExtensions answers 153501067 with thumbnailListExtension and 186690709
               // with rangeItemExtension.
               case 153501067:
                  return ThumbnailExtensions.thumbnailListExtension;
               case 153515154:
                  return AnimationExtensions.ANIMATION_EXTENSION;
               case 156330933:
                  return ItemDetailsExtension.SHELF_EXTENSION;
               case 156617590:
                  return ExtensionHolder392.extension;
               case 157534306:
                  return ThumbnailSectionExtensions.thumbnailSectionExtension;
               case 161205744:
                  return PlaylistRecordExtension.PLAYLIST_RECORD;
               case 161403301:
                  return AlbumProtoExtensions.extension;
               case 161423398:
                  return ListItemProtos.itemGroup;
               case 161429595:
                  return PhoneBrowseItemExtension.PHONE_BROWSE_ITEM;
               // The two MediaExtensions fields are paired in reverse: the lower number,
               // 161499331, gives secondExtension and 161499349 gives firstExtension.
               case 161499331:
                  return MediaExtensions.secondExtension;
               case 161499349:
                  return MediaExtensions.firstExtension;
               // 163938211, 163938212 and 163938213 are consecutive and go to three different
               // holders.
               case 163938211:
                  return ItemHolderExtensions.itemHolderExtension;
               case 163938212:
                  return ExtensionHolder400.extension;
               case 163938213:
                  return ExtensionHolder401.extension;
               case 164296548:
                  return MultiRecordListExtensions.multiRecordListExtension;
               case 164480666:
                  return SwipeableRowExtensions.swipeableRow;
               case 164503419:
                  return PageCacheExtensions.pageCacheExtension;
               case 166394028:
                  return SectionMessage2.sectionExtension;
               case 166494362:
                  return TextRunMessage.textRunExtension;
               case 171842189:
                  return MusicExtensions.musicExtension;
               case 172933242:
                  return DownloadSettingsExtensions.downloadSettingsExtension;
               // DownloadSettingsExtensions answers three numbers, 172933242, 173602558 and
               // 203012210, each with a different field.
               case 173602558:
                  return DownloadSettingsExtensions.downloadSettingsMessageExtension;
               case 173686611:
                  return MusicFormBooleanChoiceProtos.musicFormBooleanChoice;
               case 178002453:
                  return ItemListExtensions.itemList;
               case 178386532:
                  return MenuItemExtensions.MENU_ITEM;
               case 178831815:
                  return ItemRendererExtensions.ITEM_RENDERER;
               case 179829501:
                  return DownloadStateListExtensions.downloadStateListExtension;
               case 179869979:
                  return ExtensionHolder414.extensionB;
               case 180213378:
                  return MusicBadgeExtensions.MUSIC_BADGE_RENDERER;
               case 182224395:
                  return RequestExtensions.requestExtension;
               case 185946010:
                  return RequestBatchExtensions.requestBatchExtension;
               case 186690709:
                  return ThumbnailExtensions.rangeItemExtension;
               case 188360221:
                  return ExtensionHolder418.extension;
               case 190379114:
                  return ExtensionHolder419.extension;
               case 190696545:
                  return CacheExtensions.otherExtension;
               case 195330824:
                  return ExtensionHolder420.extensionB;
               // ExtensionHolder421 answers four numbers in this table: 195777387 (extension),
               // 196501534 (extensionB), 197166996 (extensionC) and 197858775 (extensionD).
               case 195777387:
                  return ExtensionHolder421.extension;
               case 196066171:
                  return ExtensionHolder10.EXTENSION;
               case 196176225:
                  return ExtensionHolder423.extensionB;
               case 196186429:
                  return ExtensionHolder424.extensionB;
               case 196501534:
                  return ExtensionHolder421.extensionB;
               case 196999352:
                  return ExtensionHolder425.extension;
               case 197166996:
                  return ExtensionHolder421.extensionC;
               case 197858775:
                  return ExtensionHolder421.extensionD;
               case 202406340:
                  return TimingExtensions.timingExtension;
               case 202680135:
                  return ExtensionHolder427.extensionB;
               case 203012210:
                  return DownloadSettingsExtensions.downloadCommandExtension;
               case 206014544:
                  return RadioBuilderExtensions.EXTENSION;
               case 206848145:
                  return BatchRequestExtensions.batchRequestExtension;
               // ExtensionHolder430 is split: 206965052 gives extensionB and the higher 209621365
               // gives extension.
               case 206965052:
                  return ExtensionHolder430.extensionB;
               case 207720144:
                  return ContentRefExtensions.contentRef;
               case 209621365:
                  return ExtensionHolder430.extension;
               case 211734746:
                  return StyleExtensions.PAYLOAD_EXTENSION;
               case 217934217:
                  return TriggerRuleSet.extension;
               case 218259194:
                  return TriggerRuleList.extension;
               case 225582331:
                  return TriggerStateExtensions.extension;
               case 235615445:
                  return MessageListExtensionHolder.overlayExtension;
               case 235622043:
                  return ActionExtensionHolder.actionExtension;
               case 236157862:
                  return ExtensionHolder438.extension;
               case 244197902:
                  return TitledItemProtos.titledItem;
               // SessionExtensions answers 246375195 with the session header and 247323670 with
               // the session snapshot extension.
               case 246375195:
                  return SessionExtensions.sessionHeaderExtension;
               case 247323670:
                  return SessionExtensions.sessionSnapshotExtension;
               // 248233615 gives extensionB of ExtensionHolder363, whose extension field answers
               // 99391126 earlier in this table.
               case 248233615:
                  return ExtensionHolder363.extensionB;
               case 249519921:
                  return ExtensionHolder441.extension;
               case 249532004:
                  return ExtensionHolder442.extension;
               case 253885845:
                  return ExtensionHolder443.extension;
               case 260791572:
                  return ExtensionHolder444.extension;
               // ExtensionHolder445 answers 264396345 with extension and 264447040 with
               // extensionB.
               case 264396345:
                  return ExtensionHolder445.extension;
               case 264447040:
                  return ExtensionHolder445.extensionB;
               case 265796092:
                  return ExtensionHolder446.extension;
               case 266982641:
                  return TokenInfoExtensions.tokenInfo;
               case 268089666:
                  return ExtensionHolder448.extension;
               case 268308731:
                  return ExtensionHolder449.extension;
               case 272937992:
                  return TriggerCriteriaExtensions.extension;
               case 278751219:
                  return ContentSettingsExtensions.contentSettingsExtension;
               case 281342896:
                  return PayloadExtensions.fieldExtension;
               case 283796991:
                  return MimeRecordExtensions.nodeExtension;
               case 287582849:
                  return ThumbnailRecordExtension.THUMBNAIL_RECORD;
               case 301667256:
                  return FlagsExtensions.flagsExtension;
               case 303209365:
                  return RendererExtensions.frameExtension;
               case 310393920:
                  return ExtensionHolder457.extensionB;
               case 323364659:
                  return LyricsFlagExtensions.FLAG;
               case 331248651:
                  return ExtensionHolder459.extension;
               case 341525695:
                  return StatusBadgeExtensions.statusBadgeExtension;
               case 343935806:
                  return ExtensionHolder461.extension;
               // StateExtensions.optionsExtension answers 343947961 here, while
               // deviceStateExtension of the same class answers 62381864 in the "apsf" table of
               // findLiteExtensionByNumber.
               case 343947961:
                  return StateExtensions.optionsExtension;
               case 344117077:
                  return MusicFormProtoExtensions.musicFormExtension;
               case 346937069:
                  return ScheduleSpecExtensions.scheduleSpecExtension;
               case 355938383:
                  return ShortsDraftExtensions.SHORTS_DRAFT_REQUEST_EXTENSION;
               case 357104971:
                  return ExtendedTaskStateExtensions.EXTENSION;
               case 358874198:
                  return ClientConfigExtension.clientConfig;
               case 361256913:
                  return ListMessageExtensions.listMessageExtension;
               case 361588638:
                  return ExtendedTaskMetadataExtensions.EXTENSION;
               case 361650780:
                  return ItemStateWithFlagProtos.itemStateWithFlag;
               case 363438807:
                  return ExtensionHolder471.extension;
               case 364583829:
                  return ExtensionHolder472.extension;
               case 364669234:
                  return CommandHolderExtension.holderExtension;
               case 371022207:
                  return ExtensionHolder474.extension;
               case 371777145:
                  return ExtensionHolder475.extension;
               case 373134779:
                  return ChannelImageEntityExtensions.channelImageEntity;
               case 396380317:
                  return ExtensionHolder477.extension;
               // 401855120 and 401855122 have cases but 401855121 between them does not, so it
               // returns null.
               case 401855120:
                  return ItemSetExtensions.itemSetExtension;
               case 401855122:
                  return FeatureExtensions.NAMED_FEATURE_EXTENSION;
               case 404376390:
                  return ExtensionHolder480.extensionB;
               case 420115721:
                  return ExtensionHolder481.extensionB;
               case 420138591:
                  return TrackInfoExtensions.trackInfo;
               case 424701016:
                  return SessionStateExtensions.sessionState;
               case 425446332:
                  return ExtensionHolder484.extension;
               case 425953177:
                  return PanelMessageExtensions.panelExtension;
               case 426981673:
                  return TitleMessageExtension.TITLE_MESSAGE_EXTENSION;
               case 434773029:
                  return PlaylistSyncTriggerExtensions.SYNC_TRIGGER;
               case 436517566:
                  return ExtendedOptionsMessage.optionExtension;
               case 439944849:
                  return RendererExtensions.configExtension;
               case 447049781:
                  return TextRunPropertiesExtensions.textRunPropertiesExtension;
               case 447071275:
                  return PayloadExtensionHolder.clientConfigExtension;
               case 449330433:
                  return WebViewExtensions.EXTENSION;
               case 459283801:
                  return CacheExtensions2.cacheOptionsExtension;
               case 461054335:
                  return ActionCommand.commandExtension;
               case 462126595:
                  return CreationStatusExtensions.CREATION_STATUS_EXTENSION;
               case 465383528:
                  return ExtensionHolder495.extension;
               case 486789248:
                  return ExtensionHolder496.extension;
               case 491995789:
                  return ExtensionHolder497.extension;
               case 500272857:
                  return ExtensionHolderB.SETTINGS_EXTENSION;
               case 500604390:
                  return ExtensionHolderD.EXTRAS_EXTENSION;
               // 514514525 is the last case and there is no default; a number that matches nothing
               // leaves through the break after the switch and returns null.
               case 514514525:
                  return CacheRequest2.requestExtension;
            }
            break;
         // Only field 2 is known for "apsg".
         case "apsg":
            switch (fieldNumber) {
               case 2:
                  return ExtensionHolder501.extensionB;
               default:
                  break;
            }
            break;
         // The name "aslj" appears both as a parent class (the "aslj" case) and as the holder of
         // extensions for other parents. extensionB is for ValueExtension at 504396738, extensionC for
         // EmptyEnvelope at 504396739 and extensionD for "asky" at 504396740.
         case "asky":
            switch (fieldNumber) {
               case 504396740:
                  return aslj.extensionD;
               default:
                  break;
            }
            break;
         // "aslb" has three numbers; 410667140 goes to asli.extensionB, and the other two go to
         // ExtensionHolder505 and ExtensionHolder504.
         case "aslb":
            switch (fieldNumber) {
               case 409459387:
                  return ExtensionHolder505.extensionB;
               case 409515602:
                  return ExtensionHolder504.extensionB;
               case 410667140:
                  return asli.extensionB;
               default:
                  break;
            }
            break;
         // 504396738 here, 504396739 under EmptyEnvelope and 504396740 under "asky" are
         // consecutive numbers on three different parents. The first two return ExtensionBundle's
         // firstExtension and secondExtension.
         case "unnamed.ValueExtension":
            switch (fieldNumber) {
               case 504396738:
                  return ExtensionBundle.firstExtension;
               default:
                  break;
            }
            break;
         // As a parent, "aslj" has only field 1000, answered by ExtensionHolder506.extensionB.
         case "aslj":
            switch (fieldNumber) {
               case 1000:
                  return ExtensionHolder506.extensionB;
               default:
                  break;
            }
            break;
         case "unnamed.EmptyEnvelope":
            switch (fieldNumber) {
               case 504396739:
                  return ExtensionBundle.secondExtension;
               default:
                  break;
            }
            break;
         case "assv":
            switch (fieldNumber) {
               case 1:
                  return ExtensionHolder507.extensionB;
               default:
                  break;
            }
            break;
         case "asui":
            switch (fieldNumber) {
               case 308675525:
                  return ExtensionHolder508.extensionB;
               default:
                  break;
            }
            break;
         case "asuj":
            switch (fieldNumber) {
               case 389740320:
                  return ExtensionHolder509.extensionB;
               default:
                  break;
            }
            break;
         case "asus":
            switch (fieldNumber) {
               case 1005:
                  return ExtensionHolder510.extensionB;
               default:
                  break;
            }
            break;
         case "unnamed.EmptyLiteMessage":
            switch (fieldNumber) {
               case 512985100:
                  return ExtendedMessage6.generatedExtension;
               default:
                  break;
            }
            break;
         // As a parent, "aswd" has only field 1001. Its own extensionB field is what SenderState
         // returns for 449848976 in findLiteExtensionByNumber.
         case "aswd":
            switch (fieldNumber) {
               case 1001:
                  return ExtensionHolder512.extensionB;
               default:
                  break;
            }
            break;
         // 346458202 and 346458203 are consecutive but go to different holders; 356511053 gives
         // the context extension.
         case "unnamed.PlaceholderMessage5":
            switch (fieldNumber) {
               case 346458202:
                  return ExtensionCarrierOne.sharedExtension;
               case 346458203:
                  return ExtensionHolder514.extensionB;
               case 356511053:
                  return ContextExtensionMessage.contextExtension;
               default:
                  break;
            }
            break;
         case "unnamed.MarkerLiteMessage":
            switch (fieldNumber) {
               case 463312111:
                  return MusicLegacyProto.extension;
               case 521510198:
                  return TimedActionEnvelope.timedActionEnvelope;
               default:
                  break;
            }
            break;
         case "unnamed.LiteNestedMessage":
            switch (fieldNumber) {
               case 252911519:
                  return ConfigExtensionMessage.extension;
               default:
                  break;
            }
            break;
         case "unnamed.EmptyMessage39":
            switch (fieldNumber) {
               case 188911708:
                  return ViewConfig.extension;
               case 307697168:
                  return ExtensionHolder519.extensionB;
               default:
                  break;
            }
            break;
         // "asyd" has four numbers; 386334484 and 386334485 are consecutive and go to the int list
         // extension and the list label list extension.
         case "asyd":
            switch (fieldNumber) {
               case 188490103:
                  return RepeatedRecordsMessage.RECORDS_EXTENSION;
               case 212323971:
                  return DimensionExtension.extensionTarget;
               case 386334484:
                  return IntListExtension.generatedExtension;
               case 386334485:
                  return ListLabelList.extension;
               default:
                  break;
            }
            break;
         case "asye":
            switch (fieldNumber) {
               case 169768054:
                  return ExtensionHolder526.extensionB;
               case 172035250:
                  return StringIntTextItem.textExtension;
               default:
                  break;
            }
            break;
         case "atch":
            switch (fieldNumber) {
               case 9:
                  return ExtensionHolder527.extensionB;
               default:
                  break;
            }
            break;
         // The first three "audy" numbers return extensionB fields of ExtensionHolder528 to
         // ExtensionHolder530; 525000003 returns ExtendedMessage7.singularExtension.
         case "audy":
            switch (fieldNumber) {
               case 392045369:
                  return ExtensionHolder528.extensionB;
               case 481167482:
                  return ExtensionHolder529.extensionB;
               case 506165916:
                  return ExtensionHolder530.extensionB;
               case 525000003:
                  return ExtendedMessage7.singularExtension;
               default:
                  break;
            }
            break;
         // ExtendableContainer's numbers, 294000, 27423252 and 27801516, each return a
         // messageExtension field of a different holder.
         case "unnamed.ExtendableContainer":
            switch (fieldNumber) {
               case 294000:
                  return MetadataMessage.messageExtension;
               case 27423252:
                  return NestedPayloadMessage.messageExtension;
               case 27801516:
                  return StyledTextMessage.messageExtension;
               default:
                  break;
            }
            break;
         case "unnamed.SettingsMessage":
            switch (fieldNumber) {
               case 28599812:
                  return OptionsMessage2.messageExtension;
               default:
                  break;
            }
            break;
         // "aunp" covers 1000 to 1022 with gaps: 1004, 1015, 1016 and 1018 to 1020 have no case
         // and return null. 1014 is the one entry that uses ExtensionHolder711.extensionC; every
         // other entry here returns an extensionB field.
         case "aunp":
            switch (fieldNumber) {
               case 1000:
                  return ExtensionHolder536.extensionB;
               case 1001:
                  return ExtensionHolder537.extensionB;
               case 1002:
                  return ExtensionHolder538.extensionB;
               case 1003:
                  return ExtensionHolder539.extensionB;
               case 1005:
                  return ExtensionHolder540.extensionB;
               case 1006:
                  return ExtensionHolder541.extensionB;
               case 1007:
                  return ExtensionHolder542.extensionB;
               case 1008:
                  return ExtensionHolder543.extensionB;
               case 1009:
                  return ExtensionHolder544.extensionB;
               case 1010:
                  return ExtensionHolder545.extensionB;
               case 1011:
                  return ExtensionHolder546.extensionB;
               case 1012:
                  return ExtensionHolder547.extensionB;
               case 1013:
                  return ExtensionHolder548.extensionB;
               case 1014:
                  return ExtensionHolder711.extensionC;
               case 1017:
                  return ExtensionHolder549.extensionB;
               case 1021:
                  return ExtensionHolder550.extensionB;
               case 1022:
                  return ExtensionHolder551.extensionB;
               default:
                  break;
            }
            break;
         case "axlu":
            switch (fieldNumber) {
               case 6:
                  return ExtensionHolder552.extensionB;
               default:
                  break;
            }
            break;
         // This is the binary name of a nested class, with '$' joining the outer and inner names
         // as getName() writes it; only field 1000 is known for it.
         case "com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext":
            switch (fieldNumber) {
               case 1000:
                  return TransactionContextExtension.extension;
               default:
                  break;
            }
            break;
         // Fields 101, 102 and 103 each have an extension; 100, 104 and any other number return
         // null.
         case "unnamed.EmptyProtoMessage2":
            switch (fieldNumber) {
               case 101:
                  return CommandSenderSettings.commandExtension;
               case 102:
                  return ConfigMessage15.extension;
               case 103:
                  return CommandSenderOptions.commandExtension;
               default:
                  break;
            }
            break;
         // A class not listed above continues in findNamedExtension; this is how "obc",
         // "unnamed.EntityStatus" and the other names that only that method lists are found.
         default:
            return findNamedExtension(parent, fieldNumber);
      }

      // Reached after a listed class's number switch misses and breaks. The command case never
      // gets here, since each of its paths ends in a return.
      return null;
   }

   /**
    * Entry point that implements the lookup of ExtensionAccess.GeneratedRegistry, and the only
    * instance method. It tries its own tables first, then hands off to findExtensionForClass,
    * which may hand off to findNamedExtension. A null result from whichever tier answers last
    * means no extension is known for this class and number.
    */
   @Override
   public final GeneratedMessageLite.GeneratedExtension findLiteExtensionByNumber(MessageLite parent, int fieldNumber) {
      // The same runtime name is computed again in each tier the call reaches, up to three times
      // for a class found only in findNamedExtension.
      String fullName = parent.getClass().getName();
      // Adding a number for a class listed here has to be done in this method. A class that
      // matches here stops here (except "apsf" and the command), so entries for it in findExtensionForClass would
      // never be reached through this path.
      switch (fullName) {
         // LegacyMessage has two numbers: 520452313 gives ContentList.Retrieving and 2147476035
         // gives NamedKindMessage.nameExtension. Any other number breaks and returns null without
         // trying the other tiers.
         case "unnamed.LegacyMessage":
            switch (fieldNumber) {
               case 520452313:
                  return ContentList.Retrieving;
               case 2147476035:
                  return NamedKindMessage.nameExtension;
               default:
                  break;
            }
            break;
         // The "apsf" table is split across two methods. Numbers from 1006 to 65153809 are here,
         // and the default passes every other number to findExtensionForClass, whose "apsf" case
         // starts at 66439850. For example, 66439850 matches nothing here, goes on, and returns
         // RequestEnvelopeExtensions.requestEnvelopeExtension.
         case "apsf":
            switch (fieldNumber) {
               case 1006:
                  return ExtensionHolder555.extension;
               case 1024:
                  return ExtensionHolder556.extension;
               case 1090:
                  return ExtensionHolder557.extension;
               case 1126:
                  return ExtensionHolder558.extension;
               case 1130:
                  return ExtensionHolder559.extension;
               case 1140:
                  return ExtensionHolder560.extensionB;
               case 1146:
                  return ExtensionHolder561.extensionB;
               case 1274:
                  return ExtensionHolder562.extensionB;
               case 1282:
                  return ExtensionHolder563.extensionB;
               case 1310:
                  return ExtensionHolder564.extension;
               // 1333 on "apsf" gives ExtensionHolder565; the command's table in
               // findExtensionForClass maps the same number to ExtensionHolder29.
               case 1333:
                  return ExtensionHolder565.extension;
               case 1341:
                  return ExtensionHolder566.extensionB;
               case 1343:
                  return ExtensionHolder567.extensionB;
               case 1354:
                  return ExtensionHolder568.extensionB;
               case 1565:
                  return ExtensionHolder569.extensionB;
               case 1598:
                  return ExtensionHolder570.extensionB;
               case 1618:
                  return ExtensionHolder571.extension;
               case 1674:
                  return ExtensionHolder572.extensionB;
               case 1779:
                  return ExtensionHolder573.extensionB;
               // 1825 here gives ExtensionHolder574, while on the command it gives
               // StringIntCommandExtensionMessage.EXTENSION.
               case 1825:
                  return ExtensionHolder574.extension;
               // 1833 and 1834 go to ExtensionHolder609 and ExtensionHolder608, in that reversed
               // order.
               case 1833:
                  return ExtensionHolder609.extension;
               case 1834:
                  return ExtensionHolder608.extension;
               case 1866:
                  return ExtensionHolder575.extension;
               case 1947:
                  return ExtensionHolder576.extension;
               case 2067:
                  return ExtensionHolder577.extension;
               case 2075:
                  return ExtensionHolder578.extension;
               case 2085:
                  return ExtensionHolder579.extensionB;
               case 2093:
                  return ExtensionHolder580.extensionB;
               case 2139:
                  // 2139 goes to ExtensionHolder606, then 2140 to 2143 go to the four fields
                  // extension, extensionB, extensionC and extensionD of ExtensionHolder607.
                  return ExtensionHolder606.extension;
               case 2140:
                  return ExtensionHolder607.extension;
               case 2141:
                  return ExtensionHolder607.extensionB;
               case 2142:
                  return ExtensionHolder607.extensionC;
               case 2143:
                  return ExtensionHolder607.extensionD;
               case 2193:
                  return ExtensionHolder581.extension;
               case 2195:
                  return ExtensionHolder582.extension;
               case 2202:
                  return ExtensionHolder583.extension;
               case 2278:
                  return ExtensionHolder584.extension;
               case 2320:
                  return ExtensionHolder585.extension;
               case 2366:
                  return ExtensionHolder586.extensionB;
               case 2430:
                  return ExtensionHolder587.extensionB;
               case 2709:
                  return ExtensionHolder588.extension;
               case 2986:
                  return ExtensionHolder589.extension;
               case 36890:
                  return ExtensionHolder590.extension;
               case 36905:
                  return ExtensionHolder591.extensionB;
               case 37123:
                  return ExtensionHolder592.extension;
               case 46659098:
                  return RecordExtensions.containerExtension;
               // 49399797 and 50631000 also appear under "apse" in findExtensionForClass, where
               // they give ExtensionHolder331 and ExtensionHolder333 instead.
               case 49399797:
                  return ExtensionHolder594.extension;
               case 50631000:
                  return ExtensionHolder595.extension;
               // ExtensionHolder596 serves 50921414 through extensionB and 50922968 through
               // extension.
               case 50921414:
                  return ExtensionHolder596.extensionB;
               case 50922968:
                  return ExtensionHolder596.extension;
               case 51779701:
                  return ChannelConfigExtensions.viewConfigExtension;
               case 55419609:
                  return ExtensionRegistrar.extension;
               case 58121298:
                  return IntPairExtensions.INT_PAIR_EXTENSION;
               case 58356580:
                  return MessageExtensions2.extension;
               case 58508690:
                  return ItemBundleExtensions.extension;
               case 60091038:
                  return LikeEntityExtensions.likeEntityExtension;
               case 60572968:
                  return ExtensionHolder602.extension;
               case 61554017:
                  return VideoRendererExtensions.videoRendererExtension;
               case 62381864:
                  return StateExtensions.deviceStateExtension;
               // ExtensionDeclarations.actionExtension answers 65153809 here, while
               // displayExtension of the same class answers 79971800 in the second part of the
               // "apsf" table.
               case 65153809:
                  return ExtensionDeclarations.actionExtension;
               default:
                  // Every path of this inner switch returns, this default included, so control
                  // never runs from the "apsf" case into the SentinelLiteMessage case below. A new
                  // case here must return too; a break would leave the inner switch and run on
                  // into the next case's statements.
                  return findExtensionForClass(parent, fieldNumber);
            }
         // SentinelLiteMessage has two numbers, 373186255 and 400157044; a miss breaks and returns
         // null.
         case "unnamed.SentinelLiteMessage":
            switch (fieldNumber) {
               case 373186255:
                  return ExtendedContainer.EXTENSION;
               case 400157044:
                  return ExtendedPanel.EXTENSION;
               default:
                  break;
            }
            break;
         // "asxr" has no default and, unlike "apsf", does not pass misses on; a number outside its
         // nine cases breaks and returns null. 525000002, 525000011 and 525000015 sit in the
         // 525000xxx range also used by "asyk", the command and SenderState.
         case "asxr":
            switch (fieldNumber) {
               case 169494678:
                  return ExtendableHostMessage.controllerExtension;
               case 200077771:
                  return BoundsState.extension;
               case 255496645:
                  return asxk.extensionB;
               case 284051629:
                  return StringIntNameMessage2.COMMAND_EXTENSION;
               case 305711371:
                  return ExtensionHolder615.extensionB;
               case 402418170:
                  // DirectUpdatePropertiesOuterClass$DirectUpdateProperties is imported under that
                  // exact name, with '$' as part of the identifier.
                  return DirectUpdatePropertiesOuterClass$DirectUpdateProperties.extension;
               case 525000002:
                  return ExtensionHolder616.extensionB;
               case 525000011:
                  return OptionalMessage.optional;
               case 525000015:
                  return NamedStringsMessage.NAMED_STRINGS_EXTENSION;
            }
            break;
         // 220721894 also appears under SenderState below, where it gives
         // ExtensionHolder692.extensionB instead of ExtensionHolder622.extensionB; each table
         // answers only for its own class.
         case "asyk":
            switch (fieldNumber) {
               case 158796298:
                  return ExtensionHolder619.extensionB;
               case 158796327:
                  return LegacyEmptyExtension.LEGACY_EXTENSION;
               case 168777401:
                  return ElementsPayload.ELEMENTS_EXTENSION;
               case 220721894:
                  return ExtensionHolder622.extensionB;
               case 272494533:
                  return NestedCommandSetMessage2.commandExtension;
               case 277808098:
                  return ExtensionHolder624.extensionB;
               case 525000000:
                  return ExtensionHolder625.extensionB;
               case 525000006:
                  return GestureMessage.commandExtension;
               case 525000014:
                  return ListCommand.listCommandExtension;
               case 525000030:
                  return ExtensionHolder628.extensionB;
               case 525000038:
                  return OneofActionCommand.actionExtension;
            }
            break;
         // Only field 3 is known for "atyd"; it returns the intersection criteria extension from
         // the imported IntersectionPropertiesOuterClass class.
         case "atyd":
            switch (fieldNumber) {
               case 3:
                  return IntersectionPropertiesOuterClass$IntersectionCriteria.intersectionCriteriaExtension;
            }
            break;
         // This full name must match getName() exactly. 525000056 and
         // 525000057 here give ExtensionHolder684 and ExtensionHolder685. The same numbers under
         // SenderState give ExtensionHolder704 and ExtensionHolder705.
         case "unnamed.CommandProto":
            // A number present here wins over the command's table in findExtensionForClass,
            // because this switch returns before that method is called. As with "apsf", every path
            // of the inner switch returns, default included, so control cannot run into the
            // IntersectionObserver case.
            switch (fieldNumber) {
               case 169495254:
                  return CommandProtoExtension.extension;
               // 170382629, 170382656, 170382688, 170382720 and 170382760 lie close together and
               // go to five different holders.
               case 170382629:
                  return NestedCommandGroupMessage.groupExtension;
               case 170382656:
                  return ListCommandListMessage.listExtension;
               case 170382688:
                  return CommandList2.extension;
               case 170382720:
                  return EmptyCommandExtension2.extension;
               case 170382760:
                  return LabeledPayload.payloadExtension;
               case 182590845:
                  return CommandedMessage.COMMAND_EXTENSION;
               case 183321338:
                  return ExtensionHolder637.extensionB;
               case 194114827:
                  return CommandExtension2.commandExtension;
               case 197074932:
                  return PriorityCommand.COMMAND_EXTENSION;
               case 202698262:
                  return ExtensionHolder640.extensionB;
               case 206181248:
                  return CommandPayload.commandExtension;
               case 206634270:
                  return ExtensionHolder642.extensionB;
               case 220544256:
                  return ValueCommandMessage.commandExtension;
               case 221166232:
                  return ExtensionHolder644.extensionB;
               case 221293762:
                  return ActionBinding.extension;
               case 225399221:
                  return EmptyCommandExtension3.commandExtension;
               case 230793507:
                  return ExtensionHolder647.extensionB;
               case 234870342:
                  return ExtensionHolder648.extensionB;
               case 234871417:
                  return CommandLayout.extension;
               case 241780379:
                  return ArgsExtensionMessage.argsExtension;
               case 249145766:
                  return ExtensionHolder651.extensionB;
               case 278463287:
                  return LegacyCommandMessage.commandExtension;
               case 281539545:
                  return ExtensionHolder653.extensionB;
               case 285132689:
                  return CommandExtensionMessage.commandExtension;
               case 290993185:
                  return ListCommandExtensionMessage.commandExtension;
               case 303917309:
                  return ExtensionHolder656.extensionB;
               case 314223858:
                  return ExtensionHolder657.extensionB;
               case 314600826:
                  return CommandOptionsMessage.commandExtension;
               case 315252720:
                  return ExtensionHolder659.extensionB;
               case 315253727:
                  return ExtensionHolder660.extensionB;
               case 315254111:
                  return LabelCommand.COMMAND_EXTENSION;
               case 325347951:
                  return CommandTextMessage.textExtension;
               case 329240327:
                  return ExtensionHolder663.extensionB;
               case 336926123:
                  return ExtensionHolder664.extensionB;
               case 342268478:
                  return ExecuteJsFunctionCommand$ExecuteJSFunctionCommand.commandExtension;
               case 352829283:
                  return TargetCommandMessage.commandExtension;
               case 360463768:
                  return ExtensionHolder666.extensionB;
               case 368511790:
                  return ExtensionHolder667.extensionB;
               case 375538462:
                  return CommandDataCommandMessage.commandExtension;
               case 379658484:
                  return ExtensionHolder669.extensionB;
               case 385063757:
                  return DownloadCommandExtensions.downloadCommandExtension;
               case 388804096:
                  return ExtensionHolder671.extensionB;
               case 398019128:
                  return ChipCloudCommandExtension.COMMAND_EXTENSION;
               case 410903799:
                  return ExtensionHolder673.extensionB;
               case 421321174:
                  return StringPairMessage.COMMAND_EXTENSION;
               case 427222820:
                  return ActionCommandEntry.extension;
               case 427304386:
                  return ExtensionHolder676.extensionB;
               case 428067722:
                  return StringIntTimedCommand.extension;
               case 445532692:
                  return FlagCommand.flagCommandExtension;
               // 455760581, 455760642 and 455760676 go to ExtensionHolder679 to
               // ExtensionHolder681; 455760611, between them in value, belongs to SenderState, not
               // to the command.
               case 455760581:
                  return ExtensionHolder679.extensionB;
               case 455760642:
                  return ExtensionHolder680.extensionB;
               case 455760676:
                  return ExtensionHolder681.extensionB;
               case 501637953:
                  return CommandWrapper3.commandExtension;
               case 513917912:
                  return ExtensionHolder683.extensionB;
               case 525000056:
                  return CommandWrapperMessage2.commandExtension;
               case 525000057:
                  return NamedOffsetMessage.namedOffsetExtension;
               case 525000106:
                  return EmptyCommandExtensionMessage2.commandExtension;
               case 525000117:
                  return TooltipCommand.COMMAND_EXTENSION;
               // The command's other extensions are listed in findExtensionForClass: a miss here
               // continues there, as for "apsf".
               default:
                  return findExtensionForClass(parent, fieldNumber);
            }
         // The full binary name of a nested class; only 424548931 is known, and with no default a
         // miss breaks and returns null.
         case "com.google.protos.youtube.elements.IntersectionPropertiesOuterClass$IntersectionObserver":
            switch (fieldNumber) {
               case 424548931:
                  return IntersectionObserverExtension.extension;
            }
            break;
         // All twenty SenderState numbers return extensionB fields, one of them from "aswd", which
         // is also a parent in findExtensionForClass. A miss breaks and returns null, so
         // SenderState never reaches the other tiers from this method.
         case "com.google.protos.youtube.elements.SenderStateOuterClass$SenderState":
            switch (fieldNumber) {
               case 193804845:
                  return ExtensionHolder688.extensionB;
               case 194116769:
                  return ExtensionHolder689.extensionB;
               case 196573526:
                  return ExtensionHolder690.extensionB;
               case 198239242:
                  return ExtensionHolder691.extensionB;
               case 220721894:
                  return ExtensionHolder692.extensionB;
               case 272531091:
                  return ExtensionHolder693.extensionB;
               case 409052762:
                  return ExtensionHolder694.extensionB;
               case 449848976:
                  return aswd.extensionB;
               case 455145426:
                  return ExtensionHolder696.extensionB;
               case 455760611:
                  return ExtensionHolder697.extensionB;
               case 461985397:
                  return ExtensionHolder698.extensionB;
               case 463642931:
                  return ExtensionHolder699.extensionB;
               case 472454038:
                  return ExtensionHolder700.extensionB;
               case 472454357:
                  return ExtensionHolder701.extensionB;
               case 501660940:
                  return ExtensionHolder702.extensionB;
               case 525000054:
                  return ExtensionHolder703.extensionB;
               case 525000056:
                  return ExtensionHolder704.extensionB;
               case 525000057:
                  return ExtensionHolder705.extensionB;
               case 525000058:
                  return ExtensionHolder706.extensionB;
               case 525000105:
                  return ExtensionHolder707.extensionB;
            }
            break;
         // Classes not named above go to findExtensionForClass; names that only findNamedExtension
         // lists reach it through that method's own default.
         default:
            return findExtensionForClass(parent, fieldNumber);
      }

      // Reached when a class listed here breaks out with no match: LegacyMessage,
      // SentinelLiteMessage, "asxr", "asyk", "atyd", IntersectionObserver or SenderState. The
      // "apsf" and command cases never get here.
      return null;
   }
}
