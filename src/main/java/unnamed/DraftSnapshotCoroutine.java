/*
 * Runs one of three draft-storage operations, chosen by label, against an AudioAssetStore for one
 * draft key and request id. b takes a continuation, builds a fresh instance with the same fields
 * and label, and runs q on it with the unit value. Label 0 creates a legal-result request and
 * invalidates the primary helper's entry for the key and id. Label 1 reads at most 4 MiB and
 * parses it as an analysis. Any other label reads at most 16 MiB of outbound snapshot, checks it
 * field by field and returns a WordHandle.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class DraftSnapshotCoroutine extends p27 implements lh2 {
    /**
     * Selects the branch in both b and q: 0, 1, or any other value for the snapshot branch.
     */
    public final int label;
    public final AudioAssetStore draftStore;
    public final String draftKey;
    public final String expectedRequestId;

    public DraftSnapshotCoroutine(AudioAssetStore audioAssetStore, String str, String str2, i71 continuation, int i) {
        super(1, continuation);
        this.label = i;
        this.draftStore = audioAssetStore;
        this.draftKey = str;
        this.expectedRequestId = str2;
    }

    /**
     * Each call copies this instance instead of reusing it, so the new instance is the one built
     * with the continuation passed in; label 0 drops q's result and returns unit, while the other
     * labels return it.
     */
    @Override
    public final Object b(Object obj) {
        int i = this.label;
        am7 unit = am7.a;
        i71 continuation = (i71) obj;
        switch (i) {
            case 0:
                String str = this.expectedRequestId;
                new DraftSnapshotCoroutine(this.draftStore, this.draftKey, str, continuation, 0).q(unit);
                return unit;
            case 1:
                String str2 = this.expectedRequestId;
                return new DraftSnapshotCoroutine(this.draftStore, this.draftKey, str2, continuation, 1).q(unit);
            default:
                String str3 = this.expectedRequestId;
                return new DraftSnapshotCoroutine(this.draftStore, this.draftKey, str3, continuation, 2).q(unit);
        }
    }

    @Override
    public final Object q(Object obj) {
        int i = this.label;
        StorageKind storageKind = StorageKind.LEGAL_RESULT;
        String str = this.expectedRequestId;
        String str2 = this.draftKey;
        AudioAssetStore audioAssetStore = this.draftStore;
        switch (i) {
            case 0:
                jf5.p(obj);
                // The created request object is not kept; the invalidate call then uses the same
                // key and request id.
                AudioAssetStore.createRequest(audioAssetStore, str2, str, storageKind);
                ((SharedHelper) audioAssetStore.primary).invalidate(str2, str);
                return am7.a;
            case 1:
                jf5.p(obj);
                // 4194304 is 4 × 1024 × 1024 bytes; a null read result makes this branch return
                // null instead of parsing.
                byte[] readBytesLimited = AudioAssetStore.readBytesLimited(audioAssetStore, AudioAssetStore.createRequest(audioAssetStore, str2, str, storageKind), 4194304);
                if (readBytesLimited != null) {
                    return ((ResultParser) audioAssetStore.quaternary).parseAnalysis(readBytesLimited);
                }
                return null;
            default:
                jf5.p(obj);
                byte[] readBytesLimited2 = AudioAssetStore.readBytesLimited(audioAssetStore, AudioAssetStore.createRequest(audioAssetStore, str2, str, StorageKind.LEGAL_OUTBOUND_SNAPSHOT), 16777216);
                if (readBytesLimited2 != null) {
                    // The deserialized value must be a Map: getClass throws on null and the cast
                    // throws on any other type.
                    Serializable deserialize = hx0.deserialize(readBytesLimited2);
                    deserialize.getClass();
                    Map map = (Map) deserialize;
                    String[] strArr = {"version", "request_id", "idempotency_key", "policy_version", "save_history", "draft"};
                    List list = EmptyLists.EMPTY;
                    List list2 = list;
                    // Only version 4, compared as a Long, leaves the extra key list empty; any
                    // other version adds canonical_utf8_base64, which the Base64 branch below
                    // reads from the filtered map.
                    if (!Equality.equalsNullSafe(map.get("version"), 4L)) {
                        list2 = hx0.f0("canonical_utf8_base64");
                    }
                    List<String> minus = gx0.g1(hx0.g0(strArr), list2);
                    String[] strArr2 = (String[]) minus.toArray(new String[0]);
                    // Every later read goes through filterByKeys' result, not the raw map.
                    Map filterByKeys = hx0.filterByKeys(map, (String[]) Arrays.copyOf(strArr2, strArr2.length));
                    Object obj2 = Arrays2.get("request_id", filterByKeys);
                    // request_id, idempotency_key and policy_version must be non-null Strings;
                    // getClass throws on null and the casts throw on other types.
                    obj2.getClass();
                    String str3 = (String) obj2;
                    Object obj3 = Arrays2.get("idempotency_key", filterByKeys);
                    obj3.getClass();
                    String str4 = (String) obj3;
                    Object obj4 = Arrays2.get("policy_version", filterByKeys);
                    obj4.getClass();
                    String str5 = (String) obj4;
                    // policy_version is checked with lengthAtMost(200, ...); the two ids go
                    // through na0.J.
                    if (na0.J(str3) && na0.J(str4) && na0.lengthAtMost(200, str5)) {
                        Object draft = Arrays2.get("draft", filterByKeys);
                        Object version = Arrays2.get("version", filterByKeys);
                        version.getClass();
                        // The draft is built from the version and the raw draft value, passed to
                        // requireValid, then normalized; the canonical bytes below are computed
                        // from the normalized form together with request_id and save_history.
                        LegalDraft newDraft = hx0.newDraft((Long) version, draft);
                        hx0.requireValid(newDraft);
                        LegalDraft normalize = DraftNormalizer.normalize(newDraft);
                        Object saveHistory = Arrays2.get("save_history", filterByKeys);
                        saveHistory.getClass();
                        boolean booleanValue = (Boolean) saveHistory;
                        Object version2 = Arrays2.get("version", filterByKeys);
                        version2.getClass();
                        byte[] canonicalize;
                        // For version 4 the expected bytes are recomputed here from the same
                        // inputs as the comparison below; for other versions they are decoded from
                        // the stored Base64 text.
                        if (((Long) version2).longValue() == 4L) {
                            canonicalize = e93.canonicalize(str3, normalize, booleanValue);
                        } else {
                            Base64.Decoder decoder = Base64.getDecoder();
                            Object encoded = Arrays2.get("canonical_utf8_base64", filterByKeys);
                            encoded.getClass();
                            canonicalize = decoder.decode((String) encoded);
                        }
                        // A byte mismatch, a failed id check, or a request_id different from
                        // expectedRequestId each lead to Checks.fail; the WordHandle is returned
                        // when all of them pass.
                        if (Arrays.equals(canonicalize, e93.canonicalize(str3, normalize, booleanValue))) {
                            WordHandle wordHandle = new WordHandle(str3, str4, normalize, booleanValue, str5, Objects.requireNonNull(canonicalize));
                            if (str3.equals(str)) {
                                return wordHandle;
                            }
                            Checks.fail("Failed requirement.");
                        } else {
                            Checks.fail("Failed requirement.");
                        }
                    } else {
                        Checks.fail("Failed requirement.");
                    }
                }
                // Reached when the snapshot read gives null.
                return null;
        }
    }
}
