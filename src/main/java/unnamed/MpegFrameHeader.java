/*
 * Decodes a 32-bit MPEG audio frame header into version, layer, sample rate, samples per frame,
 * bitrate, frame length and channel count. parseHeader first checks the sync bits and rejects the
 * reserved version, layer, bitrate and sample-rate codes, returning false before any field is
 * written. Once every check passes, it stores the fields and derives the rest from lookups in
 * MpegAudioTables.
 */
package unnamed;

import java.io.Serializable;

public final class MpegFrameHeader {
   public int bitrate;
   public int channelCount;
   public int frameLength;
   public Serializable layer;
   public int sampleRate;
   public int samplesPerFrame;
   public int version;

   public boolean parseHeader(int header) {
      // Frame sync: the top 11 bits must all be set.
      if ((header & -2097152) == -2097152) {
         // Version code 1 is rejected. Code 3 keeps the table sample rate, code 2 halves it and
         // code 0 quarters it.
         int version = header >>> 19 & 3;
         if (version != 1) {
            int layer = header >>> 17 & 3;
            if (layer != 0) {
               int bitrateIndex = header >>> 12 & 15;
               if (bitrateIndex != 0 && bitrateIndex != 15) {
                  int sampleRateIndex = header >>> 10 & 3;
                  if (sampleRateIndex != 3) {
                     this.version = version;
                     // Layer codes run backwards into the table: code 3 reads entry 0 and code 1
                     // reads entry 2.
                     this.layer = MpegAudioTables.MIME_TYPES[3 - layer];
                     int baseSampleRate = MpegAudioTables.SAMPLE_RATES[sampleRateIndex];
                     this.sampleRate = baseSampleRate;
                     if (version == 2) {
                        this.sampleRate = baseSampleRate / 2;
                     } else if (version == 0) {
                        this.sampleRate = baseSampleRate / 4;
                     }

                     int padding = header >>> 9 & 1;
                     // Layer code 3 gives 384 samples and code 2 gives 1152. Code 1 gives 1152 for
                     // version 3 and 576 for the lower versions.
                     int samples = 1152;
                     if (layer != 1) {
                        if (layer != 2) {
                           if (layer != 3) {
                              ErrorUtils.fail();
                              return false;
                           }

                           samples = 384;
                        }
                     } else if (version != 3) {
                        samples = 576;
                     }

                     this.samplesPerFrame = samples;
                     if (layer == 3) {
                        if (version == 3) {
                           this.bitrate = MpegAudioTables.BITRATES_V1_L1[bitrateIndex - 1];
                        } else {
                           this.bitrate = MpegAudioTables.BITRATES_V2_L1[bitrateIndex - 1];
                        }

                        // Layer code 3 counts in 4-byte slots. If the table gives 128000 at 48000
                        // Hz with padding 1, the length is (128000*12/48000 + 1)*4 = (32+1)*4 =
                        // 132.
                        this.frameLength = (this.bitrate * 12 / this.sampleRate + padding) * 4;
                     } else {
                        int coefficient = 144;
                        if (version == 3) {
                           if (layer == 2) {
                              this.bitrate = MpegAudioTables.BITRATES_V1_L2[bitrateIndex - 1];
                           } else {
                              this.bitrate = MpegAudioTables.BITRATES_V1_L3[bitrateIndex - 1];
                           }

                           this.frameLength = this.bitrate * 144 / this.sampleRate + padding;
                        } else {
                           if (layer == 1) {
                              coefficient = 72;
                           }

                           this.bitrate = MpegAudioTables.BITRATES_V2[bitrateIndex - 1];
                           // For lower versions, layer code 1 uses 72 in place of 144. For
                           // example, 72*64000/24000 = 192, plus the padding bit.
                           this.frameLength = coefficient * this.bitrate / this.sampleRate + padding;
                        }
                     }

                     int channels = 2;
                     // Only channel-mode bits equal to 3 give one channel; every other mode counts
                     // as two.
                     if ((header >> 6 & 3) == 3) {
                        channels = 1;
                     }

                     this.channelCount = channels;
                     return true;
                  }
               }
            }
         }
      }

      return false;
   }
}
