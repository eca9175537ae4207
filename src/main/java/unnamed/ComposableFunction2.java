/*
 * Runs one of several three-argument actions chosen by mode, always returning Unit except mode 2,
 * which returns null. Mode 0 only casts its arguments and reads the third as a number. Mode 1
 * closes a resource. Mode 3 and every other value emit one layout node into the composer. That
 * node gets a centered measure policy, the current locals, a composition hash and a materialized
 * no-op modifier. Inside it runs whatever content the remembered holder currently stores. The
 * shared constants cover modes 0 to 2; code building mode 3 or higher uses the public constructor.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableFunction2 implements ComposableFunction {
   public static final ComposableFunction2 closeResource;
   public static final ComposableFunction2 ignoreResult;
   public static final ComposableFunction2 nullResult;
   /**
    * Fixed at construction; invoke reads it once per call to pick a branch, so one instance always
    * runs the same action.
    */
   public final int mode;

   static {
      ignoreResult = new ComposableFunction2(0);
      closeResource = new ComposableFunction2(1);
      nullResult = new ComposableFunction2(2);
   }

   public ComposableFunction2(int mode) {
      this.mode = mode;
   }

   /**
    * The marker argument is discarded, so this instance behaves exactly like one built from the
    * mode alone.
    */
   public ComposableFunction2(int mode, long marker) {
      this(mode);
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int mode = this.mode;
      NodeFactory factory = LayoutNode.FACTORY;
      NoOpModifier modifier = NoOpModifier.Instance;
      EmptyToken empty = ComposeConstants.EMPTY;
      Unit result = Unit.INSTANCE;
      switch(mode) {
      case 0: {
         // The casts and intValue call still run, so wrong argument types throw ClassCastException
         // and a null third argument throws NullPointerException, even though nothing else
         // happens.
         LazyScopeItemProvider scope = (LazyScopeItemProvider)first;
         Composer composer = (Composer)second;
         ((Number)third).intValue();
         break;
      }
      case 1: {
         Throwable error = (Throwable)first;
         Builders2Closeable resource = (Builders2Closeable)second;
         CoroutineCtx context = (CoroutineCtx)third;
         // Each getClass call throws NullPointerException on a null argument, so close is reached
         // only when all three arguments are non-null.
         error.getClass();
         resource.getClass();
         context.getClass();
         resource.close();
         break;
      }
      case 2:
         result = null;
         break;
      case 3: {
         ContentScope scope = (ContentScope)first;
         Composer composer = (Composer)second;
         ((Number)third).intValue();
         pw6 local = LocalDefaults.LOCAL;
         composer.startGroup(1575618259);
         composer.endGroup(false);
         // The first composition sees the EMPTY sentinel, creates a holder with a null initial
         // value and stores it. Later recompositions get the same holder back, so content set on
         // it survives recomposition.
         Object remembered = composer.rememberedValue();
         if (remembered == empty) {
            remembered = ConstantFlowFactory.create(null);
            composer.updateRememberedValue(remembered);
         }

         ReadableState holder = (ModifierHolder)remembered;
         LayoutPolicy policy = BoxLayouts.measurePolicy(WindowUtils.CENTER, false);
         int hash = ComposableBody.currentCompositionHash(composer);
         Category locals = composer.currentLocals();
         ModifierChain materialized = Logger2.materialize(composer, modifier);
         UiNode.COMPANION.getClass();
         // A node is created only while the composer is inserting; on recomposition the existing
         // node is reused instead. The setter updates below then apply to that node.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         TextLengthUtil.update(KeyStoreLock.SET_POLICY, composer, policy);
         TextLengthUtil.update(KeyStoreLock.SET_LOCALS, composer, locals);
         NodeSetter hashSetter = KeyStoreLock.SET_HASH;
         // The hash is written when the node is new or when the remembered value differs from the
         // current hash. Unchanged recompositions skip the write.
         if (composer.inserting || !Equality.equalsNullSafe(composer.rememberedValue(), hash)) {
            StringBuilders.applyHash(hash, composer, hash, hashSetter);
         }

         TextLengthUtil.update(KeyStoreLock.SET_MODIFIER, composer, materialized);
         // The holder may still hold null, for example right after it was created. In that case an
         // empty group is opened so the group structure stays balanced, and no content is invoked.
         SuspendFunction2 content = (SuspendFunction2)holder.getValue();
         if (content == null) {
            composer.startGroup(-1538103400);
         } else {
            composer.startGroup(-326710903);
            content.invoke(composer, 0);
         }

         // Closes whichever content group was opened just above; both branches need it.
         composer.endGroup(false);
         composer.endGroup(true);
         break;
      }
      // Same node emission as mode 3, differing only in the group keys passed to startGroup.
      default: {
         ContentScope scope = (ContentScope)first;
         Composer composer = (Composer)second;
         ((Number)third).intValue();
         pw6 local = LocalDefaults.LOCAL;
         composer.startGroup(-1218863531);
         composer.endGroup(false);
         Object remembered = composer.rememberedValue();
         if (remembered == empty) {
            remembered = ConstantFlowFactory.create(null);
            composer.updateRememberedValue(remembered);
         }

         ReadableState holder = (ModifierHolder)remembered;
         LayoutPolicy policy = BoxLayouts.measurePolicy(WindowUtils.CENTER, false);
         int hash = ComposableBody.currentCompositionHash(composer);
         Category locals = composer.currentLocals();
         ModifierChain materialized = Logger2.materialize(composer, modifier);
         UiNode.COMPANION.getClass();
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         TextLengthUtil.update(KeyStoreLock.SET_POLICY, composer, policy);
         TextLengthUtil.update(KeyStoreLock.SET_LOCALS, composer, locals);
         NodeSetter hashSetter = KeyStoreLock.SET_HASH;
         if (composer.inserting || !Equality.equalsNullSafe(composer.rememberedValue(), hash)) {
            StringBuilders.applyHash(hash, composer, hash, hashSetter);
         }

         TextLengthUtil.update(KeyStoreLock.SET_MODIFIER, composer, materialized);
         SuspendFunction2 content = (SuspendFunction2)holder.getValue();
         if (content == null) {
            composer.startGroup(-2101783313);
         } else {
            composer.startGroup(-344894126);
            content.invoke(composer, 0);
         }

         composer.endGroup(false);
         composer.endGroup(true);
      }
      }

      return result;
   }
}
