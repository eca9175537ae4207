/*
 * Three answer kinds, each with a fixed int code of 0, 1 or 2 that getValue returns for ValueEnum.
 */
package unnamed;

public enum AnswerType implements ValueEnum {
    RETURNS_CONSTANT(0),
    CALLS(1),
    RETURNS_NOT_NULL(2);

    public final int value;

    AnswerType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

}
