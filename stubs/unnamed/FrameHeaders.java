// Stand-in: Media3's MpegAudioUtil.getFrameSize under a renamed name: the frame length an MPEG audio header gives, or
// -1 where it isn't a valid header (read by the tree's MpegFrameHeader).
package unnamed;

public final class FrameHeaders {
    private FrameHeaders() {
    }

    public static int frameSize(int header) {
        MpegFrameHeader frame = new MpegFrameHeader();
        return frame.parseHeader(header) ? frame.frameLength : -1;
    }
}
