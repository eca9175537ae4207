// Stand-in: kotlin-reflect's ReflectJavaMember under its renamed name: a Java member seen through reflection.
package unnamed;

import java.lang.reflect.Member;

public abstract class ReflectedMember {
    public abstract Member getMember();
}
