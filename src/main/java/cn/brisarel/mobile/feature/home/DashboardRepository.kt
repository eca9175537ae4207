package cn.brisarel.mobile.feature.home

import cn.brisarel.mobile.core.model.BillingPeriod
import cn.brisarel.mobile.core.model.MembershipPlan
import cn.brisarel.mobile.core.model.MembershipSource
import cn.brisarel.mobile.core.model.MembershipSummary
import cn.brisarel.mobile.core.model.ModelTier
import cn.brisarel.mobile.core.model.OfflineOcrCapability
import cn.brisarel.mobile.core.model.QuotaSnapshot
import cn.brisarel.mobile.core.model.TierOption
import cn.brisarel.mobile.core.model.UserTaskKind
import java.time.Instant
import unnamed.AdapterFactories
import unnamed.ApiService
import unnamed.ht4 as JsonMapperBuilder
import unnamed.kt4 as JsonMapper

/**
 * The home dashboard's calls (the start's DashboardBootstrapSource): the signed-in account's
 * bootstrap (account, usage, the tier options of each task kind) and its membership (plan, quotas,
 * offline OCR). Tier options are keyed by the task kinds' wire values; a key of no known kind is
 * dropped, and a kind is available when one of its tiers is.
 */
class DashboardRepository(private val api: ApiService) {
    private val mapper = JsonMapper(JsonMapperBuilder().apply { add(AdapterFactories(5)) })
    private val bootstrapAdapter = mapper.adapter(BootstrapWire::class.java)
    private val membershipAdapter = mapper.adapter(MembershipEnvelopeWire::class.java)

    /** The tier options of each task kind, from the bootstrap (the translation's submit checks its tier against them). */
    suspend fun fetchTiers(): Map<UserTaskKind, List<TierOption>> = loadBootstrap().tierOptions

    suspend fun loadBootstrap(): DashboardBootstrap {
        val wire = requireNotNull(bootstrapAdapter.fromJson(api.get("/api/user/bootstrap").decodeToString())) { "Invalid bootstrap response" }
        require(wire.authenticated) { "Bootstrap of no account" }
        val tierOptions = UserTaskKind.entries.mapNotNull { kind ->
            wire.tierOptions[kind.wireValue]?.let { options ->
                kind to options.map { TierOption(ModelTier.fromWire(it.id), it.label, it.hint, it.available, it.isDefault, it.unavailableReason) }
            }
        }.toMap()
        val usage = wire.usage
        return DashboardBootstrap(
            DashboardAccount(wire.account.userId, wire.account.displayIdentifier, wire.account.emailVerified),
            DashboardUsage(usage.remainingTrials, usage.trialsUnlimited, usage.trialsPaused, usage.speechDayRemainingMillis, usage.speechMonthRemainingMillis, usage.speechLimitsApply),
            UserTaskKind.entries.associateWith { kind -> tierOptions[kind].orEmpty().any { it.available } },
            tierOptions,
        )
    }

    internal suspend fun loadMembership(): DashboardMembership {
        val wire = requireNotNull(membershipAdapter.fromJson(api.get("/api/user/membership").decodeToString())) { "Invalid membership response" }
        val current = wire.membership?.let {
            MembershipSummary(
                MembershipPlan.fromWire(it.planCode),
                it.planName,
                BillingPeriod.fromWire(it.billingPeriod),
                it.status,
                MembershipSource.fromWire(it.source),
                it.sourceLabel,
                Instant.parse(it.startedAt),
                Instant.parse(it.expiresAt),
                it.scheduledPlanCode?.let(MembershipPlan::fromWire),
            )
        }
        val quotas = wire.quotas
        return DashboardMembership(
            current,
            quotas.ordinaryTasks.snapshot(),
            quotas.professionalTasks.snapshot(),
            quotas.speechMillis.snapshot(),
            quotas.ocrPages.snapshot(),
            OfflineOcrCapability(wire.ocr.free, wire.ocr.unlimited, wire.ocr.offline),
        )
    }

    private fun QuotaWire.snapshot() = QuotaSnapshot(included, addon, total, unit)
}
