// Stand-in: Navigation's Navigator.Name (the name a navigator is registered under), as ActivityNavigator names it.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NavigatorName {
    String value();
}
