/*
 * Builds an account security screen from composable functions that each take a composer and a
 * changed word. AccountSecurityContent reads the view model's state and drops it when it belongs
 * to another identity. It then caches callbacks and four flag holders that reset when the identity
 * id changes, passes them to SecurityScreenBody, and draws its sheets and dialogs from those
 * holders. The smaller functions (cards, headers, buttons, fields, the message, the editor and the
 * country picker) serve the body, the editor and one another. Each function folds its arguments
 * into dirty bits, then runs or skips its body, then stores a nested restart object on the scope
 * so it can be composed again with the same arguments. The lowercase functions near the end adapt
 * Composer and loosely typed callbacks to these functions.
 */
package unnamed;

/**
 * Holds only static members and static nested restart classes. Being abstract, it cannot be
 * instantiated directly.
 */
public abstract class AccountSecurityScreens {
    /**
     * Fill used behind the round back button in SecurityScreenBody and behind every ContentCard.
     * It is read once, when the class initializes.
     */
    public static final long TextPrimaryColor = em3.d;
    /**
     * Used for section headers, hints, notices and footers. It is also passed as a field color in
     * EditableField. It is derived from mx0.c, the color that titles and body text use directly.
     */
    public static final long TextSecondaryColor = mx0.b(0.6F, mx0.c);

