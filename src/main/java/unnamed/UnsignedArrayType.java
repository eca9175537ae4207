/*
 * Lists the four Kotlin unsigned array types. Each one stores the TypeParam returned by i on the
 * lv0.e value built from its class name, after a null check.
 */
package unnamed;

public enum UnsignedArrayType {
    UBYTEARRAY(lv0.e("kotlin/UByteArray", false)),
    USHORTARRAY(lv0.e("kotlin/UShortArray", false)),
    UINTARRAY(lv0.e("kotlin/UIntArray", false)),
    ULONGARRAY(lv0.e("kotlin/ULongArray", false));

    public final TypeParam classId;

    UnsignedArrayType(lv0 source) {
        TypeParam name = source.i();
        name.getClass();
        this.classId = name;
    }
}
