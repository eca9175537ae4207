// Stand-in for the app server's billing endpoints (catalog, orders, order status, cancel, manual payment code), kept in memory per account; no payment ever completes.
package server;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import server.ApiServer.Call;
import server.ApiServer.Failure;

/**
 * The catalog lists the plans, addons and credit packs; an order for one of them starts as
 * pending_payment. WeChat Pay and Alipay can't be had here: starting a payment records the channel
 * and nothing more, so an order's payment stays unpaid and the order stays pending until it is
 * cancelled. One open order at a time: another one is refused with order_state_invalid.
 */
final class BillingRoutes {
    static final List<String> PLANS = List.of("personal", "legal_pro");
    static final List<String> PERIODS = List.of("month", "half_year", "year");
    static final List<String> ADDONS = List.of("professional_20", "speech_60m");
    static final List<String> CREDIT_PACKS = List.of("ordinary_tasks", "professional_tasks");
    static final List<String> CHANNELS = List.of("wechat", "alipay");
    /** The channels paid by scanning a payee code and waiting for the review (not the wallets' own payment). */
    static final List<String> MANUAL_CHANNELS = List.of("alipay");

    /** Orders by id, per account, in the order they were made. */
    private final Map<String, Map<String, Map<String, Object>>> orders = new ConcurrentHashMap<>();

    static void install(ApiServer server) {
        BillingRoutes routes = new BillingRoutes();
        server.route("GET", "/api/user/billing/catalog", BillingRoutes::catalog);
        server.route("GET", "/api/user/membership", BillingRoutes::membership);
        server.route("GET", "/api/user/billing/orders", routes::page);
        server.route("POST", "/api/user/billing/orders/{type}", routes::create);
        server.route("GET", "/api/user/billing/orders/{id}", call -> routes.order(call).get(0));
        server.route("GET", "/api/user/billing/orders/open", routes::open);
        server.route("GET", "/api/user/billing/orders/{id}/status", routes::status);
        server.route("POST", "/api/user/billing/orders/{id}/payments", routes::startPayment);
        server.route("POST", "/api/user/billing/orders/{id}/cancel", routes::cancel);
        // A channel's manual payment code (an image to scan): only the catalog's manual channels have one.
        server.route("GET", "/api/user/billing/manual-payment/{channel}", call -> {
            String account = call.account().id;
            if (!MANUAL_CHANNELS.contains(call.param("channel"))) {
                throw new Failure(409, "payment_unavailable");
            }
            return new ApiServer.Raw("image/png", paymentCode(call.param("channel") + ":" + account));
        });
    }

    static long price(String code, String period) {
        long month = code.equals("legal_pro") ? 9900L : 2900L;
        return period.equals("month") ? month : period.equals("half_year") ? month * 5 : month * 10;
    }

    /** The catalog as the app reads it: every plan names its periods, prices and the quotas it grants; each addon and pack the quota it adds to. */
    private static Object catalog(Call call) {
        call.account();
        List<Object> plans = new ArrayList<>();
        for (String plan : PLANS) {
            Map<String, Object> prices = new LinkedHashMap<>();
            for (String period : PERIODS) {
                prices.put(period, ApiServer.map("amount_cents", price(plan, period)));
            }
            boolean pro = plan.equals("legal_pro");
            plans.add(ApiServer.map("code", plan, "name", pro ? "Legal Pro" : "Personal", "public_periods", PERIODS,
                    "entitlements", ApiServer.map("ordinary_tasks", pro ? 1000 : 300, "professional_tasks", pro ? 100 : 1, "speech_ms", pro ? 36000000 : 7200000),
                    "prices", prices));
        }
        List<Object> addons = new ArrayList<>();
        for (String addon : ADDONS) {
            boolean professional = addon.startsWith("professional");
            addons.add(ApiServer.map("code", addon, "name", professional ? "20 professional tasks" : "60 minutes of speech", "amount_cents", professional ? 1900L : 900L,
                    "quota_kind", professional ? "professional_tasks" : "speech_ms", "amount", professional ? 20 : 3600000, "validity_months", 1));
        }
        List<Object> packs = new ArrayList<>();
        for (String pack : CREDIT_PACKS) {
            packs.add(ApiServer.map("code", pack, "name", pack.startsWith("professional") ? "50 professional tasks" : "50 tasks",
                    "amount_cents", pack.startsWith("professional") ? 4900L : 1900L, "quota_kind", pack, "amount", 50, "validity_months", 12));
        }
        return ApiServer.map("plans", plans, "addons", addons, "credit_packs", packs,
                "purchase_capability", ApiServer.map("available", true, "reason_code", null, "channels", CHANNELS, "native_channels", CHANNELS),
                "manual_payment", ApiServer.map("available", true, "channels", MANUAL_CHANNELS, "review_hours", 24));
    }

