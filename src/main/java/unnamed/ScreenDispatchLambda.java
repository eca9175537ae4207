/*
 * Holds thirty composable bodies in one class, picked by the caseId given at construction; invoke
 * receives a scope object, an sj2 composer and an Integer flag word. Every branch first calls
 * getClass on the scope, then asks composer.O whether to emit, calling R instead and emitting
 * nothing when O returns false. Most branches emit one string read through CursorColumns.i, either
 * with k87.b or with ParcelHelper.renderTitle or renderMessage. Cases 1 and 2 emit nothing, case
 * 27 builds a column node holding two texts, and each branch returns am7.a.
 */
package unnamed;

/**
 * The only field is caseId; invoke reads no other instance state.
 */
public final class ScreenDispatchLambda implements ComposableFunction {
    /**
     * Fixed at construction; 0 through 28 select their own case, and any other value, negatives
     * included, runs the default branch.
     */
    public final int caseId;

    public ScreenDispatchLambda(int i) {
        this.caseId = i;
    }

    /**
     * The casts assume the scope type the chosen case expects, which is ContentScope,
     * LayoutDecoration or Store; a wrong type throws ClassCastException, and a null flag Integer
     * throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        am7 unit = am7.a;
        switch (this.caseId) {
            case 0:
                ContentScope item = (ContentScope) obj;
                sj2 composer = (sj2) obj2;
                int intValue2 = (Integer) obj3;
                // getClass serves as the null check on the scope: a null ContentScope throws
                // NullPointerException here, before the composer is used.
                item.getClass();
                // The first argument to O is bit 1 alone; the second is false only when bit 16 is
                // set and bit 1 is clear, so flags 16 gives false while 17 and 0 give true. Every
                // branch repeats this same test.
                if (composer.O(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Only case 0 uses TextStyles.EMPHASIS; calls that pass a style use 262138 as
                    // the last argument, where plain text uses 262142.
                    k87.b(CursorColumns.i(2131690060, composer), null, TextStyles.EMPHASIS, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    // R runs only on the skip path, in place of emitting the text.
                    composer.R();
                }
                return unit;
            case 1:
                // Cases 1 and 2 are identical: they emit no content and call R only when O returns
                // false.
                LayoutDecoration decoration = (LayoutDecoration) obj;
                sj2 composer2 = (sj2) obj2;
                int flags = (Integer) obj3;
                decoration.getClass();
                if (!composer2.O(flags & 1, (flags & 17) != 16)) {
                    composer2.R();
                }
                return unit;
            case 2:
                LayoutDecoration decoration2 = (LayoutDecoration) obj;
                sj2 composer3 = (sj2) obj2;
                int flags2 = (Integer) obj3;
                decoration2.getClass();
                if (!composer3.O(flags2 & 1, (flags2 & 17) != 16)) {
                    composer3.R();
                }
                return unit;
            case 3:
                ContentScope item2 = (ContentScope) obj;
                sj2 composer4 = (sj2) obj2;
                int intValue3 = (Integer) obj3;
                item2.getClass();
                if (composer4.O(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Plain text with the default arguments, where the third and fourth are 0L and
                    // the color slot is null, as in cases 4, 5, 7, 9 to 18 except 6 and 8, and 26;
                    // the string id appears in no other case.
                    k87.b(CursorColumns.i(2131690052, composer4), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.R();
                }
                return unit;
            case 4:
                ContentScope item3 = (ContentScope) obj;
                sj2 composer5 = (sj2) obj2;
                int intValue4 = (Integer) obj3;
                item3.getClass();
                if (composer5.O(intValue4 & 1, (intValue4 & 17) != 16)) {
                    k87.b(CursorColumns.i(2131690085, composer5), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.R();
                }
                return unit;
            case 5:
                Store state = (Store) obj;
                sj2 composer6 = (sj2) obj2;
                int intValue5 = (Integer) obj3;
                state.getClass();
                if (composer6.O(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Shares its string id with the default branch, which adds TextStyles.TITLE.
                    k87.b(CursorColumns.i(2131690175, composer6), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.R();
                }
                return unit;
            case 6:
                Store state2 = (Store) obj;
                sj2 composer7 = (sj2) obj2;
                int intValue6 = (Integer) obj3;
                state2.getClass();
                if (composer7.O(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // renderTitle takes the string, the composer and 0; case 28 makes the same
                    // call with another id.
                    ParcelHelper.renderTitle(CursorColumns.i(2131690099, composer7), composer7, 0);
                } else {
                    composer7.R();
                }
                return unit;
            case 7:
                ContentScope item4 = (ContentScope) obj;
                sj2 composer8 = (sj2) obj2;
                int intValue7 = (Integer) obj3;
                item4.getClass();
                if (composer8.O(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Same string id as case 15, so caseId 7 and 15 render the same text.
                    k87.b(CursorColumns.i(2131690159, composer8), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.R();
                }
                return unit;
            case 8:
                Store state3 = (Store) obj;
                sj2 composer9 = (sj2) obj2;
                int intValue8 = (Integer) obj3;
                state3.getClass();
                if (composer9.O(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Same call as case 19, so caseId 8 and 19 render the same message.
                    ParcelHelper.renderMessage(CursorColumns.i(2131690141, composer9), composer9, 0);
                } else {
                    composer9.R();
                }
                return unit;
            case 9:
                ContentScope item5 = (ContentScope) obj;
                sj2 composer10 = (sj2) obj2;
                int intValue9 = (Integer) obj3;
                item5.getClass();
                if (composer10.O(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Same string id and arguments as case 13.
                    k87.b(CursorColumns.i(2131690104, composer10), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.R();
                }
                return unit;
            case 10:
                ContentScope item6 = (ContentScope) obj;
                sj2 composer11 = (sj2) obj2;
                int intValue10 = (Integer) obj3;
                item6.getClass();
                if (composer11.O(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Same string id and arguments as case 26.
                    k87.b(CursorColumns.i(2131690126, composer11), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.R();
                }
                return unit;
            case 11:
                Store state4 = (Store) obj;
                sj2 composer12 = (sj2) obj2;
                int intValue11 = (Integer) obj3;
                state4.getClass();
                if (composer12.O(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // Takes a Store scope but emits plain text like the ContentScope cases.
                    k87.b(CursorColumns.i(2131690098, composer12), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.R();
                }
                return unit;
            case 12:
                ContentScope item7 = (ContentScope) obj;
                sj2 composer13 = (sj2) obj2;
                int intValue12 = (Integer) obj3;
                item7.getClass();
                if (composer13.O(intValue12 & 1, (intValue12 & 17) != 16)) {
                    k87.b(CursorColumns.i(2131690165, composer13), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.R();
                }
                return unit;
            case 13:
                ContentScope item8 = (ContentScope) obj;
                sj2 composer14 = (sj2) obj2;
                int intValue13 = (Integer) obj3;
                item8.getClass();
                if (composer14.O(intValue13 & 1, (intValue13 & 17) != 16)) {
                    k87.b(CursorColumns.i(2131690104, composer14), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.R();
                }
                return unit;
            case 14:
                ContentScope item9 = (ContentScope) obj;
                sj2 composer15 = (sj2) obj2;
                int intValue14 = (Integer) obj3;
                item9.getClass();
                if (composer15.O(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // The string id of cases 12, 14, 16, 17 and 18 each appears only in its own
                    // case.
                    k87.b(CursorColumns.i(2131690180, composer15), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.R();
                }
                return unit;
            case 15:
                ContentScope item10 = (ContentScope) obj;
                sj2 composer16 = (sj2) obj2;
                int intValue15 = (Integer) obj3;
                item10.getClass();
                if (composer16.O(intValue15 & 1, (intValue15 & 17) != 16)) {
                    k87.b(CursorColumns.i(2131690159, composer16), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.R();
                }
                return unit;
            case 16:
                ContentScope item11 = (ContentScope) obj;
                sj2 composer17 = (sj2) obj2;
                int intValue16 = (Integer) obj3;
                item11.getClass();
                if (composer17.O(intValue16 & 1, (intValue16 & 17) != 16)) {
                    k87.b(CursorColumns.i(2131690167, composer17), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.R();
                }
                return unit;
            case 17:
                ContentScope item12 = (ContentScope) obj;
                sj2 composer18 = (sj2) obj2;
                int intValue17 = (Integer) obj3;
                item12.getClass();
                if (composer18.O(intValue17 & 1, (intValue17 & 17) != 16)) {
                    k87.b(CursorColumns.i(2131690132, composer18), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.R();
                }
                return unit;
            case 18:
                ContentScope item13 = (ContentScope) obj;
                sj2 composer19 = (sj2) obj2;
                int intValue18 = (Integer) obj3;
                item13.getClass();
                if (composer19.O(intValue18 & 1, (intValue18 & 17) != 16)) {
                    k87.b(CursorColumns.i(2131690107, composer19), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.R();
                }
                return unit;
            case 19:
                Store state5 = (Store) obj;
                sj2 composer20 = (sj2) obj2;
                int intValue19 = (Integer) obj3;
                state5.getClass();
                if (composer20.O(intValue19 & 1, (intValue19 & 17) != 16)) {
                    ParcelHelper.renderMessage(CursorColumns.i(2131690141, composer20), composer20, 0);
                } else {
                    composer20.R();
                }
                return unit;
            case 20:
                Store state6 = (Store) obj;
                sj2 composer21 = (sj2) obj2;
                int intValue20 = (Integer) obj3;
                state6.getClass();
                if (composer21.O(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // renderMessage with its own id; case 21 differs only in that id.
                    ParcelHelper.renderMessage(CursorColumns.i(2131690101, composer21), composer21, 0);
                } else {
                    composer21.R();
                }
                return unit;
            case 21:
                Store state7 = (Store) obj;
                sj2 composer22 = (sj2) obj2;
                int intValue21 = (Integer) obj3;
                state7.getClass();
                if (composer22.O(intValue21 & 1, (intValue21 & 17) != 16)) {
                    ParcelHelper.renderMessage(CursorColumns.i(2131690105, composer22), composer22, 0);
                } else {
                    composer22.R();
                }
                return unit;
            case 22:
                Store state8 = (Store) obj;
                sj2 composer23 = (sj2) obj2;
                int intValue22 = (Integer) obj3;
                state8.getClass();
                if (composer23.O(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // The color comes from the theme value read through
                    // composer.j(LocalTheme.key); with a color supplied the last argument is
                    // 131066, as in the first text of case 27.
                    k87.b(CursorColumns.i(2131689795, composer23), null, TextStyles.LABEL, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composer23.j(LocalTheme.key)).contentColor, composer23, 0, 0, 131066);
                } else {
                    composer23.R();
                }
                return unit;
            case 23:
                Store state9 = (Store) obj;
                sj2 composer24 = (sj2) obj2;
                int intValue23 = (Integer) obj3;
                state9.getClass();
                if (composer24.O(intValue23 & 1, (intValue23 & 17) != 16)) {
                    // Cases 23, 24 and 25 differ only in the string id, and each uses
                    // TextStyles.TITLE.
                    k87.b(CursorColumns.i(2131689792, composer24), null, TextStyles.TITLE, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262138);
                } else {
                    composer24.R();
                }
                return unit;
            case 24:
                Store state10 = (Store) obj;
                sj2 composer25 = (sj2) obj2;
                int intValue24 = (Integer) obj3;
                state10.getClass();
                if (composer25.O(intValue24 & 1, (intValue24 & 17) != 16)) {
                    k87.b(CursorColumns.i(2131689793, composer25), null, TextStyles.TITLE, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262138);
                } else {
                    composer25.R();
                }
                return unit;
            case 25:
                Store state11 = (Store) obj;
                sj2 composer26 = (sj2) obj2;
                int intValue25 = (Integer) obj3;
                state11.getClass();
                if (composer26.O(intValue25 & 1, (intValue25 & 17) != 16)) {
                    k87.b(CursorColumns.i(2131689794, composer26), null, TextStyles.TITLE, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262138);
                } else {
                    composer26.R();
                }
                return unit;
            case 26:
                ContentScope item14 = (ContentScope) obj;
                sj2 composer27 = (sj2) obj2;
                int intValue26 = (Integer) obj3;
                item14.getClass();
                if (composer27.O(intValue26 & 1, (intValue26 & 17) != 16)) {
                    k87.b(CursorColumns.i(2131690126, composer27), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                } else {
                    composer27.R();
                }
                return unit;
            case 27:
                Store state12 = (Store) obj;
                sj2 composer28 = (sj2) obj2;
                int intValue27 = (Integer) obj3;
                state12.getClass();
                if (composer28.O(intValue27 & 1, (intValue27 & 17) != 16)) {
                    // Emits a layout node holding two lines of text.
                    ColumnPolicy columnPolicy = ColumnPolicies.create(new SpacedArrangement(8.0f, true, new Check(7)), LayoutAlignments.COLUMN, composer28, 6);
                    // Long.hashCode folds the 64-bit T into an int as (T ^ (T >>> 32)); for
                    // example, T = 1 gives 1. It is read before the node is started and stored on
                    // the node further down.
                    int keyHash = Long.hashCode(composer28.T);
                    LocalValues localValues = composer28.l();
                    // The decoration is materialized from ns4.a before a0 is called.
                    LayoutDecoration materialized = Decorations.materialize(composer28, ns4.a);
                    UiNodes.DEFAULTS.getClass();
                    composer28.a0();
                    // When composer.S is true a new node is created with the LAYOUT constructor,
                    // otherwise j0 is called; the setters below run in both cases.
                    if (composer28.S) {
                        composer28.k(NodeConstructors.LAYOUT);
                    } else {
                        composer28.j0();
                    }
                    // The policy, locals, key hash and decoration are written in this order, with
                    // syncKeyHash right after the key hash.
                    NodeUpdates.set(NodeSetters.POLICY, composer28, columnPolicy);
                    NodeUpdates.set(NodeSetters.LOCALS, composer28, localValues);
                    Integer keyHashValue = keyHash;
                    NodeUpdates.set(NodeSetters.KEY_HASH, composer28, keyHashValue);
                    NodeUpdates.syncKeyHash(composer28);
                    NodeUpdates.set(NodeSetters.DECORATION, composer28, materialized);
                    // The first text is a label tinted with the theme's contentColor and the
                    // second a title; both are emitted after the node setup and before p(true).
                    k87.b(CursorColumns.i(2131690130, composer28), null, TextStyles.LABEL, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composer28.j(LocalTheme.key)).contentColor, composer28, 0, 0, 131066);
                    k87.b(CursorColumns.i(2131690125, composer28), null, TextStyles.TITLE, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262138);
                    // p(true) follows both texts, so it comes after every child emitted for this
                    // node.
                    composer28.p(true);
                } else {
                    composer28.R();
                }
                return unit;
            case 28:
                Store state13 = (Store) obj;
                sj2 composer29 = (sj2) obj2;
                int intValue28 = (Integer) obj3;
                state13.getClass();
                if (composer29.O(intValue28 & 1, (intValue28 & 17) != 16)) {
                    // Same shape as case 6, with its own string id.
                    ParcelHelper.renderTitle(CursorColumns.i(2131690114, composer29), composer29, 0);
                } else {
                    composer29.R();
                }
                return unit;
            // Runs for any caseId outside 0 to 28; same string as case 5 but with
            // TextStyles.TITLE.
            default:
                Store state14 = (Store) obj;
                sj2 composer30 = (sj2) obj2;
                int intValue29 = (Integer) obj3;
                state14.getClass();
                if (composer30.O(intValue29 & 1, (intValue29 & 17) != 16)) {
                    k87.b(CursorColumns.i(2131690175, composer30), null, TextStyles.TITLE, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 0, 0, 262138);
                } else {
                    composer30.R();
                }
                return unit;
        }
    }
}
