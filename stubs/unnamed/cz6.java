// Stand-in: AppCompat's SubMenuBuilder under its short name cz6: A is its item, z the parent menu.
package unnamed;

public class cz6 extends op4 {
    public Object A;
    public op4 z;
}
