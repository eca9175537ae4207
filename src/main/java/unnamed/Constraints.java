/*
 * Immutable value object for work constraints: the network request or network type, charging,
 * idle, battery and storage flags, and content URI trigger settings. The no-argument constructor,
 * and therefore DEFAULT, turns every requirement off. The copy constructor reuses another
 * instance's fields by reference. equals and hashCode cover the same fields. The network request
 * is read through its holder and compared null-safely.
 */
package unnamed;

import android.net.NetworkRequest;

import androidx.work.NetworkType;
import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class Constraints {
   /**
    * Built by the no-argument constructor: network not required, all flags false, both delays -1
    * and no URI triggers.
    */
   public static final Constraints DEFAULT = new Constraints();
   /**
    * Wraps the platform request, which may be null, as it is in the default.
    */
   public final NetworkRequestHolder networkRequestHolder;
   public final NetworkType requiredNetworkType;
   public final boolean requiresCharging;
   public final boolean requiresDeviceIdle;
   public final boolean requiresBatteryNotLow;
   public final boolean requiresStorageNotLow;
   public final long contentTriggerUpdateDelayMillis;
   public final long contentTriggerMaxDelayMillis;
   public final Set contentUriTriggers;

   public Constraints(NetworkRequestHolder networkRequestHolder,
            NetworkType requiredNetworkType,
            boolean requiresCharging,
            boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow,
            boolean requiresStorageNotLow,
            long contentTriggerUpdateDelayMillis,
            long contentTriggerMaxDelayMillis,
            Set contentUriTriggers
   ) {
      this.networkRequestHolder = networkRequestHolder;
      this.requiredNetworkType = requiredNetworkType;
      this.requiresCharging = requiresCharging;
      this.requiresDeviceIdle = requiresDeviceIdle;
      this.requiresBatteryNotLow = requiresBatteryNotLow;
      this.requiresStorageNotLow = requiresStorageNotLow;
      this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
      this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
      this.contentUriTriggers = contentUriTriggers;
   }

   /** The platform request a network constraint names, if any. */
   public NetworkRequest getRequiredNetworkRequest() {
      return (NetworkRequest) this.networkRequestHolder.request;
   }

   public Constraints() {
      this.networkRequestHolder = new NetworkRequestHolder(null);
      this.requiredNetworkType = NetworkType.NOT_REQUIRED;
      this.requiresCharging = false;
      this.requiresDeviceIdle = false;
      this.requiresBatteryNotLow = false;
      this.requiresStorageNotLow = false;
      // -1 is the default for both trigger delays. See hashCode for how this value hashes.
      this.contentTriggerUpdateDelayMillis = -1L;
      this.contentTriggerMaxDelayMillis = -1L;
      this.contentUriTriggers = EmptySet.INSTANCE;
   }

   public Constraints(Constraints other) {
      // Shares the other instance's holder and trigger set by reference rather than copying them.
      this(other.networkRequestHolder, other.requiredNetworkType, other.requiresCharging, other.requiresDeviceIdle, other.requiresBatteryNotLow, other.requiresStorageNotLow, other.contentTriggerUpdateDelayMillis, other.contentTriggerMaxDelayMillis, other.contentUriTriggers);
   }

   public final NetworkRequest getNetworkRequest() {
      return (NetworkRequest) this.networkRequestHolder.request;
   }

   @Override
   public final String toString() {
      // The network request is not part of this text, so two instances that differ only in their
      // request print the same.
      return "Constraints{requiredNetworkType=" + this.requiredNetworkType + ", requiresCharging=" + this.requiresCharging + ", requiresDeviceIdle=" + this.requiresDeviceIdle + ", requiresBatteryNotLow=" + this.requiresBatteryNotLow + ", requiresStorageNotLow=" + this.requiresStorageNotLow + ", contentTriggerUpdateDelayMillis=" + this.contentTriggerUpdateDelayMillis + ", contentTriggerMaxDelayMillis=" + this.contentTriggerMaxDelayMillis + ", contentUriTriggers=" + this.contentUriTriggers + ", }";
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (this == other) {
         equal = true;
      } else {
         // Requires an exact class match before comparing fields.
         if (other != null && Constraints.class.equals(other.getClass())) {
            Constraints that = (Constraints)other;
            if (this.requiresCharging != that.requiresCharging) {
               return false;
            }

            if (this.requiresDeviceIdle != that.requiresDeviceIdle) {
               return false;
            }

            if (this.requiresBatteryNotLow != that.requiresBatteryNotLow) {
               return false;
            }

            if (this.requiresStorageNotLow != that.requiresStorageNotLow) {
               return false;
            }

            if (this.contentTriggerUpdateDelayMillis != that.contentTriggerUpdateDelayMillis) {
               return false;
            }

            if (this.contentTriggerMaxDelayMillis != that.contentTriggerMaxDelayMillis) {
               return false;
            }

            // The requests are compared with areEqual, so two null requests count as equal.
            if (!Intrinsics.areEqual(this.getNetworkRequest(), that.getNetworkRequest())) {
               return false;
            }

            // The network type is an enum, so identity comparison is enough.
            if (this.requiredNetworkType != that.requiredNetworkType) {
               return false;
            }

            return Intrinsics.areEqual(this.contentUriTriggers, that.contentUriTriggers);
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Uses the usual multiply-by-31 fold in the order: type, the four flags, both delays,
      // triggers, and finally the request.
      int hash = this.requiredNetworkType.hashCode();
      byte charging;
      if (this.requiresCharging) {
         charging = 1;
      } else {
         charging = 0;
      }

      int result = hash * 31 + charging;
      byte deviceIdle;
      if (this.requiresDeviceIdle) {
         deviceIdle = 1;
      } else {
         deviceIdle = 0;
      }

      byte batteryNotLow;
      if (this.requiresBatteryNotLow) {
         batteryNotLow = 1;
      } else {
         batteryNotLow = 0;
      }

      byte storageNotLow;
      if (this.requiresStorageNotLow) {
         storageNotLow = 1;
      } else {
         storageNotLow = 0;
      }

      long updateDelay = this.contentTriggerUpdateDelayMillis;
      // Folds a long into an int by xor-ing its high and low halves. For -1 this gives
      // 0xFFFFFFFF00000000, which casts to 0, so the default delays add 0 here.
      int updateDelayHash = (int)(updateDelay ^ updateDelay >>> 32);
      long maxDelay = this.contentTriggerMaxDelayMillis;
      // hash is reused, first for the max delay and later for the request hash.
      hash = (int)(maxDelay ^ maxDelay >>> 32);
      result = ((((((result * 31 + deviceIdle) * 31 + batteryNotLow) * 31 + storageNotLow) * 31 + updateDelayHash) * 31 + hash) * 31
            + this.contentUriTriggers.hashCode())
         * 31;
      NetworkRequest request = this.getNetworkRequest();
      if (request != null) {
         hash = request.hashCode();
      } else {
         // A null request contributes 0.
         hash = 0;
      }

      return result + hash;
   }
}
