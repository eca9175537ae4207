// Stand-in: a holder of a Media3 player under a short name (other files give the name further unlike things): Z is
// the player.
package unnamed;

public class yp {
    public Object Z;
}
