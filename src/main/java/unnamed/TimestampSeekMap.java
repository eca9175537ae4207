/*
 * Finds a seek point by scanning for frame headers: findTimestamp steps until ChunkMatcher accepts
 * a header starting with syncMarker, and d runs it twice, a minimum distance apart, to bracket the
 * target. scanResult is shared and overwritten by each accepted header.
 */
package unnamed;

import java.nio.ByteOrder;

public final class TimestampSeekMap implements l70 {
   public final FlacStreamInfo seekTable;
   public final int syncMarker;
   public final SampleNumberHolder scanResult;

   public TimestampSeekMap(FlacStreamInfo seekTable, int syncMarker) {
      this.seekTable = seekTable;
      this.syncMarker = syncMarker;
      this.scanResult = new SampleNumberHolder();
   }

   // Moves forward byte by byte until a header starting with the sync marker is accepted.
   public final long findTimestamp(n62 input) {
      while (true) {
         // The scan stops once e() is within 6 of h(); then the end case below returns
         // totalSamples.
         if (input.e() >= input.h() - 6L) {
            break;
         }
         long frameStart = input.e();
         // 17 bytes: the 2 marker bytes plus up to 15 more.
         ByteBufferReader header = new ByteBufferReader(17);
         byte[] data = header.data;
         int bytesRead = 0;
         input.p(data, 0, 2);
         char marker = header.peekChar(0, ByteOrder.BIG_ENDIAN);
         boolean found = false;
         if (marker == syncMarker) {
            byte[] buffer = header.data;
            int read;
            for (; bytesRead < 15; bytesRead += read) {
               read = input.i(buffer, 2 + bytesRead, 15 - bytesRead);
               if (read == -1) {
                  break;
               }
            }
            // Limit covers only bytes actually read, e.g. 10 read gives limit 12.
            header.setLimit(bytesRead + 2);
            input.k();
            input.f((int) (frameStart - input.getPosition()));
            found = ChunkMatcher.checkHeader(header, seekTable, syncMarker, scanResult);
         } else {
            input.k();
            input.f((int) (frameStart - input.getPosition()));
         }
         if (found) {
            break;
         }
         input.f(1);
      }
      if (input.e() >= input.h() - 6L) {
         input.f((int) (input.h() - input.e()));
         return seekTable.totalSamples;
      }
      return scanResult.timestamp;
   }

   @Override
   public final k70 d(n62 input, long timeUs) {
      long position = input.getPosition();
      long firstTimestamp = findTimestamp(input);
      long firstPeek = input.e();
      // Gap is at least 6, or minFrameSize when larger.
      input.f(Math.max(6, seekTable.minFrameSize));
      long secondTimestamp = findTimestamp(input);
      long secondPeek = input.e();
      // Example: timeUs 500 with headers at 400 and 600 gives code 0 and firstPeek; 700 gives -2
      // with the second header; 300 gives -1 with the first timestamp and the starting position.
      if (firstTimestamp <= timeUs && secondTimestamp > timeUs) {
         return new k70(0, -9223372036854775807L, firstPeek);
      }
      if (secondTimestamp <= timeUs) {
         return new k70(-2, secondTimestamp, secondPeek);
      }
      return new k70(-1, firstTimestamp, position);
   }
}
