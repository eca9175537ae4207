// Stand-in: AndroidX lifecycle's CreationExtras under its short name n91; no member is called.
package unnamed;

public class n91 {
}
