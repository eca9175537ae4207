/*
 * Writes values to the parcel, which must be set before any write; both modes behave identically.
 * writeFloatCode writes one byte for the unit type: 0, 1 or 2, with 0 also used for unrecognized
 * types. When the type is not the zero type, the float value follows the byte, so a reader has to
 * read that float only after a byte whose type is nonzero. The float is written through
 * writeFloat, in the same parcel stream.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelWriter {
   public final int mode;
   public Parcel parcel;

   public ParcelWriter(int mode) {
      this.mode = mode;
   }

   public final void writeByte(byte value) {
      switch(this.mode) {
      case 0:
         this.parcel.writeByte(value);
         break;
      default:
         this.parcel.writeByte(value);
      }
   }

   public final void writeFloat(float value) {
      switch(this.mode) {
      case 0:
         this.parcel.writeFloat(value);
         break;
      default:
         this.parcel.writeFloat(value);
      }
   }

   public final void writeFloatCode(long packed) {
      long type;
      byte code;
      switch(this.mode) {
      case 0:
         type = PackedUnit.type(packed);
         if (UnitType.matches(type, 0L)) {
            code = 0;
         } else if (UnitType.matches(type, 4294967296L)) {
            code = 1;
         } else if (UnitType.matches(type, 8589934592L)) {
            code = 2;
         } else {
            code = 0;
         }

         this.writeByte(code);
         // The zero type writes only its code byte, so its value takes no space in the parcel.
         if (!UnitType.matches(PackedUnit.type(packed), 0L)) {
            this.writeFloat(PackedUnit.value(packed));
         }
         break;
      default:
         type = PackedUnit.type(packed);
         if (UnitType.matches(type, 0L)) {
            code = 0;
         } else if (UnitType.matches(type, 4294967296L)) {
            code = 1;
         } else if (UnitType.matches(type, 8589934592L)) {
            code = 2;
         } else {
            code = 0;
         }

         this.writeByte(code);
         if (!UnitType.matches(PackedUnit.type(packed), 0L)) {
            this.writeFloat(PackedUnit.value(packed));
         }
      }

   }
}
