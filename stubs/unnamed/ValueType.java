// Stand-in: the enum of TypedNode's field 1 (a protobuf-lite enum): BYTE, the one its callers name, is number 0; other
// numbers stay among the unknown fields.
package unnamed;

public enum ValueType {
    BYTE(0);

    public final int number;

    ValueType(int number) {
        this.number = number;
    }

    public static ValueType forNumber(int number) {
        for (ValueType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
