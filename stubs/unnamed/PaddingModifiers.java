// Stand-in: Compose foundation's padding(all) modifier under the holder name PaddingModifiers, as RecordMapper.padding.
package unnamed;

public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static UiModifier padding(Object modifier, float all) {
        return RecordMapper.padding(modifier, all, all, all, all, 0);
    }
}
