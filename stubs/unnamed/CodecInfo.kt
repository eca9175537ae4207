// Stand-in: Media3's MediaCodecInfo, as AssetStore's codec configuration role (variant 10) holds it; no member is called.
package unnamed

class CodecInfo
