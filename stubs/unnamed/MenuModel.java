// Stand-in: AppCompat's MenuBuilder (a menu a presenter shows) under its renamed name; a MenuController passes it on and calls no member of it.
package unnamed;

public class MenuModel {
}
