/*
 * Gathers unrelated static helpers under a small abstract base whose writeTo prepares a statement
 * named by getSerialName, has a subclass bind the entity through writeValue, then steps it. Strict
 * readers turn keyed token streams into catalog objects: plans, credit packs, add-ons, access
 * rules and manual-payment rules. They reject repeated keys, unknown codes and out-of-range
 * numbers by returning null after qb4.i. Composable functions draw the legal pages, a language
 * menu and a dialog host, each registering a restart lambda that composes it again with the same
 * arguments. Further helpers write and read several binary baseline-profile layouts for dex files,
 * parse XMP motion-photo metadata, answer text-selection geometry and map classes between
 * primitive and boxed forms.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.media.AudioManager;
import android.os.Build;
import android.os.Looper;

import cn.brisarel.mobile.core.model.BillingPeriod;
import cn.brisarel.mobile.core.model.MembershipPlan;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

abstract public class ProfileHelpers {
   /**
    * Cache filled by getAudioManager; on a looper thread other than the main one it is read back
    * after the wait on r31, so whatever the task handed to x40.C() stores there is what the caller
    * gets.
    */
   public static AudioManager audioManager;
   public static final ShapeKeys fullCornerShape = ShapeKeys.CORNER_FULL;
   public static final float unitScale = 1.0F;
   /** A list's progress item (ReservationEffects): the loading text. */
   public static final m01 PROGRESS_ITEM = PhaseItems.loading;
   /**
    * Each of these wrappers passes false and a key equal to the number in its field name, with a
    * lambda class and kind number choosing the content.
    */
   public static final m01 lambda314935463 = new m01(new ContentLambdas(1), false, 314935463);
   public static final m01 lambda1021541024 = new m01(new ContentLambdas(2), false, 1021541024);
   public static final m01 lambdaMinus1627906585 = new m01(new MoreContentLambdas(28), false, -1627906585);
   public static final m01 lambda593193536 = new m01(new MoreContentLambdas(29), false, 593193536);
   public static final m01 lambdaMinus958412637 = new m01(new IconLambdas(4), false, -958412637);
   public static final m01 lambda510310670 = new m01(new RowLambdas(28), false, 510310670);
   public static final m01 lambda1711452013 = new m01(new RowLambdas(29), false, 1711452013);
   public static final m01 lambda1435473424 = new m01(new FooterLambdas(0), false, 1435473424);
   public static final m01 lambdaMinus500448434 = new m01(new FooterLambdas(1), false, -500448434);
   public static final m01 lambdaMinus1162987095 = new m01(new ContentLambdas(15), false, -1162987095);
   public static final m01 lambdaMinus2130948024 = new m01(new ContentLambdas(16), false, -2130948024);
   public static final Object lock = new Object();
   public static final EmptyToken emptyState = new EmptyToken(1);
   public static final byte[] profileMagic = new byte[]{112, 114, 111, 0};
   public static final byte[] profileMetaMagic = new byte[]{112, 114, 109, 0};
   // Marks removed slots; see compactEntries.
   public static final Object lock2 = new Object();
   /**
    * Searched in order by parseXmpMetadata; the first attribute present decides, so a plain Camera
    * key wins over its GCamera twin and motion-photo keys win over micro-video ones.
    */
   public static final String[] motionPhotoKeys = new String[]{"Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo"};
   /**
    * Searched in the same order once a flag has read 1; a timestamp of -1 is replaced by the unset
    * sentinel rather than kept.
    */
   public static final String[] motionPhotoTimestampKeys = new String[]{"Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs", "Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"};
   /**
    * Only two offset keys exist, so parseXmpMetadata's offset loop runs at most twice.
    */
   public static final String[] microVideoOffsetKeys = new String[]{"Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"};

   /**
    * db is null-checked by getClass, which throws NullPointerException for null; a null entity
    * returns before anything is prepared. Binding happens in writeValue before the single step, so
    * a subclass must bind every parameter there.
    */
   public void writeTo(SqlConnection db, Object entity) {
      db.getClass();
      if (entity == null) {
         return;
      }
      SqlStatement statement = db.prepare(getSerialName());
      try {
         writeValue(statement, entity);
         statement.step();
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            hx0.I(statement, e);
         }
      }
      hx0.I(statement, null);
      yn6.m(db);
   }

   /**
    * Binds the entity's values to the prepared statement; writeTo calls it once per non-null
    * entity, before the statement is stepped.
    */
   public abstract void writeValue(SqlStatement statement, Object value);

   public abstract int computeSize(int index, int count, LayoutDirection axis);

   /**
    * Text handed to db.prepare by writeTo, so it decides which statement every write runs.
    */
   public abstract String getSerialName();

   /**
    * Reads one object into a PlanDto. A repeated key, or any key after 128 distinct ones, reports
    * "Failed requirement." via qb4.i and returns null; unknown keys go to reader.t0() and are
    * otherwise ignored. code, name, prices and entitlements are required and checked in that order
    * after the object ends, each missing one reporting "Required value was null."; public_periods
    * is optional and defaults to gx0.y1 of every BillingPeriod entry.
    */
   public static PlanDto parseProductPlan(tc3 reader) {
      Set seenKeys = new LinkedHashSet<>();
      reader.i();
      Set publicPeriods = null;
      MembershipPlan plan = null;
      String name = null;
      Map prices = null;
      Map entitlements = null;
      while (reader.B()) {
         String key = reader.S();
         if (seenKeys.size() < 128) {
            key.getClass();
            if (seenKeys.add(key)) {
               // Dispatch is on hashCode first and equals second, so a different key that shares
               // one of these hash codes breaks out to reader.t0() like an unknown key.
               switch (key.hashCode()) {
                  case -2112347396: {
                     if (!key.equals("public_periods")) {
                        break;
                     }
                     ArrayList periods = new ArrayList<>();
                     reader.c();
                     while (reader.B()) {
                        // The array takes at most three periods; the fourth element fails before
                        // it is read. Afterwards the list must keep its size through gx0.x1 and
                        // gx0.t1, or the whole plan is rejected.
                        if (periods.size() >= 3) {
                           qb4.i("Failed requirement.");
                           return null;
                        }
                        BillingPeriod.Companion companion = BillingPeriod.Companion;
                        String code = readStringValue(reader);
                        companion.getClass();
                        periods.add(BillingPeriod.Companion.fromWire(code));
                     }
                     reader.q();
                     List periodList = gx0.t1(periods);
                     if (gx0.t1(gx0.x1(periodList)).size() == periodList.size()) {
                        publicPeriods = gx0.y1(periodList);
                        continue;
                     }
                     qb4.i("Failed requirement.");
                     return null;
                  }
                  case -1704576794: {
                     if (!key.equals("entitlements")) {
                        break;
                     }
                     LinkedHashMap quotas = new LinkedHashMap<>();
                     Set quotaKeys = new LinkedHashSet<>();
                     reader.i();
                     while (reader.B()) {
                        String quotaKey = reader.S();
                        if (quotaKeys.size() < 128) {
                           quotaKey.getClass();
                           if (quotaKeys.add(quotaKey)) {
                              // The quota key is looked up among EntitlementKind.entries by code,
                              // first match wins; a key naming no kind reports "Required value was
                              // null." rather than "Failed requirement.", and its value is read by
                              // readLongValue.
                              Iterator iterator = EntitlementKind.entries.iterator();
                              Object match;
                              do {
                                 if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                 }
                                 match = iterator.next();
                              } while (!((EntitlementKind) match).code.equals(quotaKey));
                              if (match != null) {
                                 quotas.put((EntitlementKind) match, readLongValue(reader));
                                 continue;
                              }
                              qb4.i("Required value was null.");
                              return null;
                           }
                        }
                        qb4.i("Failed requirement.");
                        return null;
                     }
                     reader.s();
                     // ORDINARY_TASKS, PROFESSIONAL_TASKS and SPEECH_MS must all be among the keys
                     // read; e.g. an object with only ordinary and speech quotas fails here, while
                     // extra kinds beside the three still pass.
                     Set quotaKinds = quotas.keySet();
                     EntitlementKind[] required = new EntitlementKind[3];
                     EntitlementKind professional = EntitlementKind.PROFESSIONAL_TASKS;
                     EntitlementKind speech = EntitlementKind.SPEECH_MS;
                     required[0] = EntitlementKind.ORDINARY_TASKS;
                     required[1] = professional;
                     required[2] = speech;
                     if (quotaKinds.containsAll(hx0.g0(required))) {
                        entitlements = id4.z0(quotas);
                        continue;
                     }
                     qb4.i("Failed requirement.");
                     return null;
                  }
                  case -979994550: {
                     if (!key.equals("prices")) {
                        break;
                     }
                     LinkedHashMap priceMap = new LinkedHashMap<>();
                     Set periodKeys = new LinkedHashSet<>();
                     reader.i();
                     while (reader.B()) {
                        String periodKey = reader.S();
                        if (periodKeys.size() < 128) {
                           periodKey.getClass();
                           if (periodKeys.add(periodKey)) {
                              BillingPeriod.Companion.getClass();
                              BillingPeriod period = BillingPeriod.Companion.fromWire(periodKey);
                              Set priceKeys = new LinkedHashSet<>();
                              reader.i();
                              Long introAmountCents = null;
                              Number amountCents = null;
                              // Inside a period's object only amount_cents and intro_amount_cents
                              // are read; every other key goes to reader.t0(). Keys repeat-checked
                              // per period object, separate from the outer sets.
                              while (reader.B()) {
                                 String priceKey = reader.S();
                                 if (priceKeys.size() < 128) {
                                    priceKey.getClass();
                                    if (priceKeys.add(priceKey)) {
                                       if (priceKey.equals("amount_cents")) {
                                          amountCents = readLongValue(reader);
                                       } else if (priceKey.equals("intro_amount_cents")) {
                                          // When reader.m0() yields 9 the intro price is consumed
                                          // with reader.Z() and stays null, so the key can be
                                          // present without a number.
                                          if (reader.m0() == 9) {
                                             reader.Z();
                                             introAmountCents = null;
                                          } else {
                                             introAmountCents = readLongValue(reader);
                                          }
                                       } else {
                                          reader.t0();
                                       }
                                       continue;
                                    }
                                 }
                                 qb4.i("Failed requirement.");
                                 return null;
                              }
                              reader.s();
                              // intro_amount_cents must appear in every period's object even when
                              // it holds no amount, so an object with only amount_cents fails.
                              // E.g. MONTH with amount 999 and intro 499 gives PriceInfo(999,
                              // 499); a non-MONTH period with any non-null intro fails.
                              if (priceKeys.contains("intro_amount_cents")) {
                                 // Only the monthly period may carry an intro price.
                                 if (period != BillingPeriod.MONTH && introAmountCents != null) {
                                    qb4.i("Failed requirement.");
                                    return null;
                                 }
                                 if (amountCents != null) {
                                    priceMap.put(period, new PriceInfo(amountCents.longValue(), introAmountCents));
                                    continue;
                                 }
                                 qb4.i("Required value was null.");
                                 return null;
                              }
                              qb4.i("Failed requirement.");
                              return null;
                           }
                        }
                        qb4.i("Failed requirement.");
                        return null;
                     }
                     reader.s();
                     // After all periods, the key set must pass f93.k against gx0.y1 of every
                     // BillingPeriod entry before the map is kept through id4.z0.
                     if (f93.k(priceMap.keySet(), gx0.y1(BillingPeriod.getEntries()))) {
                        prices = id4.z0(priceMap);
                        continue;
                     }
                     qb4.i("Failed requirement.");
                     return null;
                  }
                  case 3059181: {
                     if (!key.equals("code")) {
                        break;
                     }
                     MembershipPlan.Companion companion = MembershipPlan.Companion;
                     String code = readStringValue(reader);
                     companion.getClass();
                     plan = MembershipPlan.Companion.fromWire(code);
                     continue;
                  }
                  case 3373707:
                     if (!key.equals("name")) {
                        break;
                     }
                     // readLimitedString caps the name at 80 characters; an 81-character name
                     // rejects the whole plan.
                     name = readLimitedString(reader, 80);
                     continue;
                  default:
                     break;
               }
               reader.t0();
               continue;
            }
         }
         qb4.i("Failed requirement.");
         return null;
      }
      reader.s();
      if (plan != null) {
         if (name != null) {
            if (prices != null) {
               if (entitlements != null) {
                  Set periods;
                  return new PlanDto(plan, name, prices, entitlements,
                        (periods = (Set) publicPeriods) == null ? gx0.y1(BillingPeriod.getEntries()) : periods);
               }
               qb4.i("Required value was null.");
               return null;
            }
            qb4.i("Required value was null.");
            return null;
         }
         qb4.i("Required value was null.");
         return null;
      }
      qb4.i("Required value was null.");
      return null;
   }

   /**
    * Reads one object into a CreditPackDto under the same key limits as parseProductPlan. Unlike
    * the other readers, a code matching no CreditPackKind reports nothing: known drops to 0 and
    * the method returns null without qb4.i once the object has been read to its end.
    */
   public static CreditPackDto parseQuota(tc3 reader) {
      Set seenKeys = new LinkedHashSet<>();
      reader.i();
      String quotaKind = null;
      Number amount = null;
      Number amountCents = null;
      String name = null;
      Number validityMonths = null;
      Object kind = null;
      outer: while (true) {
         // Cleared when the code names no known pack; the result is then null.
         int known = 1;
         while (reader.B()) {
            String key = reader.S();
            if (seenKeys.size() < 128) {
               key.getClass();
               if (seenKeys.add(key)) {
                  switch (key.hashCode()) {
                     case -1413853096:
                        if (!key.equals("amount")) {
                           break;
                        }
                        amount = readLongValue(reader);
                        continue;
                     case -856303712:
                        if (!key.equals("validity_months")) {
                           break;
                        }
                        validityMonths = readLongValue(reader);
                        continue;
                     case 3059181: {
                        if (!key.equals("code")) {
                           break;
                        }
                        String code = readStringValue(reader);
                        g22 entries = CreditPackKind.entries;
                        x1 iterator = zj3.f(entries, entries);
                        Object candidate;
                        do {
                           if (!iterator.hasNext()) {
                              kind = null;
                              break;
                           }
                           kind = candidate = iterator.next();
                        } while (!((CreditPackKind) candidate).code.equals(code));
                        if (kind != null) {
                           continue outer;
                        }
                        known = 0;
                        continue;
                     }
                     case 3373707:
                        if (!key.equals("name")) {
                           break;
                        }
                        name = readLimitedString(reader, 80);
                        continue;
                     case 1101118756:
                        if (!key.equals("amount_cents")) {
                           break;
                        }
                        amountCents = readLongValue(reader);
                        continue;
                     case 1167720699:
                        if (!key.equals("quota_kind")) {
                           break;
                        }
                        quotaKind = readStringValue(reader);
                        continue;
                     default:
                        break;
                  }
                  reader.t0();
                  continue;
               }
            }
            qb4.i("Failed requirement.");
            return null;
         }
         reader.s();
         if (known == 0) {
            return null;
         }
         // The pack's entitlement code must equal the quota_kind text, else "Failed requirement.";
         // then name, amount, amount_cents and validity_months are checked in that order for
         // presence.
         if (kind != null) {
            CreditPackKind packKind = (CreditPackKind) kind;
            String entitlementCode = packKind.entitlement.code;
            if (quotaKind != null) {
               if (entitlementCode.equals(quotaKind)) {
                  if (name != null) {
                     if (amount != null) {
                        long amountValue = amount.longValue();
                        if (amountCents != null) {
                           long amountCentsValue = amountCents.longValue();
                           if (validityMonths != null) {
                              long validityValue = validityMonths.longValue();
                              return new CreditPackDto(packKind, name, amountValue, amountCentsValue, validityValue);
                           }
                           qb4.i("Required value was null.");
                           return null;
                        }
                        qb4.i("Required value was null.");
                        return null;
                     }
                     qb4.i("Required value was null.");
                     return null;
                  }
                  qb4.i("Required value was null.");
                  return null;
               }
               qb4.i("Failed requirement.");
               return null;
            }
            qb4.i("Required value was null.");
            return null;
         }
         qb4.i("Required value was null.");
         return null;
      }
   }

   /**
    * Reads one object into an AddonDto. code and quota_kind are resolved against AddonKind and
    * EntitlementKind codes as soon as they are read, and an unknown value in either reports
    * "Required value was null." and returns null at once, where parseQuota returns null silently.
    */
   public static AddonDto parseAddOn(tc3 reader) {
      Set seenKeys = new LinkedHashSet<>();
      reader.i();
      Number amount = null;
      Number amountCents = null;
      String name = null;
      Number validityMonths = null;
      Object addonKind = null;
      Object quotaKind = null;
      while (reader.B()) {
         String key = reader.S();
         if (seenKeys.size() < 128) {
            key.getClass();
            if (seenKeys.add(key)) {
               switch (key.hashCode()) {
                  case -1413853096:
                     if (!key.equals("amount")) {
                        break;
                     }
                     amount = readLongValue(reader);
                     continue;
                  case -856303712:
                     if (!key.equals("validity_months")) {
                        break;
                     }
                     validityMonths = readLongValue(reader);
                     continue;
                  case 3059181: {
                     if (!key.equals("code")) {
                        break;
                     }
                     String code = readStringValue(reader);
                     g22 entries = AddonKind.entries;
                     x1 iterator = zj3.f(entries, entries);
                     Object candidate;
                     do {
                        if (!iterator.hasNext()) {
                           addonKind = null;
                           break;
                        }
                        addonKind = candidate = iterator.next();
                     } while (!((AddonKind) candidate).code.equals(code));
                     if (addonKind != null) {
                        continue;
                     }
                     qb4.i("Required value was null.");
                     return null;
                  }
                  case 3373707:
                     if (!key.equals("name")) {
                        break;
                     }
                     name = readLimitedString(reader, 80);
                     continue;
                  case 1101118756:
                     if (!key.equals("amount_cents")) {
                        break;
                     }
                     amountCents = readLongValue(reader);
                     continue;
                  case 1167720699: {
                     if (!key.equals("quota_kind")) {
                        break;
                     }
                     String code = readStringValue(reader);
                     g22 entries = EntitlementKind.entries;
                     x1 iterator = zj3.f(entries, entries);
                     Object candidate;
                     do {
                        if (!iterator.hasNext()) {
                           quotaKind = null;
                           break;
                        }
                        quotaKind = candidate = iterator.next();
                     } while (!((EntitlementKind) candidate).code.equals(code));
                     if (quotaKind != null) {
                        continue;
                     }
                     qb4.i("Required value was null.");
                     return null;
                  }
                  default:
                     break;
               }
               reader.t0();
               continue;
            }
         }
         qb4.i("Failed requirement.");
         return null;
      }
      reader.s();
      if (addonKind != null) {
         AddonKind addon = (AddonKind) addonKind;
         EntitlementKind addonEntitlement = addon.entitlement;
         if (quotaKind != null) {
            // The kinds are compared by identity: the add-on's own entitlement must be the very
            // EntitlementKind named by quota_kind, else "Failed requirement.".
            if (addonEntitlement == quotaKind) {
               if (name != null) {
                  EntitlementKind entitlement = (EntitlementKind) quotaKind;
                  if (amount != null) {
                     long amountValue = amount.longValue();
                     if (amountCents != null) {
                        long amountCentsValue = amountCents.longValue();
                        if (validityMonths != null) {
                           long validityValue = validityMonths.longValue();
                           return new AddonDto(addon, name, entitlement, amountValue, amountCentsValue, validityValue);
                        }
                        qb4.i("Required value was null.");
                        return null;
                     }
                     qb4.i("Required value was null.");
                     return null;
                  }
                  qb4.i("Required value was null.");
                  return null;
               }
               qb4.i("Required value was null.");
               return null;
            }
            qb4.i("Failed requirement.");
            return null;
         }
         qb4.i("Required value was null.");
         return null;
      }
      qb4.i("Required value was null.");
      return null;
   }

   /**
    * Reads one object into a LegalAccessPolicy. native_channels falls back to kz1.X when absent.
    * Each channel array takes at most two entries; the third element fails before it is read.
    */
   public static LegalAccessPolicy parseAccessPolicy(tc3 reader) {
      Set seenKeys = new LinkedHashSet<>();
      reader.i();
      List nativeChannels = kz1.X;
      Boolean available = null;
      List channels = null;
      String reasonCode = null;
      while (reader.B()) {
         String key = reader.S();
         if (seenKeys.size() < 128) {
            key.getClass();
            if (seenKeys.add(key)) {
               int hashCode = key.hashCode();
               g22 entries = PurchaseChannel.entries;
               switch (hashCode) {
                  case -910545160: {
                     if (!key.equals("native_channels")) {
                        break;
                     }
                     ArrayList parsed = new ArrayList<>();
                     reader.c();
                     // A native channel code must match exactly one PurchaseChannel: a second
                     // match reports "Collection contains more than one matching element." and
                     // none goes through l96.h. The channels array below instead takes the first
                     // match and reports "Required value was null." when there is none.
                     while (reader.B()) {
                        if (parsed.size() < 2) {
                           String code = readStringValue(reader);
                           x1 iterator = zj3.f(entries, entries);
                           int found = 0;
                           Object single = null;
                           while (iterator.hasNext()) {
                              Object candidate;
                              Object current = candidate = iterator.next();
                              if (((PurchaseChannel) candidate).code.equals(code)) {
                                 if (found == 0) {
                                    found = 1;
                                    single = current;
                                    continue;
                                 }
                                 qb4.i("Collection contains more than one matching element.");
                                 return null;
                              }
                           }
                           if (found != 0) {
                              parsed.add((PurchaseChannel) single);
                              continue;
                           }
                           l96.h("Collection contains no element matching the predicate.");
                           return null;
                        }
                        qb4.i("Failed requirement.");
                        return null;
                     }
                     reader.q();
                     nativeChannels = gx0.t1(parsed);
                     continue;
                  }
                  case -733902135:
                     if (key.equals("available")) {
                        available = reader.F();
                        continue;
                     }
                     break;
                  case 936943368:
                     if (!key.equals("reason_code")) {
                        break;
                     }
                     reasonCode = readLimitedString(reader, 64);
                     // reason_code is at most 64 characters and must pass zj3.y with the pattern
                     // [a-z][a-z0-9_]*; e.g. region_closed fits that pattern, Region_closed and 9x
                     // do not.
                     if (zj3.y("[a-z][a-z0-9_]*", reasonCode)) {
                        continue;
                     }
                     qb4.i("Failed requirement.");
                     return null;
                  case 1432626128: {
                     if (!key.equals("channels")) {
                        break;
                     }
                     ArrayList parsed = new ArrayList<>();
                     reader.c();
                     while (reader.B()) {
                        if (parsed.size() < 2) {
                           String code = readStringValue(reader);
                           x1 iterator = zj3.f(entries, entries);
                           Object match;
                           do {
                              if (!iterator.hasNext()) {
                                 match = null;
                                 break;
                              }
                              match = iterator.next();
                           } while (!((PurchaseChannel) match).code.equals(code));
                           if (match != null) {
                              parsed.add((PurchaseChannel) match);
                              continue;
                           }
                           qb4.i("Required value was null.");
                           return null;
                        }
                        qb4.i("Failed requirement.");
                        return null;
                     }
                     reader.q();
                     channels = gx0.t1(parsed);
                     continue;
                  }
                  default:
                     break;
               }
               reader.t0();
               continue;
            }
         }
         qb4.i("Failed requirement.");
         return null;
      }
      reader.s();
      // Final checks run in order: channels present and keeping their size through gx0.x1 and
      // gx0.t1, available present, the native-channel test, then reason_code present.
      if (channels != null) {
         if (gx0.t1(gx0.x1(channels)).size() == channels.size()) {
            if (available != null) {
               // An available policy needs at least one channel; an unavailable one may still list
               // channels.
               if (available && channels.isEmpty()) {
                  qb4.i("Failed requirement.");
                  return null;
               }
               // Native channels must be distinct and a subset of the channels.
               if (gx0.t1(gx0.x1(nativeChannels)).size() == nativeChannels.size() && channels.containsAll(nativeChannels)) {
                  boolean isAvailable = available;
                  if (reasonCode != null) {
                     return new LegalAccessPolicy(reasonCode, channels, nativeChannels, isAvailable);
                  }
                  qb4.i("Required value was null.");
                  return null;
               }
               qb4.i("Failed requirement.");
               return null;
            }
            qb4.i("Required value was null.");
            return null;
         }
         qb4.i("Failed requirement.");
         return null;
      }
      qb4.i("Required value was null.");
      return null;
   }

   /**
    * Reads one object into a ManualPayment from channels, available and review_hours, with the
    * same key limits as the other readers. Dispatch here is a chain of hash tests; a key matching
    * a hash but not the text falls through to reader.t0().
    */
   public static ManualPayment parseReviewConfig(tc3 reader) {
      Set seenKeys = new LinkedHashSet<>();
      reader.i();
      Boolean available = null;
      List channels = null;
      Number reviewHours = null;
      while (reader.B()) {
         String key = reader.S();
         if (seenKeys.size() < 128) {
            key.getClass();
            if (seenKeys.add(key)) {
               int hashCode = key.hashCode();
               if (hashCode != -802668696) {
                  if (hashCode != -733902135) {
                     if (hashCode == 1432626128 && key.equals("channels")) {
                        ArrayList parsed = new ArrayList<>();
                        reader.c();
                        while (reader.B()) {
                           if (parsed.size() < 2) {
                              String code = readStringValue(reader);
                              g22 entries = PurchaseChannel.entries;
                              x1 iterator = zj3.f(entries, entries);
                              Object match;
                              do {
                                 if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                 }
                                 match = iterator.next();
                              } while (!((PurchaseChannel) match).code.equals(code));
                              if (match != null) {
                                 parsed.add((PurchaseChannel) match);
                                 continue;
                              }
                              qb4.i("Required value was null.");
                              return null;
                           }
                           qb4.i("Failed requirement.");
                           return null;
                        }
                        reader.q();
                        channels = gx0.t1(parsed);
                        continue;
                     }
                  } else if (key.equals("available")) {
                     // available is taken only when reader.m0() yields 8; any other token fails,
                     // whereas parseAccessPolicy calls reader.F() without that check.
                     if (reader.m0() == 8) {
                        available = reader.F();
                        continue;
                     }
                     qb4.i("Failed requirement.");
                     return null;
                  }
               } else if (key.equals("review_hours")) {
                  long hours = readLongValue(reader);
                  reviewHours = hours;
                  // With readLongValue's pattern the hours end up between 1 and 168 inclusive;
                  // e.g. 168 passes and 169 fails. The cap also keeps the later int cast exact.
                  if (hours <= 168L) {
                     continue;
                  }
                  qb4.i("Failed requirement.");
                  return null;
               }
               reader.t0();
               continue;
            }
         }
         qb4.i("Failed requirement.");
         return null;
      }
      reader.s();
      // Order of checks: channels present and keeping their size through gx0.x1 and gx0.t1,
      // available present and equal to having channels, then review_hours present; e.g. available
      // false with one channel fails, as does available true with none.
      if (channels != null) {
         if (gx0.t1(gx0.x1(channels)).size() == channels.size()) {
            if (available != null) {
               // Availability must match whether any channel is offered.
               if (available.booleanValue() == !channels.isEmpty()) {
                  boolean isAvailable = available;
                  if (reviewHours != null) {
                     int hours = (int) reviewHours.longValue();
                     return new ManualPayment(isAvailable, channels, hours);
                  }
                  qb4.i("Required value was null.");
                  return null;
               }
               qb4.i("Failed requirement.");
               return null;
            }
            qb4.i("Required value was null.");
            return null;
         }
         qb4.i("Failed requirement.");
         return null;
      }
      qb4.i("Required value was null.");
      return null;
   }

   /**
    * Takes the current value only when reader.m0() yields 6; the string from reader.e0() is
    * null-checked with getClass. Any other token reports "Failed requirement." and returns null.
    */
   public static String readStringValue(tc3 reader) {
      if (reader.m0() == 6) {
         String value = reader.e0();
         value.getClass();
         return value;
      }
      qb4.i("Failed requirement.");
      return null;
   }

   /**
    * Rejects values that hy6.Z flags or that exceed maxLength; e.g. with 80, an 80-character name
    * passes and 81 fails. Both cases report "Failed requirement." and return null.
    */
   public static String readLimitedString(tc3 reader, int maxLength) {
      String value = readStringValue(reader);
      if (!hy6.Z(value) && value.length() <= maxLength) {
         return value;
      }
      qb4.i("Failed requirement.");
      return null;
   }

   /**
    * Takes the value only when reader.m0() yields 7. Its text must match [1-9][0-9]*, so 42 passes
    * and 0, 042 or -3 fail. Because 0 never matches, a 0L return can only come from a failure
    * path.
    */
   public static long readLongValue(tc3 reader) {
      if (reader.m0() == 7) {
         String value = reader.e0();
         value.getClass();
         Pattern pattern = Pattern.compile("[1-9][0-9]*");
         pattern.getClass();
         if (pattern.matcher(value).matches()) {
            Number number = oy6.O(value);
            if (number != null) {
               return number.longValue();
            }
            qb4.i("Required value was null.");
            return 0L;
         }
         qb4.i("Failed requirement.");
         return 0L;
      }
      qb4.i("Failed requirement.");
      return 0L;
   }

   /**
    * Draws the legal page inside ScreenScaffold. When versionInfo is not supplied through a
    * restart, it reads the app's version from the package manager and remembers it per package
    * name. The result, or null when unusable, goes to LegalScreenBody.
    */
   public static final void LegalScreen(jh2 onBack, lh2 onItemClick, bi2 onNavigate, AppVersionInfo versionInfo, zh2 onLoad, sj2 composer, int changed) {
      onBack.getClass();
      onItemClick.getClass();
      composer.Y(-1285174739);
      // Three bits per parameter: composer.h gives 4 for a changed argument and 2 otherwise, at
      // 4/2 for onBack, 32/16 for onItemClick, 256/128 for onNavigate and 16384/8192 for onLoad.
      // versionInfo's slot is fixed at 0x400. Bit 0 comes from changed, which restarts set.
      int dirty = changed | (composer.h(onBack) ? 4 : 2) | (composer.h(onItemClick) ? 32 : 16) | (composer.h(onNavigate) ? 256 : 128) | 0x400;
      int dirtyAll = (composer.h(onLoad) ? 16384 : 8192) | dirty;
      AppVersionInfo resolvedVersion;
      // 9362 is 2 + 16 + 128 + 1024 + 8192, the masked sum when every slot holds its low value and
      // bit 0 is clear. E.g. a changed onLoad puts 16384 in place of 8192, the sum becomes 1170,
      // and the body runs.
      if (composer.O(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
         composer.T();
         int flags;
         // With bit 0 of changed set and composer.x() false, the passed versionInfo is kept;
         // otherwise it is resolved below. Either way flags drops versionInfo's 0x1c00 bits.
         if ((changed & 1) != 0 && !composer.x()) {
            composer.R();
            flags = dirtyAll & ~0x1c00;
            resolvedVersion = versionInfo;
         } else {
            Context context = (Context) composer.j(je.b);
            boolean packageChanged = composer.f(context.getPackageName());
            Object remembered = composer.L();
            // The lookup reruns only when composer.f reports a new package name or nothing is
            // remembered yet (k21.a). The answer is stored with g0, so later recompositions reuse
            // it.
            if (packageChanged || remembered == k21.a) {
               Object fallback = null;
               Object result;
               try {
                  PackageInfo packageInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0);
                  String versionName = packageInfo.versionName;
                  long longVersionCode;
                  // getLongVersionCode exists from API 28; older platforms only offer the int
                  // versionCode field.
                  if (Build.VERSION.SDK_INT >= 28) {
                     longVersionCode = packageInfo.getLongVersionCode();
                  } else {
                     longVersionCode = packageInfo.versionCode;
                  }
                  Number versionCode = longVersionCode;
                  // A version needs a name that hy6.Z does not flag and of at most 100 characters,
                  // and a code above 0. E.g. a 101-character name or code 0 yields null, and the
                  // page then shows its unknown-version text.
                  if (versionName != null) {
                     if (hy6.Z(versionName) || versionName.length() > 100) {
                        versionName = null;
                     }
                     if (versionName != null) {
                        if (longVersionCode <= 0L) {
                           versionCode = null;
                        }
                        if (versionCode != null) {
                           String code = String.valueOf(versionCode.longValue());
                           result = new AppVersionInfo(versionName, code);
                        } else {
                           result = null;
                        }
                     } else {
                        result = null;
                     }
                  } else {
                     result = null;
                  }
               } catch (Throwable e) {
                  result = new FailureResult(e);
               }
               remembered = (AppVersionInfo) (!(result instanceof FailureResult) ? result : fallback);
               composer.g0(remembered);
            }
            resolvedVersion = (AppVersionInfo) remembered;
            flags = dirtyAll & ~0x1c00;
         }
         composer.q();
         // flags << 6 & 0x380 moves onBack's bits from 0xe into the third slot, where the scaffold
         // takes onBack; e.g. 4 becomes 256. 0x6030 supplies fixed bits for the other slots.
         ScreenScaffold.show(sq5.i(2131691193, composer), "profile_legal_screen", onBack, null,
               na0.W(271866399, new LegalScreenBody(onLoad, onNavigate, resolvedVersion, onItemClick, 0), composer), composer, flags << 6 & 0x380 | 0x6030, 8);
      } else {
         composer.R();
         resolvedVersion = versionInfo;
      }
      // The restart lambda composes the page again with the version resolved here and changed | 1,
      // so a restart keeps this version instead of asking the package manager again.
      p36 scope = composer.r();
      if (scope != null) {
         scope.d = new LegalScreenRestart(onBack, onItemClick, onNavigate, resolvedVersion, onLoad, changed);
      }
   }

   /**
    * Draws a box holding a language button and its dropdown, fed by the LanguageOption from
    * VariableLocal.local.
    */
   public static final void LanguageMenu(qs4 modifier, sj2 composer, int changed) {
      composer.Y(1464582543);
      int dirty = (composer.f(modifier) ? 4 : 2) | changed;
      p36 scope;
      LanguageMenuRestart restart;
      // The masked value is 2 when the modifier is unchanged and bit 0 is clear, which is the only
      // case that skips.
      if (composer.O(dirty & 1, (dirty & 3) != 2)) {
         LanguageOption options = (LanguageOption) composer.j(VariableLocal.local);
         // Without a LanguageOption nothing is drawn; a restart of kind 0 is still registered so
         // the menu is composed again later.
         if (options == null) {
            scope = composer.r();
            if (scope != null) {
               restart = new LanguageMenuRestart(modifier, changed, 0);
               scope.d = restart;
               return;
            }
            return;
         }
         // currentLanguage follows options.languageFlow through re5.c. expanded is a remembered
         // re5.l state starting at false, so the menu first shows closed and keeps its open flag
         // across recompositions.
         cx4 currentLanguage = re5.c(options.languageFlow, composer);
         Object remembered = composer.L();
         EmptyMarker empty = k21.a;
         if (remembered == empty) {
            remembered = re5.l(Boolean.FALSE);
            composer.g0(remembered);
         }
         cx4 expanded = (cx4) remembered;
         // The box node is built by hand. composer.S chooses between composer.k(rp3.V0) and
         // composer.j0(), then the measure policy, local map, key hash and modifier are set
         // through en5.q in that order.
         ge4 measurePolicy = hb0.d(wd0.Z, false);
         int keyHash = Long.hashCode(composer.T);
         im5 localMap = composer.l();
         qs4 materialized = zp0.T(composer, modifier);
         e21.j.getClass();
         composer.a0();
         if (composer.S) {
            composer.k(rp3.V0);
         } else {
            composer.j0();
         }
         en5.q(kd0.t0, composer, measurePolicy);
         en5.q(kd0.s0, composer, localMap);
         Integer hash = keyHash;
         en5.q(kd0.u0, composer, hash);
         en5.o(composer);
         en5.q(kd0.r0, composer, materialized);
         // The open and dismiss lambdas (MenuExpandedLambda kinds 13 and 14) are remembered once
         // over the same expanded state, so the button and popup receive the same lambdas on every
         // pass.
         Object openMenu = composer.L();
         if (openMenu == empty) {
            openMenu = new MenuExpandedLambda(expanded, 13);
            composer.g0(openMenu);
         }
         jh2 onOpen = (jh2) openMenu;
         // The button gets 48.0F through tq6.i and the tag language_menu.
         qs4 buttonModifier = yp0.z0(tq6.i(ns4.a, 48.0F), "language_menu");
         e93.h(1572918, onOpen, e93.b, composer, null, buttonModifier, null, false);
         boolean isExpanded = (Boolean) expanded.getValue();
         Object dismissMenu = composer.L();
         if (dismissMenu == empty) {
            dismissMenu = new MenuExpandedLambda(expanded, 14);
            composer.g0(dismissMenu);
         }
         rg.a(isExpanded, (jh2) dismissMenu, null, 0L, null, null, null, 0L, 0.0F,
               na0.W(-677998652, new LanguageMenuItems(currentLanguage, options, expanded, 6), composer), composer, 48, 2044);
         composer.p(true);
      } else {
         composer.R();
      }
      scope = composer.r();
      if (scope == null) {
         return;
      }
      restart = new LanguageMenuRestart(modifier, changed, 1);
      scope.d = restart;
   }

   /**
    * Hosts the legal routes in a navigation host that starts at legal/catalog, with transitions
    * chosen by the window width class.
    */
   public static final void LegalCatalog(jh2 onBack, qs4 modifier, bi2 onNavigate, zh2 onLoad, sj2 composer, int changed) {
      onBack.getClass();
      composer.Y(-933687048);
      // onBack, onNavigate and onLoad take 4/2, 256/128 and 2048/1024, and the modifier's slot is
      // fixed at 0x30. 1170 is 2 + 16 + 128 + 1024, so it skips only when all are unchanged.
      int dirty = changed | (composer.h(onBack) ? 4 : 2) | 0x30 | (composer.h(onNavigate) ? 256 : 128) | (composer.h(onLoad) ? 2048 : 1024);
      qs4 resolvedModifier;
      if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
         // Each of the four transitions is remembered and rebuilt only when composer.d reports a
         // new ordinal of gn6.a0's width class, giving TransitionLambda kinds 0 to 3.
         gz4 navController = ek0.e0(new zz4[0], composer);
         fn3 widthClass = gn6.a0(composer);
         d82 alignment = tq6.c;
         boolean enterChanged = composer.d(widthClass.ordinal());
         Object enter = composer.L();
         EmptyMarker empty = k21.a;
         if (enterChanged || enter == empty) {
            enter = new TransitionLambda(0, widthClass);
            composer.g0(enter);
         }
         lh2 enterTransition = (lh2) enter;
         boolean exitChanged = composer.d(widthClass.ordinal());
         Object exit = composer.L();
         if (exitChanged || exit == empty) {
            exit = new TransitionLambda(1, widthClass);
            composer.g0(exit);
         }
         lh2 exitTransition = (lh2) exit;
         boolean popEnterChanged = composer.d(widthClass.ordinal());
         Object popEnter = composer.L();
         if (popEnterChanged || popEnter == empty) {
            popEnter = new TransitionLambda(2, widthClass);
            composer.g0(popEnter);
         }
         lh2 popEnterTransition = (lh2) popEnter;
         boolean popExitChanged = composer.d(widthClass.ordinal());
         Object popExit = composer.L();
         if (popExitChanged || popExit == empty) {
            popExit = new TransitionLambda(3, widthClass);
            composer.g0(popExit);
         }
         lh2 popExitTransition = (lh2) popExit;
         // The graph is rebuilt when onBack (0xe equal to 4), the controller, onNavigate (0x380
         // equal to 256) or onLoad (0x1c00 equal to 2048) changed. The | operator makes
         // composer.h(navController) run even when an earlier test is already true.
         boolean graphChanged = (dirty & 0xe) == 4 | composer.h(navController) | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
         Object graph = composer.L();
         if (graphChanged || graph == empty) {
            gz4 controller;
            graph = new CatalogGraphBuilder(onBack, controller = navController, onNavigate, onLoad, 0);
            navController = controller;
            composer.g0(graph);
         }
         zp0.h(navController, "legal/catalog", alignment, null, enterTransition, exitTransition, popEnterTransition, popExitTransition, (lh2) graph, composer, 48, 536);
         // Once composed, the restart receives ns4.a as its modifier rather than the one passed
         // in.
         resolvedModifier = ns4.a;
      } else {
         composer.R();
         resolvedModifier = modifier;
      }
      p36 scope = composer.r();
      if (scope != null) {
         scope.d = new LegalRestartLambda(changed, 3, onBack, resolvedModifier, onNavigate, onLoad);
      }
   }

   /**
    * Shows one legal document from the app's assets in Chinese or Lao. It picks a starting
    * language from the device locale, builds the asset path, loads it through the loader and
    * passes everything to LegalDocumentBody.
    */
   public static final void LegalDocumentScreen(LegalItemData item, jh2 onBack, zh2 loadAsset, lh2 openExternal, sj2 composer, int changed) {
      onBack.getClass();
      composer.Y(-322994830);
      // item takes 4/2 through composer.f and onBack 32/16; 0x480 fixes the low values of
      // loadAsset's and openExternal's slots (128 and 1024).
      int dirty = changed | (composer.f(item) ? 4 : 2) | (composer.h(onBack) ? 32 : 16) | 0x480;
      lh2 resolvedOpener;
      zh2 resolvedLoader;
      if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
         composer.T();
         EmptyMarker empty = k21.a;
         // As in LegalScreen, a restart keeps the passed loader and opener. Otherwise an
         // AssetLoader over the app's AssetManager and an ExternalOpener over the Context are
         // remembered, keyed on those objects.
         if ((changed & 1) != 0 && !composer.x()) {
            composer.R();
            resolvedLoader = loadAsset;
            resolvedOpener = openExternal;
         } else {
            pw6 contextLocal = je.b;
            AssetManager assets = ((Context) composer.j(contextLocal)).getAssets();
            boolean assetsChanged = composer.f(assets);
            Object loader = composer.L();
            if (assetsChanged || loader == empty) {
               loader = new AssetLoader(assets, null, 0);
               composer.g0(loader);
            }
            resolvedLoader = (zh2) loader;
            Context context = (Context) composer.j(contextLocal);
            boolean contextChanged = composer.f(context);
            Object opener = composer.L();
            if (contextChanged || opener == empty) {
               opener = new ExternalOpener(context, 0);
               composer.g0(opener);
            }
            resolvedOpener = (lh2) opener;
         }
         composer.q();
         // Only the first configured locale counts; its language is compared with lo by f93.k.
         String language = ((Configuration) composer.j(je.a)).getLocales().get(0).getLanguage();
         String laoCode = "lo";
         boolean isLao = f93.k(language, "lo");
         Object[] fallbackKeys = {item != null ? item.kind : null};
         boolean laoChanged = composer.g(isLao);
         Object fallbackInit = composer.L();
         if (laoChanged || fallbackInit == empty) {
            fallbackInit = new FallbackLocaleInit(isLao);
            composer.g0(fallbackInit);
         }
         // ge5.j gets the item's kind as key and FallbackLocaleInit(isLao) as initialiser, so the
         // language first offered follows the device locale.
         cx4 useLao = (cx4) ge5.j(fallbackKeys, (jh2) fallbackInit, composer, 0);
         // The keys are the kind and the current language choice, with LoadStateInit(0) as
         // initialiser. LegalDocumentBody uses this state as its pending link.
         Object[] loadKeys = {item != null ? item.kind : null, ((Boolean) useLao.getValue()).booleanValue()};
         Object loadInit = composer.L();
         if (loadInit == empty) {
            loadInit = new LoadStateInit(0);
            composer.g0(loadInit);
         }
         cx4 loadState = (cx4) ge5.j(loadKeys, (jh2) loadInit, composer, 48);
         String assetPath;
         // E.g. a documentName of terms with Chinese chosen gives legal/zh-Hans/terms.html;
         // choosing Lao puts lo in that segment. A null item or documentName leaves the path null,
         // which the body shows as unavailable.
         if (item != null) {
            boolean lao = (Boolean) useLao.getValue();
            String documentName = item.documentName();
            if (documentName != null) {
               assetPath = zj3.p("legal/", !lao ? "zh-Hans" : laoCode, "/", documentName, ".html");
            } else {
               assetPath = null;
            }
         } else {
            assetPath = null;
         }
         // A new DocumentLoader is remembered when the path or loader changes. re5.m starts
         // content at null, and the body treats a Throwable value as a failed load.
         boolean pathChanged = composer.f(assetPath) | composer.h(resolvedLoader);
         Object producer = composer.L();
         if (pathChanged || producer == empty) {
            producer = new DocumentLoader(assetPath, resolvedLoader, null, 0);
            composer.g0(producer);
         }
         cx4 content = re5.m(null, assetPath, resolvedLoader, (zh2) producer, composer, 6);
         LegalDocumentKind kind;
         int titleRes;
         // A null item or kind falls back to a fixed title resource.
         if (item != null && (kind = item.kind) != null) {
            titleRes = LegalTitles.titleRes(kind);
         } else {
            titleRes = 2131691188;
         }
         String title = sq5.i(titleRes, composer);
         Style shape = oj0.v0;
         e93.c(ou0.f(em3.k, shape), na0.W(1667473970, new LegalDocumentBody(title, item, useLao, onBack, assetPath, loadState, resolvedOpener, content), composer), composer, 56);
      } else {
         composer.R();
         resolvedLoader = loadAsset;
         resolvedOpener = openExternal;
      }
      p36 scope = composer.r();
      if (scope != null) {
         scope.d = new LegalRestartLambda(item, onBack, resolvedLoader, resolvedOpener, changed, 2);
      }
   }

   /**
    * One tappable row: title, a subtitle formatted with the item's detail, and a trailing glyph,
    * tagged by its kind.
    */
   public static final void LegalItem(LegalItemData item, lh2 onItemClick, sj2 composer, int changed) {
      composer.Y(-1915433802);
      int dirty = changed | (composer.f(item) ? 4 : 2) | (composer.h(onItemClick) ? 32 : 16);
      // 18 is 2 + 16, the masked value when item and onItemClick are both unchanged and bit 0 is
      // clear.
      if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
         qs4 rowModifier = tq6.f(tq6.a, 64.0F, 0.0F, 2);
         jb6 role = new jb6(0);
         // The click lambda is rebuilt when item (0xe equal to 4) or onItemClick (0x70 equal to
         // 32) changed, so a remembered lambda never holds an older item.
         int clickChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
         Object onClick = composer.L();
         if (clickChanged != 0 || onClick == k21.a) {
            onClick = new ItemClickLambda(0, onItemClick, item);
            composer.g0(onClick);
         }
         qs4 clickable = na0.p(rowModifier, false, null, role, (jh2) onClick, 11);
         String kindName = item.kind.name();
         Locale locale = Locale.ROOT;
         locale.getClass();
         String tagSuffix = kindName.toLowerCase(locale);
         tagSuffix.getClass();
         qs4 padded = bc4.X(yp0.z0(clickable, "profile_legal_".concat(tagSuffix)), 16.0F, 12.0F);
         c70 verticalAlignment = wd0.p0;
         // A row node is built the same way as in LanguageMenu, followed by a column weighted 1.0F
         // with 5.0F spacing for the two texts.
         zd6 rowPolicy = yd6.a(yr.a, verticalAlignment, composer, 48);
         int keyHash = Long.hashCode(composer.T);
         im5 localMap = composer.l();
         qs4 rowMaterialized = zp0.T(composer, padded);
         e21.j.getClass();
         composer.a0();
         boolean inserting = composer.S;
         qm2 factory = rp3.V0;
         if (inserting) {
            composer.k(factory);
         } else {
            composer.j0();
         }
         h11 setMeasurePolicy = kd0.t0;
         en5.q(setMeasurePolicy, composer, rowPolicy);
         h11 setLocalMap = kd0.s0;
         en5.q(setLocalMap, composer, localMap);
         Integer hash = keyHash;
         h11 setKeyHash = kd0.u0;
         en5.q(setKeyHash, composer, hash);
         en5.o(composer);
         h11 setModifier = kd0.r0;
         en5.q(setModifier, composer, rowMaterialized);
         gq3 weight = new gq3(1.0F, true);
         ey0 columnPolicy = cy0.a(new wr(5.0F, true, new qb4(7)), wd0.r0, composer, 6);
         int columnKeyHash = Long.hashCode(composer.T);
         im5 columnLocalMap = composer.l();
         qs4 columnMaterialized = zp0.T(composer, weight);
         composer.a0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.j0();
         }
         en5.q(setMeasurePolicy, composer, columnPolicy);
         en5.q(setLocalMap, composer, columnLocalMap);
         ou0.s(columnKeyHash, composer, setKeyHash, composer);
         en5.q(setModifier, composer, columnMaterialized);
         String title = sq5.i(LegalTitles.titleRes(item.kind), composer);
         pw6 typography = il7.a;
         k87.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((gl7) composer.j(typography)).j, composer, 0, 0, 131070);
         // The subtitle resource depends on whether the item has a documentName, and item.detail
         // fills its argument; em3.u mutes it and the trailing glyph.
         String subtitle = sq5.j(item.documentName() != null ? 2131691201 : 2131691207, new Object[]{item.detail}, composer);
         f97 subtitleStyle = ((gl7) composer.j(typography)).n;
         long mutedColor = em3.u;
         k87.b(subtitle, null, mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
         composer.p(true);
         // The trailing glyph gets 12.0F of start padding through bc4.a0. The following p(true)
         // closes the row, the earlier one having closed the column.
         k87.b("\u203a", bc4.a0(ns4.a, 12.0F, 0.0F, 0.0F, 0.0F, 14), mutedColor, 0L, null, null, 0L, null, null, 0L, 0,
               false, 0, 0, null, composer, 54, 0, 262136);
         composer.p(true);
      } else {
         composer.R();
      }
      p36 scope = composer.r();
      if (scope != null) {
         scope.d = new ComposeLambdaAdapter(item, onItemClick, changed, 7);
      }
   }

   /**
    * Hosts dialog destinations from navigator's back stack, composing one dialog per visible
    * entry. It tracks which entries are still transitioning and lets a launched effect settle
    * them.
    */
   public static final void ItemsList(kp1 navigator, sj2 composer, int changed) {
      composer.Y(294589392);
      if ((((composer.h(navigator) ? 4 : 2) | changed) & 3) != 2 || !composer.z()) {
         cf6 stateHolder = qa5.k(composer);
         aw6 backStackState = re5.c(navigator.b().e, composer);
         Iterable backStack = (List) backStackState.getValue();
         boolean inspecting = (Boolean) composer.j(g73.a);
         boolean backStackChanged = composer.f(backStack);
         Object remembered = composer.L();
         EmptyMarker empty = k21.a;
         // Visible entries are rebuilt when the back stack list changes. An entry counts when its
         // lifecycle state is at least STARTED, or always when g73.a is true.
         if (backStackChanged || remembered == empty) {
            rs6 visible = new rs6();
            remembered = visible;
            ArrayList started = new ArrayList<>();
            for (Object element : backStack) {
               Object candidate;
               Object current = candidate = element;
               my4 entry = (my4) candidate;
               if (inspecting || ((z54) entry.k0.k).d.compareTo(LifecycleState.STARTED) >= 0) {
                  started.add(current);
               }
            }
            visible.addAll(started);
            composer.g0(remembered);
         }
         rs6 visibleEntries = (rs6) remembered;
         // UpdateVisibleEntries watches each entry's lifecycle so later changes update this same
         // list.
         UpdateVisibleEntries(visibleEntries, (List) backStackState.getValue(), composer, 0);
         aw6 transitionsState = re5.c(navigator.b().f, composer);
         Object rememberedTransitions = composer.L();
         if (rememberedTransitions == empty) {
            rememberedTransitions = new rs6();
            composer.g0(rememberedTransitions);
         }
         rs6 transitioning = (rs6) rememberedTransitions;
         composer.X(-367418626);
         ListIterator iterator = visibleEntries.listIterator();
         while (true) {
            vr2 entries = (vr2) iterator;
            if (!entries.hasNext()) {
               break;
            }
            my4 entry = (my4) entries.next();
            az4 destination = entry.Y;
            destination.getClass();
            // Each destination is cast to jp1, so an entry of another destination type throws
            // ClassCastException here.
            jp1 dialogDestination = (jp1) destination;
            boolean dismissChanged = composer.h(navigator) | composer.h(entry);
            Object onDismiss = composer.L();
            // The dismiss lambda is rebuilt per navigator and entry. The dialog takes
            // dialogDestination.i0 as its second argument and hp1 as its content.
            if (dismissChanged || onDismiss == empty) {
               onDismiss = new zj1(2, navigator, entry);
               composer.g0(onDismiss);
            }
            ek0.c((jh2) onDismiss, dialogDestination.i0, na0.W(1129586364, new hp1(entry, navigator, stateHolder, transitioning, dialogDestination), composer), composer, 384);
         }
         composer.p(false);
         Set transitionEntries = (Set) transitionsState.getValue();
         // The effect is rebuilt when transitionsState or navigator changes. vx4.i gets the
         // current transition set and the transitioning list, both of which it may compare.
         boolean effectChanged = composer.f(transitionsState) | composer.h(navigator);
         Object effect = composer.L();
         rs6 effectTransitioning;
         if (!effectChanged && effect != empty) {
            effectTransitioning = transitioning;
         } else {
            ch launched = new ch(transitionsState, navigator, effectTransitioning = transitioning, null, 3);
            composer.g0(launched);
            effect = launched;
         }
         vx4.i(transitionEntries, effectTransitioning, (zh2) effect, composer);
      } else {
         composer.R();
      }
      p36 scope = composer.r();
      if (scope != null) {
         scope.d = new m14(changed, 13, navigator);
      }
   }

   /**
    * Observes every back-stack entry's lifecycle with fp1, which receives the visible list and the
    * inspection flag to keep visibleEntries in step.
    */
   public static final void UpdateVisibleEntries(List visibleEntries, Collection backStack, sj2 composer, int changed) {
      composer.Y(1537894851);
      // 18 is 2 + 16: both arguments unchanged and bit 0 clear skips.
      if ((((composer.h(visibleEntries) ? 4 : 2) | changed | (composer.h(backStack) ? 32 : 16)) & 0x13) == 18 && composer.z()) {
         composer.R();
      } else {
         boolean inspecting = (Boolean) composer.j(g73.a);
         for (my4 entry : (Collection<my4>) backStack) {
            z54 lifecycle = (z54) entry.k0.k;
            // The observer is rebuilt when the inspection flag, the list or the entry changes.
            boolean observerChanged = composer.g(inspecting) | composer.h(visibleEntries) | composer.h(entry);
            Object observer = composer.L();
            if (observerChanged || observer == k21.a) {
               observer = new fp1(entry, visibleEntries, inspecting);
               composer.g0(observer);
            }
            vx4.a(lifecycle, (lh2) observer, composer);
         }
      }
      p36 scope = composer.r();
      if (scope != null) {
         scope.d = new ComposeLambdaAdapter(visibleEntries, backStack, changed, 24);
      }
   }

   /**
    * Lays out the legal rows with a divider between each pair.
    */
   public static final void ItemsColumn(ArrayList items, lh2 onItemClick, sj2 composer, int changed) {
      composer.Y(1439984466);
      int dirty = (composer.h(items) ? 4 : 2) | changed | (composer.h(onItemClick) ? 32 : 16);
      if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
         int index = 0;
         for (Object item : items) {
            int next = index + 1;
            // index becomes negative only after int overflow; hx0.t0 then runs and null is thrown
            // as a NullPointerException.
            if (index < 0) {
               hx0.t0();
               throw null;
            }
            // dirty & 0x70 forwards only onItemClick's bits, which sit in the same slot of
            // LegalItem. The item slot stays 0, so LegalItem asks composer.f about each item
            // itself.
            LegalItem((LegalItemData) item, onItemClick, composer, dirty & 0x70);
            // Dividers go between items, not after the last one.
            if (index != items.size() - 1) {
               // Both branches open and close a group with their own key, so the divider's
               // presence changes group identity instead of shifting what follows.
               composer.X(-2126794608);
               // The divider starts 16.0F in, is 0.5F thick, and its color is mx0.c at 0.12F
               // alpha.
               wb3.k(bc4.a0(ns4.a, 16.0F, 0.0F, 0.0F, 0.0F, 14), 0.5F, mx0.b(0.12F, mx0.c), composer, 438, 0);
               composer.p(false);
            } else {
               composer.X(-1506006164);
               composer.p(false);
            }
            index = next;
         }
      } else {
         composer.R();
      }
      p36 scope = composer.r();
      if (scope != null) {
         scope.d = new ComposeLambdaAdapter(items, onItemClick, changed, 6);
      }
   }

   /**
    * Provides the entry through n94.a, h94.a and m94.a, then composes the content inside
    * ProvideViewModel.
    */
   public static final void ItemContent(my4 entry, bf6 stateHolder, m01 content, sj2 composer, int changed) {
      composer.Y(233973821);
      if ((((composer.h(entry) ? 4 : 2) | changed | (composer.h(stateHolder) ? 32 : 16)) & 0x93) == 146 && composer.z()) {
         composer.R();
      } else {
         // n94.a is the local that ProvideViewModel reads back as its store owner, so that owner
         // is this entry.
         e93.d(new vz5[]{n94.a.a(entry), h94.a.a(entry), m94.a.a(entry)}, na0.W(1808964477, new l60(4, stateHolder, content), composer), composer, 56);
      }
      p36 scope = composer.r();
      if (scope != null) {
         scope.d = new nc4(changed, 23, entry, stateHolder, content);
      }
   }

   /**
    * Looks up an s40 view model in the current store owner, attaches the holder to it weakly, and
    * hands the view model's c to stateHolder.b together with the content.
    */
   public static final void ProvideViewModel(bf6 stateHolder, m01 content, sj2 composer, int changed) {
      composer.Y(832919318);
      int dirty = (composer.h(stateHolder) ? 4 : 2) | changed | (composer.h(content) ? 32 : 16);
      if ((dirty & 0x13) == 18 && composer.z()) {
         composer.R();
      } else {
         // The initializer (ActionMapper kind 12) is remembered once and registered as the
         // factory's only initializer for s40.
         Object remembered = composer.L();
         if (remembered == k21.a) {
            remembered = new ActionMapper(12);
            composer.g0(remembered);
         }
         lh2 initializer = (lh2) remembered;
         // A missing owner reports through qb4.m and returns without composing the content.
         ws7 owner = n94.a(composer);
         if (owner == null) {
            qb4.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }
         d66 reflection = c66.a;
         ze3 modelClass = reflection.b(s40.class);
         uu0 initializers = new uu0(2);
         initializers.b(reflection.b(s40.class), initializer);
         v53 factory = initializers.e();
         n91 extras;
         // Owners that are wn2 supply their own extras; all others use l91.b.
         if (owner instanceof wn2) {
            extras = ((wn2) owner).d();
         } else {
            extras = l91.b;
         }
         vs7 store = owner.f();
         store.getClass();
         extras.getClass();
         hx5 provider = new hx5(store, factory, extras);
         // Local and anonymous classes have no qualified name, so they cannot form the key and are
         // refused.
         String qualifiedName = modelClass.h();
         if (qualifiedName == null) {
            qb4.i("Local and anonymous classes can not be ViewModels");
            return;
         }
         // The key is androidx.lifecycle.ViewModelProvider.DefaultKey: plus the qualified class
         // name, so every call for s40 in one store gets the same instance.
         s40 viewModel = (s40) provider.h(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
         n70 holderRef = new n70();
         // The view model reaches the holder only through a WeakReference, which does not keep the
         // holder from being collected.
         holderRef.a = new WeakReference<>(stateHolder);
         viewModel.d = holderRef;
         // dirty << 6 & 0x380 moves the holder's bits from 0xe to the third slot, and dirty & 0x70
         // keeps content in the second; e.g. a changed holder's 4 becomes 256.
         stateHolder.b(viewModel.c, content, composer, dirty << 6 & 0x380 | dirty & 0x70);
      }
      p36 scope = composer.r();
      if (scope != null) {
         scope.d = new vk3(stateHolder, content, changed, 10);
      }
   }

   /**
    * Writes the profiles in the layout chosen by version and returns false, writing nothing, when
    * version matches none of x40.o, x40.p, x40.r, x40.q and x40.s. Any throwable, including
    * IOException or a size check's IllegalStateException, is rethrown unchanged through
    * sneakyThrow.
    */
   public static boolean writeProfile(ByteArrayOutputStream stream, byte[] version, xo1[] profiles) {
      try {
         byte[] plainVersion = x40.s;
         byte[] indexedVersion = x40.r;
         byte[] sectionedVersion = x40.o;
         boolean sectioned = Arrays.equals(version, sectionedVersion);
         int index = 0;
         // x40.o builds three sections in memory: dex files, classes and methods. It then writes a
         // table and their bytes. Each tally counts two bytes per cy7.a0 and the stated width per
         // cy7.Z, and any mismatch throws IllegalStateException.
         if (sectioned) {
            ArrayList sections = new ArrayList<>(3);
            ArrayList sectionData = new ArrayList<>(3);
            oz7 dexFilesSection;
            try (ByteArrayOutputStream buffer = new ByteArrayOutputStream()) {
               cy7.a0(buffer, profiles.length);
               // The count takes 2 bytes; each dex adds 14 (three 4-byte fields and a 2-byte key
               // length) plus its key's UTF-8 length. E.g. two dex files with 12-byte keys give 2
               // + 2 × (14 + 12) = 54.
               int expectedSize = 2;
               for (int i = 0; i < profiles.length; i++) {
                  xo1 profile = profiles[i];
                  cy7.Z(buffer, profile.c, 4);
                  cy7.Z(buffer, profile.d, 4);
                  cy7.Z(buffer, profile.g, 4);
                  String key = buildDexKey(profile.a, profile.b, sectionedVersion);
                  expectedSize += 14;
                  Charset charset = StandardCharsets.UTF_8;
                  int length = key.getBytes(charset).length;
                  cy7.a0(buffer, length);
                  expectedSize += length;
                  buffer.write(key.getBytes(charset));
               }
               byte[] bytes = buffer.toByteArray();
               if (expectedSize != bytes.length) {
                  String message = "Expected size " + expectedSize + ", does not match actual size " + bytes.length;
                  throw new IllegalStateException(message);
               }
               // The dex-file section is created with false and stored as is; the classes and
               // methods sections are created with true, and the table writes them through cy7.q.
               dexFilesSection = new oz7(1, false, bytes);
            }
            sections.add(dexFilesSection);
            ByteArrayOutputStream classBuffer = new ByteArrayOutputStream();
            int dexIndex = 0;
            int expectedSize = 0;
            oz7 classesSection;
            try {
               while (dexIndex < profiles.length) {
                  xo1 profile = profiles[dexIndex];
                  // Each dex adds its index and class count (4 bytes) and then its classes as
                  // differences from the previous one, e.g. [3, 10, 12] as 3, 7, 2. The tally
                  // counts profile.e entries while the loop writes profile.h, so the two must
                  // agree.
                  cy7.a0(classBuffer, dexIndex);
                  expectedSize += 4;
                  cy7.a0(classBuffer, profile.e);
                  expectedSize += profile.e * 2;
                  int[] classes = profile.h;
                  int length = classes.length;
                  int previous = 0;
                  while (index < length) {
                     int classIndex = classes[index];
                     cy7.a0(classBuffer, classIndex - previous);
                     index++;
                     previous = classIndex;
                  }
                  dexIndex++;
                  // index is shared across dex files and reset here, so each dex's class walk
                  // starts at its first class.
                  index = 0;
               }
               byte[] bytes = classBuffer.toByteArray();
               if (expectedSize != bytes.length) {
                  String message = "Expected size " + expectedSize + ", does not match actual size " + bytes.length;
                  throw new IllegalStateException(message);
               }
               classesSection = new oz7(3, true, bytes);
            } catch (Throwable e) {
               try {
                  classBuffer.close();
               } catch (Throwable closeError) {
                  e.addSuppressed(closeError);
               }
               throw e;
            }
            classBuffer.close();
            sections.add(classesSection);
            oz7 methodsSection;
            try (ByteArrayOutputStream methodBuffer = new ByteArrayOutputStream()) {
               int methodsSize = 0;
               for (int i = 0; i < profiles.length; i++) {
                  xo1 profile = profiles[i];
                  Iterator iterator = profile.i.entrySet().iterator();
                  // flagsUnion ORs every method's flags in this dex. It decides which bitmap
                  // blocks writeMethodFlags emits and is written as the entry's 2-byte flag field.
                  int flagsUnion = 0;
                  while (iterator.hasNext()) {
                     flagsUnion |= ((Integer) ((Map.Entry) iterator.next()).getValue()).intValue();
                  }
                  byte[] flagBytes;
                  try (ByteArrayOutputStream flagBuffer = new ByteArrayOutputStream()) {
                     writeMethodFlags(flagBuffer, flagsUnion, profile);
                     flagBytes = flagBuffer.toByteArray();
                  }
                  byte[] indexBytes;
                  try (ByteArrayOutputStream indexBuffer = new ByteArrayOutputStream()) {
                     writeClassIndexes(indexBuffer, profile);
                     indexBytes = indexBuffer.toByteArray();
                  }
                  cy7.a0(methodBuffer, i);
                  // Each entry is a 2-byte dex index and a 4-byte size (the 6), then entrySize
                  // bytes: the 2-byte flagsUnion, the bitmap, and the method list from
                  // writeClassIndexes.
                  int entrySize = flagBytes.length + 2 + indexBytes.length;
                  methodsSize += 6;
                  cy7.Z(methodBuffer, entrySize, 4);
                  cy7.a0(methodBuffer, flagsUnion);
                  methodBuffer.write(flagBytes);
                  methodBuffer.write(indexBytes);
                  methodsSize += entrySize;
               }
               byte[] bytes = methodBuffer.toByteArray();
               if (methodsSize != bytes.length) {
                  String message = "Expected size " + methodsSize + ", does not match actual size " + bytes.length;
                  throw new IllegalStateException(message);
               }
               methodsSection = new oz7(4, true, bytes);
            }
            sections.add(methodsSection);
            // Data begins after 12 bytes plus a 16-byte row per section, so with three sections
            // the first starts at 60. Each later one starts at the previous offset plus its stored
            // length.
            long offset = 12L + sections.size() * 16;
            cy7.Z(stream, sections.size(), 4);
            for (int i = 0; i < sections.size(); i++) {
               oz7 section = (oz7) sections.get(i);
               int type = section.a;
               byte[] contents = section.b;
               long typeId;
               // Section types 1 to 5 become ids 0 to 4; this method builds only types 1, 3 and 4,
               // stored as 0, 2 and 3.
               if (type != 1) {
                  if (type != 2) {
                     if (type != 3) {
                        if (type != 4) {
                           if (type != 5) {
                              throw null;
                           }
                           typeId = 4L;
                        } else {
                           typeId = 3L;
                        }
                     } else {
                        typeId = 2L;
                     }
                  } else {
                     typeId = 1L;
                  }
               } else {
                  typeId = 0L;
               }
               cy7.Z(stream, typeId, 4);
               cy7.Z(stream, offset, 4);
               int length;
               // A row holds id, offset, stored length and original length, 4 bytes each. A
               // section stored through cy7.q records its original length, while one stored as is
               // records 0.
               if (section.c) {
                  long uncompressedLength = contents.length;
                  byte[] compressed = cy7.q(contents);
                  sectionData.add(compressed);
                  cy7.Z(stream, compressed.length, 4);
                  cy7.Z(stream, uncompressedLength, 4);
                  length = compressed.length;
               } else {
                  sectionData.add(contents);
                  cy7.Z(stream, contents.length, 4);
                  cy7.Z(stream, 0L, 4);
                  length = contents.length;
               }
               offset += (long) length;
            }
            // Bodies follow the whole table in table order, which is what makes the offsets
            // computed above land on them.
            for (int i = 0; i < sectionData.size(); i++) {
               stream.write((byte[]) sectionData.get(i));
            }
         } else {
            byte[] compressedVersion = x40.p;
            // x40.p and x40.q share one framing: a 1-byte dex count, the body length before cy7.q,
            // the length after it, then those bytes. They differ only in how serializeDexEntries
            // orders the body.
            if (Arrays.equals(version, compressedVersion)) {
               byte[] body = serializeDexEntries(profiles, compressedVersion);
               cy7.Z(stream, profiles.length, 1);
               cy7.Z(stream, body.length, 4);
               byte[] compressed = cy7.q(body);
               cy7.Z(stream, compressed.length, 4);
               stream.write(compressed);
               return true;
            }
            // x40.r gives each dex its key length, class count, a methods size of 4 bytes per
            // method, its checksum and key. Method indexes follow whole rather than as
            // differences, each with a 2-byte 0, and then the whole class indexes.
            if (Arrays.equals(version, indexedVersion)) {
               cy7.Z(stream, profiles.length, 1);
               for (xo1 profile : profiles) {
                  int methodsSize = profile.i.size() * 4;
                  String key = buildDexKey(profile.a, profile.b, indexedVersion);
                  Charset charset = StandardCharsets.UTF_8;
                  cy7.a0(stream, key.getBytes(charset).length);
                  cy7.a0(stream, profile.h.length);
                  cy7.Z(stream, methodsSize, 4);
                  cy7.Z(stream, profile.c, 4);
                  stream.write(key.getBytes(charset));
                  for (Integer methodIndex : (Set<Integer>) profile.i.keySet()) {
                     cy7.a0(stream, methodIndex);
                     cy7.a0(stream, 0);
                  }
                  int[] classes = profile.h;
                  for (int classIndex : classes) {
                     cy7.a0(stream, classIndex);
                  }
               }
            } else {
               byte[] compressedInlineVersion = x40.q;
               if (Arrays.equals(version, compressedInlineVersion)) {
                  byte[] body = serializeDexEntries(profiles, compressedInlineVersion);
                  cy7.Z(stream, profiles.length, 1);
                  cy7.Z(stream, body.length, 4);
                  byte[] compressed = cy7.q(body);
                  cy7.Z(stream, compressed.length, 4);
                  stream.write(compressed);
                  return true;
               }
               // x40.s uses a 2-byte count and per dex its key length, method count, class count,
               // checksum and key, followed by the plain method and class indexes.
               if (!Arrays.equals(version, plainVersion)) {
                  return false;
               }
               cy7.a0(stream, profiles.length);
               for (xo1 profile : profiles) {
                  String apkName = profile.a;
                  TreeMap methods = profile.i;
                  String key = buildDexKey(apkName, profile.b, plainVersion);
                  Charset charset = StandardCharsets.UTF_8;
                  cy7.a0(stream, key.getBytes(charset).length);
                  cy7.a0(stream, methods.size());
                  cy7.a0(stream, profile.h.length);
                  cy7.Z(stream, profile.c, 4);
                  stream.write(key.getBytes(charset));
                  for (Integer methodIndex : (Set<Integer>) methods.keySet()) {
                     cy7.a0(stream, methodIndex);
                  }
                  int[] classes = profile.h;
                  for (int classIndex : classes) {
                     cy7.a0(stream, classIndex);
                  }
               }
            }
         }
         return true;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Writes the 16 fixed bytes per dex that serializeDexEntries counts: key length and class count
    * (2 each), methods size, checksum and method count (4 each). The UTF-8 key follows.
    */
   public static void writeDexHeader(ByteArrayOutputStream stream, xo1 profile, String key) throws IOException {
      Charset charset = StandardCharsets.UTF_8;
      cy7.a0(stream, key.getBytes(charset).length);
      cy7.a0(stream, profile.e);
      cy7.Z(stream, profile.f, 4);
      cy7.Z(stream, profile.c, 4);
      cy7.Z(stream, profile.g, 4);
      stream.write(key.getBytes(charset));
   }

   /**
    * Writes, in key order, only the map's methods whose flags have bit 1, each as its difference
    * from the last one written followed by a 2-byte 0. E.g. {5: 1, 9: 2, 12: 3} writes 5, 0, 7, 0;
    * 9 is skipped and does not move previous.
    */
   public static void writeClassIndexes(ByteArrayOutputStream stream, xo1 profile) throws IOException {
      int previous = 0;
      for (Map.Entry entry : (Set<Map.Entry>) profile.i.entrySet()) {
         int methodIndex = (Integer) entry.getKey();
         if ((((Integer) entry.getValue()).intValue() & 1) == 0) {
            continue;
         }
         cy7.a0(stream, methodIndex - previous);
         cy7.a0(stream, 0);
         previous = methodIndex;
      }
   }

   /**
    * Writes one dex body: the bit-1 method list, the class indexes as differences, and a bitmap of
    * two blocks of methodCount bits. The first block marks flag 2 and the second flag 4.
    */
   public static void writeClassBitmap(ByteArrayOutputStream stream, xo1 profile) throws IOException {
      writeClassIndexes(stream, profile);
      int methodCount = profile.g;
      int[] classes = profile.h;
      int previous = 0;
      for (int classIndex : classes) {
         cy7.a0(stream, classIndex - previous);
         previous = classIndex;
      }
      // Two bits per method, rounded up to whole bytes.
      byte[] bitmap = new byte[(methodCount * 2 + 7 & ~7) / 8];
      for (Map.Entry entry : (Set<Map.Entry>) profile.i.entrySet()) {
         int methodIndex = (Integer) entry.getKey();
         int flags = (Integer) entry.getValue();
         // E.g. with methodCount 10 the bitmap has 20 bits in 3 bytes. Method 3 with flag 2 sets
         // bit 3 of byte 0; with flag 4 it sets bit 13, which is bit 5 of byte 1.
         if ((flags & 2) != 0) {
            bitmap[methodIndex / 8] |= 1 << methodIndex % 8;
         }
         if ((flags & 4) != 0) {
            int bit = methodIndex + methodCount;
            int byteIndex = bit / 8;
            byte current = bitmap[byteIndex];
            bitmap[byteIndex] = (byte) (1 << bit % 8 | current);
         }
      }
      stream.write(bitmap);
   }

   /**
    * Writes a bitmap with one block of methodCount bits for each of flags 2 and 4 present in
    * flagsUnion, in that order; bit 1 never gets a block.
    */
   public static void writeMethodFlags(ByteArrayOutputStream stream, int flagsUnion, xo1 profile) throws IOException {
      int methodCount = profile.g;
      // E.g. union 6 and 10 methods give two blocks, 20 bits, 3 bytes; union 4 gives one block, in
      // which flag 4 takes slot 0.
      byte[] bitmap = new byte[(Integer.bitCount(flagsUnion & ~1) * methodCount + 7 & ~7) / 8];
      for (Map.Entry entry : (Set<Map.Entry>) profile.i.entrySet()) {
         int methodIndex = (Integer) entry.getKey();
         int flags = (Integer) entry.getValue();
         int slot = 0;
         for (int flag = 1; flag <= 4; flag <<= 1) {
            if (flag != 1 && (flag & flagsUnion) != 0) {
               if ((flag & flags) == flag) {
                  int bit = slot * methodCount + methodIndex;
                  int byteIndex = bit / 8;
                  byte current = bitmap[byteIndex];
                  bitmap[byteIndex] = (byte) (1 << bit % 8 | current);
               }
               slot++;
            }
         }
      }
      stream.write(bitmap);
   }

   /**
    * The expected size per dex is its key length plus 16, two bytes per class, the methods size
    * profile.f and the 2-bit-per-method bitmap. profile.f must therefore equal what
    * writeClassIndexes writes, or the check below throws.
    */
   public static byte[] serializeDexEntries(xo1[] profiles, byte[] version) throws IOException {
      int index = 0;
      int expectedSize = 0;
      for (xo1 profile : profiles) {
         int headerSize = buildDexKey(profile.a, profile.b, version).getBytes(StandardCharsets.UTF_8).length + 16;
         int bodySize = profile.e * 2 + headerSize + profile.f;
         expectedSize += (profile.g * 2 + 7 & ~7) / 8 + bodySize;
      }
      ByteArrayOutputStream stream = new ByteArrayOutputStream(expectedSize);
      // x40.q keeps each header next to its body; other versions write every header first and then
      // every body.
      if (Arrays.equals(version, x40.q)) {
         int length = profiles.length;
         for (; index < length; index++) {
            xo1 profile = profiles[index];
            writeDexHeader(stream, profile, buildDexKey(profile.a, profile.b, version));
            writeClassBitmap(stream, profile);
         }
      } else {
         for (xo1 profile : profiles) {
            writeDexHeader(stream, profile, buildDexKey(profile.a, profile.b, version));
         }
         int length = profiles.length;
         for (; index < length; index++) {
            writeClassBitmap(stream, profiles[index]);
         }
      }
      if (stream.size() != expectedSize) {
         String message = "The bytes saved do not match expectation. actual=" + stream.size() + " expected=" + expectedSize;
         throw new IllegalStateException(message);
      }
      return stream.toByteArray();
   }

   /**
    * Joins an APK name and a dex name into a profile key. The separator is ":" for x40.s and x40.r
    * and "!" for every other version.
    */
   public static String buildDexKey(String apkName, String dexName, byte[] version) {
      byte[] indexedVersion = x40.r;
      byte[] plainVersion = x40.s;
      boolean plain = Arrays.equals(version, plainVersion);
      String bang = "!";
      String separator;
      if (plain || Arrays.equals(version, indexedVersion)) {
         separator = ":";
      } else {
         separator = "!";
      }
      // With an empty APK name, the dex name is returned with the other separator replaced, e.g.
      // a:b becomes a!b under "!".
      if (apkName.length() <= 0) {
         if ("!".equals(separator)) {
            return dexName.replace(":", "!");
         }
         if (":".equals(separator)) {
            return dexName.replace("!", ":");
         }
      } else {
         // classes.dex maps to the APK name alone. A bare dex name not ending in .apk is appended
         // after the separator, e.g. base.apk and classes2.dex under x40.s give
         // base.apk:classes2.dex.
         if (dexName.equals("classes.dex")) {
            return apkName;
         }
         if (!dexName.contains("!") && !dexName.contains(":")) {
            if (!dexName.endsWith(".apk")) {
               return ou0.o(new StringBuilder().append(apkName),
                     Arrays.equals(version, plainVersion) || Arrays.equals(version, indexedVersion) ? ":" : bang, dexName);
            }
         } else {
            // A dex name already holding a separator only has it switched to this version's.
            if ("!".equals(separator)) {
               return dexName.replace(":", "!");
            }
            if (":".equals(separator)) {
               return dexName.replace("!", ":");
            }
         }
      }
      // Reached for a bare dex name ending in .apk, which is returned unchanged.
      return dexName;
   }

   /**
    * Reads dexCount 16-byte headers and keys first, then each dex's method entries, class indexes
    * and flag bitmap in that order. An empty stream yields an empty array.
    */
   public static xo1[] readDexMetadata(ByteArrayInputStream stream, String apkName, int dexCount) throws IOException {
      if (stream.available() == 0) {
         return new xo1[0];
      }
      xo1[] profiles = new xo1[dexCount];
      for (int i = 0; i < dexCount; i++) {
         int keyLength = (int) cy7.Q(stream, 2);
         int classCount = (int) cy7.Q(stream, 2);
         long methodsSize = cy7.Q(stream, 4);
         long checksum = cy7.Q(stream, 4);
         long methodCount = cy7.Q(stream, 4);
         profiles[i] = new xo1(apkName, new String(cy7.O(stream, keyLength), StandardCharsets.UTF_8), checksum, classCount, (int) methodsSize, (int) methodCount,
               new int[classCount], new TreeMap<>());
      }
      for (int i = 0; i < dexCount; i++) {
         xo1 profile = profiles[i];
         int available = stream.available();
         int methodsSize = profile.f;
         int methodCount = profile.g;
         TreeMap methods = profile.i;
         int remainingAfterMethods = available - methodsSize;
         int methodIndex = 0;
         // Methods are read until exactly profile.f bytes are used. Each index is a difference
         // from the previous one and is recorded with flag 1.
         while (stream.available() > remainingAfterMethods) {
            methodIndex += (int) cy7.Q(stream, 2);
            methods.put(methodIndex, 1);
            for (int inlineCaches = (int) cy7.Q(stream, 2); inlineCaches > 0; inlineCaches--) {
               cy7.Q(stream, 2);
               int dexRefs = (int) cy7.Q(stream, 1);
               // An inline-cache entry whose count byte is 6 or 7 carries no further bytes; any
               // other value is followed by that many groups, each a byte and a class list.
               if (dexRefs != 6 && dexRefs != 7) {
                  for (; dexRefs > 0; dexRefs--) {
                     cy7.Q(stream, 1);
                     for (int classRefs = (int) cy7.Q(stream, 1); classRefs > 0; classRefs--) {
                        cy7.Q(stream, 2);
                     }
                  }
               }
            }
         }
         // Reading past the methods' declared size means the entries disagree with the header, so
         // the parse fails through qb4.m.
         if (stream.available() != remainingAfterMethods) {
            qb4.m("Read too much data during profile line parse");
            return null;
         }
         profile.h = readClassIndexes(stream, profile.e);
         // Bit m marks flag 2 and bit m + methodCount marks flag 4, ORed into any earlier flags.
         // E.g. a method listed above that also has both bits ends with 1 | 2 | 4 = 7.
         BitSet bitmap = BitSet.valueOf(cy7.O(stream, (methodCount * 2 + 7 & ~7) / 8));
         for (int method = 0; method < methodCount; method++) {
            int flags;
            if (bitmap.get(method)) {
               flags = 2;
            } else {
               flags = 0;
            }
            if (bitmap.get(method + methodCount)) {
               flags |= 4;
            }
            if (flags != 0) {
               Integer existing = (Integer) methods.get(method);
               if (existing == null) {
                  existing = 0;
               }
               methods.put(method, flags | existing.intValue());
            }
         }
      }
      return profiles;
   }

   /**
    * Only x40.p is read: a 1-byte count, the unpacked size and the packed size, then cy7.P
    * unpacks. A following byte that is neither end of stream nor 0 fails.
    */
   public static xo1[] readMetadataWithVersion(FileInputStream stream, byte[] version, String apkName) throws IOException {
      if (Arrays.equals(version, x40.p)) {
         int dexCount = (int) cy7.Q(stream, 1);
         long uncompressedSize = cy7.Q(stream, 4);
         byte[] body = cy7.P(stream, (int) cy7.Q(stream, 4), (int) uncompressedSize);
         if (stream.read() <= 0) {
            try (ByteArrayInputStream bodyStream = new ByteArrayInputStream(body)) {
               return readDexMetadata(bodyStream, apkName, dexCount);
            }
         }
         qb4.m("Content found after the end of file");
         return null;
      }
      qb4.m("Unsupported version");
      return null;
   }

   /**
    * x40.t metadata uses a 1-byte count and readMetadataBody. It is refused when the desired
    * version is x40.o. x40.u metadata uses a 2-byte count and readMetadataV2.
    */
   public static xo1[] readBaselineMetadata(FileInputStream stream, byte[] metadataVersion, byte[] desiredVersion, xo1[] profiles) throws IOException {
      byte[] metadataV1 = x40.t;
      if (Arrays.equals(metadataVersion, metadataV1)) {
         if (!Arrays.equals(x40.o, desiredVersion)) {
            if (Arrays.equals(metadataVersion, metadataV1)) {
               int dexCount = (int) cy7.Q(stream, 1);
               long uncompressedSize = cy7.Q(stream, 4);
               byte[] body = cy7.P(stream, (int) cy7.Q(stream, 4), (int) uncompressedSize);
               if (stream.read() <= 0) {
                  try (ByteArrayInputStream bodyStream = new ByteArrayInputStream(body)) {
                     return readMetadataBody(bodyStream, dexCount, profiles);
                  }
               }
               qb4.m("Content found after the end of file");
               return null;
            }
            qb4.m("Unsupported meta version");
            return null;
         }
         qb4.m("Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher");
         return null;
      }
      if (Arrays.equals(metadataVersion, x40.u)) {
         int dexCount = (int) cy7.Q(stream, 2);
         long uncompressedSize = cy7.Q(stream, 4);
         byte[] body = cy7.P(stream, (int) cy7.Q(stream, 4), (int) uncompressedSize);
         if (stream.read() <= 0) {
            try (ByteArrayInputStream bodyStream = new ByteArrayInputStream(body)) {
               return readMetadataV2(bodyStream, desiredVersion, dexCount, profiles);
            }
         }
         qb4.m("Content found after the end of file");
         return null;
      }
      qb4.m("Unsupported meta version");
      return null;
   }

   /**
    * Keys and class counts are read for all dex files before any class list, and each key must
    * equal the profile in the same position; the first mismatch fails.
    */
   public static xo1[] readMetadataBody(ByteArrayInputStream stream, int dexCount, xo1[] profiles) throws IOException {
      int available = stream.available();
      int index = 0;
      if (available == 0) {
         return new xo1[0];
      }
      if (dexCount == profiles.length) {
         String[] keys = new String[dexCount];
         int[] classCounts = new int[dexCount];
         for (int i = 0; i < dexCount; i++) {
            int keyLength = (int) cy7.Q(stream, 2);
            classCounts[i] = (int) cy7.Q(stream, 2);
            keys[i] = new String(cy7.O(stream, keyLength), StandardCharsets.UTF_8);
         }
         for (; index < dexCount; index++) {
            xo1 profile = profiles[index];
            if (!profile.b.equals(keys[index])) {
               qb4.m("Order of dexfiles in metadata did not match baseline");
               return null;
            }
            profile.h = readClassIndexes(stream, profile.e = classCounts[index]);
         }
         return profiles;
      }
      qb4.m("Mismatched number of dex files found in metadata");
      return null;
   }

   /**
    * Matches each entry to a profile by dex name instead of by position; counts must still agree.
    */
   public static xo1[] readMetadataV2(ByteArrayInputStream stream, byte[] desiredVersion, int dexCount, xo1[] profiles) throws IOException {
      if (stream.available() == 0) {
         return new xo1[0];
      }
      if (dexCount == profiles.length) {
         for (int i = 0; i < dexCount; i++) {
            cy7.Q(stream, 2);
            int keyLength = (int) cy7.Q(stream, 2);
            String key = new String(cy7.O(stream, keyLength), StandardCharsets.UTF_8);
            long typeIdCount = cy7.Q(stream, 4);
            int classCount = (int) cy7.Q(stream, 2);
            xo1 match;
            lookup: {
               if (profiles.length > 0) {
                  // The dex name is what follows the first "!", or else the first ":"; e.g.
                  // base.apk!classes2.dex gives classes2.dex. A separator at position 0 or none
                  // keeps the whole key.
                  int separatorIndex = key.indexOf("!");
                  if (separatorIndex < 0) {
                     separatorIndex = key.indexOf(":");
                  }
                  String dexName;
                  if (separatorIndex > 0) {
                     separatorIndex++;
                     dexName = key.substring(separatorIndex);
                  } else {
                     dexName = key;
                  }
                  for (int j = 0; j < profiles.length; j++) {
                     if (profiles[j].b.equals(dexName)) {
                        match = profiles[j];
                        break lookup;
                     }
                  }
               }
               match = null;
            }
            if (match == null) {
               qb4.m("Missing profile key: ".concat(key));
               return null;
            }
            match.d = typeIdCount;
            // Class indexes are always read so the stream stays aligned, but are stored only when
            // the desired version is x40.s.
            int[] classes = readClassIndexes(stream, classCount);
            if (Arrays.equals(desiredVersion, x40.s)) {
               match.e = classCount;
               match.h = classes;
            }
         }
         return profiles;
      }
      qb4.m("Mismatched number of dex files found in metadata");
      return null;
   }

   /**
    * Decodes differences into running sums, e.g. 3, 7, 2 into [3, 10, 12]; count 0 gives an empty
    * array.
    */
   public static int[] readClassIndexes(ByteArrayInputStream stream, int count) throws IOException {
      int[] classes = new int[count];
      int current = 0;
      for (int i = 0; i < count; i++) {
         current += (int) cy7.Q(stream, 2);
         classes[i] = current;
      }
      return classes;
   }

   /**
    * Reads XMP text and returns its motion-photo items with a presentation timestamp, or null.
    * Parsing must start at x:xmpmeta and runs until that element closes.
    */
   public static CookieSnapshot parseXmpMetadata(String xmp) throws IOException, XmlPullParserException {
      XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
      parser.setInput(new StringReader(xmp));
      parser.next();
      if (!ip5.l(parser, "x:xmpmeta")) {
         throw fj5.a(null, "Couldn't find xmp metadata");
      }
      i33 emptyIterator = l33.Y;
      AbstractCollection items = t66.h0;
      // -9223372036854775807 is one above Long.MIN_VALUE and stands for a timestamp that was not
      // given.
      long presentationTimestampUs = -9223372036854775807L;
      do {
         parser.next();
         // Any rdf:Description without one of the four flag keys, or whose first flag present is
         // not 1, makes the whole result null.
         if (ip5.l(parser, "rdf:Description")) {
            int offsetKeyIndex = 0;
            int flagKeyIndex = 0;
            description: while (true) {
               if (flagKeyIndex >= 4) {
                  return null;
               }
               String flag = ip5.g(parser, motionPhotoKeys[flagKeyIndex]);
               if (flag != null) {
                  // Integer.parseInt throws NumberFormatException for a non-numeric flag, as
                  // Long.parseLong does for the timestamp and offset.
                  if (Integer.parseInt(flag) == 1) {
                     int timestampKeyIndex = 0;
                     while (true) {
                        if (timestampKeyIndex < 4) {
                           String timestamp = ip5.g(parser, motionPhotoTimestampKeys[timestampKeyIndex]);
                           if (timestamp == null) {
                              timestampKeyIndex++;
                              continue;
                           }
                           presentationTimestampUs = Long.parseLong(timestamp);
                           if (presentationTimestampUs != -1L) {
                              break;
                           }
                        }
                        presentationTimestampUs = -9223372036854775807L;
                        break;
                     }
                     // The first offset key present yields two items: an image/jpeg item of length
                     // 0 and a video/mp4 item whose length is that offset. With no offset key the
                     // items are cleared.
                     for (; offsetKeyIndex < 2; offsetKeyIndex++) {
                        String offset = ip5.g(parser, microVideoOffsetKeys[offsetKeyIndex]);
                        if (offset != null) {
                           long videoOffset = Long.parseLong(offset);
                           items = l33.u(new tt4(0L, 0L, "image/jpeg"), new tt4(videoOffset, 0L, "video/mp4"));
                           break description;
                        }
                     }
                     i33 unusedIterator = l33.Y;
                     items = t66.h0;
                     break;
                  }
                  return null;
               }
               flagKeyIndex++;
            }
         } else if (ip5.l(parser, "Container:Directory")) {
            items = parseContainerDirectory(parser, "Container", "Item");
         } else if (ip5.l(parser, "GContainer:Directory")) {
            items = parseContainerDirectory(parser, "GContainer", "GContainerItem");
         }
      } while (!ip5.j(parser, "x:xmpmeta"));
      // An empty item list, for example from a flagged photo without offset or directory, gives
      // null.
      if (!items.isEmpty()) {
         return new CookieSnapshot(presentationTimestampUs, items, 2);
      }
      return null;
   }

   /**
    * Collects one item per itemTag until the directory closes, e.g. Item:Mime, Item:Semantic,
    * Item:Length and Item:Padding under itemPrefix Item.
    */
   public static t66 parseContainerDirectory(XmlPullParser parser, String containerPrefix, String itemPrefix) throws IOException, XmlPullParserException {
      h33 builder = l33.o();
      String itemTag = containerPrefix.concat(":Item");
      String directoryTag = containerPrefix.concat(":Directory");
      do {
         parser.next();
         if (ip5.l(parser, itemTag)) {
            String mimeKey = itemPrefix.concat(":Mime");
            String semanticKey = itemPrefix.concat(":Semantic");
            String lengthKey = itemPrefix.concat(":Length");
            String paddingKey = itemPrefix.concat(":Padding");
            String mime = ip5.g(parser, mimeKey);
            String semantic = ip5.g(parser, semanticKey);
            String length = ip5.g(parser, lengthKey);
            String padding = ip5.g(parser, paddingKey);
            // One item without a mime or semantic attribute discards the whole directory as empty;
            // length and padding default to 0.
            if (mime == null || semantic == null) {
               return t66.h0;
            }
            long paddingValue = 0L;
            builder.c(new tt4(length != null ? Long.parseLong(length) : 0L, paddingValue = padding != null ? Long.parseLong(padding) : paddingValue, mime));
         }
      } while (!ip5.j(parser, directoryTag));
      return builder.f();
   }

   /**
    * Synchronized on the class, so only one caller at a time reaches the cache. A thread without a
    * looper, or the main thread, fetches the service directly.
    */
   public static synchronized AudioManager getAudioManager(Context context) {
      Context applicationContext = context.getApplicationContext();
      if (applicationContext != null) {
         audioManager = null;
      }
      AudioManager cached = audioManager;
      if (cached != null) {
         return cached;
      }
      Looper looper = Looper.myLooper();
      // Off the main thread the service is fetched on the main thread and awaited.
      if (looper != null && looper != Looper.getMainLooper()) {
         r31 ready = new r31();
         x40.C().execute(new le(3, applicationContext, ready));
         ready.b();
         AudioManager created = audioManager;
         created.getClass();
         return created;
      }
      AudioManager systemService = (AudioManager) applicationContext.getSystemService("audio");
      audioManager = systemService;
      systemService.getClass();
      return systemService;
   }

   /**
    * Accepts an account that hy6.Z does not flag, of at most 512 characters and without a NUL
    * character that hy6.Q would find. It also must pass oy6.E, and the result is sha256: followed
    * by computeSha256Tag of legal-analysis: plus the account.
    */
   public static final String buildLegalAccountId(String account) {
      account.getClass();
      if (!hy6.Z(account) && account.length() <= 512 && !hy6.Q(account, '\0')) {
         try {
            if (false) {
               throw (CharacterCodingException) null;
            }
            oy6.E(account);
         } catch (CharacterCodingException e) {
            qb4.i("Invalid legal account");
            return null;
         }
         return "sha256:".concat(QuickLoginTag.computeSha256Tag("legal-analysis:".concat(account)));
      }
      qb4.i("Invalid legal account");
      return null;
   }

   /**
    * When na0.h(node) holds and the node's properties carry a SET_PROGRESS action, the platform's
    * set-progress accessibility action is added with that action's label.
    */
   public static final void addSetProgressAction(w4 info, SemanticsNode node) {
      if (na0.h(node)) {
         SchemaBuilder config = node.d;
         StoreKey key = ActionKeys.SET_PROGRESS;
         Object value = config.properties.get(key.name);
         SemanticAction action = (SemanticAction) (value == null ? null : value);
         if (action != null) {
            info.a(new r4(null, android.R.id.accessibilityActionSetProgress, action.label, null));
         }
      }
   }

   /**
    * Ordinal 0 reads a string resource; ordinals 1 and 2 return fixed literals that read the same
    * under any locale. Any other ordinal calls ag2.d() and returns null. Each branch opens and
    * closes its own group.
    */
   public static final String getLanguageLabel(LanguageTag language, sj2 composer) {
      int ordinal = language.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal == 2) {
               composer.X(97847567);
               composer.p(false);
               return "\u0ea5\u0eb2\u0ea7";
            }
            composer.X(-135516980);
            composer.p(false);
            ag2.d();
            return null;
         }
         composer.X(1056118433);
         composer.p(false);
         return "\u7b80\u4f53\u4e2d\u6587";
      }
      return p81.g(composer, -135515339, 2131690197, composer, false);
   }

   /**
    * Statuses at ordinals 2, 3 and 4 share one string and ordinal 9 has its own. Every other
    * status picks a string by reason ordinal 0 to 8, and anything else calls ag2.d() and returns
    * 0.
    */
   public static final int getStatusStringRes(StatusInfo info) {
      int ordinal = info.status.ordinal();
      if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
         if (ordinal != 9) {
            switch (info.reason.ordinal()) {
               case 0:
                  return 2131690154;
               case 1:
                  return 2131690172;
               case 2:
                  return 2131690147;
               case 3:
                  return 2131690153;
               case 4:
                  return 2131690143;
               case 5:
                  return 2131690148;
               case 6:
                  return 2131690144;
               case 7:
                  return 2131690150;
               case 8:
                  return 2131690146;
               default:
                  ag2.d();
                  return 0;
            }
         }
         return 2131690105;
      }
      return 2131690173;
   }

   /**
    * Category ordinals 0 to 7 each map to one string resource; any other calls ag2.d() and returns
    * 0.
    */
   public static final int getCategoryLabelRes(ErrorCategory category) {
      category.getClass();
      switch (category.ordinal()) {
         case 0:
            return 2131689880;
         case 1:
            return 2131689862;
         case 2:
            return 2131689792;
         case 3:
            return 2131690176;
         case 4:
            return 2131689881;
         case 5:
            return 2131690155;
         case 6:
            return 2131690114;
         case 7:
            return 2131690137;
         default:
            ag2.d();
            return 0;
      }
   }

   /**
    * position packs x in the high 32 bits and y in the low, as packPoint does. A null tolerance
    * means a slop of 0.
    */
   public static final int findNearestLine(av4 paragraphs, long position, gs7 tolerance) {
      float slop;
      if (tolerance != null) {
         slop = tolerance.g();
      } else {
         slop = 0.0F;
      }
      int yBits = (int) (0xffffffffL & position);
      int line = paragraphs.e(Float.intBitsToFloat(yBits));
      // The line from paragraphs.e(y) is returned only if y lies within paragraphs.f(line) - slop
      // to paragraphs.b(line) + slop and x within -slop to paragraphs.d + slop; otherwise -1.
      if (!(Float.intBitsToFloat(yBits) < paragraphs.f(line) - slop) && !(Float.intBitsToFloat(yBits) > paragraphs.b(line) + slop)) {
         int xBits = (int) (position >> 32);
         if (!(Float.intBitsToFloat(xBits) < -slop) && !(Float.intBitsToFloat(xBits) > paragraphs.d + slop)) {
            return line;
         }
      }
      return -1;
   }

   /**
    * 160 is the no-break space, which Character.isWhitespace does not count.
    */
   public static final boolean isWhitespaceOrNbsp(int codePoint) {
      return Character.isWhitespace(codePoint) || codePoint == 160;
   }

   public static final boolean isVisibleWhitespace(int codePoint) {
      if (isWhitespaceOrNbsp(codePoint)) {
         int type = Character.getType(codePoint);
         // Line and paragraph separators and the newline are excluded. A tab counts, as does the
         // no-break space.
         if (type != 14 && type != 13 && codePoint != 10) {
            return true;
         }
      }
      return false;
   }

   /**
    * The seven codes are Java's punctuation categories: connector, dash, end, final quote, initial
    * quote, other and start.
    */
   public static final boolean isPunctuation(int codePoint) {
      int type = Character.getType(codePoint);
      return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
   }

   public static final long resolveLayoutOffset(ju3 layout, RectF2 rect, int granularity) {
      l96 inclusion = ob4.F0;
      o87 layoutResult = layout.d();
      av4 paragraphs;
      if (layoutResult != null) {
         paragraphs = layoutResult.a.b;
      } else {
         paragraphs = null;
      }
      zo3 coordinates = layout.c();
      if (paragraphs != null && coordinates != null) {
         // The rect is moved by coordinates.N(0L) before paragraphs.h is asked for a range, using
         // ob4.F0 for inclusion.
         return paragraphs.h(rect.translate(coordinates.N(0L)), granularity, inclusion);
      }
      // w87.b is returned when there is no layout result or no coordinates.
      return w87.b;
   }

   /**
    * Returns w87.b as soon as either rect resolves to it. Otherwise the result runs from the smaller
    * start to the larger end of the two rects' ranges.
    */
   public static final long getRangeBetween(ju3 layout, RectF2 startRect, RectF2 endRect, int granularity) {
      long startRange = resolveLayoutOffset(layout, startRect, granularity);
      if (w87.c(startRange)) {
         return w87.b;
      }
      long endRange = resolveLayoutOffset(layout, endRect, granularity);
      if (w87.c(endRange)) {
         return w87.b;
      }
      // Starts are the high 32 bits and ends the low; e.g. ranges (5, 9) and (2, 7) give (2, 9).
      int start = (int) (startRange >> 32);
      int min = Math.min(start, (int) (endRange >> 32));
      int end = (int) (endRange & 0xffffffffL);
      return qa5.a(min, Math.max(end, (int) (startRange & 0xffffffffL)));
   }

   public static final boolean isBoundary(n87 layoutResult, int offset) {
      av4 paragraphs = layoutResult.b;
      int line = paragraphs.d(offset);
      // At offsets equal to layoutResult.g(line) or paragraphs.c(line, false), h(offset) is
      // compared with a(offset). Elsewhere a(offset) is compared with a(offset - 1), so offset - 1
      // is only read away from those two offsets.
      if (offset != layoutResult.g(line) && offset != paragraphs.c(line, false) ? layoutResult.a(offset) != layoutResult.a(offset - 1) : layoutResult.h(offset) != layoutResult.a(offset)) {
         return true;
      }
      return false;
   }

   public static final long packPoint(PointF point) {
      float x = point.x;
      float y = point.y;
      // The low word is masked so a y with its sign bit set does not fill the high word; e.g.
      // (1.0, 2.0) packs to 0x3F80000040000000.
      return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }

   /**
    * A result from channel.b that is not us0 returns am7.a at once; otherwise the block runs
    * through td4.L and its a field is returned.
    */
   public static final Object resolveValue(hm6 channel, Object element) {
      Object result = channel.b(element);
      if (!(result instanceof us0)) {
         am7 unit = (am7) result;
         return am7.a;
      }
      q0 block = new q0(channel, element, null, 14);
      return ((vs0) td4.L(hz1.X, block)).a;
   }

   /**
    * Returns -1 without a layout result, coordinates or a line near the point.
    */
   public static final int getLineIndexForOffset(ju3 layout, long position, gs7 tolerance) {
      o87 layoutResult = layout.d();
      if (layoutResult != null) {
         av4 paragraphs = layoutResult.a.b;
         zo3 coordinates = layout.c();
         if (coordinates != null) {
            long localPosition = coordinates.N(position);
            int line = findNearestLine(paragraphs, localPosition, tolerance);
            if (line != -1) {
               float top = paragraphs.f(line);
               // Asks paragraphs.g about the same x but at the middle of the found line, (f + b) /
               // 2; e.g. 100 and 140 give 120.
               return paragraphs.g(sa5.a(localPosition, (paragraphs.b(line) + top) / 2.0F, 1));
            }
         }
      }
      return -1;
   }

   /**
    * Finds the nearest attached ancestor of type mc2 and lets it handle the search when its V0
    * equals this node's. Otherwise it extends this node's modifier one item at a time in the
    * requested direction, asking block after each extension until block returns non-null or a
    * limit is reached.
    */
   public static final Object searchBeyondBounds(mc2 node, int direction, lh2 block) {
      if (!node.X.q0) {
         z53.b("visitAncestors called on an unattached node");
      }
      ps4 current = node.X.h0;
      rp3 layoutNode = vx4.d0(node);
      int extendedCount;
      int itemsPerLine;
      Object result;
      ps4 found;
      search: while (true) {
         extendedCount = 0;
         itemsPerLine = 1;
         result = null;
         if (layoutNode == null) {
            found = null;
            break;
         }
         // Only ancestor layouts whose aggregate flags have 0x400 are walked. Within them,
         // delegating rl1 nodes are searched through their children, and branches are kept on a
         // 16-slot fx4 stack until one yields an mc2.
         if ((((ps4) layoutNode.I0.g).g0 & 0x400) != 0) {
            for (; current != null; current = current.h0) {
               if ((current.Z & 0x400) != 0) {
                  found = current;
                  fx4 stack = null;
                  while (found != null) {
                     if (found instanceof mc2) {
                        break search;
                     }
                     if ((found.Z & 0x400) != 0 && found instanceof rl1) {
                        ps4 child = ((rl1) found).s0;
                        int matches = 0;
                        for (; child != null; child = child.i0) {
                           if ((child.Z & 0x400) != 0) {
                              if (++matches == 1) {
                                 found = child;
                              } else {
                                 if (stack == null) {
                                    stack = new fx4(new ps4[16]);
                                 }
                                 if (found != null) {
                                    stack.b(found);
                                    found = null;
                                 }
                                 stack.b(child);
                              }
                           }
                        }
                        if (matches == 1) {
                           continue;
                        }
                     }
                     found = vx4.y(stack);
                  }
               }
            }
         }
         layoutNode = layoutNode.v();
         if (layoutNode != null) {
            jk0 nodes = layoutNode.I0;
            if (nodes != null) {
               current = (y37) nodes.f;
               continue;
            }
         }
         current = null;
      }
      mc2 ancestor = (mc2) found;
      if (ancestor == null || !f93.k(ancestor.V0(), node.V0())) {
         sr3 modifier = node.V0();
         if (modifier != null) {
            // Directions 3 to 6 pass through unchanged while 1 and 2 swap; e.g. 1 becomes 2. Any
            // other direction fails through qb4.m.
            int layoutDirection = 5;
            if (direction != 5) {
               layoutDirection = 6;
               if (direction != 6) {
                  layoutDirection = 3;
                  if (direction != 3) {
                     layoutDirection = 4;
                     if (direction != 4) {
                        if (direction == 1) {
                           layoutDirection = 2;
                        } else {
                           if (direction != 2) {
                              qb4.m("Unsupported direction for beyond bounds layout");
                              return null;
                           }
                           layoutDirection = 1;
                        }
                     }
                  }
               }
            }
            // Without items, without visible items or when q0 is false, block runs once with
            // sr3.u0 and nothing is extended.
            if (modifier.r0.a.j().o > 0 && !modifier.r0.a.j().l.isEmpty() && modifier.q0) {
               boolean forward = modifier.S0(layoutDirection);
               us3 state = modifier.r0;
               int startIndex;
               // Forward searches start at the last visible index, capped at count - 1; backward
               // ones start at h(), floored at 0.
               if (forward) {
                  startIndex = Math.min(state.a.j().o - 1, ((bt3) gx0.Y0(state.a.j().l)).a);
               } else {
                  startIndex = Math.max(0, state.a.h());
               }
               q46 intervalRef = new q46(0);
               yb0 intervals = modifier.s0;
               intervals.getClass();
               or3 interval = new or3(startIndex, startIndex);
               intervals.a.b(interval);
               intervalRef.X = interval;
               gt3 layoutState = modifier.r0.a;
               if (layoutState.j().l.isEmpty()) {
                  itemsPerLine = 0;
               } else {
                  at3 layoutInfo = layoutState.j();
                  // The viewport takes the low 32 bits when vertical and the high otherwise. E.g.
                  // 1000 over an average of 200 gives 5 per line, so up to 10 extensions, capped
                  // at the item count.
                  int viewportSize = (int) (layoutInfo.p == qe5.Vertical ? layoutInfo.i() & 0xffffffffL : layoutInfo.i() >> 32);
                  int averageItemSize = me4.q0(layoutState.j());
                  if (averageItemSize != 0) {
                     int visibleLines = viewportSize / averageItemSize;
                     if (visibleLines >= 1) {
                        itemsPerLine = visibleLines;
                     }
                  }
               }
               // Extend by at most two viewports' worth of items, capped at the item count.
               int maxExtensions = itemsPerLine * 2;
               int itemCount = modifier.r0.a.j().o;
               if (maxExtensions > itemCount) {
                  maxExtensions = itemCount;
               }
               // Each pass widens the interval by one at its end (forward) or start, swaps it into
               // s0, remeasures, then calls block. block thus first runs only after the first
               // extension.
               for (; result == null && modifier.R0((or3) intervalRef.X, layoutDirection) && extendedCount < maxExtensions; result = block.b(new rr3(modifier, intervalRef, layoutDirection))) {
                  or3 previous = (or3) intervalRef.X;
                  int start = previous.a;
                  int end = previous.b;
                  if (modifier.S0(layoutDirection)) {
                     end++;
                  } else {
                     start--;
                  }
                  yb0 addTarget = modifier.s0;
                  addTarget.getClass();
                  or3 extended = new or3(start, end);
                  addTarget.a.b(extended);
                  yb0 removeTarget = modifier.s0;
                  or3 old = (or3) intervalRef.X;
                  removeTarget.a.j(old);
                  intervalRef.X = extended;
                  extendedCount++;
                  vx4.d0(modifier).k();
               }
               // The last interval is removed and the node remeasured whether or not block found
               // anything.
               yb0 finalIntervals = modifier.s0;
               or3 last = (or3) intervalRef.X;
               finalIntervals.a.j(last);
               vx4.d0(modifier).k();
               return result;
            }
            return block.b(sr3.u0);
         }
      }
      return null;
   }

   /**
    * Integer.MIN_VALUE means no position. A line already among F0's results is returned as stored.
    */
   public static final int calculateAlignmentLine(AlignmentPlaceable placeable, da line) {
      AlignmentPlaceable child = placeable.z0();
      if (child == null) {
         z53.b("Child of " + placeable + " cannot be null when calculating alignment line");
      }
      if (placeable.F0().c().containsKey(line)) {
         Integer position = (Integer) placeable.F0().c().get(line);
         if (position != null) {
            return position;
         }
      } else {
         // Otherwise the child's position is shifted by its placement. The two flags are set while
         // L0 runs and then restored to their earlier values.
         int childPosition = child.W(line);
         if (childPosition != Integer.MIN_VALUE) {
            boolean childFlag = placeable.q0;
            boolean ownFlag = placeable.r0;
            child.q0 = true;
            placeable.r0 = true;
            placeable.L0();
            child.q0 = childFlag;
            placeable.r0 = ownFlag;
            // zs2 lines add the low 32 bits of H0(), others the high; e.g. 10 plus a y of 20 gives
            // 30.
            return childPosition + (int) (line instanceof zs2 ? child.H0() & 0xffffffffL : child.H0() >> 32);
         }
      }
      return Integer.MIN_VALUE;
   }

   /**
    * Removes every slot holding lock2, shifting the rest down in order. E.g. [A, lock2, B] of size
    * 3 becomes [A, B] with the freed slot nulled and size 2, and X becomes false.
    */
   public static final void compactEntries(st6 array) {
      int size = array.g0;
      int[] keys = array.Y;
      Object[] values = array.Z;
      int target = 0;
      for (int i = 0; i < size; i++) {
         Object value = values[i];
         if (value != lock2) {
            if (i != target) {
               keys[target] = keys[i];
               values[target] = value;
               values[i] = null;
            }
            target++;
         }
      }
      array.X = false;
      array.g0 = target;
   }

   /**
    * Adds a qs3 built from these four arguments after the existing modifier chain.
    */
   public static final qs4 thenOrientedElement(qs4 modifier, rg3 state, ps3 flingBehavior, qe5 orientation, boolean enabled) {
      return modifier.d(new qs3(state, flingBehavior, orientation, enabled));
   }

   /**
    * Values of 1 or more return at once; 0 or less go to qb4.h with the message and the value.
    */
   public static final void requirePositive(int parallelism) {
      if (parallelism >= 1) {
         return;
      }
      qb4.h(zj3.j(parallelism, "Expected positive parallelism level, but got "));
   }

   /**
    * A finished future is returned unchanged. Otherwise a new vf0 receives the input's outcome.
    * Because false is passed on, no ec listener links the completer back to the input.
    */
   public static v74 nonCancellationPropagating(v74 future) {
      future.getClass();
      if (future.isDone()) {
         return future;
      }
      sf0 completer = new sf0();
      completer.c = new d96();
      vf0 result = new vf0(completer);
      completer.b = result;
      completer.a = p81.class;
      try {
         propagateCancellation(false, future, completer, e93.y());
         completer.a = "nonCancellationPropagating[" + future + "]";
      } catch (Exception e) {
         result.b(e);
      }
      return result;
   }

   /**
    * The input's outcome reaches completer through fj2 and dj2 on executor. Only when
    * propagateCancel is true does completer also get an ec listener over the input.
    */
   public static void propagateCancellation(boolean propagateCancel, v74 future, sf0 completer, xq1 executor) {
      future.getClass();
      completer.getClass();
      executor.getClass();
      dj2 forwarder = new dj2(0, completer);
      future.a(new fj2(0, future, forwarder), executor);
      if (propagateCancel) {
         completer.a(new ec(9, future), e93.y());
      }
   }

   /**
    * Registers fs0 over callback and future on executor and returns it.
    */
   public static fs0 addCallback(v74 future, Encoder callback, Executor executor) {
      fs0 listener = new fs0(callback, future);
      future.a(listener, executor);
      return listener;
   }

   /**
    * Keeps calling get through interruptions, remembering that one happened, and sets the thread's
    * interrupt flag again before returning a value or throwing. So the caller still sees the
    * interruption once the result exists.
    */
   public static Object getUninterruptibly(Future future) throws ExecutionException {
      int interrupted = 0;
      while (true) {
         Object value;
         try {
            value = future.get();
         } catch (InterruptedException e) {
            interrupted = 1;
            continue;
         } catch (Throwable e) {
            if (interrupted != 0) {
               Thread.currentThread().interrupt();
            }
            throw e;
         }
         if (interrupted != 0) {
            Thread.currentThread().interrupt();
         }
         return value;
      }
   }

   /**
    * wd5.j receives done and a message naming the future; the value then comes through
    * getUninterruptibly.
    */
   public static Object awaitFuture(Future future) throws ExecutionException {
      boolean done = future.isDone();
      wd5.j("Future was expected to be done, " + future, done);
      return getUninterruptibly(future);
   }

   /**
    * Null maps to the shared x23.Z; anything else gets a new x23 of kind 0.
    */
   public static x23 wrapNullable(Object value) {
      if (value == null) {
         return x23.Z;
      }
      return new x23(0, value);
   }

   /**
    * Returns a new mz0 after d0 has received the value.
    */
   public static final mz0 wrapValue(Object value) {
      mz0 deferred = new mz0();
      deferred.d0(value);
      return deferred;
   }

   /**
    * Maps the annotation's own type, not its proxy class, through c66.a.b.
    */
   public static final ze3 getKClassOf(Annotation annotation) {
      annotation.getClass();
      Class type = annotation.annotationType();
      type.getClass();
      return c66.a.b(type);
   }

   /**
    * Casts to yu0, so any other ze3 throws ClassCastException.
    */
   public static final Class getJavaClass(ze3 kotlinClass) {
      kotlinClass.getClass();
      Class type = ((yu0) kotlinClass).a();
      type.getClass();
      return type;
   }

   /**
    * Primitive types come back as is; wrapper names map to their primitives, e.g. Integer to int
    * and Void to void. Anything else, such as String, gives null.
    */
   public static final Class toPrimitiveClass(ze3 kotlinClass) {
      kotlinClass.getClass();
      Class type = ((yu0) kotlinClass).a();
      if (type.isPrimitive()) {
         return type;
      }
      switch (type.getName()) {
         case "java.lang.Integer":
            return int.class;
         case "java.lang.Float":
            return float.class;
         case "java.lang.Short":
            return short.class;
         case "java.lang.Character":
            return char.class;
         case "java.lang.Boolean":
            return boolean.class;
         case "java.lang.Byte":
            return byte.class;
         case "java.lang.Long":
            return long.class;
         case "java.lang.Void":
            return void.class;
         case "java.lang.Double":
            return double.class;
         default:
            break;
      }
      return null;
   }

   /**
    * Non-primitive types come back as is; primitives map to wrappers, e.g. int to Integer and void
    * to Void.
    */
   public static final Class toBoxedClass(ze3 kotlinClass) {
      kotlinClass.getClass();
      Class type = ((yu0) kotlinClass).a();
      if (!type.isPrimitive()) {
         return type;
      }
      switch (type.getName()) {
         case "double":
            type = Double.class;
            break;
         case "int":
            type = Integer.class;
            break;
         case "byte":
            type = Byte.class;
            break;
         case "char":
            type = Character.class;
            break;
         case "long":
            type = Long.class;
            break;
         case "void":
            type = Void.class;
            break;
         case "boolean":
            type = Boolean.class;
            break;
         case "float":
            type = Float.class;
            break;
         case "short":
            type = Short.class;
            break;
         default:
            break;
      }
      return type;
   }

   /**
    * The cast to T is unchecked and erased, so the throwable leaves as itself whatever its type.
    * Declaring a RuntimeException return lets callers write throw sneakyThrow(e).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /** The legal page's restart: LegalScreen composed again with the same arguments. */
   static final class LegalScreenRestart implements zh2 {
      private final jh2 onBack;
      private final lh2 onItemClick;
      private final bi2 onNavigate;
      private final AppVersionInfo versionInfo;
      private final zh2 onLoad;
      private final int changed;

      LegalScreenRestart(jh2 onBack, lh2 onItemClick, bi2 onNavigate, AppVersionInfo versionInfo, zh2 onLoad, int changed) {
         this.onBack = onBack;
         this.onItemClick = onItemClick;
         this.onNavigate = onNavigate;
         this.versionInfo = versionInfo;
         this.onLoad = onLoad;
         this.changed = changed;
      }

      /**
       * changed | 1 sets bit 0, which makes LegalScreen keep the saved versionInfo instead of
       * reading the package again.
       */
      @Override
      public Object u(Object composer, Object force) {
         LegalScreen(onBack, onItemClick, onNavigate, versionInfo, onLoad, (sj2) composer, changed | 1);
         return am7.a;
      }
   }

   /** The language menu's restart (kind 0 before an option was provided, 1 after): LanguageMenu composed again. */
   static final class LanguageMenuRestart implements zh2 {
      private final qs4 modifier;
      private final int changed;
      private final int kind;

      LanguageMenuRestart(qs4 modifier, int changed, int kind) {
         this.modifier = modifier;
         this.changed = changed;
         this.kind = kind;
      }

      /**
       * kind is not used; both kinds compose the menu the same way.
       */
      @Override
      public Object u(Object composer, Object force) {
         LanguageMenu(modifier, (sj2) composer, changed | 1);
         return am7.a;
      }
   }

   /** The legal catalog's (kind 3) and a legal document's (kind 2) restart: the screen composed again. */
   static final class LegalRestartLambda implements zh2 {
      private final int kind;
      private final int changed;
      private final jh2 onBack;
      private final Object first;
      private final Object second;
      private final Object third;

      LegalRestartLambda(int changed, int kind, jh2 onBack, qs4 modifier, bi2 onNavigate, zh2 onLoad) {
         this.kind = kind;
         this.changed = changed;
         this.onBack = onBack;
         this.first = modifier;
         this.second = onNavigate;
         this.third = onLoad;
      }

      LegalRestartLambda(LegalItemData item, jh2 onBack, zh2 loadAsset, lh2 openExternal, int changed, int kind) {
         this.kind = kind;
         this.changed = changed;
         this.onBack = onBack;
         this.first = item;
         this.second = loadAsset;
         this.third = openExternal;
      }

      /**
       * Kind 3 composes the catalog; any other kind composes a document page with the saved item,
       * loader and opener.
       */
      @Override
      public Object u(Object composer, Object force) {
         if (kind == 3) {
            LegalCatalog(onBack, (qs4) first, (bi2) second, (zh2) third, (sj2) composer, changed | 1);
         } else {
            LegalDocumentScreen((LegalItemData) first, onBack, (zh2) second, (lh2) third, (sj2) composer, changed | 1);
         }
         return am7.a;
      }
   }

   /**
    * A dialog's content in the dialog host (ItemsList): while it shows, its entry is among those in transition; when it
    * leaves, its transition is complete. The destination's content is composed with its entry, under the entry's owners.
    */
   static final class hp1 implements zh2 {
      private final my4 entry;
      private final kp1 navigator;
      private final bf6 stateHolder;
      private final rs6 transitioning;
      private final jp1 destination;

      hp1(my4 entry, kp1 navigator, bf6 stateHolder, rs6 transitioning, jp1 destination) {
         this.entry = entry;
         this.navigator = navigator;
         this.stateHolder = stateHolder;
         this.transitioning = transitioning;
         this.destination = destination;
      }

      @Override
      public Object u(Object composer, Object changed) {
         sj2 c = (sj2) composer;
         // The effect adds the entry to transitioning when it starts. The lambda it returns marks
         // the entry complete on navigator.b() and then removes it from transitioning.
         vx4.a(entry, scope -> {
            transitioning.add(entry);
            return (jh2) () -> {
               navigator.b().complete(entry);
               transitioning.remove(entry);
               return am7.a;
            };
         }, c);
         // destination.j0.k composes the destination's content with its entry.
         zh2 content = new zh2() {
            @Override
            public Object u(Object inner, Object flags) {
               destination.j0.k(entry, inner, 0);
               return am7.a;
            }
         };
         ItemContent(entry, stateHolder, new m01(content, false, -497631156), c, 0);
         return am7.a;
      }
   }

   /** An entry's content under its owners (kind 4): the view model's saveable state around the content. */
   static final class l60 implements zh2 {
      private final bf6 stateHolder;
      private final m01 content;

      l60(int kind, bf6 stateHolder, m01 content) {
         this.stateHolder = stateHolder;
         this.content = content;
      }

      /**
       * kind is not used; the content always goes through ProvideViewModel with change flags 0.
       */
      @Override
      public Object u(Object composer, Object changed) {
         ProvideViewModel(stateHolder, content, (sj2) composer, 0);
         return am7.a;
      }
   }

   /** ItemContent's restart (kind 23): composed again with the same entry, holder and content. */
   static final class nc4 implements zh2 {
      private final int changed;
      private final my4 entry;
      private final bf6 stateHolder;
      private final m01 content;

      nc4(int changed, int kind, my4 entry, bf6 stateHolder, m01 content) {
         this.changed = changed;
         this.entry = entry;
         this.stateHolder = stateHolder;
         this.content = content;
      }

      /**
       * changed | 1 composes again with the same entry, holder and content.
       */
      @Override
      public Object u(Object composer, Object force) {
         ItemContent(entry, stateHolder, content, (sj2) composer, changed | 1);
         return am7.a;
      }
   }

   /** ProvideViewModel's restart (kind 10): composed again with the same holder and content. */
   static final class vk3 implements zh2 {
      private final bf6 stateHolder;
      private final m01 content;
      private final int changed;

      vk3(bf6 stateHolder, m01 content, int changed, int kind) {
         this.stateHolder = stateHolder;
         this.content = content;
         this.changed = changed;
      }

      /**
       * changed | 1 composes again with the same holder and content.
       */
      @Override
      public Object u(Object composer, Object force) {
         ProvideViewModel(stateHolder, content, (sj2) composer, changed | 1);
         return am7.a;
      }
   }

   /**
    * The legal page's content (LegalScreen, kind 0): the page's header slot, a row for each legal document (the app's
    * version as its detail), the page's profile slot, then the app's version line.
    */
   static final class LegalScreenBody implements bi2 {
      private final zh2 onLoad;
      private final bi2 onNavigate;
      private final AppVersionInfo version;
      private final lh2 onItemClick;

      LegalScreenBody(zh2 onLoad, bi2 onNavigate, AppVersionInfo version, lh2 onItemClick, int kind) {
         this.onLoad = onLoad;
         this.onNavigate = onNavigate;
         this.version = version;
         this.onItemClick = onItemClick;
      }

      @Override
      public Object k(Object scope, Object composer, Object changed) {
         sj2 c = (sj2) composer;
         // A null onNavigate or onLoad slot is simply skipped.
         if (onNavigate != null) {
            onNavigate.k(scope, c, 0);
         }
         ArrayList<LegalItemData> items = new ArrayList<>();
         // One row per LegalDocumentKind in declaration order; without a version each row's detail
         // is empty text.
         for (LegalDocumentKind kind : LegalDocumentKind.values()) {
            items.add(new LegalItemData(kind, version != null ? version.versionName : ""));
         }
         ItemsColumn(items, onItemClick, c, 0);
         if (onLoad != null) {
            onLoad.u(c, 0);
         }
         // With a version both its name and code fill the text; otherwise the unknown-version
         // string is shown.
         c.showText(version != null ? sq5.j(cn.brisarel.mobile.R.string.about_version, new Object[]{version.versionName, version.versionCode}, c)
               : sq5.i(cn.brisarel.mobile.R.string.about_version_unknown, c), "profile_legal_version");
         return am7.a;
      }
   }

   /**
    * A legal document's page (LegalDocumentScreen): back with its title, the switch between its Chinese and Lao copies,
    * its text (or that it can't be read), its links, and once one is chosen, the button that opens it outside the app.
    */
   static final class LegalDocumentBody implements zh2 {
      private static final Pattern LINK = Pattern.compile("href=\"(https?://[^\"]+)\"");
      private final String title;
      private final LegalItemData item;
      private final cx4 useLao;
      private final jh2 onBack;
      private final String assetPath;
      private final cx4 pendingLink;
      private final lh2 opener;
      private final cx4 content;

      LegalDocumentBody(String title, LegalItemData item, cx4 useLao, jh2 onBack, String assetPath, cx4 pendingLink, lh2 opener, cx4 content) {
         this.title = title;
         this.item = item;
         this.useLao = useLao;
         this.onBack = onBack;
         this.assetPath = assetPath;
         this.pendingLink = pendingLink;
         this.opener = opener;
         this.content = content;
      }

      @Override
      public Object u(Object composer, Object changed) {
         sj2 c = (sj2) composer;
         c.startButton("legal_document_back", onBack, true);
         c.showText(title, "legal_document_title");
         c.endButton();
         // The value is read once per pass; the button toggles from it and its label names the
         // other language.
         boolean lao = (Boolean) useLao.getValue();
         c.startButton("legal_document_language", (jh2) () -> {
            useLao.setValue(!lao);
            return am7.a;
         }, true);
         c.showText(sq5.i(lao ? cn.brisarel.mobile.R.string.playback_language_chinese : cn.brisarel.mobile.R.string.playback_language_lao, c));
         c.endButton();
         Object loaded = content.getValue();
         // No path or a Throwable shows the unavailable text. A null value, not yet loaded, shows
         // nothing, and a loaded string is shown as text without tags, trimmed.
         if (assetPath == null || loaded instanceof Throwable) {
            c.showText(sq5.i(cn.brisarel.mobile.R.string.legal_document_unavailable, c), "legal_document_text");
         } else if (loaded != null) {
            String html = (String) loaded;
            c.showText(android.text.Html.fromHtml(html, 0).toString().trim(), "legal_document_text");
            java.util.regex.Matcher links = LINK.matcher(html);
            while (links.find()) {
               String address = links.group(1);
               // Each link button only records its address as pending; nothing opens until the
               // open button below is pressed.
               c.startButton("legal_document_link", (jh2) () -> {
                  pendingLink.setValue(address);
                  return am7.a;
               }, true);
               c.showText(address);
               c.endButton();
            }
         }
         Object chosen = pendingLink.getValue();
         if (chosen != null) {
            // The pending link is cleared before opener runs, so the button disappears even if
            // opening fails.
            c.startButton("legal_document_open_link", (jh2) () -> {
               pendingLink.setValue(null);
               opener.b(chosen);
               return am7.a;
            }, true);
            c.showText((String) chosen);
            c.endButton();
         }
         return am7.a;
      }
   }

   /**
    * The legal catalog's routes (LegalCatalog): DispatchFunction2 kind 0 under this name, the list and its documents.
    */
   static final class CatalogGraphBuilder implements lh2 {
      private final DispatchFunction2 routes;

      /**
       * onBack::a is wrapped by LogoutAction.action before the routes are built; kind goes to
       * DispatchFunction2 unchanged.
       */
      CatalogGraphBuilder(jh2 onBack, gz4 controller, bi2 onNavigate, zh2 onLoad, int kind) {
         this.routes = new DispatchFunction2(controller, LogoutAction.action(onBack::a), onNavigate, onLoad, kind);
      }

      @Override
      public Object b(Object graph) {
         return routes.invoke(graph);
      }
   }

   /** AppScreenContent's label of the legal task's continue-in-background button. */
   public static final m01 taskBackgroundContent = ScreenLabels.label(cn.brisarel.mobile.R.string.legal_task_background_label, 1913064398);
}
