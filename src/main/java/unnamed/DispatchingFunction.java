/*
 * Runs one of four unrelated actions chosen by kind. The fields first, second and id change type
 * and meaning with kind. Kind 0 draws an image and a closed outline of points on a canvas. Kinds 1
 * and 2 finish an editor's refresh only if its generation still equals id. Kind 3 resets a
 * session's processing OCR pages to pending and returns the changed row count. Any throwable
 * escapes unchecked through sneakyThrow.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DispatchingFunction implements ActionSource {
    public final int kind;
    public final long id;
    public final Object first;
    public final Object second;

    /**
     * Always produces kind 3, the SQL reset, which reaches the default branch.
     */
    public DispatchingFunction(long id, String sessionId, String ownerIdHash) {
        this.kind = 3;
        this.id = id;
        this.first = sessionId;
        this.second = ownerIdHash;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch (this.kind) {
                case 0: {
                    BrushHolder holder = (BrushHolder) this.first;
                    StateValue pointsState = (StateValue) this.second;
                    long color = this.id;
                    CanvasScope scope = (CanvasScope) input;
                    // The canvas size is packed with width in the high 32 bits and height in the
                    // low 32 bits.
                    RectBounds rect = RecordMapper.toRect(Float.intBitsToFloat((int) (scope.getSize() >> 32)),
                            Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)),
                            holder != null ? holder.image : null);
                    float top = rect.top;
                    float left = rect.left;
                    // The image is drawn only when a holder exists and its bitmap is not recycled.
                    if (holder != null && !holder.canvas.bitmap.isRecycled()) {
                        ImageHandle image = holder.image;
                        int x = MathUtils.roundToInt(left);
                        // The destination offset packs x in the high word and y in the low word.
                        long offset = MathUtils.roundToInt(top) & 0xFFFFFFFFL | (long) x << 32;
                        int width = MathUtils.roundToInt(rect.right - left);
                        // Width and height are clamped to at least 1. A rect 0.4 wide rounds to 0
                        // and is drawn 1 wide.
                        int clampedWidth = width < 1 ? 1 : width;
                        int height = MathUtils.roundToInt(rect.bottom - top);
                        CanvasScope.drawImageRect(scope, image, 0L, offset,
                                (long) clampedWidth << 32 | 0xFFFFFFFFL & (height >= 1 ? height : 1), 0.0F, null, 0,
                                998);
                    }
                    // Each point is joined to the next, and the modulo closes the shape: 4 points
                    // give 0-1, 1-2, 2-3, 3-0. Each point also gets a circle of radius 11. An
                    // empty list runs no iterations, so the modulo never divides by zero.
                    List points = RecordMapper.pointsOf((float[]) pointsState.getValue(), rect);
                    Iterator iterator = ListUtils.indices(points).iterator();
                    while (((IntStepIterator) iterator).hasNextValue) {
                        int index = ((IntIterator) iterator).nextInt();
                        CanvasScope.drawLine(scope, color, ((PackedPoint) points.get(index)).packed,
                                ((PackedPoint) points.get((index + 1) % points.size())).packed, 5.0F, 0, 496);
                        CanvasScope.drawCircle(scope, color, 11.0F, ((PackedPoint) points.get(index)).packed, null, 120);
                    }
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    SessionRefresher editor = (SessionRefresher) this.first;
                    long requestId = this.id;
                    Function0 condition = (Function0) this.second;
                    // Nothing changes unless editor.generation still equals the id captured at
                    // construction. That includes activeJob, which then stays set.
                    if (editor.generation == requestId) {
                        MutableStateFlow uiState = editor._state;
                        // If condition is true the current state is copied with the given
                        // arguments. If false it is replaced by a fresh MembershipState(7).
                        MembershipState state = ((Boolean) condition.invoke()).booleanValue()
                                ? MembershipState.copy((MembershipState) editor._state.getValue(), null, null, false, null, 11)
                                : new MembershipState(7);
                        uiState.setValue(state);
                        editor.activeJob = null;
                    }
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    PurchaseManager editor = (PurchaseManager) this.first;
                    long requestId = this.id;
                    Function0 condition = (Function0) this.second;
                    if (editor.generation == requestId) {
                        // If condition is false the editor state is cleared. If true only the
                        // loading flag is set to false. Either way refreshJob is cleared.
                        if (!(Boolean) condition.invoke()) {
                            editor.clearState();
                        } else {
                            MutableStateFlow uiState = editor._state;
                            uiState.setValue(PurchaseState.withLoading((PurchaseState) uiState.getValue(), false));
                        }
                        editor.refreshJob = null;
                    }
                    return UnitValue.INSTANCE;
                }
                default: {
                    long now = this.id;
                    String sessionId = (String) this.first;
                    String ownerIdHash = (String) this.second;
                    Database database = (Database) input;
                    // now is bound twice: once as the update time and once in the "? >= 0" guard,
                    // so a negative now changes no rows. The EXISTS clause limits the update to
                    // sessions whose owner_id_hash matches.
                    SqlStatement statement = database.prepare(
                            "UPDATE ocr_pages SET phase = 'pending', safe_error_code = NULL, updated_at_epoch_millis = ? WHERE session_id = ? AND phase = 'processing' AND ? >= 0 AND EXISTS (SELECT 1 FROM ocr_sessions AS session WHERE session.session_id = ocr_pages.session_id AND session.owner_id_hash = ?)");
                    int changes;
                    try {
                        statement.bindLong(1, now);
                        statement.bindText(2, sessionId);
                        statement.bindLong(3, now);
                        statement.bindText(4, ownerIdHash);
                        statement.step();
                        // The change count is read before the statement is closed.
                        changes = ChangeCounter.changes(database);
                    } finally {
                        statement.close();
                    }
                    return changes;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    public DispatchingFunction(BrushHolder holder, StateValue pointsState, long color) {
        this.kind = 0;
        this.first = holder;
        this.second = pointsState;
        this.id = color;
    }

    /**
     * Used for kinds 1 and 2, where second is the condition checked after the generation test.
     */
    public DispatchingFunction(Object first, long id, Function0 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.id = id;
        this.second = second;
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
