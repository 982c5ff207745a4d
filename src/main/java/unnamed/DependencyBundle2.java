/*
 * Holds seventy-two injection providers in public final fields. The single constructor fills them
 * one-to-one in parameter order, so provider01 receives the first argument and provider72 the
 * last. The constructor rejects null for thirteen of the arguments and stores null unchanged for
 * all the others. The providers are only stored and none is called here, so nothing is created
 * until a consumer calls get on a field.
 */
package unnamed;

import javax.inject.Provider;

public final class DependencyBundle2 {
   /**
    * Readers take providers straight from these public fields. Each field is set exactly once,
    * during construction, and never changes afterwards.
    */
   public final Provider provider01;
   public final Provider provider02;
   public final Provider provider03;
   public final Provider provider04;
   public final Provider provider05;
   public final Provider provider06;
   public final Provider provider07;
   public final Provider provider08;
   public final Provider provider09;
   public final Provider provider10;
   public final Provider provider11;
   public final Provider provider12;
   public final Provider provider13;
   public final Provider provider14;
   public final Provider provider15;
   public final Provider provider16;
   public final Provider provider17;
   public final Provider provider18;
   public final Provider provider19;
   public final Provider provider20;
   public final Provider provider21;
   public final Provider provider22;
   public final Provider provider23;
   public final Provider provider24;
   public final Provider provider25;
   public final Provider provider26;
   public final Provider provider27;
   public final Provider provider28;
   public final Provider provider29;
   public final Provider provider30;
   public final Provider provider31;
   public final Provider provider32;
   public final Provider provider33;
   public final Provider provider34;
   public final Provider provider35;
   public final Provider provider36;
   public final Provider provider37;
   public final Provider provider38;
   public final Provider provider39;
   public final Provider provider40;
   public final Provider provider41;
   public final Provider provider42;
   public final Provider provider43;
   public final Provider provider44;
   public final Provider provider45;
   public final Provider provider46;
   public final Provider provider47;
   public final Provider provider48;
   public final Provider provider49;
   public final Provider provider50;
   public final Provider provider51;
   public final Provider provider52;
   public final Provider provider53;
   public final Provider provider54;
   public final Provider provider55;
   public final Provider provider56;
   public final Provider provider57;
   public final Provider provider58;
   public final Provider provider59;
   public final Provider provider60;
   public final Provider provider61;
   public final Provider provider62;
   public final Provider provider63;
   public final Provider provider64;
   public final Provider provider65;
   public final Provider provider66;
   public final Provider provider67;
   public final Provider provider68;
   public final Provider provider69;
   public final Provider provider70;
   public final Provider provider71;
   public final Provider provider72;