    /**
     * Entry function for the screen. It merges the view model's state with identity, keeps four
     * holders tied to identityId, hands cached callbacks to SecurityScreenBody, and then draws up
     * to five overlays in fixed order: session sheet, session dialog, pending-change sheet, editor
     * sheet and confirm dialog. Each overlay appears only while its own condition holds, so
     * several can be requested at once.
     */
    public static final void AccountSecurityContent(IdentityInfo identity, Boolean allowPhone,
            LoginViewModel viewModel, jh2 onBack, jh2 onFooterAction, jh2 onConfirmedAction,
            jh2 onOptionalAction, m01 pendingChangeContent, AuthSessionManager session, sj2 composer, int changed) {
        // Read before the composer is touched, so a null identity throws NullPointerException
        // before the group at Y opens. The id read here keys every reset further down.
        String identityId = identity.userId;
        composer.Y(241688293);
        // Dirty bits: which parameters changed since the last composition.
        int dirty;
        // Each parameter owns a three-bit slot starting at bit 1: identity bits 1-3, allowPhone
        // 4-6, viewModel 7-9, and so on up to session at 25-27. A slot the caller left at 0 is
        // filled with the shifted 4 when the composer check returns true, and the shifted 2
        // otherwise. For identity, viewModel and session, the slot's top bit (8, 0x200, 0x8000000)
        // switches the check from f to h.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(identity) : composer.h(identity)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(allowPhone) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.f(viewModel) : composer.h(viewModel)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onBack) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onFooterAction) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onConfirmedAction) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onOptionalAction) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(pendingChangeContent) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ((changed & 0x8000000) == 0 ? composer.f(session) : composer.h(session)) ? 67108864 : 33554432;
        }
        // The mask 0x2492493 keeps bit 0 and the lowest bit of each of the nine slots. The result
        // equals 38347922 (0x2492492) only when bit 0 is clear and every slot has that lowest bit
        // set, as the 2 of an unchanged check does. Example: if viewModel reported 256, bit 7 is
        // clear, the values differ, and the second argument to O is true, so the body runs instead
        // of reaching R() below.
        if (composer.O(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            IdentityManagementState state =
                    (IdentityManagementState) re5.c(viewModel.state, composer).getValue();
            IdentityInfo stateIdentity = state.account;
            // Ignore a state that belongs to another identity.
            if (!f93.k(stateIdentity != null ? stateIdentity.userId : null, identityId)) {
                state = null;
            }
            // Whether the state was dropped or missing, a fresh IdentityManagementState built from
            // the passed identity takes its place. From here on, state is never null.
            if (state == null) {
                state = new IdentityManagementState(identity, null, 32762);
            }
            kotlinx.coroutines.flow.StateFlow sessionFlow;
            // getUiState is asked for only when a session exists. Otherwise, every later session
            // step sees null.
            if (session != null) {
                sessionFlow = session.getUiState();
            } else {
                sessionFlow = null;
            }
            aw6 sessionStateHolder;
            // Without a flow, this branch still calls X with its own key and closes it with
            // p(false). The p81.f call in the other branch is given its own key and false.
            if (sessionFlow == null) {
                composer.X(1771372140);
                composer.p(false);
                sessionStateHolder = null;
            } else {
                sessionStateHolder = p81.f(composer, 334235701, sessionFlow, composer, false);
            }
            AuthSessionFlags sessionState;
            // A null session, a null holder or a null value all fall back to a fresh
            // AuthSessionFlags, so sessionState is never null below.
            if (sessionStateHolder == null
                    || (sessionState = (AuthSessionFlags) sessionStateHolder.getValue()) == null) {
                sessionState = new AuthSessionFlags();
            }
            // viewModelBits isolates viewModel's slot (bits 7-9). The slot counts as changed when
            // it equals 256 (4 shifted by 6), or when its top bit 0x200 is set and h(viewModel) is
            // true. This test is repeated before every cached object that captures viewModel.
            int viewModelBits = dirty & 0x380;
            int viewModelInvalid = viewModelBits != 256 && ((dirty & 0x200) == 0 || !composer.h(viewModel)) ? 0 : 1;
            // identityBits is identity's slot (bits 1-3). It counts as changed at 4, or when bit 8
            // is set and h(identity) is true.
            int identityBits = dirty & 0xe;
            int loadInvalid = viewModelInvalid
                    | (identityBits != 4 && ((dirty & 8) == 0 || !composer.h(identity)) ? 0 : 1);
            // The load effect x0(1, viewModel, identity) is built anew when either captured value
            // changed, or when the value read back is the empty marker k21.a. Otherwise the stored
            // object is reused.
            Object loadEffect = composer.L();
            gb empty = k21.a;
            if (loadInvalid != 0 || loadEffect == empty) {
                loadEffect = new x0(1, viewModel, identity);
                composer.g0(loadEffect);
            }
            // viewModel and identityId are passed next to the effect, so a new id reaches vx4.b
            // even in a run where the cached effect object is reused.
            vx4.b(viewModel, identityId, (lh2) loadEffect, composer);
            // The cached w6 object captures only viewModel, so only the viewModel test can rebuild
            // it.
            int viewModelEffectInvalid =
                    viewModelBits != 256 && ((dirty & 0x200) == 0 || !composer.h(viewModel)) ? 0 : 1;
            Object viewModelEffect = composer.L();
            if (viewModelEffectInvalid != 0 || viewModelEffect == empty) {
                viewModelEffect = new w6(viewModel, null, 0);
                composer.g0(viewModelEffect);
            }
            vx4.h((zh2) viewModelEffect, composer, viewModel);
            // The four holders below are rebuilt whenever composer.f(identityId) returns true, the
            // same kind of check that marks a changed parameter above. Switching identity
            // therefore restarts the confirm flag, the pending change and both session flags at
            // FALSE or null, instead of carrying them over to another account.
            boolean idChanged = composer.f(identityId);
            Object confirmDialogState = composer.L();
            if (idChanged || confirmDialogState == empty) {
                confirmDialogState = re5.l(Boolean.FALSE);
                composer.g0(confirmDialogState);
            }
            cx4 showConfirmDialog = (cx4) confirmDialogState;
            boolean idChanged1 = composer.f(identityId);
            Object pendingChangeState = composer.L();
            // Set only in the session branch further down. It stays null without a session, and
            // SecurityScreenBody then draws no session content.
            m01 sessionContent = null;
            if (idChanged1 || pendingChangeState == empty) {
                pendingChangeState = re5.l(null);
                composer.g0(pendingChangeState);
            }
            cx4 pendingChange = (cx4) pendingChangeState;
            boolean idChanged2 = composer.f(identityId);
            Object sessionSheetState = composer.L();
            if (idChanged2 || sessionSheetState == empty) {
                sessionSheetState = re5.l(Boolean.FALSE);
                composer.g0(sessionSheetState);
            }
            cx4 sessionSheetVisible = (cx4) sessionSheetState;
            boolean idChanged3 = composer.f(identityId);
            Object sessionDialogState = composer.L();
            if (idChanged3 || sessionDialogState == empty) {
                sessionDialogState = re5.l(Boolean.FALSE);
                composer.g0(sessionDialogState);
            }
            cx4 sessionDialogVisible = (cx4) sessionDialogState;
            // sessionBits is session's slot (bits 25-27). 67108864 is 4 shifted by 24, and
            // 0x8000000 is the slot's top bit, which sends the test to h(session).
            int sessionBits = 0xe000000 & dirty;
            int sessionInvalid = sessionBits != 67108864 && ((dirty & 0x8000000) == 0 || !composer.h(session)) ? 0 : 1;
            Object sessionEffect = composer.L();
            if (sessionInvalid != 0 || sessionEffect == empty) {
                // Built like the load effect, but x0 gets kind 2 and only session, so only a
                // session change rebuilds it. A new identity still reaches vx4.b through
                // identityId.
                sessionEffect = new x0(2, session);
                composer.g0(sessionEffect);
            }
            vx4.b(session, identityId, (lh2) sessionEffect, composer);
            int editPhoneInvalid = viewModelBits != 256 && ((dirty & 0x200) == 0 || !composer.h(viewModel)) ? 0 : 1;
            Object editPhoneRef = composer.L();
            if (editPhoneInvalid != 0 || editPhoneRef == empty) {
                // A bound reference to viewModel's editPhone, given with its name and JVM
                // descriptor. It is reused until the viewModel test passes, so the same instance
                // is handed on across runs.
                editPhoneRef = new v6(0, viewModel, LoginViewModel.class, "editPhone", "editPhone()V", 0, 3);
                composer.g0(editPhoneRef);
            }
            jh2 onEditPhone = (jh2) editPhoneRef;
            int editEmailInvalid = viewModelBits != 256 && ((dirty & 0x200) == 0 || !composer.h(viewModel)) ? 0 : 1;
            Object editEmailRef = composer.L();
            if (editEmailInvalid != 0 || editEmailRef == empty) {
                // Same caching as onEditPhone, but bound to editEmail. The last integer differs (4
                // instead of 3).
                editEmailRef = new v6(0, viewModel, LoginViewModel.class, "editEmail", "editEmail()V", 0, 4);
                composer.g0(editEmailRef);
            }
            jh2 onEditEmail = (jh2) editEmailRef;
            int reloadViewModelInvalid =
                    viewModelBits != 256 && ((dirty & 0x200) == 0 || !composer.h(viewModel)) ? 0 : 1;
            // onReload captures both viewModel and identity, so a change in either slot rebuilds
            // it.
            int reloadInvalid = (identityBits != 4 && ((dirty & 8) == 0 || !composer.h(identity)) ? 0 : 1)
                    | reloadViewModelInvalid;
            Object reload = composer.L();
            if (reloadInvalid != 0 || reload == empty) {
                reload = new LambdaTask(3, viewModel, identity);
                composer.g0(reload);
            }
            jh2 onReload = (jh2) reload;
            // Keyed only on the holder. Since the holder itself is replaced on an identity change,
            // onOpenConfirm follows it.
            boolean confirmChanged = composer.f(showConfirmDialog);
            Object openConfirm = composer.L();
            if (confirmChanged || openConfirm == empty) {
                openConfirm = new p(showConfirmDialog, 2);
                composer.g0(openConfirm);
            }
            jh2 onOpenConfirm = (jh2) openConfirm;
            jh2 onOptional;
            // With no optional action, onOptional stays null and SecurityScreenBody leaves out its
            // whole optional section.
            if (onOptionalAction == null) {
                composer.X(1772452273);
                composer.p(false);
                onOptional = null;
            } else {
                composer.X(1772452274);
                // The non-short-circuit | runs both f checks on every composition, even when the
                // first already returns true.
                boolean optionalChanged = composer.f(pendingChange) | composer.f(onOptionalAction);
                Object optional = composer.L();
                if (optionalChanged || optional == empty) {
                    optional = new h6(onOptionalAction, pendingChange, 0);
                    composer.g0(optional);
                }
                onOptional = (jh2) optional;
                composer.p(false);
            }
            if (session == null) {
                composer.X(1772543847);
                composer.p(false);
            } else {
                composer.X(1772543848);
                // The session content lambda receives the session flags, the identity and both
                // session holders. It is created only when session is non-null, so a null session
                // also means no session content in the body.
                sessionContent = na0.W(857086646,
                        new ScreenContentLambda2(sessionState, identity, sessionSheetVisible, sessionDialogVisible, 4), composer);
                composer.p(false);
            }
            // The changed word is remapped to SecurityScreenBody's slot layout. allowPhone keeps
            // bits 4-6 (dirty & 0x70). State gets 8, so its check there uses h. onBack moves from
            // bits 10-12 down to 7-9 (>> 3 & 0x380), and onFooterAction moves from bits 13-15 up
            // to 19-21 (<< 6 & 0x380000). Every other slot is 0 and is checked inside
            // SecurityScreenBody. The modifier argument is null.
            SecurityScreenBody(state, allowPhone, onBack, onEditPhone, onEditEmail, onReload, onFooterAction,
                    onOpenConfirm, null, onOptional, sessionContent, composer,
                    dirty & 0x70 | 8 | dirty >> 3 & 0x380 | 0x380000 & dirty << 6);
            // The session sheet needs all three conditions: the visible flag, a non-null session
            // and a non-null AuthSessionManager.identifierOf(identity). If any one is missing, no sheet is drawn even while
            // the flag is true.
            if ((Boolean) sessionSheetVisible.getValue() && session != null && AuthSessionManager.identifierOf(identity) != null) {
                composer.X(1772863148);
                // Rebuilt when session changed (slot value 67108864, or top bit 0x8000000 with
                // h(session) true), or when the flag holder is a new instance.
                boolean dismissChanged = (sessionBits == 67108864 || (dirty & 0x8000000) != 0 && composer.h(session))
                        | composer.f(sessionSheetVisible);
                Object dismissSheet = composer.L();
                if (dismissChanged || dismissSheet == empty) {
                    dismissSheet = new BiometricAction(session, sessionSheetVisible, 0);
                    composer.g0(dismissSheet);
                }
                // 384 sets bits 7 and 8, both lower bits of ModalSheet's third slot, the content
                // slot. ModalSheet never computes that slot itself, so it relies on this constant.
                ModalSheet((jh2) dismissSheet, em3.a,
                        na0.W(937282450, new ScreenContentLambda2(identity, sessionState, session, sessionSheetVisible, 5), composer),
                        composer, 384);
                composer.p(false);
            } else {
                composer.X(1773248509);
                composer.p(false);
            }
            // The session dialog depends only on its flag. Unlike the sheet, it needs neither a
            // session nor an identifier to appear.
            if ((Boolean) sessionDialogVisible.getValue()) {
                composer.X(1773292467);
                boolean dialogChanged = composer.f(sessionDialogVisible);
                Object closeDialog = composer.L();
                if (dialogChanged || closeDialog == empty) {
                    // Captures only the dialog's holder, so it is rebuilt only when the holder is
                    // replaced, which happens on an identity change.
                    closeDialog = new p(sessionDialogVisible, 3);
                    composer.g0(closeDialog);
                }
                xj7.f((jh2) closeDialog, na0.W(-507020049, new ComposeLambdaAdapter(9, sessionDialogVisible, session, false), composer),
                        null, na0.W(41520173, new j6(sessionDialogVisible, 0), composer), yp0.Z, yp0.g0, null, 0L,
                        0L, 0L, 0L, null, composer, 1772592, 16276);
                composer.p(false);
            } else {
                composer.X(1773886365);
                composer.p(false);
            }
            // A non-null PendingChange opens a sheet. Its content gets the change, the identity,
            // the holder and the caller's pendingChangeContent.
            PendingChange change = (PendingChange) pendingChange.getValue();
            if (change == null) {
                composer.X(1773918046);
                composer.p(false);
            } else {
                composer.X(1773918047);
                // h(change) makes a new PendingChange value rebuild the dismiss callback, so the
                // callback always captures the change currently shown.
                boolean changeChanged = composer.h(change) | composer.f(pendingChange);
                Object dismissChange = composer.L();
                if (changeChanged || dismissChange == empty) {
                    dismissChange = new LambdaTask(2, change, pendingChange);
                    composer.g0(dismissChange);
                }
                ModalSheet((jh2) dismissChange, em3.a,
                        na0.W(-1054831770, new ScreenContentLambda2(change, identity, pendingChange, pendingChangeContent, 6), composer),
                        composer, 384);
                composer.p(false);
            }
            // The editor sheet is driven only by state.editor, which comes from the view model or
            // from the fallback state built above.
            if (state.editor != null) {
                composer.X(1774492880);
                int dismissEditorInvalid =
                        viewModelBits != 256 && ((dirty & 0x200) == 0 || !composer.h(viewModel)) ? 0 : 1;
                Object dismissEditor = composer.L();
                if (dismissEditorInvalid != 0 || dismissEditor == empty) {
                    // Dismissing the editor sheet invokes viewModel's resetForm through this bound
                    // reference. It is cached under the same viewModel test as the edit
                    // references.
                    dismissEditor = new v6(0, viewModel, LoginViewModel.class, "resetForm",
                            "resetForm()V", 0, 0);
                    composer.g0(dismissEditor);
                }
                ModalSheet((jh2) dismissEditor, em3.a, na0.W(1800008650, new ComposeLambdaAdapter(10, state, viewModel), composer),
                        composer, 384);
                composer.p(false);
            } else {
                composer.X(1775212669);
                composer.p(false);
            }
            if ((Boolean) showConfirmDialog.getValue()) {
                composer.X(1775244754);
                // sessionState is never null here. biometricEnabled therefore comes either from
                // the session's flags or from a fresh AuthSessionFlags when no session value
                // exists.
                boolean sessionActive = sessionState.biometricEnabled;
                boolean confirmStateChanged = composer.f(showConfirmDialog);
                boolean viewModelChanged;
                if (viewModelBits != 256 && ((dirty & 0x200) == 0 || !composer.h(viewModel))) {
                    viewModelChanged = false;
                } else {
                    viewModelChanged = true;
                }
                // The confirm callback captures the holder, viewModel, session and
                // onConfirmedAction, so a change in any of them rebuilds it. (0x70000 & dirty) ==
                // 131072 tests onConfirmedAction's slot (bits 16-18) for the shifted 4.
                boolean confirmInvalid = confirmStateChanged | viewModelChanged
                        | (sessionBits == 67108864 || (dirty & 0x8000000) != 0 && composer.h(session))
                        | ((0x70000 & dirty) == 131072);
                Object confirm = composer.L();
                if (confirmInvalid || confirm == empty) {
                    // Requires onConfirmedAction to be an Action as well as a jh2. Otherwise this
                    // cast throws ClassCastException as soon as the dialog opens without a cached
                    // callback.
                    confirm = new DispatchFunction2(viewModel, session, (Action) onConfirmedAction, showConfirmDialog, 1);
                    composer.g0(confirm);
                }
                lh2 onConfirm = (lh2) confirm;
                boolean dismissConfirmChanged = composer.f(showConfirmDialog);
                Object dismissConfirm = composer.L();
                if (dismissConfirmChanged || dismissConfirm == empty) {
                    dismissConfirm = new p(showConfirmDialog, 10);
                    composer.g0(dismissConfirm);
                }
                // The final 0 leaves every slot of ie.c for that function to check itself.
                ie.c(sessionActive, onConfirm, (jh2) dismissConfirm, composer, 0);
                composer.p(false);
            } else {
                composer.X(1775501341);
                composer.p(false);
            }
        } else {
            // Skip path: nothing is read or drawn, and the caches and holders above keep their
            // stored values.
            composer.R();
        }
        p36 scope = composer.r();
        if (scope != null) {
            // The restart object receives every argument and the caller's original changed word,
            // not dirty. Any bits computed in this run are computed again on restart.
            scope.d = new ContentLambda4(identity, allowPhone, viewModel, onBack, onFooterAction, onConfirmedAction,
                    onOptionalAction, pendingChangeContent, session, changed);
        }
    }

