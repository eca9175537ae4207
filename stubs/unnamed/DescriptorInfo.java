// Stand-in: Media3's TsPayloadReader.EsInfo as CeaCaptionSampleStream reads it: the elementary stream's descriptor bytes.
package unnamed;

public final class DescriptorInfo {
    public final Object descriptorBytes;

    public DescriptorInfo(byte[] descriptorBytes) {
        this.descriptorBytes = descriptorBytes;
    }
}
