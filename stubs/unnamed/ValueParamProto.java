// Stand-in: kotlin-reflect's ProtoBuf.Type under a renamed name (a type proto; the type deserializer reads it).
package unnamed;

public interface ValueParamProto {
}
