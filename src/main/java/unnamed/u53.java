/*
 * Interface with two abstract methods, one returning a List and one taking an Android Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface u53 {

    List a();

    Object b(Context context);
}
