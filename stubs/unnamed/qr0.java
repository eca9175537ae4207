// Stand-in: AppCompat's CascadingMenuPopup.CascadingMenuInfo under its short name qr0: b is the menu it shows.
package unnamed;

public class qr0 {
    public op4 b;

    public qr0(op4 menu) {
        this.b = menu;
    }
}
