// Stand-in: AppCompat's MenuPresenter.Callback under its renamed name; a MenuController passes it on and calls no member of it.
package unnamed;

public interface MenuCallback {
}
