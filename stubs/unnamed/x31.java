// Stand-in: a renamed one-method interface (k) that gives the keyed MAC of an asset key's fields and bytes (the
// offline OCR confirmation's fingerprint).
package unnamed;

public interface x31 {
    byte[] k(EncryptedAssetKey key, byte[] data);
}
