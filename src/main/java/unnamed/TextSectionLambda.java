/*
 * Holds the bodies of many small composable lambdas in one class and picks one by the variant
 * given to the constructor. invoke takes a receiver, a Composer and an Integer of flags. Each
 * branch null-checks the receiver and asks the composer, through shouldExecute, whether to emit.
 * If not, it calls skipToGroupEnd. Most branches show one string resource as text. Others show a
 * dialog from two string resources, a card, three stacked texts, or a nested node layout with an
 * icon, texts and a chevron. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class TextSectionLambda implements ComposableFunction{
	public final int variant;

	public TextSectionLambda(int variant) {
		this.variant = variant;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		// The variant alone chooses the branch. Values outside 0 to 28 reach default, which like
		// case 28 emits nothing.
		int i = this.variant;
		// obj3 must be an Integer; a different type fails with ClassCastException before any
		// branch runs.
		int intValue = (Integer) obj3;
		Unit unit = Unit.INSTANCE;
		switch (i) {
			case 0: {
				ActionHolder actionHolder = (ActionHolder) obj;
				Composer composer = (Composer) obj2;
				// getClass() only null-checks the receiver; this branch does not otherwise use it.
				actionHolder.getClass();
				// (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear. For
				// example, 16 gives false, while 0, 1 and 17 give true. That value and bit 0 go to
				// shouldExecute, which picks between emitting and skipping.
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					// Plain text from one string resource with every other argument at the same
					// fixed values used by the other single-text branches.
					TextComposables.text(CursorColumns.stringResource(2131690882, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					// When shouldExecute is false, nothing is emitted and the composer skips the
					// rest of this group.
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 1: {
				ActionHolder actionHolder = (ActionHolder) obj;
				Composer composer = (Composer) obj2;
				actionHolder.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					// Same resource id as cases 6, 11 and 15, so these variants show the same
					// text.
					TextComposables.text(CursorColumns.stringResource(2131690937, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 2: {
				ActionHolder actionHolder = (ActionHolder) obj;
				Composer composer = (Composer) obj2;
				actionHolder.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					// Same resource id as cases 7, 12 and 16.
					TextComposables.text(CursorColumns.stringResource(2131690938, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 3: {
				ActionHolder actionHolder = (ActionHolder) obj;
				Composer composer = (Composer) obj2;
				actionHolder.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					// Uses the platform string android.R.string.ok instead of an app resource.
					TextComposables.text(CursorColumns.stringResource(android.R.string.ok, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 4: {
				ActionHolder actionHolder = (ActionHolder) obj;
				Composer composer = (Composer) obj2;
				actionHolder.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					TextComposables.text(CursorColumns.stringResource(2131690920, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 5: {
				ActionHolder actionHolder = (ActionHolder) obj;
				Composer composer = (Composer) obj2;
				actionHolder.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					TextComposables.text(CursorColumns.stringResource(2131690873, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 6: {
				ActionHolder actionHolder = (ActionHolder) obj;
				Composer composer = (Composer) obj2;
				actionHolder.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					TextComposables.text(CursorColumns.stringResource(2131690937, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 7: {
				ActionHolder actionHolder = (ActionHolder) obj;
				Composer composer = (Composer) obj2;
				actionHolder.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					TextComposables.text(CursorColumns.stringResource(2131690938, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 8: {
				Store store = (Store) obj;
				Composer composer = (Composer) obj2;
				store.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					// Resolves two string resources and hands both to one dialog call; case 14 has
					// the same shape with other ids.
					DialogComposables.dialog(CursorColumns.stringResource(2131690974, composer), CursorColumns.stringResource(2131690972, composer), null, composer, 0);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 9: {
				ModifierFactory modifierFactory = (ModifierFactory) obj;
				Composer composer = (Composer) obj2;
				modifierFactory.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					// Three stacked texts. The first uses bodyStyle from the typography the
					// composer provides. The second is SECONDARY-coloured. The second and third
					// each get an 8.0f padding through RecordMapper.padding.
					long secondaryColor = Palette.SECONDARY;
					TextComposables.text(CursorColumns.stringResource(2131690905, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypographyLocals.LOCAL)).bodyStyle, composer, 0, 0, 131070);
					TextComposables.text(CursorColumns.stringResource(2131690904, composer), RecordMapper.padding(NoOpModifier.Instance, 0.0f, 8.0f, 0.0f, 0.0f, 13), secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
					TextComposables.text(CursorColumns.stringResource(2131690943, composer), RecordMapper.padding(NoOpModifier.Instance, 0.0f, 8.0f, 0.0f, 0.0f, 13), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 10: {
				Composer composer = (Composer) obj2;
				((Store) obj).getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					// Emits no text itself; it passes the shared RecordMapper.scope content into
					// card.
					ComposableContent2 scopeContent = RecordMapper.scope;
					CoroutineDelayKt.card(null, Language.LAO, null, scopeContent, composer, 3120, 5);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 11: {
				ActionHolder actionHolder = (ActionHolder) obj;
				Composer composer = (Composer) obj2;
				actionHolder.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					TextComposables.text(CursorColumns.stringResource(2131690937, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 12: {
				ActionHolder actionHolder = (ActionHolder) obj;
				Composer composer = (Composer) obj2;
				actionHolder.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					TextComposables.text(CursorColumns.stringResource(2131690938, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 13: {
				Store store = (Store) obj;
				Composer composer = (Composer) obj2;
				store.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					long secondaryColor = Palette.SECONDARY;
					// SECONDARY-coloured text whose modifier is tagged with the sheet name
					// "offline_ocr_limits".
					TextComposables.text(CursorColumns.stringResource(2131690908, composer), CameraComposeUtils.withSheetName(NoOpModifier.Instance, "offline_ocr_limits"), secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 14: {
				Store store = (Store) obj;
				Composer composer = (Composer) obj2;
				store.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					// Same dialog shape as case 8, with its own pair of resource ids.
					DialogComposables.dialog(CursorColumns.stringResource(2131690875, composer), CursorColumns.stringResource(2131690874, composer), null, composer, 0);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 15: {
				ActionHolder actionHolder = (ActionHolder) obj;
				Composer composer = (Composer) obj2;
				actionHolder.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					TextComposables.text(CursorColumns.stringResource(2131690937, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 16: {
				ActionHolder actionHolder = (ActionHolder) obj;
				Composer composer = (Composer) obj2;
				actionHolder.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					TextComposables.text(CursorColumns.stringResource(2131690938, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 17: {
				ActionHolder actionHolder = (ActionHolder) obj;
				Composer composer = (Composer) obj2;
				actionHolder.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					// Cases 17 to 22 and 24 to 27 each show a single text from a resource id not
					// reused by other branches.
					TextComposables.text(CursorColumns.stringResource(2131690888, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 18: {
				ActionHolder actionHolder = (ActionHolder) obj;
				Composer composer = (Composer) obj2;
				actionHolder.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					TextComposables.text(CursorColumns.stringResource(2131690948, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 19: {
				ActionHolder actionHolder = (ActionHolder) obj;
				Composer composer = (Composer) obj2;
				actionHolder.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					TextComposables.text(CursorColumns.stringResource(2131690892, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 20: {
				ActionHolder actionHolder = (ActionHolder) obj;
				Composer composer = (Composer) obj2;
				actionHolder.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					TextComposables.text(CursorColumns.stringResource(2131690902, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 21: {
				ActionHolder actionHolder = (ActionHolder) obj;
				Composer composer = (Composer) obj2;
				actionHolder.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					TextComposables.text(CursorColumns.stringResource(2131690953, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 22: {
				ActionHolder actionHolder = (ActionHolder) obj;
				Composer composer = (Composer) obj2;
				actionHolder.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					TextComposables.text(CursorColumns.stringResource(2131690894, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 23: {
				ModifierFactory modifierFactory = (ModifierFactory) obj;
				Composer composer = (Composer) obj2;
				modifierFactory.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					// Book icon, a column of three texts, then a chevron.
					HorizontalBias horizontalBias = WindowUtils.CENTER_HORIZONTALLY;
					// The outer node's layout has 14.0f spacing and horizontal centring. It holds
					// the book icon, an inner node with the texts, and the chevron.
					ey0 columnLayout = ColumnLayouts.measurePolicy(new Spacing(14.0f, true, new Check(7)), horizontalBias, composer, 54);
					// Hash of the composer's uniqueId, stored on the outer node through SET_HASH
					// below.
					int hashCode = Long.hashCode(composer.uniqueId);
					Category currentCategory = composer.currentCategory();
					NoOpModifier noOpModifier = NoOpModifier.Instance;
					TextResource resolve = Logger2.resolve(composer, noOpModifier);
					UiNode.COMPANION.getClass();
					// Each startNode must be followed by createNode or useNode, then the setters,
					// and later matched by endReplaceableGroup(true); breaking that pairing
					// misaligns the node tree.
					composer.startNode();
					NodeFactory nodeFactory = rp3.NODE_FACTORY;
					// A new node comes from NODE_FACTORY only while the composer is inserting;
					// otherwise the existing node is reused.
					if (composer.inserting) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					NodeSetter layoutSetter = KeyStoreLock.SET_LAYOUT;
					// Setters run in a fixed order: layout, category, then hash, then
					// applyKeyHash, and the resolved modifier resource last.
					TextLengthUtil.set(layoutSetter, composer, columnLayout);
					NodeSetter categorySetter = KeyStoreLock.SET_CATEGORY;
					TextLengthUtil.set(categorySetter, composer, currentCategory);
					NodeSetter hashSetter = KeyStoreLock.SET_HASH;
					TextLengthUtil.set(hashSetter, composer, Integer.valueOf(hashCode));
					TextLengthUtil.applyKeyHash(composer);
					NodeSetter resourceSetter = KeyStoreLock.SET_RESOURCE;
					TextLengthUtil.set(resourceSetter, composer, resolve);
					TextResource size = SizeModifiers.size(noOpModifier, 28.0f);
					long primaryColor = Palette.PRIMARY;
					// First child of the outer node: a 28.0f book icon in PRIMARY colour.
					ub6.j(NavIcon.Book, null, size, primaryColor, composer, 438, 0);
					// Modifier for the inner node, resolved through Logger2 just as the outer
					// modifier was.
					ThresholdState thresholdState = new ThresholdState(1.0f, true);
					// The inner node uses a row layout that starts at Arrangements.Start and
					// aligns to the top, and holds the three texts.
					zd6 rowPosition = RowLayouts.measurePolicy(Arrangements.Start, WindowUtils.TOP, composer, 0);
					int innerHashCode = Long.hashCode(composer.uniqueId);
					Category innerCategory = composer.currentCategory();
					TextResource innerResolve = Logger2.resolve(composer, thresholdState);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					TextLengthUtil.set(layoutSetter, composer, rowPosition);
					TextLengthUtil.set(categorySetter, composer, innerCategory);
					// The inner node's hash goes through ou0.s with innerHashCode and the same
					// hashSetter, instead of the separate set and applyKeyHash calls used on the
					// outer node.
					ou0.s(innerHashCode, composer, hashSetter, composer);
					TextLengthUtil.set(resourceSetter, composer, innerResolve);
					String stringResource = CursorColumns.stringResource(2131691064, composer);
					LocalKey valueWrapperFactory = TypographyLocals.LOCAL;
					TextStyleSpec textStyle = ((TypeScale) composer.consume(valueWrapperFactory)).titleStyle;
					// Only the heading text gets TextWeight.TITLE_WEIGHT in this slot plus the heading
					// style. The two texts after it set their colour through the third argument
					// instead.
					TextComposables.text(stringResource, null, 0L, 0L, TextWeight.TITLE_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131006);
					// Caption-styled text in PRIMARY colour, padded by 4.0f.
					TextComposables.text(CursorColumns.stringResource(2131691048, composer), RecordMapper.padding(noOpModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), primaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(valueWrapperFactory)).captionStyle, composer, 48, 0, 131064);
					// Link-styled text in SECONDARY colour with the same 4.0f padding.
					TextComposables.text(CursorColumns.stringResource(2131691042, composer), RecordMapper.padding(noOpModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), Palette.SECONDARY, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(valueWrapperFactory)).linkStyle, composer, 48, 0, 131064);
					// Closes the inner node, so the chevron below lands in the outer node after
					// the texts.
					composer.endReplaceableGroup(true);
					// 20.0f chevron icon in SECONDARY colour, last child of the outer node.
					ub6.j(NavIcon.ChevronRight, null, SizeModifiers.size(noOpModifier, 20.0f), Palette.SECONDARY, composer, 438, 0);
					// Closes the outer node opened at the start of this branch.
					composer.endReplaceableGroup(true);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 24: {
				ActionHolder actionHolder = (ActionHolder) obj;
				Composer composer = (Composer) obj2;
				actionHolder.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					TextComposables.text(CursorColumns.stringResource(2131691030, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 25: {
				ActionHolder actionHolder = (ActionHolder) obj;
				Composer composer = (Composer) obj2;
				actionHolder.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					TextComposables.text(CursorColumns.stringResource(2131691063, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 26: {
				ActionHolder actionHolder = (ActionHolder) obj;
				Composer composer = (Composer) obj2;
				actionHolder.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					TextComposables.text(CursorColumns.stringResource(2131691034, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 27: {
				ActionHolder actionHolder = (ActionHolder) obj;
				Composer composer = (Composer) obj2;
				actionHolder.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					TextComposables.text(CursorColumns.stringResource(2131691035, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 28: {
				TextResource textResource = (TextResource) obj;
				Composer composer = (Composer) obj2;
				textResource.getClass();
				// Emits nothing; it only skips the group when shouldExecute is false, and returns
				// Unit either way.
				if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Same behaviour as case 28, for any negative variant or any above 28; the receiver
			// must be a TextResource.
			default: {
				TextResource textResource = (TextResource) obj;
				Composer composer = (Composer) obj2;
				textResource.getClass();
				if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					composer.skipToGroupEnd();
				}
				return unit;
			}
		}
	}
}