    /**
     * Lays out the screen column: back button, title, identity card, loading and status notices,
     * the message, reload button, optional session content, optional section, confirm card, and
     * footer section. It keeps no state of its own and only reads state and passes on the
     * callbacks it receives.
     */
    public static final void SecurityScreenBody(IdentityManagementState state, Boolean allowPhone, jh2 onBack,
            jh2 onEditPhone, jh2 onEditEmail, jh2 onReload, jh2 onFooterAction, jh2 onOpenConfirm, qs4 modifier,
            jh2 onOptional, zh2 sessionContent, sj2 composer, int changed) {
        // Read before the group opens. It decides both the loading notice and whether the
        // unverified-status notice may show.
        boolean refreshing = state.loading;
        composer.Y(137713869);
        int dirty;
        // Slots: state bits 1-3, allowPhone 4-6, onBack 7-9, onEditPhone 10-12, onEditEmail 13-15,
        // onReload 16-18, onFooterAction 19-21, onOpenConfirm 22-24, modifier 25-27, onOptional
        // 28-30. Only state chooses between f and h, by its bit 8.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(state) : composer.h(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(allowPhone) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onEditPhone) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onEditEmail) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(onReload) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onFooterAction) ? 1048576 : 524288;
        }
        // The modifier parameter always takes its default value here.
        int dirty2 = ((changed & 0xc00000) == 0 ? dirty | (composer.h(onOpenConfirm) ? 8388608 : 4194304) : dirty)
                | 0x6000000;
        // onOptional's slot is bits 28-30, and 536870912 is 4 shifted by 27. This is the last slot
        // that fits in the int.
        int dirty3 = (changed & 0x30000000) == 0 ? dirty2 | (composer.h(onOptional) ? 536870912 : 268435456) : dirty2;
        // sessionContent has no room in the first word, so it gets its own: 4 when
        // h(sessionContent) is true, otherwise 2. The caller's changed bits play no part in it.
        int dirtyContent;
        if (composer.h(sessionContent)) {
            dirtyContent = 4;
        } else {
            dirtyContent = 2;
        }
        qs4 usedModifier;
        // 0x12492493 keeps bit 0 and the lowest bit of all ten slots, and 306783378 (0x12492492)
        // is reached only when all ten read as unchanged or constant. The second test is false
        // only when dirtyContent is 2. Example: a sessionContent check returning true gives 4, and
        // 4 & 3 is 0, so that alone makes the body run.
        if (composer.O(dirty3 & 1, (dirty3 & 0x12492493) != 306783378 || (dirtyContent & 3) != 2)) {
            // The same sq5.i(2131689757) string feeds this modifier chain and the visible title
            // below. The chain ends with the tag account_security_screen.
            qs4 screenModifier = yp0.z0(si5.O(bc4.X(wb3.M0(fl7.m(tq6.c, em3.a, oj0.v0), wb3.L0(composer), true),
                    16.0F, 20.0F), sq5.i(2131689757, composer)), "account_security_screen");
            ey0 columnPolicy = cy0.a(new wr(20.0F, true, new qb4(7)), wd0.r0, composer, 6);
            // From this hash through en5.q(kd0.r0, ...), the column node is set up from
            // columnPolicy, locals, the hash and the materialized modifier. It pairs with the
            // p(true) just before usedModifier is assigned.
            int hashCode = Long.hashCode(composer.T);
            im5 locals = composer.l();
            qs4 materialized = zp0.T(composer, screenModifier);
            composer.a0();
            // composer.S selects between k(rp3.V0) and j0(). Both paths then run the same five en5
            // updates.
            if (composer.S) {
                composer.k(rp3.V0);
            } else {
                composer.j0();
            }
            en5.q(kd0.t0, composer, columnPolicy);
            en5.q(kd0.s0, composer, locals);
            Integer compositeHash = hashCode;
            en5.q(kd0.u0, composer, compositeHash);
            en5.o(composer);
            en5.q(kd0.r0, composer, materialized);
            ns4 defaultModifier = ns4.a;
            qs4 backSize = tq6.i(defaultModifier, 48.0F);
            rd6 circle = sd6.a;
            // Back button: a 48 square with the circle shape sd6.a, filled with TextPrimaryColor.
            // lc1.k then adds a 1.0 layer in mx0.c at 0.12 with the same circle, and the chain is
            // tagged account_security_back.
            qs4 backBackground = fl7.m(backSize, AccountSecurityScreens.TextPrimaryColor, circle);
            long contentColor = mx0.c;
            qs4 backModifier = yp0.z0(lc1.k(backBackground, 1.0F, mx0.b(0.12F, contentColor), circle),
                    "account_security_back");
            // dirty3 >> 6 & 0xe moves onBack's slot (bits 7-9) down to bits 1-3, the first slot.
            // 0x180000 is a constant for a later argument.
            e93.h(dirty3 >> 6 & 0xe | 0x180000, onBack, yp0.h0, composer, null, backModifier, null, false);
            String title = sq5.i(2131689757, composer);
            long titleSize = vd5.i(34);
            long titleLineHeight = vd5.i(42);
            // The title text and the column's modifier come from the same sq5.i(2131689757) call.
            // Its size and line height are vd5.i(34) and vd5.i(42).
            k87.b(title, null, contentColor, titleSize, vd2.k0, null, 0L, null, null, titleLineHeight, 0, false, 0, 0,
                    null, composer, 1597824, 48, 260010);
            SectionHeader(sq5.i(2131689695, composer), composer, 0);
            ContentCard(na0.W(-571069007, new ComposeContentLambda(state, onEditEmail, onEditPhone, allowPhone, 5), composer), composer,
                    6);
            // The loading notice replaces nothing: the identity card above stays visible while
            // state.loading is true.
            if (refreshing) {
                composer.X(-639925082);
                k87.b(sq5.i(2131689756, composer), null, AccountSecurityScreens.TextSecondaryColor, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
            } else {
                composer.X(1637234859);
            }
            composer.p(false);
            AccountStatus status;
            // Shown only when not loading, status is present and status.verified is false. A
            // missing status shows nothing.
            if (!refreshing && (status = state.status) != null && !status.verified) {
                composer.X(1637313010);
                String statusText = sq5.i(2131689595, composer);
                long statusSize = vd5.i(14);
                k87.b(statusText, null, AccountSecurityScreens.TextSecondaryColor, statusSize, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                composer.p(false);
            } else {
                composer.X(1637429291);
                composer.p(false);
            }
            // The message is drawn here only while no editor is open. IdentityEditor calls
            // IdentityMessage on its own state.
            if (state.editor == null) {
                composer.X(-639915219);
                // dirty3 & 0xe passes state's slot through, and 8 makes IdentityMessage test state
                // with h.
                IdentityMessage(state, composer, dirty3 & 0xe | 8);
            } else {
                composer.X(1637485835);
            }
            composer.p(false);
            // Reload is disabled while state.isBusy() returns true. It stays visible either way.
            boolean reloadEnabled = !state.isBusy();
            // dirty3 >> 15 & 0xe moves onReload's slot (bits 16-18) down to bits 1-3, matching
            // onReload as si5.s's first argument.
            si5.s(onReload, yp0.z0(defaultModifier, "security_reload"), reloadEnabled, null, null, null, yp0.i0,
                    composer, dirty3 >> 15 & 0xe | 0x30000030, 504);
            if (sessionContent == null) {
                composer.X(1637726146);
            } else {
                composer.X(-639906785);
                // Only the low three bits of dirtyContent (4 or 2) are forwarded as the content's
                // changed word.
                sessionContent.u(composer, dirtyContent & 0xe);
            }
            composer.p(false);
            // The optional header, card and note appear together, or not at all when onOptional is
            // null.
            if (onOptional != null) {
                composer.X(1637776708);
                SectionHeader(sq5.i(2131689717, composer), composer, 0);
                ContentCard(na0.W(-754248739, new AppScreenContent(15, onOptional), composer), composer, 6);
                String optionalText = sq5.i(2131689722, composer);
                long optionalSize = vd5.i(14);
                k87.b(optionalText, null, AccountSecurityScreens.TextSecondaryColor, optionalSize, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                composer.p(false);
            } else {
                composer.X(1638090955);
                composer.p(false);
            }
            // The confirm card is always drawn. It only sets the flag through onOpenConfirm; the
            // dialog itself belongs to AccountSecurityContent.
            ContentCard(na0.W(-596176870, new AppScreenContent(16, onOpenConfirm), composer), composer, 6);
            SectionHeader(sq5.i(2131689707, composer), composer, 0);
            ContentCard(na0.W(-1645548871, new AppScreenContent(17, onFooterAction), composer), composer, 6);
            String footerText = sq5.i(2131689640, composer);
            long footerSize = vd5.i(14);
            k87.b(footerText, null, AccountSecurityScreens.TextSecondaryColor, footerSize, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            // Closes the column opened above. Every conditional block in between has already been
            // closed by its own p(false).
            composer.p(true);
            // On the composed path the restart gets the default ns4.a, not the modifier argument,
            // which this body never reads. On the skip path the caller's modifier is kept.
            usedModifier = defaultModifier;
        } else {
            composer.R();
            usedModifier = modifier;
        }
        p36 scope = composer.r();
        if (scope != null) {
            scope.d = new SettingsRowContent(state, allowPhone, onBack, onEditPhone, onEditEmail, onReload, onFooterAction,
                    onOpenConfirm, usedModifier, onOptional, sessionContent, changed);
        }
    }

    /**
     * A selector button showing the current country, plus a menu whose expanded flag this function
     * keeps itself. onCountrySelected goes only into the menu's content lambda, together with
     * state and the flag holder.
     */
    public static final void IdentityCountrySection(IdentityManagementState state, lh2 onCountrySelected,
            sj2 composer, int changed) {
        composer.Y(279276148);
        // The caller's changed bits are never consulted to skip the checks. Both slots are always
        // computed (4 or 2, and 32 or 16) and ORed onto changed.
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(onCountrySelected) ? 32 : 16);
        // 0x13 keeps bit 0 and the lowest bits of the two slots, bits 1 and 4. 18 (0x12) means
        // both read as unchanged.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // The expanded flag is cached with no key. It survives new state objects and starts at
            // FALSE only when nothing is stored yet.
            Object expandedState = composer.L();
            gb empty = k21.a;
            if (expandedState == empty) {
                expandedState = re5.l(Boolean.FALSE);
                composer.g0(expandedState);
            }
            cx4 menuExpanded = (cx4) expandedState;
            ge4 boxPolicy = hb0.d(wd0.Z, false);
            int hashCode = Long.hashCode(composer.T);
            im5 locals = composer.l();
            qs4 materialized = zp0.T(composer, ns4.a);
            composer.a0();
            if (composer.S) {
                composer.k(rp3.V0);
            } else {
                composer.j0();
            }
            en5.q(kd0.t0, composer, boxPolicy);
            en5.q(kd0.s0, composer, locals);
            Integer compositeHash = hashCode;
            en5.q(kd0.u0, composer, compositeHash);
            en5.o(composer);
            en5.q(kd0.r0, composer, materialized);
            // The label is formatted from one argument: state.country passed through
            // OptionLabels(29).
            String label = sq5.j(2131689627, new Object[]{new OptionLabels(29).invoke(state.country)}, composer);
            Object openMenu = composer.L();
            // openMenu and closeMenu capture only the flag holder, which is never replaced, so
            // each is built once. Kinds 8 and 9 choose what p does with it.
            if (openMenu == empty) {
                openMenu = new p(menuExpanded, 8);
                composer.g0(openMenu);
            }
            // The button is enabled only while state.countryLocked is false. 432 (0x1b0) sets both
            // lower bits of slots 1 and 2 (subtitle and onClick), so SecurityButton skips its
            // onClick check. Defaults 16 marks trailing as defaulted, so the false passed here is
            // replaced there.
            SecurityButton(label, "identity_country_selector", (jh2) openMenu, !state.countryLocked, false, composer,
                    432, 16);
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object closeMenu = composer.L();
            if (closeMenu == empty) {
                closeMenu = new p(menuExpanded, 9);
                composer.g0(closeMenu);
            }
            rg.a(expanded, (jh2) closeMenu, null, 0L, null, null, null, 0L, 0.0F,
                    na0.W(2030040799, new ComposeScreenLambda(state, onCountrySelected, menuExpanded, 5), composer), composer, 48,
                    2044);
            composer.p(true);
        } else {
            composer.R();
        }
        p36 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeLambdaAdapter(state, onCountrySelected, changed, 11);
        }
    }

