// Stand-in: kotlin-reflect's ProtoBuf.TypeParameter.Variance under a renamed name.
package unnamed;

public enum ProtoVariance {
    IN, OUT, INV
}
