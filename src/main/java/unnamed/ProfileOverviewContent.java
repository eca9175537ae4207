/*
 * Builds the profile screen body through the sj2 composer. k takes padding, the composer and
 * flags, and unless the composer skips the call it emits one column. The column holds the title,
 * the account card, an optional loading row, the membership and header slots, the general, privacy
 * and support menu groups, and the deletion, reload and logout controls. Which rows appear depends
 * on which optional callbacks are null and on uiState's loading, bootstrap and safeCode. Each X
 * opens a group that a later p(false) closes, and these pairs balance on every path, so any new
 * branch must keep them paired.
 */
package unnamed;

public final class ProfileOverviewContent
        implements bi2 {
    /**
     * Shown as the heading and also applied by si5.O to the screen modifier.
     */
    public final String screenTitle;
    public final ProfileUiState uiState;
    public final zh2 membershipSlot;
    public final jh2 membershipAction;
    public final zh2 accountHeader;
    public final jh2 feedbackAction;
    public final jh2 legalAction;
    public final jh2 securityAction;
    public final jh2 deletionAction;
    public final jh2 reloadAction;
    public final jh2 logoutAction;
    public final bi2 accountCardContent;
    public final String accountLabel;
    public final long accountVersion;
    public final jh2 generalAction;
    public final jh2 notificationsAction;
    public final jh2 notificationSettingsAction;
    public final jh2 consentAction;
    public final jh2 permissionsAction;

    public ProfileOverviewContent(final String screenTitle, final ProfileUiState uiState, final zh2 membershipSlot, final jh2 membershipAction, final zh2 accountHeader, final jh2 feedbackAction, final jh2 legalAction, final jh2 securityAction, final jh2 deletionAction, final jh2 reloadAction, final jh2 logoutAction, final bi2 accountCardContent, final String accountLabel, final long accountVersion, final jh2 generalAction, final jh2 notificationsAction, final jh2 notificationSettingsAction, final jh2 consentAction, final jh2 permissionsAction) {
        this.screenTitle = screenTitle;
        this.uiState = uiState;
        this.membershipSlot = membershipSlot;
        this.membershipAction = membershipAction;
        this.accountHeader = accountHeader;
        this.feedbackAction = feedbackAction;
        this.legalAction = legalAction;
        this.securityAction = securityAction;
        this.deletionAction = deletionAction;
        this.reloadAction = reloadAction;
        this.logoutAction = logoutAction;
        this.accountCardContent = accountCardContent;
        this.accountLabel = accountLabel;
        this.accountVersion = accountVersion;
        this.generalAction = generalAction;
        this.notificationsAction = notificationsAction;
        this.notificationSettingsAction = notificationSettingsAction;
        this.consentAction = consentAction;
        this.permissionsAction = permissionsAction;
    }

    @Override
    public final Object k(final Object o, final Object o2, final Object o3) {
        final sb0 paddingValues = (sb0) o;
        final sj2 composer = (sj2) o2;
        final int flags = (Integer) o3;
        // The boxed zero is passed as the flags argument to the membership and header slots.
        final Integer zero = 0;
        // The padding argument is only null-checked here.
        paddingValues.getClass();
        // Example: flags 0x10 gives O(0, false). A false result emits nothing and calls R instead.
        if (composer.O(flags & 1, (flags & 0x11) != 0x10)) {
            final qs4 scrollModifier = bc4.W(wb3.M0(tq6.c, wb3.L0(composer), true), 20.0f);
            final String title = this.screenTitle;
            final qs4 screenModifier = yp0.z0(si5.O(scrollModifier, title), "profile_screen");
            // Children of the column are spaced by a wr arrangement of 20.0f.
            final ey0 columnPolicy = cy0.a(new wr(20.0f, true, new qb4(7)), wd0.r0, composer, 6);
            // The composite key for the new node is the hash of composer.T.
            final int compositeKey = Long.hashCode(composer.T);
            final im5 locals = composer.l();
            final qs4 materializedModifier = zp0.T(composer, screenModifier);
            e21.j.getClass();
            // a0 starts the column node that the final p(true) closes. When composer.S reports
            // inserting, k creates the node with rp3.V0; otherwise j0 reuses the existing node.
            composer.a0();
            final boolean inserting = composer.S;
            final qm2 nodeFactory = rp3.V0;
            if (inserting) {
                composer.k(nodeFactory);
            }
            else {
                composer.j0();
            }
            final h11 setMeasurePolicy = kd0.t0;
            // The setters run in this order: measure policy, locals, composite key, then the
            // modifier after en5.o.
            en5.q(setMeasurePolicy, composer, columnPolicy);
            final h11 setLocals = kd0.s0;
            en5.q(setLocals, composer, locals);
            final Integer compositeKeyValue = compositeKey;
            final h11 setCompositeKey = kd0.u0;
            en5.q(setCompositeKey, composer, compositeKeyValue);
            en5.o(composer);
            final h11 setModifier = kd0.r0;
            en5.q(setModifier, composer, materializedModifier);
            bn3.f(title, null, null, f97.a(pn3.a, 0L, 0L, vd2.k0, null, 0L, 0L, null, 16777211), null, composer, 0, 22);
            final ns4 modifier = ns4.a;
            final qs4 cardModifier = yp0.z0(modifier, "profile_account_card");
            final ProfileUiState state = this.uiState;
            // The card lambda is keyed by the constant -994734185 and captures the card content,
            // state, label and version, which k does not read again itself.
            final m01 cardContent = na0.W(-994734185, new fp4(this.accountCardContent, state, this.accountLabel, this.accountVersion, 1), composer);
            zi4.c(cardModifier, dm3.Raised, null, cardContent, composer, 3126, 4);
            final boolean loading = state.loading;
            final ProfileBootstrap bootstrap = state.bootstrap;
            // The loading row appears only while loading with no bootstrap yet. Loading true with
            // bootstrap null shows it; loading true with a bootstrap present does not.
            if (loading && bootstrap == null) {
                composer.X(-15069039);
                final c70 rowAlignment = wd0.p0;
                final zd6 rowPolicy = yd6.a(new wr(10.0f, true, new qb4(7)), rowAlignment, composer, 54);
                final int rowCompositeKey = Long.hashCode(composer.T);
                final im5 rowLocals = composer.l();
                // The row reuses the column's node factory and setters, and ou0.s writes its
                // composite key.
                final qs4 rowModifier = zp0.T(composer, modifier);
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                }
                else {
                    composer.j0();
                }
                en5.q(setMeasurePolicy, composer, rowPolicy);
                en5.q(setLocals, composer, rowLocals);
                ou0.s(rowCompositeKey, composer, setCompositeKey, composer);
                en5.q(setModifier, composer, rowModifier);
                lw5.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                k87.b(sq5.i(2131691276, composer), null, em3.k, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                // p(true) closes the row node, and p(false) closes the group opened with
                // -15069039.
                composer.p(true);
                composer.p(false);
            }
            else {
                composer.X(-14808298);
                composer.p(false);
            }
            final zh2 membership = this.membershipSlot;
            // A non-null membership slot replaces the membership row entirely. The row appears
            // only when the slot is null and membershipAction is set.
            if (membership != null) {
                composer.X(-970307680);
                membership.u(composer, zero);
            }
            else {
                composer.X(-14718212);
                final jh2 membershipRow = this.membershipAction;
                if (membershipRow == null) {
                    composer.X(-14718213);
                    composer.p(false);
                }
                else {
                    composer.X(-14718212);
                    ss.e(sq5.i(2131691211, composer), sq5.i(2131691210, composer), "profile_menu_membership", membershipRow, false, composer, 384, 16);
                    composer.p(false);
                }
            }
            // Closes whichever group the branches above opened: -970307680 for the slot or
            // -14718212 for the row path.
            composer.p(false);
            final zh2 header = this.accountHeader;
            if (header == null) {
                composer.X(-14450931);
            }
            else {
                composer.X(-970297484);
                header.u(composer, zero);
            }
            composer.p(false);
            composer.X(-970293099);
            // Items are added in a fixed order: general, notifications, then notification
            // settings, each only when its action is non-null.
            final h74 generalItems = hx0.M();
            final jh2 general = this.generalAction;
            if (general == null) {
                composer.X(-1581837232);
                composer.p(false);
            }
            else {
                composer.X(-1581837231);
                generalItems.add(new ProfileMenuItem(sq5.i(2131690192, composer), 2131230861, "profile_menu_general", general));
                composer.p(false);
            }
            final jh2 notifications = this.notificationsAction;
            if (notifications == null) {
                composer.X(-1581617411);
            }
            else {
                composer.X(-1581617410);
                generalItems.add(new ProfileMenuItem(sq5.i(2131691218, composer), 2131230855, "profile_menu_notifications", notifications));
            }
            composer.p(false);
            final jh2 notificationSettings = this.notificationSettingsAction;
            if (notificationSettings == null) {
                composer.X(-1581433395);
            }
            else {
                composer.X(-1581433394);
                generalItems.add(new ProfileMenuItem(sq5.i(2131691217, composer), 2131230855, "profile_menu_notification_settings", notificationSettings));
            }
            composer.p(false);
            // hx0.F turns the builder into the group list, and the p(false) after it closes the
            // group opened with -970293099.
            final h74 generalGroup = hx0.F(generalItems);
            composer.p(false);
            // When all three actions are null the list is empty and the general section is not
            // emitted.
            if (!generalGroup.isEmpty()) {
                composer.X(-970272705);
                c08.e(sq5.i(2131690191, composer), "profile_group_general", generalGroup, composer, 48);
                composer.p(false);
            }
            else {
                composer.X(-13541514);
                composer.p(false);
            }
            final String privacyTitle = sq5.i(2131691267, composer);
            composer.X(-970264410);
            final h74 privacyItems = hx0.M();
            final jh2 security = this.securityAction;
            if (security == null) {
                composer.X(27271705);
            }
            else {
                composer.X(27271706);
                privacyItems.add(new ProfileMenuItem(sq5.i(2131691273, composer), 2131230860, "profile_menu_security", security));
            }
            composer.p(false);
            // Consent and permissions are added with no null check, so the privacy group always
            // holds at least two items.
            privacyItems.add(new ProfileMenuItem(sq5.i(2131691077, composer), 2131230859, "profile_menu_consent", this.consentAction));
            privacyItems.add(new ProfileMenuItem(sq5.i(2131691245, composer), 2131230858, "profile_menu_permissions", this.permissionsAction));
            final h74 privacyGroup = hx0.F(privacyItems);
            composer.p(false);
            c08.e(privacyTitle, "profile_group_privacy", privacyGroup, composer, 48);
            // The support group is a fixed pair, feedback then legal, built directly from an
            // array.
            c08.e(sq5.i(2131691275, composer), "profile_group_support",
                    hx0.g0(new ProfileMenuItem[] { new ProfileMenuItem(sq5.i(2131691143, composer), 2131230856, "profile_menu_feedback", this.feedbackAction),
                    new ProfileMenuItem(sq5.i(2131691206, composer), 2131230857, "profile_menu_legal", this.legalAction) }), composer, 48);
            // A null securityAction shows the deletion row here and the logout button below. A
            // non-null one hides both.
            if (security == null) {
                composer.X(-12289548);
                ss.e(sq5.i(2131691079, composer), sq5.i(2131691078, composer), "profile_menu_deletion", this.deletionAction, true, composer, 24960, 0);
                composer.p(false);
            }
            else {
                composer.X(-12103114);
                composer.p(false);
            }
            na0.f(state, composer, 8);
            // Reload is hidden only when a bootstrap exists and safeCode is null. Otherwise it
            // shows, disabled while loading. Example: bootstrap null and loading true shows a
            // disabled reload.
            if (bootstrap != null && state.safeCode == null) {
                composer.X(-11760874);
                composer.p(false);
            }
            else {
                composer.X(-12002085);
                final boolean enabled = !state.loading;
                final qs4 reloadModifier = yp0.z0(tq6.a, "profile_reload");
                final m01 reloadLabel = vx4.g;
                si5.s(this.reloadAction, reloadModifier, enabled, null, null, null, reloadLabel, composer, 805306416, 504);
                composer.p(false);
            }
            if (security == null) {
                composer.X(-970209343);
                final qs4 logoutModifier = yp0.z0(tq6.a, "profile_logout");
                final m01 logoutLabel = vx4.h;
                // Logout is emitted through si5.n, while reload uses si5.s.
                si5.n(this.logoutAction, logoutModifier, false, null, null, null, null, logoutLabel, composer, 805306416, 508);
                composer.p(false);
            }
            else {
                composer.X(-11544618);
                composer.p(false);
            }
            // Closes the column node started by a0.
            composer.p(true);
        }
        else {
            composer.R();
        }
        return am7.a;
    }
}