    public static final void SectionDivider(int changed, sj2 composer) {
        composer.Y(1770470065);
        // The second test is false only when changed is 0. The restart o5 always passes changed
        // with bit 0 set.
        if (composer.O(changed & 1, changed != 0)) {
            // A horizontal line in mx0.c at 0.12, with 16.0 passed as bc4.Y's first value. The
            // final 390 and 2 are constant flags.
            wb3.k(bc4.Y(ns4.a, 16.0F, 0.0F, 2), 0.0F, mx0.b(0.12F, mx0.c), composer, 390, 2);
        } else {
            composer.R();
        }
        p36 scope = composer.r();
        if (scope != null) {
            scope.d = new o5(changed, 1);
        }
    }

    /**
     * Editor for the identity's phone or its other credential, chosen by state.editor. A header
     * row holds the title and a close button, then come branch-specific cards and hints, then the
     * message, then a final card that takes the edit-email action.
     */
    public static final void IdentityEditor(IdentityManagementState identity, lh2 onPhoneChanged,
            lh2 onPasswordChanged, lh2 onCurrentPasswordChanged, lh2 onOtpChanged, lh2 onCountryChanged,
            jh2 onSaveAction, jh2 onEditEmailAction, jh2 onDismissAction, qs4 modifier, sj2 composer, int changed) {
        composer.Y(-2144409684);
        // All nine checked slots are computed unconditionally and ORed onto changed. The
        // modifier's slot (bits 28-30) comes from changed alone.
        int dirty = changed | (composer.h(identity) ? 4 : 2) | (composer.h(onPhoneChanged) ? 32 : 16)
                | (composer.h(onPasswordChanged) ? 256 : 128) | (composer.h(onCurrentPasswordChanged) ? 2048 : 1024)
                | (composer.h(onOtpChanged) ? 16384 : 8192) | (composer.h(onCountryChanged) ? 131072 : 65536)
                | (composer.h(onSaveAction) ? 1048576 : 524288) | (composer.h(onEditEmailAction) ? 8388608 : 4194304)
                | (composer.h(onDismissAction) ? 67108864 : 33554432);
        // 0x12492493 covers bit 0 and ten slots. 306783378 is reached only when every slot, the
        // modifier's included, reads as unchanged or constant.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            boolean phoneEditor;
            // Only IdentityType.Phone selects the phone editor. Any other editor value, null
            // included, takes the other branch.
            if (identity.editor == IdentityType.Phone) {
                phoneEditor = true;
            } else {
                phoneEditor = false;
            }
            String title;
            // Non-phone editors always get the 2131689591 title. The phone editor picks one of two
            // key and resource pairs by getHasAccount.
            if (!phoneEditor) {
                title = p81.g(composer, 806609556, 2131689591, composer, false);
            } else {
                int titleKey;
                int titleRes;
                if (identity.getHasAccount()) {
                    titleKey = 806611863;
                    titleRes = 2131689746;
                } else {
                    titleKey = 806613428;
                    titleRes = 2131689593;
                }
                title = p81.g(composer, titleKey, titleRes, composer, false);
            }
            d82 fillWidth = tq6.a;
            // The title string is also passed to si5.O in this modifier chain. The chain ends with
            // the tag identity_editor.
            qs4 editorModifier = yp0.z0(si5.O(bc4.W(wb3.M0(ss.N(fl7.m(modifier.d(fillWidth), em3.a, oj0.v0), ss.m),
                    wb3.L0(composer), true), 20.0F), title), "identity_editor");
            ey0 columnPolicy = cy0.a(new wr(16.0F, true, new qb4(7)), wd0.r0, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            im5 locals = composer.l();
            qs4 materialized = zp0.T(composer, editorModifier);
            composer.a0();
            boolean inserting = composer.S;
            qm2 constructor = rp3.V0;
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            // The four setter handles are kept in locals because the header row below reuses them
            // for its own node.
            h11 setMeasurePolicy = kd0.t0;
            en5.q(setMeasurePolicy, composer, columnPolicy);
            h11 setLocals = kd0.s0;
            en5.q(setLocals, composer, locals);
            Integer compositeHash = hashCode;
            h11 setCompositeHash = kd0.u0;
            en5.q(setCompositeHash, composer, compositeHash);
            en5.o(composer);
            h11 setModifier = kd0.r0;
            en5.q(setModifier, composer, materialized);
            c70 centerVertically = wd0.p0;
            zd6 rowPolicy = yd6.a(yr.a, centerVertically, composer, 48);
            int rowHashCode = Long.hashCode(composer.T);
            im5 rowLocals = composer.l();
            qs4 rowModifier = zp0.T(composer, fillWidth);
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            en5.q(setMeasurePolicy, composer, rowPolicy);
            en5.q(setLocals, composer, rowLocals);
            // The row passes its hash through ou0.s, while the outer column used en5.q with kd0.u0
            // directly.
            ou0.s(rowHashCode, composer, setCompositeHash, composer);
            en5.q(setModifier, composer, rowModifier);
            gq3 weight = new gq3(1.0F, true);
            long titleSize = vd5.i(22);
            vd2 titleWeight = vd2.k0;
            k87.b(title, weight, mx0.c, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 1597824, 0, 262056);
            // dirty >> 24 & 0xe moves onDismissAction's slot (bits 25-27) down to bits 1-3, its
            // place as si5.s's first argument.
            si5.s(onDismissAction, yp0.z0(tq6.f(ns4.a, 48.0F, 0.0F, 2), "identity_close"), false, null, null, null,
                    yp0.j0, composer, dirty >> 24 & 0xe | 0x30000030, 508);
            // Closes the header row only. The outer column stays open until the p(true) after the
            // last card.
            composer.p(true);
            if (phoneEditor) {
                composer.X(-491947882);
                IdentityInfo account = identity.account;
                String currentPhone;
                if (account != null) {
                    currentPhone = account.phone;
                } else {
                    currentPhone = null;
                }
                // The current-number section needs both a non-null account and a non-null phone.
                // With either missing, only the entry card and the hint follow.
                if (currentPhone == null) {
                    composer.X(-491958454);
                    composer.p(false);
                } else {
                    composer.X(-491958453);
                    SectionHeader(sq5.i(2131689631, composer), composer, 0);
                    ContentCard(na0.W(500068447, new n6(0, currentPhone), composer), composer, 6);
                    composer.p(false);
                }
                int headerKey;
                int headerRes;
                // Same choice as the title: getHasAccount picks one of two key and resource pairs
                // for the header.
                if (identity.getHasAccount()) {
                    headerKey = -1539882339;
                    headerRes = 2131689710;
                } else {
                    headerKey = -1539880903;
                    headerRes = 2131689725;
                }
                SectionHeader(p81.g(composer, headerKey, headerRes, composer, false), composer, 0);
                // The phone card receives the phone, password, save, OTP and country callbacks.
                // onCurrentPasswordChanged is used only by the other branch.
                ContentCard(na0.W(-2116620139, new ComposeContentLambda2(identity, onPhoneChanged, onPasswordChanged, onSaveAction,
                        onOtpChanged, onCountryChanged, 0), composer), composer, 6);
                String hint = sq5.i(2131689594, composer);
                long hintSize = vd5.i(14);
                k87.b(hint, null, AccountSecurityScreens.TextSecondaryColor, hintSize, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 24960, 0, 262122);
                composer.p(false);
            } else {
                composer.X(-490302960);
                // The non-phone card receives only onCurrentPasswordChanged and onCountryChanged.
                // onPhoneChanged, onPasswordChanged, onOtpChanged and onSaveAction go unused here.
                ContentCard(na0.W(-1530025620, new ComposeScreenLambda(identity, onCurrentPasswordChanged, onCountryChanged, 4),
                        composer), composer, 6);
                String hint = sq5.i(2131689592, composer);
                long hintSize = vd5.i(14);
                k87.b(hint, null, AccountSecurityScreens.TextSecondaryColor, hintSize, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 24960, 0, 262122);
                composer.p(false);
            }
            // The editor always shows the message; SecurityScreenBody leaves it out while an
            // editor is set. dirty & 0xe | 8 passes identity's slot and makes IdentityMessage use
            // h.
            IdentityMessage(identity, composer, dirty & 0xe | 8);
            // onEditEmailAction must also be an Action, or this cast throws ClassCastException
            // whenever the editor composes its body.
            ContentCard(na0.W(1518857616, new ComposeLambdaWrapper(identity, phoneEditor, title, (Action) onEditEmailAction), composer),
                    composer, 6);
            composer.p(true);
        } else {
            composer.R();
        }
        p36 scope = composer.r();
        if (scope != null) {
            // The restart keeps the modifier and callbacks exactly as given, with the caller's
            // changed word.
            scope.d = new p6(identity, onPhoneChanged, onPasswordChanged, onCurrentPasswordChanged, onOtpChanged,
                    onCountryChanged, onSaveAction, onEditEmailAction, onDismissAction, modifier, changed);
        }
    }

