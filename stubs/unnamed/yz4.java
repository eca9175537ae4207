// Stand-in: Navigation's Navigator.Name under its short name yz4 (NavigatorName is its readable name), as
// NavigationProvider names it.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface yz4 {
    String value();
}
