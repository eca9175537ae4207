/*
 * One Function1 whose behavior is picked by kind, with a single target that each branch casts to
 * its own type. Several kinds act as cancellation or completion callbacks: they ignore the
 * Throwable argument and cancel, delete or complete the target. Others look up a type spec, place
 * a cell, build a frame flow, collect or look up descriptors, set a flag, handle a copy key, fail
 * a pending handler, or forward float data.
 */
package unnamed;

import android.view.KeyEvent;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchLambda implements Function1 {

    public final int kind;

    public Object target;

    /**
     * Builds kind 10 with no target; that branch checks for null and then only returns Unit.
     */
    public SwitchLambda() {
        this.kind = 10;
    }

    @Override
    public final Object invoke(Object obj0) {
        int k = this.kind;
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        Object obj = null;
        Object target0 = this.target;
        switch (k) {
            case 0: {
                LowercaseCharType charType = (LowercaseCharType) obj0;
                TypeSpecHolder holder = (TypeSpecHolder) target0;
                charType.getClass();
                // The argument is only null-checked; the spec comes from the holder alone.
                return (TypeSpec) holder.inner.spec.get();
            }
            case 1: {
                // Places the cell at offset 0, 0 in the given builder.
                TableBuilder.place((TableBuilder) obj0, (Cell) target0, 0, 0);
                return unit;
            }
            case 2: {
                // Kinds 2 to 5 and 9 ignore the Throwable, so they act the same whatever
                // Throwable, or null, is passed.
                Throwable th = (Throwable) obj0;
                ((Call) target0).cancel();
                return unit;
            }
            case 3: {
                Throwable th2 = (Throwable) obj0;
                ((Cancellable) target0).cancel();
                return unit;
            }
            case 4: {
                Throwable th3 = (Throwable) obj0;
                AppUtils.deleteFile((File) target0);
                return unit;
            }
            case 5: {
                Throwable th4 = (Throwable) obj0;
                ((PendingResultFuture) target0).cancel(false);
                return unit;
            }
            case 6: {
                FrameRequest request = (FrameRequest) obj0;
                request.getClass();
                FrameConfig config = (FrameConfig) target0;
                FrameCapture frameInfo = request.getFrameInfo();
                // The frame callback pairs this frame with the config, and the flow built from it
                // uses the config's sink.
                FrameProvider callback = new FrameProvider(frameInfo, config);
                FlowSubscriberAdapter executor = config.sink;
                frameInfo.result.getFrameNumber();
                return FlowBuilders.create(new FrameFlow(executor, callback), true);
            }
            case 7: {
                DeclarationDescriptor declarationDescriptor = (DeclarationDescriptor) obj0;
                // On a null descriptor reportNull is called and, if it returns, null is the result
                // instead of Unit.
                if (declarationDescriptor != null) {
                    ((DescriptorResolver) target0).members.add(declarationDescriptor);
                    obj = unit;
                } else {
                    Check.reportNull("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null");
                }
                return obj;
            }
            case 8: {
                Name name = (Name) obj0;
                Settings2 settings2 = (Settings2) target0;
                ModuleDescriptor module = settings2.getModule();
                ClassId divide = StandardNames.cloneableName;
                ClassDescriptorInfo descriptor = module.getPackage(divide).descriptor;
                // throw null follows reportNull, so a null package descriptor ends in a
                // NullPointerException if reportNull returns.
                if (descriptor == null) {
                    Settings2.reportNull(11);
                    throw null;
                }
                Anchor classifier = descriptor.findClass(name, 4);
                if (classifier != null) {
                    // A found classifier that is not a class raises AssertionError; a missing one
                    // is reported and the result is null if reporting returns.
                    if (classifier instanceof ClassType) {
                        obj = (ClassType) classifier;
                    } else {
                        throw new AssertionError("Must be a class descriptor " + name + ", but was " + classifier);
                    }
                } else {
                    Logger.reportMissing(divide.child(name), " is not found", "Built-in class ");
                }
                return obj;
            }
            case 9: {
                Throwable th5 = (Throwable) obj0;
                ((DestroyHandler) target0).complete(unit);
                return unit;
            }
            case 10: {
                // Unboxing throws on a null argument; with a null target the value is ignored.
                boolean enabled = (Boolean) obj0;
                FlagHolder flagHolder = (FlagHolder) target0;
                if (flagHolder != null) {
                    flagHolder.enabled = enabled;
                }
                return unit;
            }
            case 11: {
                KeyEvent nativeKeyEvent = ((KeyEventWrapper) obj0).nativeEvent;
                CopyHandler copyHandler = (CopyHandler) target0;
                // Returns true only when the key maps to copy, after copying; any other key
                // returns false.
                if (KeyHandlers.mapping.resolve(nativeKeyEvent) == KeyAction.COPY) {
                    copyHandler.copy();
                } else {
                    z = false;
                }
                return z;
            }
            case 12: {
                Throwable th6 = (Throwable) obj0;
                Scope scope = (Scope) target0;
                // The pending handler is failed with the throwable, and pending is set to null
                // even when it already was.
                DestroyHandler pending = scope.pending;
                if (pending != null) {
                    pending.fail(th6);
                }
                scope.pending = null;
                return unit;
            }
            default: {
                // Kinds 13 and above, and negative ones, land here; updates reach the owner only
                // while the task is attached.
                float[] values = ((FloatData) obj0).values;
                ProcessorTask task = (ProcessorTask) target0;
                if (task.isAttached()) {
                    CoroutineUtils.requireOwner(task).onUpdate(task, values);
                }
                return unit;
            }
        }
    }

    public SwitchLambda(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }
}
