/*
 * Boolean guard with eight behaviors selected by kind, each checking that a stored generation or
 * version still equals the owner's current one, most also requiring a second condition. Results
 * come back as Boolean objects through check, and every && short-circuits, so the second condition
 * is evaluated only when the first holds.
 */
package unnamed;

import java.util.UUID;

public final class PredicateCheck implements Action {

    public final int kind;
    public final Object owner;
    public final Object key;
    public final long expectedLong;

    /**
     * Kind 4 chains another check: the inner check must pass and the view model's requestVersion
     * must equal l.
     */
    public PredicateCheck(PredicateCheck check, PrivacyViewModel sessionState, long l) {
        this.kind = 4;
        this.owner = check;
        this.key = sessionState;
        this.expectedLong = l;
    }

    @Override
    public final Object check() {
        int i = this.kind;
        // str and z are shared defaults: a null user id when no identity is found, and false when
        // a check fails.
        String str = null;
        boolean z = false;
        switch (i) {
            case 0: {
                AuthSessionManager manager = (AuthSessionManager) this.owner;
                long expected = this.expectedLong;
                String id = (String) this.key;
                // Only interrupted, signed-in and pending states carry an identity; any other
                // state compares a null user id against the expected id.
                UiEvent value = (UiEvent) manager.getSessionState().getValue();
                IdentityInfo identity;
                if (value instanceof SessionInterrupted) {
                    identity = ((SessionInterrupted) value).id;
                } else if (value instanceof SignedInState) {
                    identity = ((SignedInState) value).id;
                } else if (value instanceof SessionPending) {
                    identity = ((SessionPending) value).id;
                } else {
                    identity = null;
                }
                // The state has already been read above, but the user ids are compared only when
                // the generations match.
                return expected == manager.getGeneration() && Equality.equalsNullSafe(identity != null ? identity.userId : str, id) ? true : z;
            }
            case 1: {
                AuthSessionManager manager = (AuthSessionManager) this.owner;
                long expected = this.expectedLong;
                IdentityInfo expectedIdentity = (IdentityInfo) this.key;
                // Unlike kind 0, only a signed-in state counts, and the session state is not read
                // when the generation differs. The expected identity must be non-null since its
                // userId is read.
                if (manager.getGeneration() == expected) {
                    Object value = manager.getSessionState().getValue();
                    SignedInState accountState;
                    if (value instanceof SignedInState) {
                        accountState = (SignedInState) value;
                    } else {
                        accountState = null;
                    }
                    if (accountState != null) {
                        IdentityInfo identity = accountState.id;
                        if (identity != null) {
                            str = identity.userId;
                        }
                    }
                    if (Equality.equalsNullSafe(str, expectedIdentity.userId)) {
                        z = true;
                    }
                }
                return z;
            }
            case 2: {
                long expected = this.expectedLong;
                RecordingCoordinator coordinator = (RecordingCoordinator) this.owner;
                UUID uuid = (UUID) this.key;
                // startCheck runs only when the version matches, and its result must be a Boolean
                // or the cast fails.
                return expected == coordinator.version && ((Boolean) coordinator.startCheck.invoke(uuid)).booleanValue() ? true : z;
            }
            case 3: {
                SessionRefresher listenerManager = (SessionRefresher) this.owner;
                long expected = this.expectedLong;
                Action action = (Action) this.key;
                return listenerManager.generation == expected && ((Boolean) action.check()).booleanValue() ? true : z;
            }
            case 4: {
                PredicateCheck inner = (PredicateCheck) this.owner;
                PrivacyViewModel sessionState = (PrivacyViewModel) this.key;
                long expected = this.expectedLong;
                // The inner check runs first, so a failing inner guard skips the requestVersion
                // comparison.
                return ((Boolean) inner.check()).booleanValue() && sessionState.requestVersion == expected ? true : z;
            }
            case 5: {
                long expected = this.expectedLong;
                PrivacyViewModel sessionState = (PrivacyViewModel) this.owner;
                ReviewSelectionAction selectionAction = (ReviewSelectionAction) this.key;
                // Kinds 5 and 6 both use the selection action's a() as the second condition; they
                // differ in where the generation comes from.
                return expected == sessionState.getGeneration() && ((Boolean) selectionAction.a()).booleanValue() ? true : z;
            }
            case 6: {
                PurchaseManager editorListener = (PurchaseManager) this.owner;
                long expected = this.expectedLong;
                ReviewSelectionAction selectionAction = (ReviewSelectionAction) this.key;
                return editorListener.generation == expected && ((Boolean) selectionAction.a()).booleanValue() ? true : z;
            }
            default: {
                // Reached for kind 7 and any other value, including negative ones.
                long expected = this.expectedLong;
                PrivacyViewModel settingsHolder = (PrivacyViewModel) this.owner;
                Action action = (Action) this.key;
                return expected == settingsHolder.getGeneration() && ((Boolean) action.check()).booleanValue() ? true : z;
            }
        }
    }

    /**
     * Both generic constructors differ only in argument order. Any kind outside 0 to 6 falls to
     * the default branch, which expects a PrivacyViewModel owner and an Action key.
     */
    public PredicateCheck(long j, Object obj, Object obj2, int i) {
        this.kind = i;
        this.expectedLong = j;
        this.owner = obj;
        this.key = obj2;
    }

    public PredicateCheck(Object obj, long j, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.expectedLong = j;
        this.key = obj2;
    }
}
