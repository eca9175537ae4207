// Stand-in: the text toolbar (us5) the text menu keeps where no view hosts one (under Robolectric): it shows nothing.
package unnamed;

public final class vs5 implements us5 {
}
