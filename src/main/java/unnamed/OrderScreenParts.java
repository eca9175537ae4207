package unnamed;

import cn.brisarel.mobile.R;

/**
 * Pieces of the order screen (OrderDetailContent) that no file held: its button contents (the back button's, the word
 * Back, as the stand-in draws no art; the detail's refresh and its cancel) and its order notice, shown as the profile
 * shows it (a new order blocked, or none yet).
 */
public final class OrderScreenParts {
   public static final ComposableBlock BACK_ICON = new ComposableBlock(new LabelContent(R.string.legal_back), false, -1140722302);
   public static final ComposableBlock REFRESH_LABEL = new ComposableBlock(new LabelContent(R.string.home_refresh), false, -1140722303);
   public static final ComposableBlock CANCEL_LABEL = new ComposableBlock(new LabelContent(R.string.order_cancel), false, -1140722304);

   private OrderScreenParts() {
   }

   public static void orderNotice(OrderNotice notice, Composer composer, int changed) {
      composer.showText(CursorColumns.stringResource(notice == OrderNotice.NEW_ORDER_BLOCKED ? R.string.purchase_cannot_create
            : R.string.purchase_no_order, composer), "orders.notice");
   }
}
