package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A screen's content composes in a ComposeView: a tapped button's action runs, and a state it sets recomposes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComposeViewTest {
    private static ComposeView show(Function2<Object, Object, Object> body) {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        ComposeView view = new ComposeView(controller.get());
        view.setContent(new ComposableContent2(body, true, 1));
        controller.get().setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static Function3<Object, Object, Object, Object> label(String text) {
        return (scope, composer, changed) -> {
            ((Composer) composer).showText(text);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void settingAStateTheContentReadRecomposesWithTheNewText() {
        ComposeView view = show((c, changed) -> {
            Composer composer = (Composer) c;
            Object remembered = composer.rememberedValue();
            if (remembered == ComposeConstants.EMPTY) {
                remembered = new ModifierHolder(0);
                composer.updateRememberedValue(remembered);
            }
            ModifierHolder count = (ModifierHolder) remembered;
            composer.showText("Count " + count.getValue());
            Function0<Unit> increment = () -> {
                count.setValue((Integer) count.getValue() + 1);
                return Unit.INSTANCE;
            };
            UiComposables.showTextCard(increment, CameraComposeUtils.withTag(null, "inc"), true, null, null, null,
                    label("Add"), composer, 0, 0);
            return Unit.INSTANCE;
        });
        assertEquals(Arrays.asList("Count 0", "Add"), view.composer.texts());

        assertTrue(view.tap("inc"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Count 1", "Add"), view.composer.texts());
        assertTrue(view.tap("Add"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Count 2", view.composer.texts().get(0));
        assertEquals(3, view.composer.compositionCount());
    }

    @Test
    public void aTappedButtonRunsItsActionAndADisabledOneDoesNot() {
        AtomicInteger saves = new AtomicInteger();
        Function0<Unit> save = () -> {
            saves.incrementAndGet();
            return Unit.INSTANCE;
        };
        ComposeView view = show((c, changed) -> {
            Composer composer = (Composer) c;
            UiComposables.showActionButton(save, CameraComposeUtils.testTag(null, "save"), true, null, null, null, null,
                    label("Save"), composer, 0, 0);
            UiComposables.showActionButton(save, CameraComposeUtils.testTag(null, "share"), false, null, null, null, null,
                    label("Share"), composer, 0, 0);
            return Unit.INSTANCE;
        });
        assertTrue(view.tap("save"));
        assertEquals(1, saves.get());
        assertFalse(view.tap("share"));
        assertEquals(1, saves.get());
    }
}
