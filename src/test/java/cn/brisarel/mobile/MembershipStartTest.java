package cn.brisarel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static cn.brisarel.mobile.ProfilePagesStartTest.waitForTag;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.provider.MediaStore;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import unnamed.TestBackend;

/** Membership from the start: on the profile's membership, a plan bought through a wallet that never pays, the return, the orders and a cancel, the manual payment's code saved to Pictures. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MembershipStartTest {
    static String text(StartFixture app, String tag) {
        return app.shown().stream().filter(shown -> tag.equals(shown.tag)).map(shown -> shown.text).findFirst().orElse(null);
    }

    static void waitForText(StartFixture app, String tag, String text) throws InterruptedException {
        for (int i = 0; i < 100 && !text.equals(text(app, tag)); i++) {
            StartFixture.waitFor(100);
        }
        assertEquals(app.describe(), text, text(app, tag));
    }

    @Test
    public void aPlanPaidThroughWeChatStaysUnpaidOnReturnItsOrderIsCancelledAndAPaymentCodeIsSaved() throws Exception {
        try (StartFixture app = ProfilePagesStartTest.signedIn()) {
            // The privacy policy accepted on the main screen's prompt (the return's reload runs only then).
            assertTrue(app.describe(), app.tap("privacy_accept"));
            assertTrue(app.describe(), app.tapWhenShown("membership.period.year", 10000));
            assertTrue(app.tap("membership.purchase.personal"));
            assertTrue(app.describe(), app.tapWhenShown("membership_pay_wechat", 10000));
            waitForTag(app, "membership_awaiting");
            waitForText(app, "membership_order_state", "Personal, Yearly, 290.00: Waiting for activation");
            // The price by its period and the wallets by their names.
            assertEquals("290.00 / Yearly", text(app, "membership.price.personal"));
            assertEquals("Available: WeChat Pay, Alipay. Purchases follow the terms of service.", text(app, "membership.purchase_notice"));
            // Off to the wallet and back: the order is read again, and the wallet paid nothing.
            app.controller.pause().stop();
            app.controller.restart().resume();
            waitForText(app, "membership_payment_state", "Payment: Unpaid");
            assertTrue(app.tapWhenShown("membership.restore-purchase", 10000));
            waitForText(app, "membership_payment_state", "Payment: Unpaid");
            // The orders: the pending one, its detail, its cancel (asked first).
            assertTrue(app.tap("membership.orders"));
            assertTrue(app.describe(), app.tapWhenShown("membership_order_0", 10000));
            assertTrue(app.tap("membership_order_cancel"));
            assertTrue(app.tap("membership_order_confirm_cancel"));
            waitForText(app, "membership_order_detail", "Personal, Yearly, 290.00: Cancelled");
            // The purchase's panel shows the order as the orders list has it, no longer awaiting the wallet.
            assertEquals(app.describe(), text(app, "membership_order_detail"), text(app, "membership_order_state"));
            assertEquals(null, text(app, "membership_awaiting"));
            // The manual payment: the payee code shown, then saved to Pictures (the device's media store, its first image).
            ShadowContentResolver media = shadowOf(app.activity().getContentResolver());
            ByteArrayOutputStream saved = new ByteArrayOutputStream();
            media.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
            assertTrue(app.tap("membership_manual_alipay"));
            waitForTag(app, "membership_manual_code_alipay");
            assertTrue(app.tap("membership_manual_save_alipay"));
            assertEquals("Payment code saved to Pictures.", text(app, "membership_manual_saved"));
            ContentValues entry = media.getInsertStatements().get(0).getContentValues();
            assertEquals(List.of("Pictures/Brisarel", "image/png"), List.of(entry.getAsString("relative_path"), entry.getAsString("mime_type")));
            assertEquals(List.of((byte) 0x89, (byte) 'P'), List.of(saved.toByteArray()[0], saved.toByteArray()[1]));
            assertEquals(1, app.shown().stream().filter(shown -> shown.tag != null && shown.tag.startsWith("membership_order_") && "button".equals(shown.kind)
                    && shown.tag.matches("membership_order_\\d+")).count());
            // Offline, the payment code's load fails in words.
            app.server.close();
            assertTrue(app.tap("membership_manual_alipay"));
            waitForText(app, "membership_manual_error", "No connection. Try again.");
        }
    }

    /** Offline, the orders section and the plans' refresh say the load failed for want of a connection, in words. */
    @Test
    public void offlineTheOrdersSayThereIsNoConnection() throws Exception {
        try (StartFixture app = ProfilePagesStartTest.signedIn()) {
            app.server.close();
            assertTrue(app.tap("membership.orders"));
            waitForText(app, "membership_orders_error", "No connection. Try again.");
            assertTrue(app.tap("membership.refresh"));
            waitForText(app, "membership.alert", "No connection. Try again.");
        }
    }
}