    /**
     * A text field whose value, label, placeholder tag, keyboard type and flags all come from the
     * caller. onValueChange is passed to fm5.c, which makes the call that reports edits.
     */
    public static final void EditableField(String value, String label, lh2 onValueChange, String placeholder,
            int keyboardType, boolean enabled, boolean secure, sj2 composer, int changed, int defaults) {
        composer.Y(115105117);
        int dirty = changed | (composer.f(value) ? 4 : 2) | (composer.f(label) ? 32 : 16)
                | (composer.h(onValueChange) ? 256 : 128);
        // Defaults bit 0x20 marks enabled as not supplied. Its slot is forced to both lower bits
        // (0x30000, bits 16 and 17), and the body then replaces enabled with false, so a defaulted
        // field is disabled.
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.g(enabled) ? 131072 : 65536;
        }
        // secure's slot is bits 19-21. The value is checked every time, because nothing in
        // defaults covers it.
        int dirty2 = dirty | (composer.g(secure) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and the lowest bits of the value, label, onValueChange, enabled and
        // secure slots (bits 1, 4, 7, 16, 19). 599186 (0x92492) means all five read as unchanged.
        if (composer.O(dirty2 & 1, (dirty2 & 0x92493) != 599186)) {
            if (enabledDefault != 0) {
                enabled = false;
            }
            ei3 keyboardOptions = new ei3(keyboardType, 0, 121);
            // Enabled fields get a new wj5 on each run. Disabled ones share am4.J0.
            yt7 transformation = enabled ? new wj5() : am4.J0;
            long transparent = mx0.f;
            long contentColor = mx0.c;
            h67 colors = am4.d(contentColor, contentColor, transparent, transparent, transparent, 0L, transparent,
                    transparent, transparent, em3.j, AccountSecurityScreens.TextSecondaryColor, composer, 2122303372);
            // placeholder is passed as yp0.z0's second argument, the place where other calls here
            // pass string tags such as identity_message.
            qs4 fieldModifier = yp0.z0(tq6.a, placeholder);
            // The content shown through be7 kind 4 is the value string, not label. label goes to
            // fm5.c as its first argument.
            m01 labelContent = na0.W(211559737, new be7(4, value), composer);
            int shifted = dirty2 >> 3;
            // shifted & 0x70 passes onValueChange's slot (bits 7-9 >> 3) as fm5.c's second slot.
            // shifted & 0xe passes label's slot (bits 4-6 >> 3) as the first. dirty2 >> 9 & 0x1c00
            // moves secure's slot (bits 19-21) to bits 10-12, fm5.c's fourth argument.
            fm5.c(label, onValueChange, fieldModifier, secure, null, labelContent, null, transformation,
                    keyboardOptions, null, true, 0, 0, null, colors, composer,
                    shifted & 0x70 | (shifted & 0xe | 0x180000) | dirty2 >> 9 & 0x1c00, 12582912, 4014000);
        } else {
            composer.R();
        }
        p36 scope = composer.r();
        if (scope != null) {
            // The restart receives enabled after the default replacement, together with the same
            // defaults word, so a defaulted field stays disabled on restart.
            scope.d = new r6(value, label, onValueChange, placeholder, keyboardType, enabled, secure, changed,
                    defaults);
        }
    }

