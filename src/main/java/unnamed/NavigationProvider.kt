package unnamed

/**
 * Annotated "navigation"; a() and g_2() both return m11(this).
 */
@yz4("navigation")
public class NavigationProvider(config: a05) : fz4(config) {
    public override fun a(): az4 = m11(this)
    public override fun g_2(): cz4 = m11(this)

}
