/*
 * Wraps java.lang.reflect.Member.isSynthetic as a one-argument function object, shared through
 * INSTANCE with arity 1, and reports that method's name and signature.
 */
package unnamed;

import java.lang.reflect.Member;

public final class MemberIsSyntheticPredicate extends vi2 implements lh2 {
    public static final MemberIsSyntheticPredicate INSTANCE = new MemberIsSyntheticPredicate(1);

    public MemberIsSyntheticPredicate(int arity) {
        super(arity);
    }

    @Override
    public final ClassRef B() {
        return c66.a.b(Member.class);
    }

    @Override
    public final String D() {
        return "isSynthetic()Z";
    }

    @Override
    public final String getName() {
        return "isSynthetic";
    }

    @Override
    public final Object b(Object obj) {
        Member member = (Member) obj;
        // The cast rejects non-Member arguments with ClassCastException, and getClass makes a null
        // argument throw NullPointerException before isSynthetic is reached.
        member.getClass();
        return Boolean.valueOf(member.isSynthetic());
    }
}
