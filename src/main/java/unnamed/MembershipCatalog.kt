package unnamed

import cn.brisarel.mobile.core.model.BillingPeriod
import cn.brisarel.mobile.core.model.MembershipPlan
import java.util.LinkedHashSet
import unnamed.tc3 as JsonTokenReader

/**
 * The membership catalog (GET /api/user/billing/catalog), as the billing repository's fetchCatalog builds it and the
 * membership screen reads it: the plans in plan order, the addons, whether purchasing is open, the credit packs (the
 * screen's top-up tiers) and the manual payment.
 */
class MembershipCatalog(
    @JvmField val plans: List<CatalogPlan>,
    @JvmField val addOns: List<CatalogAddon>,
    @JvmField val purchaseAvailability: PurchaseCapability,
    @JvmField val topUpTiers: List<CreditPack>,
    @JvmField val manualPayment: ManualPayment,
)

/** A plan: the periods it is sold for, its price in cents for each, and the quotas it grants. */
data class CatalogPlan(
    @JvmField val id: MembershipPlan,
    @JvmField val name: String,
    @JvmField val periods: List<BillingPeriod>,
    @JvmField val prices: Map<BillingPeriod, Long>,
    @JvmField val entitlements: Map<EntitlementKind, Long>,
)

/** An addon: its price in cents and the amount it adds to its quota. */
data class CatalogAddon(@JvmField val type: AddonKind, @JvmField val title: String, @JvmField val price: Long, @JvmField val amount: Long)

/** A credit pack (a top-up tier): its price in cents and the amount it adds to its quota. */
data class CreditPack(@JvmField val kind: CreditPackKind, @JvmField val title: String, @JvmField val price: Long, @JvmField val amount: Long)

/** Whether purchasing is open, why not when it isn't, and the wallets an order can be paid through. */
data class PurchaseCapability(@JvmField val enabled: Boolean, @JvmField val reasonCode: String?, @JvmField val channels: List<PurchaseChannel>) {
    /** What the membership page's purchase notice names while purchasing is open: the wallets, by their names. */
    fun detail(composer: Composer): String = channels.joinToString(", ") { ProfileContent.channelName(it, composer) }
}

/** The manual (QR code) payment: whether it is offered, through which wallets, and how long its review takes. */
data class ManualPayment(@JvmField val available: Boolean, @JvmField val channels: List<PurchaseChannel>, @JvmField val reviewHours: Int) {
    companion object {
        @JvmField val NONE = ManualPayment(false, emptyList(), 0)
    }
}

/** Any malformed catalog body. */
class CatalogException(message: String) : Exception(message)

/** The catalog's parts; a repeated key, a missing field or an unknown code fails the parse, unknown keys are skipped. */
object CatalogParsers {
    fun parsePlan(reader: JsonTokenReader): CatalogPlan {
        val fields = readObject(reader) { name ->
            when (name) {
                "code", "name" -> reader.readString()
                "public_periods" -> readList(reader, 3) { reader.readString().let { wire -> BillingPeriod.entries.single { it.wireValue == wire } } }
                "prices" -> readMap(reader) { readObject(reader) { if (it == "amount_cents") reader.readLong() else null }["amount_cents"] as Long }
                "entitlements" -> readMap(reader) { reader.readLong() }
                else -> null
            }
        }
        @Suppress("UNCHECKED_CAST")
        val periods = fields["public_periods"] as List<BillingPeriod>
        @Suppress("UNCHECKED_CAST")
        val prices = (fields["prices"] as Map<String, Long>).mapKeys { (key, _) -> BillingPeriod.entries.single { it.wireValue == key } }
        // Every period the plan is sold for has its price.
        require(periods.isNotEmpty() && periods.distinct().size == periods.size && periods.all { it in prices })
        @Suppress("UNCHECKED_CAST")
        val entitlements = (fields["entitlements"] as Map<String, Long>? ?: emptyMap())
            .mapKeys { (key, _) -> EntitlementKind.entries.single { it.code == key } }
        return CatalogPlan(
            MembershipPlan.entries.single { it.wireValue == fields["code"] },
            fields["name"] as String, periods, prices, entitlements,
        )
    }

    fun parseAddon(reader: JsonTokenReader): CatalogAddon {
        val fields = readProduct(reader)
        return CatalogAddon(AddonKind.entries.single { it.code == fields["code"] }, fields["name"] as String, fields["amount_cents"] as Long, fields["amount"] as Long)
    }

    fun parseCreditPack(reader: JsonTokenReader): CreditPack {
        val fields = readProduct(reader)
        return CreditPack(CreditPackKind.entries.single { it.code == fields["code"] }, fields["name"] as String, fields["amount_cents"] as Long, fields["amount"] as Long)
    }

    fun parsePurchaseCapability(reader: JsonTokenReader): PurchaseCapability {
        val fields = readObject(reader) { name ->
            when (name) {
                "available" -> reader.readBoolean()
                // A null reason is skipped like an unknown key.
                "reason_code" -> if (reader.peek() == 9) null else reader.readString()
                "channels" -> readChannels(reader)
                else -> null
            }
        }
        @Suppress("UNCHECKED_CAST")
        return PurchaseCapability(fields["available"] as Boolean, fields["reason_code"] as String?, fields["channels"] as List<PurchaseChannel>? ?: emptyList())
    }

    fun parseManualPayment(reader: JsonTokenReader): ManualPayment {
        val fields = readObject(reader) { name ->
            when (name) {
                "available" -> reader.readBoolean()
                "channels" -> readChannels(reader)
                "review_hours" -> reader.readLong()
                else -> null
            }
        }
        @Suppress("UNCHECKED_CAST")
        return ManualPayment(fields["available"] as Boolean, fields["channels"] as List<PurchaseChannel>? ?: emptyList(), ((fields["review_hours"] as Long?) ?: 0L).toInt())
    }

    private fun readProduct(reader: JsonTokenReader): Map<String, Any?> {
        val fields = readObject(reader) { name ->
            when (name) {
                "code", "name" -> reader.readString()
                "amount_cents", "amount" -> reader.readLong()
                else -> null
            }
        }
        require((fields["amount_cents"] as Long) >= 0 && (fields["amount"] as Long) > 0)
        return fields
    }

    private fun readChannels(reader: JsonTokenReader): List<PurchaseChannel> =
        readList(reader, PurchaseChannel.entries.size) { reader.readString().let { code -> PurchaseChannel.entries.single { it.code == code } } }

    /** One object: [field] reads a known key's value (null for a key it skips). */
    private fun readObject(reader: JsonTokenReader, field: (String) -> Any?): Map<String, Any?> {
        val seen = LinkedHashSet<String>()
        val fields = HashMap<String, Any?>()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            require(seen.size < 32 && seen.add(name))
            val value = field(name)
            if (value == null) reader.skipValue() else fields[name] = value
        }
        reader.endObject()
        return fields
    }

    private fun <T> readList(reader: JsonTokenReader, max: Int, item: () -> T): List<T> {
        val items = ArrayList<T>()
        reader.beginArray()
        while (reader.hasNext()) {
            require(items.size < max)
            items.add(item())
        }
        reader.endArray()
        return items
    }

    private fun <T> readMap(reader: JsonTokenReader, value: () -> T): Map<String, T> {
        val map = LinkedHashMap<String, T>()
        reader.beginObject()
        while (reader.hasNext()) {
            val key = reader.nextName()
            require(map.size < 16 && key !in map)
            map[key] = value()
        }
        reader.endObject()
        return map
    }

    private fun JsonTokenReader.readBoolean(): Boolean {
        require(peek() == 8)
        return nextBoolean()
    }
}
