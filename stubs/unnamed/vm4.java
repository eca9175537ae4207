// Stand-in: a short-named holder of one value a (ActionMapper kind 4 reads it), and of a membership row's plan e,
// tier f and option n (AppUtils.membershipLabelRes labels the first it holds).
package unnamed;

import cn.brisarel.mobile.core.model.MembershipPlan;

public class vm4 {
    public Object a;
    public MembershipPlan e;
    public MembershipTier f;
    public MembershipOption n;
}
