// Stand-in: Navigation's NavGraph under its short name cz4: a destination that holds others (what NavGraphNavigator
// creates). The Router stand-in builds its graph as dz4 and none of these.
package unnamed;

public class cz4 extends az4 {
    /** Its destinations by id and its start destination's id. */
    public final pc7 i0 = new pc7();
}