    /** A payee code as a PNG: 16 by 16 cells, each dark where a bit of the reference's SHA-256 is set. */
    static byte[] paymentCode(String reference) {
        try {
            byte[] bits = java.security.MessageDigest.getInstance("SHA-256").digest(reference.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_BYTE_BINARY);
            for (int i = 0; i < 256; i++) {
                boolean dark = (bits[i / 8] >> (i % 8) & 1) != 0;
                image.setRGB(i % 16, i / 16, dark ? 0xFF000000 : 0xFFFFFFFF);
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (java.io.IOException | java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The home screen's membership: none is ever bought here, so no plan and no quota; offline OCR is free. */
    private static Object membership(Call call) {
        call.account();
        Map<String, Object> quotas = new LinkedHashMap<>();
        for (String[] quota : new String[][] {{"ordinary_tasks", "tasks"}, {"professional_tasks", "tasks"}, {"speech_ms", "ms"}, {"ocr_pages", "pages"}}) {
            quotas.put(quota[0], ApiServer.map("included", 0, "addon", 0, "total", 0, "unit", quota[1]));
        }
        return ApiServer.map("membership", null, "quotas", quotas, "ocr", ApiServer.map("free", true, "unlimited", false, "offline", true));
    }

    private Map<String, Map<String, Object>> orders(Call call) {
        return orders.computeIfAbsent(call.account().id, id -> new LinkedHashMap<>());
    }

    /** The order a path names, with its account's orders. */
    private List<Object> order(Call call) {
        Map<String, Map<String, Object>> mine = orders(call);
        synchronized (mine) {
            Map<String, Object> order = mine.get(call.param("id"));
            if (order == null) {
                throw new Failure(404, "order_not_found");
            }
            return List.of(order, mine);
        }
    }

    /** The product fields of a request, checked against the catalog. */
    private static Map<String, Object> product(String type, Map<String, String> fields) {
        switch (type) {
            case "membership":
                if (PLANS.contains(fields.get("plan_code")) && PERIODS.contains(fields.get("billing_period"))) {
                    return ApiServer.map("order_type", type, "plan_code", fields.get("plan_code"), "billing_period", fields.get("billing_period"),
                            "amount_cents", price(fields.get("plan_code"), fields.get("billing_period")));
                }
                break;
            case "addon":
                if (ADDONS.contains(fields.get("addon_code"))) {
                    return ApiServer.map("order_type", type, "addon_code", fields.get("addon_code"));
                }
                break;
            case "credit-pack":
                if (CREDIT_PACKS.contains(fields.get("credit_pack_code"))) {
                    return ApiServer.map("order_type", type, "credit_pack_code", fields.get("credit_pack_code"));
                }
                break;
            default:
                throw new Failure(404, "not_found");
        }
        throw new Failure(422, "product_unavailable");
    }

    private Object create(Call call) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (Map.Entry<String, Object> field : call.json().entrySet()) {
            fields.put(field.getKey(), String.valueOf(field.getValue()));
        }
        Map<String, Object> wanted = product(call.param("type"), fields);
        String clientRequestId = call.string("client_request_id");
        if (!FeatureRoutes.canonicalUuid(clientRequestId)) {
            throw new Failure(400, "validation_error");
        }
        Map<String, Map<String, Object>> mine = orders(call);
        synchronized (mine) {
            for (Map<String, Object> order : mine.values()) {
                if (clientRequestId.equals(order.get("client_request_id"))) {
                    return order;
                }
                if ("pending_payment".equals(order.get("state"))) {
                    throw new Failure(409, "order_state_invalid");
                }
            }
            String now = Instant.now().toString();
            Map<String, Object> order = ApiServer.map("order_id", java.util.UUID.randomUUID().toString(), "state", "pending_payment",
                    "created_at", now, "updated_at", now, "client_request_id", clientRequestId, "payment_state", "unpaid", "channel", null,
                    "account_id", call.account().id);
            order.putAll(wanted);
            mine.put((String) order.get("order_id"), order);
            return order;
        }
    }

    /** The open order for the product the query names, else order_not_found. */
    private Object open(Call call) {
        Map<String, Object> wanted = product(call.query.getOrDefault("order_type", ""), call.query);
        Map<String, Map<String, Object>> mine = orders(call);
        synchronized (mine) {
            for (Map<String, Object> order : mine.values()) {
                if ("pending_payment".equals(order.get("state")) && order.entrySet().containsAll(wanted.entrySet())) {
                    return order;
                }
            }
        }
        throw new Failure(404, "order_not_found");
    }

    private Object page(Call call) {
        int[] paging = FeatureRoutes.pageParams(call);
        int page = paging[0];
        int pageSize = paging[1];
        Map<String, Map<String, Object>> mine = orders(call);
        synchronized (mine) {
            List<Object> newestFirst = new ArrayList<>(mine.values());
            java.util.Collections.reverse(newestFirst);
            int from = (int) Math.min((long) (page - 1) * pageSize, newestFirst.size());
            int to = Math.min(from + pageSize, newestFirst.size());
            return ApiServer.map("items", new ArrayList<>(newestFirst.subList(from, to)), "total", newestFirst.size(), "page", page, "page_size", pageSize);
        }
    }

    /** The wallet's answer as the server knows it: the channel last started and never paid. */
    @SuppressWarnings("unchecked")
    private Object status(Call call) {
        Map<String, Object> order = (Map<String, Object>) order(call).get(0);
        synchronized (order) {
            if (order.get("channel") == null) {
                throw new Failure(409, "order_state_invalid");
            }
            return ApiServer.map("order_id", order.get("order_id"), "state", order.get("payment_state"), "channel", order.get("channel"),
                    "paid", false, "updated_at", order.get("updated_at"));
        }
    }

    /** Starts a payment through a wallet (the app opens the wallet with it); none can be reached here, so it stays unpaid. */
    @SuppressWarnings("unchecked")
    private Object startPayment(Call call) {
        Map<String, Object> order = (Map<String, Object>) order(call).get(0);
        String channel = call.string("channel");
        if (!CHANNELS.contains(channel)) {
            throw new Failure(400, "validation_error");
        }
        synchronized (order) {
            if (!"pending_payment".equals(order.get("state"))) {
                throw new Failure(409, "order_state_invalid");
            }
            order.put("channel", channel);
            order.put("updated_at", Instant.now().toString());
            return ApiServer.map("order_id", order.get("order_id"), "channel", channel, "state", order.get("payment_state"));
        }
    }

    @SuppressWarnings("unchecked")
    private Object cancel(Call call) {
        Map<String, Object> order = (Map<String, Object>) order(call).get(0);
        synchronized (order) {
            if (!"pending_payment".equals(order.get("state"))) {
                throw new Failure(409, "order_state_invalid");
            }
            order.put("state", "cancelled");
            order.put("payment_state", "closed");
            order.put("updated_at", Instant.now().toString());
            return order;
        }
    }
}