    /**
     * Wraps content in a full-width column with the rounded shape sd6.b(24.0F) and a
     * TextPrimaryColor fill. bc4.Y then gets 0.0F and 4.0F.
     */
    public static final void ContentCard(m01 content, sj2 composer, int changed) {
        composer.Y(1302964077);
        // (changed & 3) != 2 is false only when bit 1 is set and bit 0 is clear. The content slot
        // is never checked here, so ContentCard relies entirely on the caller's changed word.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            d82 fillWidth = tq6.a;
            rd6 shape = sd6.b(24.0F);
            qs4 cardModifier = bc4.Y(fl7.m(fillWidth, AccountSecurityScreens.TextPrimaryColor, shape), 0.0F, 4.0F, 1);
            ey0 columnPolicy = cy0.a(yr.c, wd0.r0, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            im5 locals = composer.l();
            qs4 materialized = zp0.T(composer, cardModifier);
            composer.a0();
            if (composer.S) {
                composer.k(rp3.V0);
            } else {
                composer.j0();
            }
            en5.q(kd0.t0, composer, columnPolicy);
            en5.q(kd0.s0, composer, locals);
            Integer compositeHash = hashCode;
            en5.q(kd0.u0, composer, compositeHash);
            en5.o(composer);
            en5.q(kd0.r0, composer, materialized);
            // 54 sets bits 1, 2, 4 and 5, both lower bits of the content's first two slots. The
            // content is never told its arguments changed.
            Integer contentChanged = 54;
            content.k(fy0.a, composer, contentChanged);
            composer.p(true);
        } else {
            composer.R();
        }
        p36 scope = composer.r();
        if (scope != null) {
            scope.d = new ux3(content, changed, 2);
        }
    }

    /**
     * Maps state.message, a code string, to a text and draws it in one of two colors. A null
     * message draws nothing.
     */
    public static final void IdentityMessage(IdentityManagementState identity, sj2 composer, int changed) {
        composer.Y(-1345061607);
        int dirty;
        // Only slot 0 exists. Bit 8 in changed (set by both callers here) makes the check use h
        // rather than f.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.f(identity) : composer.h(identity)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            String message = identity.message;
            // The null check must stay before the switch, because a Java switch on a null String
            // throws NullPointerException.
            if (message == null) {
                composer.X(1314661637);
                composer.p(false);
            } else {
                composer.X(1314661638);
                String text;
                // Several codes share a result. The three conflict codes (phone_already_bound,
                // identity_conflict, phone_already_registered) pass the same key and resource
                // pair, as do the three password and credential codes, the two rate-limit codes,
                // and the two disabled codes. Any code not listed here falls to the default pair.
                switch (message) {
                    case "phone_invalid":
                        text = p81.g(composer, 1440267820, 2131689676, composer, false);
                        break;
                    case "otp_invalid_or_expired":
                        text = p81.g(composer, 1440260872, 2131689675, composer, false);
                        break;
                    case "rate_limited":
                        text = p81.g(composer, 1440253611, 2131689679, composer, false);
                        break;
                    case "offline":
                        text = p81.g(composer, 1440250598, 2131689673, composer, false);
                        break;
                    case "invalid_password":
                        text = p81.g(composer, 1440257903, 2131689664, composer, false);
                        break;
                    case "email_verification_sent":
                        text = p81.g(composer, 1440248235, 2131689650, composer, false);
                        break;
                    case "phone_auth_disabled":
                        text = p81.g(composer, 1440279246, 2131689661, composer, false);
                        break;
                    case "phone_already_bound":
                        text = p81.g(composer, 1440265104, 2131689670, composer, false);
                        break;
                    case "identity_conflict":
                        text = p81.g(composer, 1440265104, 2131689670, composer, false);
                        break;
                    case "otp_sent":
                        text = p81.g(composer, 1440242955, 2131689716, composer, false);
                        break;
                    case "auth_locked":
                        text = p81.g(composer, 1440270349, 2131689690, composer, false);
                        break;
                    case "current_password_invalid":
                        text = p81.g(composer, 1440257903, 2131689664, composer, false);
                        break;
                    case "phone_updated":
                        text = p81.g(composer, 1440245510, 2131689733, composer, false);
                        break;
                    case "session_expired":
                        text = p81.g(composer, 1440281958, 2131689685, composer, false);
                        break;
                    case "invalid_credentials":
                        text = p81.g(composer, 1440257903, 2131689664, composer, false);
                        break;
                    case "phone_binding_disabled":
                        text = p81.g(composer, 1440279246, 2131689661, composer, false);
                        break;
                    case "client_upgrade_required":
                        text = p81.g(composer, 1440273292, 2131689688, composer, false);
                        break;
                    case "sms_unavailable":
                        text = p81.g(composer, 1440275938, 2131689686, composer, false);
                        break;
                    case "phone_already_registered":
                        text = p81.g(composer, 1440265104, 2131689670, composer, false);
                        break;
                    case "otp_rate_limited":
                        text = p81.g(composer, 1440253611, 2131689679, composer, false);
                        break;
                    default:
                        text = p81.g(composer, 1440284005, 2131689660, composer, false);
                        break;
                }
                qs4 messageModifier = yp0.z0(ns4.a, "identity_message");
                Object semantics = composer.L();
                // The semantics lambda captures nothing, so it is built once and reused.
                if (semantics == k21.a) {
                    semantics = new SemanticsLambda(3);
                    composer.g0(semantics);
                }
                // Success messages use the accent color, everything else the error color.
                k87.b(text, nl6.a(messageModifier, false, (lh2) semantics),
                        ns.q1(new String[]{"otp_sent", "phone_updated", "email_verification_sent"}).contains(message)
                                ? em3.j
                                : em3.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262136);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        p36 scope = composer.r();
        if (scope != null) {
            scope.d = new xe7(changed, 2, identity);
        }
    }

    /**
     * Draws title and subtitle side by side, or stacked when the value read through g31.h is 1.5
     * or more. The surrounding layout gets a semantics lambda built once per branch.
     */
    public static final void TitleAndSubtitle(String title, String subtitle, sj2 composer, int changed) {
        h11 setModifier = kd0.r0;
        h11 setCompositeHash = kd0.u0;
        h11 setLocals = kd0.s0;
        h11 setMeasurePolicy = kd0.t0;
        composer.Y(1709617231);
        // The caller's bits are ignored for the checks: title's slot gets 4 or 2, and subtitle's
        // gets 32 or 16, every time.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            float fontScale = ((jm1) composer.j(g31.h)).X();
            qm2 constructor = rp3.V0;
            gb empty = k21.a;
            // Large font scales stack title and subtitle vertically.
            if (fontScale >= 1.5F) {
                // Both branches open a group under their own key and close it with p(false) right
                // after their layout's p(true). Switching branches therefore swaps the whole
                // subtree.
                composer.X(1484842061);
                qs4 padded = bc4.W(tq6.a, 16.0F);
                Object semantics = composer.L();
                if (semantics == empty) {
                    semantics = new SemanticsLambda(4);
                    composer.g0(semantics);
                }
                qs4 mergedModifier = nl6.a(padded, true, (lh2) semantics);
                ey0 columnPolicy = cy0.a(new wr(6.0F, true, new qb4(7)), wd0.r0, composer, 6);
                int hashCode = Long.hashCode(composer.T);
                im5 locals = composer.l();
                qs4 materialized = zp0.T(composer, mergedModifier);
                composer.a0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.j0();
                }
                en5.q(setMeasurePolicy, composer, columnPolicy);
                en5.q(setLocals, composer, locals);
                en5.q(setCompositeHash, composer, hashCode);
                en5.o(composer);
                en5.q(setModifier, composer, materialized);
                // dirty & 0xe forwards title's slot, and dirty >> 3 & 0xe moves subtitle's slot
                // (bits 4-6) to bits 1-3 for the second text.
                k87.b(title, null, mx0.c, vd5.i(17), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        dirty & 0xe | 0x6180, 0, 262122);
                long subtitleSize = vd5.i(17);
                k87.b(subtitle, null, AccountSecurityScreens.TextSecondaryColor, subtitleSize, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x6180, 0, 262122);
                composer.p(true);
                composer.p(false);
            } else {
                composer.X(1485144156);
                // The row variant uses tq6.f with 52.0F before padding, which the stacked variant
                // leaves out, and bc4.X with 16.0F and 12.0F.
                qs4 padded = bc4.X(tq6.f(tq6.a, 52.0F, 0.0F, 2), 16.0F, 12.0F);
                Object semantics = composer.L();
                if (semantics == empty) {
                    semantics = new SemanticsLambda(5);
                    composer.g0(semantics);
                }
                qs4 mergedModifier = nl6.a(padded, true, (lh2) semantics);
                zd6 rowPolicy = yd6.a(new wr(12.0F, true, new qb4(7)), wd0.o0, composer, 6);
                int hashCode = Long.hashCode(composer.T);
                im5 locals = composer.l();
                qs4 materialized = zp0.T(composer, mergedModifier);
                composer.a0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.j0();
                }
                en5.q(setMeasurePolicy, composer, rowPolicy);
                en5.q(setLocals, composer, locals);
                en5.q(setCompositeHash, composer, hashCode);
                en5.o(composer);
                en5.q(setModifier, composer, materialized);
                k87.b(title, null, mx0.c, vd5.i(17), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        dirty & 0xe | 0x6180, 0, 262122);
                gq3 weight = new gq3(1.0F, true);
                long subtitleSize = vd5.i(17);
                y47 alignment = new y47(6);
                k87.b(subtitle, weight, AccountSecurityScreens.TextSecondaryColor, subtitleSize, null, null, 0L, null,
                        alignment, 0L, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x6180, 0, 261096);
                composer.p(true);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        p36 scope = composer.r();
        if (scope != null) {
            // q6 keeps title and subtitle with the caller's changed word. Its kind argument 0 is
            // not stored.
            scope.d = new q6(changed, 0, title, subtitle);
        }
    }