   /**
    * Parameter position alone decides which field an argument lands in. Adding, removing or
    * reordering a parameter shifts every later mapping, and every call site has to change with it.
    */
   public DependencyBundle2(
      Provider first,
      Provider second,
      Provider third,
      Provider fourth,
      Provider fifth,
      Provider sixth,
      Provider seventh,
      Provider eighth,
      Provider ninth,
      Provider tenth,
      Provider eleventh,
      Provider twelfth,
      Provider thirteenth,
      Provider fourteenth,
      Provider fifteenth,
      Provider sixteenth,
      Provider seventeenth,
      Provider eighteenth,
      Provider nineteenth,
      Provider twentieth,
      Provider twentyfirst,
      Provider twentysecond,
      Provider twentythird,
      Provider twentyfourth,
      Provider twentyfifth,
      Provider twentysixth,
      Provider twentyseventh,
      Provider twentyeighth,
      Provider twentyninth,
      Provider thirtieth,
      Provider thirtyfirst,
      Provider thirtysecond,
      Provider thirtythird,
      Provider thirtyfourth,
      Provider thirtyfifth,
      Provider thirtysixth,
      Provider thirtyseventh,
      Provider thirtyeighth,
      Provider thirtyninth,
      Provider fortieth,
      Provider fortyfirst,
      Provider fortysecond,
      Provider fortythird,
      Provider fortyfourth,
      Provider fortyfifth,
      Provider fortysixth,
      Provider fortyseventh,
      Provider fortyeighth,
      Provider fortyninth,
      Provider fiftieth,
      Provider fiftyfirst,
      Provider fiftysecond,
      Provider fiftythird,
      Provider fiftyfourth,
      Provider fiftyfifth,
      Provider fiftysixth,
      Provider fiftyseventh,
      Provider fiftyeighth,
      Provider fiftyninth,
      Provider sixtieth,
      Provider sixtyfirst,
      Provider sixtysecond,
      Provider sixtythird,
      Provider sixtyfourth,
      Provider sixtyfifth,
      Provider sixtysixth,
      Provider sixtyseventh,
      Provider sixtyeighth,
      Provider sixtyninth,
      Provider seventieth,
      Provider seventyfirst,
      Provider seventysecond
   ) {
      // Checks are interleaved with assignments in argument order, so the first null among the
      // checked arguments decides where construction stops. Each NullPointerException is created
      // without a message, so only the stack position shows which argument was null.
      if (first == null) {
         throw new NullPointerException();
      } else {
         // When a later check throws, any fields already assigned are discarded with the object,
         // because a constructor that throws never hands its instance back to the caller.
         this.provider01 = first;
         if (second == null) {
            throw new NullPointerException();
         } else {
            this.provider02 = second;
            // provider03 is stored without a null check, like every argument that has no explicit
            // check. Code reading those fields must allow for null.
            this.provider03 = third;
            if (fourth == null) {
               throw new NullPointerException();
            } else {
               // Reaching this branch means the first, second and fourth arguments are all
               // non-null.
               this.provider04 = fourth;
               this.provider05 = fifth;
               this.provider06 = sixth;
               this.provider07 = seventh;
               this.provider08 = eighth;
               this.provider09 = ninth;
               this.provider10 = tenth;
               this.provider11 = eleventh;
               this.provider12 = twelfth;
               this.provider13 = thirteenth;
               this.provider14 = fourteenth;
               this.provider15 = fifteenth;
               this.provider16 = sixteenth;
               this.provider17 = seventeenth;
               this.provider18 = eighteenth;
               this.provider19 = nineteenth;
               this.provider20 = twentieth;
               this.provider21 = twentyfirst;
               this.provider22 = twentysecond;
               this.provider23 = twentythird;
               this.provider24 = twentyfourth;
               this.provider25 = twentyfifth;
               this.provider26 = twentysixth;
               this.provider27 = twentyseventh;
               this.provider28 = twentyeighth;
               this.provider29 = twentyninth;
               this.provider30 = thirtieth;
               this.provider31 = thirtyfirst;
               this.provider32 = thirtysecond;
               this.provider33 = thirtythird;
               // From here on the checks are flat rather than nested, with the same effect.
               // Construction stops at the first null among the thirty-fourth, thirty-seventh,
               // thirty-ninth, forty-first through forty-third, fifty-first, fifty-ninth,
               // sixty-fourth and sixty-eighth arguments.
               if (thirtyfourth == null) {
                  throw new NullPointerException();
               }
               this.provider34 = thirtyfourth;
               this.provider35 = thirtyfifth;
               this.provider36 = thirtysixth;
               if (thirtyseventh == null) {
                  throw new NullPointerException();
               }
               this.provider37 = thirtyseventh;
               this.provider38 = thirtyeighth;
               if (thirtyninth == null) {
                  throw new NullPointerException();
               }
               this.provider39 = thirtyninth;
               this.provider40 = fortieth;
               if (fortyfirst == null) {
                  throw new NullPointerException();
               }
               this.provider41 = fortyfirst;
               if (fortysecond == null) {
                  throw new NullPointerException();
               }
               this.provider42 = fortysecond;
               if (fortythird == null) {
                  throw new NullPointerException();
               }
               this.provider43 = fortythird;
               this.provider44 = fortyfourth;
               this.provider45 = fortyfifth;
               this.provider46 = fortysixth;
               this.provider47 = fortyseventh;
               this.provider48 = fortyeighth;
               this.provider49 = fortyninth;
               this.provider50 = fiftieth;
               if (fiftyfirst == null) {
                  throw new NullPointerException();
               }
               this.provider51 = fiftyfirst;
               this.provider52 = fiftysecond;
               this.provider53 = fiftythird;
               this.provider54 = fiftyfourth;
               this.provider55 = fiftyfifth;
               this.provider56 = fiftysixth;
               this.provider57 = fiftyseventh;
               this.provider58 = fiftyeighth;
               if (fiftyninth == null) {
                  throw new NullPointerException();
               }
               this.provider59 = fiftyninth;
               this.provider60 = sixtieth;
               this.provider61 = sixtyfirst;
               this.provider62 = sixtysecond;
               this.provider63 = sixtythird;
               if (sixtyfourth == null) {
                  throw new NullPointerException();
               }
               this.provider64 = sixtyfourth;
               this.provider65 = sixtyfifth;
               this.provider66 = sixtysixth;
               this.provider67 = sixtyseventh;
               if (sixtyeighth == null) {
                  throw new NullPointerException();
               }
               this.provider68 = sixtyeighth;
               this.provider69 = sixtyninth;
               this.provider70 = seventieth;
               this.provider71 = seventyfirst;
               // Once this assignment runs, all seventy-two fields are set. No further validation
               // or derived state follows.
               this.provider72 = seventysecond;
            }
         }
      }
   }
}
