// Stand-in: kotlin-reflect's OverridingUtil under a renamed name, for functions (ClassLike): findMatch is the basic
// overridability problem (null: none; type parameter and value parameter counts must agree), checker.compare whether
// the sub member overrides the super one (no basic problem and the same value parameters). Made over an EqContext
// (WindowUtils' equivalence), compare with an owner gives a Result whose status 1 is overridable: the names agree.
package unnamed;

public final class EqChecker {
    public static final EqChecker checker = new EqChecker(null);

    private final EqContext context;

    public EqChecker(EqContext context) {
        this.context = context;
    }

    public static final class Result {
        private final int status;

        public Result(int status) {
            this.status = status;
        }

        public int status() {
            return status;
        }
    }

    public Result compare(TypeNode superMember, TypeNode subMember, Object owner, boolean checkReturnType) {
        return new Result(java.util.Objects.equals(superMember.getName(), subMember.getName()) ? 1 : 2);
    }

    public static TypeMatch findMatch(TypeNode superMember, TypeNode subMember) {
        if (!(superMember instanceof ClassLike) || !(subMember instanceof ClassLike)) {
            return TypeMatch.INCOMPATIBLE;
        }
        ClassLike sup = (ClassLike) superMember;
        ClassLike sub = (ClassLike) subMember;
        if (sup.getTypeParameters().size() != sub.getTypeParameters().size()
                || sup.getParameters().size() != sub.getParameters().size()) {
            return TypeMatch.INCOMPATIBLE;
        }
        return null;
    }

    public TypeMatch compare(TypeNode superMember, TypeNode subMember, boolean checkReturnType) {
        if (findMatch(superMember, subMember) != null) {
            return TypeMatch.INCOMPATIBLE;
        }
        boolean same = ((ClassLike) superMember).getParameters().equals(((ClassLike) subMember).getParameters());
        return same ? TypeMatch.OVERRIDABLE : TypeMatch.INCOMPATIBLE;
    }
}
