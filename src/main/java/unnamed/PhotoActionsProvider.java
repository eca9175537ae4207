/*
 * Fills a lazy list scope for a photo screen each time it is invoked. All inputs are fixed in the
 * constructor and invoke only reads them. Rows are added in a set order. First comes one
 * ImageCellContent row per source entry, then one TextDetailsContent row per itemList entry. Next
 * come save and share rows, only when bitmap is non-null, and a title row only when label is
 * non-null. A new-photo row always comes last. invoke always returns Unit.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class PhotoActionsProvider implements Function1 {
	public final Bitmap previewBitmap;
	public final boolean canEdit;
	public final List tags;
	public final List source;
	public final CoroutineScope metadata;
	public final gt3 style;
	public final RenderState viewModel;
	public final Action onSave;
	public final ArrayList itemList;
	public final Bitmap bitmap;
	public final String label;
	public final ModifierHolder titleState;
	public final ModifierHolder subtitleState;
	public final ModifierHolder loadingState;
	public final Bitmap fallbackBitmap;
	public final Action saveAction;
	public final boolean showShare;
	public final Action shareAction;
	public final ModifierHolder photoState;

	public PhotoActionsProvider(List source, ArrayList itemList, Bitmap bitmap, String label, Bitmap previewBitmap, boolean canEdit,
            List tags, CoroutineScope metadata, gt3 style, RenderState viewModel,
            Action onSave, ModifierHolder titleState, ModifierHolder subtitleState, ModifierHolder loadingState,
            Bitmap fallbackBitmap, Action saveAction, boolean showShare, Action shareAction, ModifierHolder photoState) {
		this.source = source;
		this.itemList = itemList;
		this.bitmap = bitmap;
		this.label = label;
		this.previewBitmap = previewBitmap;
		this.canEdit = canEdit;
		this.tags = tags;
		this.metadata = metadata;
		this.style = style;
		this.viewModel = viewModel;
		this.onSave = onSave;
		this.titleState = titleState;
		this.subtitleState = subtitleState;
		this.loadingState = loadingState;
		this.fallbackBitmap = fallbackBitmap;
		this.saveAction = saveAction;
		this.showShare = showShare;
		this.shareAction = shareAction;
		this.photoState = photoState;
	}

	@Override
	public final Object invoke(Object obj) {
		ListScope scope = (ListScope) obj;
		// getClass() serves only as a null check, so a null scope fails here with
		// NullPointerException before any item is added.
		scope.getClass();
		KeyFactory keyFactory = new KeyFactory(9);
		List list = this.source;
		// Key and content-type callbacks read the same source list whose size fixes the item count
		// below.
		ItemCallbacks itemCallbacks = new ItemCallbacks(keyFactory, list);
		ItemCallbacks typeCallbacks = new ItemCallbacks(2, list, false);
		// source is passed twice, once first and once as the ninth argument.
		ImageCellContent imageCellContent = new ImageCellContent(this.source, this.previewBitmap, this.canEdit,
                this.bitmap, this.tags, this.itemList, this.metadata,
                this.style, this.source, this.viewModel,
                this.onSave,this.titleState,
                this.subtitleState,
                this.loadingState, this.fallbackBitmap);
		// One row per source entry; an empty source adds no rows and the later sections still
		// follow.
		scope.items(list.size(), itemCallbacks, typeCallbacks, new ComposableContent2(imageCellContent, true, 802480018));
		KeyFactory detailsKeyFactory = new KeyFactory(10);
		ArrayList items = this.itemList;
		// itemList gets its own key factory and callbacks, built the same way as for source.
		ItemCallbacks itemContent = new ItemCallbacks(10, detailsKeyFactory, items);
		ItemCallbacks itemType = new ItemCallbacks(5, items, false);
		TextDetailsContent textDetailsContent = new TextDetailsContent(items, this.tags, this.metadata, this.style);
		// These rows come after every source row, one per itemList entry.
		scope.items(items.size(), itemContent, itemType, new ComposableContent2(textDetailsContent, true, 802480018));
		boolean share = this.showShare;
		// Save and share rows are added only when bitmap is non-null, under the keys "save" and
		// "share", and both receive showShare.
		if (this.bitmap != null) {
			ActionSheetContent actionSheetContent = new ActionSheetContent(this.saveAction, share, 4);
			ListScope.item(scope, "save", new ComposableContent2(actionSheetContent, true, 2020068154), 2);
			ActionSheetContent shareSheetContent = new ActionSheetContent(this.shareAction, share, 1);
			ListScope.item(scope, "share", new ComposableContent2(shareSheetContent, true, -100043101), 2);
		}
		String str = this.label;
		// The title row is keyed null, unlike every other single row added here.
		if (str != null) {
			TitleItem titleItem = new TitleItem(2, str);
			ListScope.item(scope, null, new ComposableContent2(titleItem, true, -270075051), 3);
		}
		NewPhotoAction newPhotoAction = new NewPhotoAction(this.viewModel, share, this.photoState);
		// Added unconditionally, so the list always ends with the new-photo row, keyed
		// "new-photo".
		ListScope.item(scope, "new-photo", new ComposableContent2(newPhotoAction, true, 116261429), 2);
		return Unit.INSTANCE;
	}
}