    /**
     * A clickable row: onClick is the action, leading is passed as si5.s's third argument, and
     * trailingValue goes with leading and title into the row content. subtitle serves only as the
     * modifier tag.
     */
    public static final void SecurityButton(String title, String subtitle, jh2 onClick, boolean leading,
            boolean trailing, sj2 composer, int changed, int defaults) {
        composer.Y(1632331618);
        // Only onClick's slot honors the caller's bits: it is computed only when (changed & 0x180)
        // is 0. Title is always checked.
        int dirty = (composer.f(title) ? 4 : 2) | changed;
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // Defaults bit 8 marks leading as not supplied. Its slot then gets both lower bits
        // (0xc00), and the body sets leading to true.
        int leadingDefault = defaults & 8;
        int dirty2;
        if (leadingDefault != 0) {
            dirty2 = dirty | 0xc00;
        } else {
            dirty2 = dirty | (composer.g(leading) ? 2048 : 1024);
        }
        // Defaults bit 0x10 does the same for trailing, with 0x6000. trailingValue then keeps its
        // initial false.
        int trailingDefault = defaults & 0x10;
        if (trailingDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty2 |= composer.g(trailing) ? 16384 : 8192;
        }
        boolean trailingValue = false;
        // 0x2493 keeps bit 0 and the lowest bits of the five slots (bits 1, 4, 7, 10, 13). 9362
        // (0x2492) means all five read as unchanged.
        if (composer.O(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            if (leadingDefault != 0) {
                leading = true;
            }
            if (trailingDefault == 0) {
                trailingValue = trailing;
            }
            kh5 padding = new kh5(16.0F, 12.0F, 16.0F, 12.0F);
            // dirty2 >> 6 & 0xe moves onClick's slot (bits 7-9) to bits 1-3. dirty2 >> 3 & 0x380
            // moves leading's slot (bits 10-12) to bits 7-9, its third-argument slot in si5.s. The
            // padding is 16.0, 12.0, 16.0 and 12.0.
            si5.s(onClick, yp0.z0(tq6.f(tq6.a, 52.0F, 0.0F, 2), subtitle), leading, null, null, padding,
                    na0.W(-53222715, new r5(leading, trailingValue, title, 2), composer), composer,
                    dirty2 >> 6 & 0xe | 0x30c00000 | dirty2 >> 3 & 0x380, 376);
        } else {
            composer.R();
            // On the skip path, the restart receives trailing as passed. On the composed path it
            // receives the defaulted false.
            trailingValue = trailing;
        }
        p36 scope = composer.r();
        if (scope != null) {
            // leading has already been replaced by true when it was defaulted. Together with the
            // unchanged defaults word, the restart therefore repeats the same choice.
            scope.d = new m6(title, subtitle, onClick, leading, trailingValue, changed, defaults);
        }
    }

    /**
     * One text line in TextSecondaryColor with weight vd2.i0 and size vd5.i(16). bc4.a0 gets 16.0F
     * as its first value.
     */
    public static final void SectionHeader(String title, sj2 composer, int changed) {
        composer.Y(-1557682670);
        int dirty = changed | (composer.f(title) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            qs4 headerModifier = bc4.a0(ns4.a, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            long titleSize = vd5.i(16);
            vd2 titleWeight = vd2.i0;
            k87.b(title, headerModifier, AccountSecurityScreens.TextSecondaryColor, titleSize, titleWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x1861b0, 0, 262056);
        } else {
            composer.R();
        }
        p36 scope = composer.r();
        if (scope != null) {
            scope.d = new be7(title, changed, 3);
        }
    }

    /**
     * Shows content in a sheet whose action is passed to is4.a and whose background color is given
     * by the caller. The content lambda j72 also receives the value read through g31.h.
     */
    public static final void ModalSheet(jh2 action, long background, m01 content, sj2 composer, int changed) {
        composer.Y(-1457033555);
        // background is checked with e, the check taken here for a long argument. content's slot
        // (bits 7-9) comes only from changed.
        int dirty = changed | (composer.h(action) ? 4 : 2) | (composer.e(background) ? 32 : 16);
        // 0x93 keeps bit 0 and the lowest bits of the action, background and content slots. 146
        // (0x92) means all three read as unchanged.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            jm1 density = (jm1) composer.j(g31.h);
            // dirty & 0xe forwards action's slot. dirty << 15 & 0x380000 moves background's slot
            // (bits 4-6) to bits 19-21, matching background as is4.a's seventh argument.
            is4.a(action, null, is4.f(null, composer, 6, 2), 0.0F, false, null, background, mx0.c, 0L, null, null,
                    null, na0.W(-1622306549, new j72(5, density, content), composer), composer,
                    dirty & 0xe | 0xc00000 | dirty << 15 & 0x380000, 3078, 6970);
        } else {
            composer.R();
        }
        p36 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableLambda(action, background, content, changed);
        }
    }

    // The names the page's content lambdas call these by (ComposeContentLambda2, ComposeLambdaWrapper,
    // ComposeLambdaAdapter): each forwards to the function above, its lambdas taken as this file's.

    private static lh2 unary(Object function) {
        // Null and lh2 values pass through unchanged. Anything else is cast to kotlin Function1,
        // which throws ClassCastException for other types, and is wrapped in a lambda. That lambda
        // can only compile if lh2 is a functional interface.
        if (function == null || function instanceof lh2) {
            return (lh2) function;
        }
        kotlin.jvm.functions.Function1 f = (kotlin.jvm.functions.Function1) function;
        // A new wrapper is made on each call, so a Function1 argument reaches the composable as a
        // different lh2 instance every time.
        return value -> f.invoke(value);
    }

    public static final void countryPicker(IdentityManagementState state, Object onCountrySelected, Composer composer,
            int changed) {
        // Same forwarding as summary below. The (sj2) cast throws ClassCastException if the
        // Composer passed is not an sj2.
        IdentityCountrySection(state, unary(onCountrySelected), (sj2) composer, changed);
    }

    public static final void summary(IdentityManagementState state, Object onCountrySelected, Composer composer,
            int changed) {
        IdentityCountrySection(state, unary(onCountrySelected), (sj2) composer, changed);
    }

    public static final void verticalGap(int changed, Composer composer) {
        // verticalGap and divider both draw the same SectionDivider.
        SectionDivider(changed, (sj2) composer);
    }

