/*
 * Collects the bytes of one unit between a start call and an end call. start activates collection
 * only when the requested type equals the stored type. append copies bytes only while active, and
 * end trims trailing bytes and marks the unit complete. The first three bytes are reserved as a
 * prefix, so every start resets length to 3.
 */
package unnamed;

import java.util.Arrays;

public final class NalBuffer {
   public boolean active;
   public boolean completed;
   public int length;
   public int type;
   public Object data;

   public NalBuffer(int type) {
      this.type = type;
      // The array starts at 131 bytes. Its first three bytes hold the prefix 0, 0, 1.
      byte[] bytes = new byte[131];
      this.data = bytes;
      // start code prefix
      bytes[2] = 1;
   }

   public NalBuffer(PlayerState data) {
      this.data = data;
   }

   public void append(byte[] source, int start, int end) {
      if (this.active) {
         int count = end - start;
         byte[] buffer = (byte[]) this.data;
         int capacity = buffer.length;
         int needed = this.length + count;
         // The array grows to twice the needed size. With 131 bytes, length 100 and 50 incoming
         // bytes, it becomes 300.
         if (capacity < needed) {
            this.data = Arrays.copyOf(buffer, needed * 2);
         }

         System.arraycopy(source, start, (byte[]) this.data, this.length, count);
         this.length += count;
      }
   }

   public void add(int count) {
      this.active |= count > 0;
      this.type += count;
   }

   public void reset() {
      this.active = false;
      this.completed = false;
   }

   public void start(int type) {
      boolean canStart;
      if (!this.active) {
         canStart = true;
      } else {
         canStart = false;
      }

      // Calling start while already active fails this precondition.
      Preconditions.checkState(canStart);
      boolean matches;
      if (type == this.type) {
         matches = true;
      } else {
         matches = false;
      }

      this.active = matches;
      if (matches) {
         this.length = 3;
         this.completed = false;
      }
   }

   public boolean end(int trailing) {
      if (!this.active) {
         return false;
      } else {
         // Removes the trailing bytes from length, so length 40 with trailing 3 leaves 37.
         this.length -= trailing;
         this.active = false;
         this.completed = true;
         return true;
      }
   }
}
