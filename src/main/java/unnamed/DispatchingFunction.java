package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Four behaviours in one class, chosen by kind. The meaning of first, second and id depends on
 * kind, and anything above 2 takes the default branch.
 */
public final class DispatchingFunction implements ActionSource {
    public final int kind;
    public final long id;
    public final Object first;
    public final Object second;

    /**
     * Kind 3 selects the database update in the default branch.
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
                    StateValue pointsState = (Content) this.second;
                    long color = this.id;
                    CanvasScope scope = (CanvasScope) input;
                    // Size is packed with the width's float bits in the high 32 bits and the
                    // height's in the low 32.
                    RectBounds rect = RecordMapper.toRect(Float.intBitsToFloat((int) (scope.getSize() >> 32)),
                            Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)),
                            holder != null ? holder.image : null);
                    float top = rect.top;
                    float left = rect.left;
                    // The image is skipped when there is no holder or its bitmap is recycled. The
                    // points are still drawn.
                    if (holder != null && !holder.canvas.bitmap.isRecycled()) {
                        ImageHandle image = holder.image;
                        int x = MathUtils.roundToInt(left);
                        // Packs x into the high 32 bits and y into the low 32.
                        long offset = MathUtils.roundToInt(top) & 0xFFFFFFFFL | (long) x << 32;
                        int width = MathUtils.roundToInt(rect.right - left);
                        // Width and height are clamped to at least 1 pixel.
                        int clampedWidth = width < 1 ? 1 : width;
                        int height = MathUtils.roundToInt(rect.bottom - top);
                        CanvasScope.drawImageRect(scope, image, 0L, offset,
                                (long) clampedWidth << 32 | 0xFFFFFFFFL & (height >= 1 ? height : 1), 0.0F, null, 0,
                                998);
                    }
                    List points = RecordMapper.pointsOf((float[]) pointsState.getValue(), rect);
                    Iterator iterator = ListUtils.indices(points).iterator();
                    while (((IntStepIterator) iterator).hasNextValue) {
                        int index = ((IntValueIterator) iterator).nextInt();
                        // The modulo closes the shape: with 4 points, the line from point 3 goes
                        // back to point 0.
                        CanvasScope.drawLine(scope, color, ((PackedPoint) points.get(index)).packed,
                                ((PackedPoint) points.get((index + 1) % points.size())).packed, 5.0F, 0, 496);
                        CanvasScope.drawCircle(scope, color, 11.0F, ((PackedPoint) points.get(index)).packed, null, 120);
                    }
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    ProfileEditor editor = (ProfileEditor) this.first;
                    long requestId = this.id;
                    ValueSource condition = (ValueSource) this.second;
                    // The result applies only if no newer request replaced requestId. A stale
                    // completion changes neither the state nor activeJob.
                    if (editor.requestId == requestId) {
                        MutableStateHolder uiState = editor.uiState;
                        ProfileUiState state = ((Boolean) condition.get()).booleanValue()
                                ? ProfileUiState.copy((ProfileUiState) editor.uiState.getValue(), null, null, false, null, 11)
                                : new ProfileUiState(7);
                        uiState.update(null, state);
                        editor.activeJob = null;
                    }
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    PageEditor editor = (PageEditor) this.first;
                    long requestId = this.id;
                    FlagSource condition = (FlagSource) this.second;
                    if (editor.requestId == requestId) {
                        if (!(Boolean) condition.get()) {
                            editor.clearState();
                        } else {
                            MutableStateHolder uiState = editor.uiState;
                            uiState.update(null,
                                    PageUiState.copy((PageUiState) uiState.getValue(), false, null, null, null, null,
                                            false, null, null, 223));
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
                    // Moves the session's processing pages back to pending, but only when the
                    // session's owner hash matches. now is bound twice: once as the timestamp and
                    // once for the ? >= 0 guard, so a negative now updates no rows. Returns the
                    // changed-row count.
                    SqlStatement statement = database.prepare(
                            "UPDATE ocr_pages SET phase = 'pending', safe_error_code = NULL, updated_at_epoch_millis = ? WHERE session_id = ? AND phase = 'processing' AND ? >= 0 AND EXISTS (SELECT 1 FROM ocr_sessions AS session WHERE session.session_id = ocr_pages.session_id AND session.owner_id_hash = ?)");
                    int changes;
                    try {
                        statement.bindLong(1, now);
                        statement.bindText(2, sessionId);
                        statement.bindLong(3, now);
                        statement.bindText(4, ownerIdHash);
                        statement.step();
                        changes = ChangeCounter.changes(database);
                    } finally {
                        // Closed even when a bind or step throws.
                        statement.close();
                    }
                    return changes;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public DispatchingFunction(BrushHolder holder, Content pointsState, long color) {
        this.kind = 0;
        this.first = holder;
        this.second = pointsState;
        this.id = color;
    }

    public DispatchingFunction(Object first, long id, ValueSource second, int kind) {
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