    public static final void divider(int changed, Composer composer) {
        SectionDivider(changed, (sj2) composer);
    }

    public static final void textField(String value, String label, Object onValueChange, String placeholder,
            int keyboardType, boolean enabled, boolean secure, Composer composer, int changed, int defaults) {
        // defaults is forwarded untouched, so bit 0x20 still makes a defaulted field disabled.
        EditableField(value, label, unary(onValueChange), placeholder, keyboardType, enabled, secure, (sj2) composer,
                changed, defaults);
    }

    public static final void primaryButton(String title, String subtitle, jh2 onClick, boolean leading,
            boolean trailing, Composer composer, int changed, int defaults) {
        // primaryButton and actionButton are identical forwards. Defaults bits 8 and 0x10 keep
        // their meaning in SecurityButton.
        SecurityButton(title, subtitle, onClick, leading, trailing, (sj2) composer, changed, defaults);
    }

    public static final void actionButton(String title, String subtitle, jh2 onClick, boolean leading,
            boolean trailing, Composer composer, int changed, int defaults) {
        SecurityButton(title, subtitle, onClick, leading, trailing, (sj2) composer, changed, defaults);
    }

    public static final void header(String title, String subtitle, Composer composer, int changed) {
        TitleAndSubtitle(title, subtitle, (sj2) composer, changed);
    }

    public static final void editor(IdentityManagementState identity, Object onPhoneChanged, Object onPasswordChanged,
            Object onCurrentPasswordChanged, Object onOtpChanged, Object onCountryChanged, jh2 onSaveAction,
            jh2 onEditEmailAction, jh2 onDismissAction, qs4 modifier, Composer composer, int changed) {
        // Each of the five value callbacks is adapted separately through unary. The three action
        // callbacks and modifier pass through as given.
        IdentityEditor(identity, unary(onPhoneChanged), unary(onPasswordChanged), unary(onCurrentPasswordChanged),
                unary(onOtpChanged), unary(onCountryChanged), onSaveAction, onEditEmailAction, onDismissAction, modifier,
                (sj2) composer, changed);
    }

    // The page's composables' restarts, under the names it calls them by: each composes its function again with the
    // arguments it was given and its changed flags (bit 0 set), as the runtime asks of a scope it recomposes.

    /** SectionDivider's restart. */
    static final class o5 implements zh2 {
        private final int changed;

        /**
         * kind is accepted but not stored. o5 only ever recomposes SectionDivider.
         */
        o5(int changed, int kind) {
            this.changed = changed;
        }

        @Override
        public Object u(Object composer, Object changed) {
            // Ignores the changed argument that u receives and uses the stored word with bit 0
            // set. Every restart class here does the same.
            SectionDivider(sq5.l(this.changed | 1), (sj2) composer);
            return am7.a;
        }
    }

    /** IdentityEditor's restart. */
    static final class p6 implements zh2 {
        private final IdentityManagementState identity;
        private final lh2 onPhoneChanged;
        private final lh2 onPasswordChanged;
        private final lh2 onCurrentPasswordChanged;
        private final lh2 onOtpChanged;
        private final lh2 onCountryChanged;
        private final jh2 onSaveAction;
        private final jh2 onEditEmailAction;
        private final jh2 onDismissAction;
        private final qs4 modifier;
        private final int changed;

        p6(IdentityManagementState identity, lh2 onPhoneChanged, lh2 onPasswordChanged, lh2 onCurrentPasswordChanged,
                lh2 onOtpChanged, lh2 onCountryChanged, jh2 onSaveAction, jh2 onEditEmailAction, jh2 onDismissAction,
                qs4 modifier, int changed) {
            this.identity = identity;
            this.onPhoneChanged = onPhoneChanged;
            this.onPasswordChanged = onPasswordChanged;
            this.onCurrentPasswordChanged = onCurrentPasswordChanged;
            this.onOtpChanged = onOtpChanged;
            this.onCountryChanged = onCountryChanged;
            this.onSaveAction = onSaveAction;
            this.onEditEmailAction = onEditEmailAction;
            this.onDismissAction = onDismissAction;
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public Object u(Object composer, Object changed) {
            // Recomposes with the callbacks and modifier captured at the time, not newer ones, so
            // the restart repeats the call exactly as it was made.
            IdentityEditor(identity, onPhoneChanged, onPasswordChanged, onCurrentPasswordChanged, onOtpChanged,
                    onCountryChanged, onSaveAction, onEditEmailAction, onDismissAction, modifier, (sj2) composer,
                    sq5.l(this.changed | 1));
            return am7.a;
        }
    }

    /** EditableField's restart. */
    static final class r6 implements zh2 {
        private final String value;
        private final String label;
        private final lh2 onValueChange;
        private final String placeholder;
        private final int keyboardType;
        private final boolean enabled;
        private final boolean secure;
        private final int changed;
        private final int defaults;

        r6(String value, String label, lh2 onValueChange, String placeholder, int keyboardType, boolean enabled,
                boolean secure, int changed, int defaults) {
            this.value = value;
            this.label = label;
            this.onValueChange = onValueChange;
            this.placeholder = placeholder;
            this.keyboardType = keyboardType;
            this.enabled = enabled;
            this.secure = secure;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object u(Object composer, Object changed) {
            // enabled here is the value after the default replacement. With defaults passed back
            // too, a defaulted field is again forced to false.
            EditableField(value, label, onValueChange, placeholder, keyboardType, enabled, secure, (sj2) composer,
                    sq5.l(this.changed | 1), defaults);
            return am7.a;
        }
    }

    /** ContentCard's restart. */
    static final class ux3 implements zh2 {
        private final m01 content;
        private final int changed;

        /**
         * As in o5, kind is not stored. ux3 only restarts ContentCard.
         */
        ux3(m01 content, int changed, int kind) {
            this.content = content;
            this.changed = changed;
        }

        @Override
        public Object u(Object composer, Object changed) {
            ContentCard(content, (sj2) composer, sq5.l(this.changed | 1));
            return am7.a;
        }
    }

    /** IdentityMessage's restart. */
    static final class xe7 implements zh2 {
        private final int changed;
        private final IdentityManagementState identity;

        /**
         * kind is not stored. The identity state captured here is the one IdentityMessage reads
         * its message from on restart.
         */
        xe7(int changed, int kind, IdentityManagementState identity) {
            this.changed = changed;
            this.identity = identity;
        }

        @Override
        public Object u(Object composer, Object changed) {
            IdentityMessage(identity, (sj2) composer, sq5.l(this.changed | 1));
            return am7.a;
        }
    }

    /** TitleAndSubtitle's restart. */
    static final class q6 implements zh2 {
        private final int changed;
        private final String title;
        private final String subtitle;

        /**
         * kind is not stored.
         */
        q6(int changed, int kind, String title, String subtitle) {
            this.changed = changed;
            this.title = title;
            this.subtitle = subtitle;
        }

        @Override
        public Object u(Object composer, Object changed) {
            TitleAndSubtitle(title, subtitle, (sj2) composer, sq5.l(this.changed | 1));
            return am7.a;
        }
    }

    /** SecurityButton's restart. */
    static final class m6 implements zh2 {
        private final String title;
        private final String subtitle;
        private final jh2 onClick;
        private final boolean leading;
        private final boolean trailing;
        private final int changed;
        private final int defaults;

        m6(String title, String subtitle, jh2 onClick, boolean leading, boolean trailing, int changed, int defaults) {
            this.title = title;
            this.subtitle = subtitle;
            this.onClick = onClick;
            this.leading = leading;
            this.trailing = trailing;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object u(Object composer, Object changed) {
            // Passes leading and trailing as captured, that is, after the default replacements
            // made in the composed run.
            SecurityButton(title, subtitle, onClick, leading, trailing, (sj2) composer, sq5.l(this.changed | 1), defaults);
            return am7.a;
        }
    }

    /** By kind: 3 SectionHeader's restart; 4 an editable field's label (its text). */
    static final class be7 implements zh2 {
        private final String text;
        private final int changed;
        private final int kind;

        be7(String title, int changed, int kind) {
            this.text = title;
            this.changed = changed;
            this.kind = kind;
        }

        /**
         * The label form: changed is stored as 0, and kind comes first in the arguments.
         */
        be7(int kind, String text) {
            this(text, 0, kind);
        }

        @Override
        public Object u(Object composer, Object changed) {
            sj2 c = (sj2) composer;
            // Kind 3 restarts SectionHeader with the stored word. Any other kind treats u's second
            // argument as an Integer changed word and throws ClassCastException otherwise.
            if (this.kind == 3) {
                SectionHeader(text, c, sq5.l(this.changed | 1));
            } else if (c.O((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                // The stored text is drawn with zero for both longs and null for the other
                // optional arguments.
                k87.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            } else {
                c.R();
            }
            return am7.a;
        }
    }
}
