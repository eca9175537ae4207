package cn.brisarel.mobile.feature.notifications

import java.time.Instant
import java.time.OffsetDateTime
import kotlin.Function0 as Action
import unnamed.AdapterFactories
import unnamed.ApiRequest
import unnamed.ApiService
import unnamed.NotificationCategory
import unnamed.NotificationItem
import unnamed.NotificationPage
import unnamed.NotificationPreferences
import unnamed.RouteTarget
import unnamed.Authorization as PushAuthorization
import unnamed.UnreadCounts
import unnamed.ht4
import unnamed.kt4

class NotificationRepository(
    private val client: ApiService,
    private val localeProvider: Action<String>,
) {
    private val moshi = kt4(ht4().apply { b(AdapterFactories(5)) })
    private val pageAdapter = moshi.a(NotificationPageWire::class.java)
    private val unreadCountAdapter = moshi.a(UnreadCountWire::class.java)
    private val itemAdapter = moshi.a(NotificationItemWire::class.java)
    private val markedCountAdapter = moshi.a(MarkedCountWire::class.java)
    private val preferencesAdapter = moshi.a(NotificationPreferencesWire::class.java)
    private val preferencesUpdateAdapter = moshi.a(NotificationPreferencesUpdateWire::class.java)
    private val registrationAdapter = moshi.a(PushDeviceRegistrationWire::class.java)

    internal fun currentLocale(): String {
        val locale = localeProvider()
        // Any locale other than these two throws before a request is built.
        require(locale in setOf("zh-Hans", "lo"))
        return locale
    }

    internal suspend fun fetchPage(
        category: NotificationCategory,
        cursor: String?,
        pageSize: Int,
    ): NotificationPage {
        // Inclusive range: 0 or 51 throws.
        require(pageSize in 1..50)
        val query = mutableMapOf("locale" to currentLocale(), "page_size" to pageSize.toString())
        // A category without a wire value sends no category filter.
        category.wireValue?.let { query["category"] = it }
        cursor?.let {
            // A null cursor is omitted; a blank one or one over 512 characters throws instead of
            // being sent.
            require(it.isNotBlank() && it.length <= 512)
            query["cursor"] = it
        }
        val response = client.get("/api/user/notifications", query)
        // A null decode result throws IllegalArgumentException naming the response.
        val wire = requireResponse(pageAdapter.b(response.decodeToString()), "notification page")
        // One item with an unknown category or route fails the whole page rather than being
        // skipped.
        return NotificationPage(wire.nextCursor, wire.items.mapTo(ArrayList()) { it.toNotification() })
    }

    internal suspend fun markRead(id: String): NotificationItem {
        // The id goes straight into the URL path, so it is limited to 1..128 letters, digits, "_"
        // and "-"; a "/" or "?" throws before any request is sent.
        validateId(id)
        val response = client.requestJson(
            ApiRequest(
                "PATCH",
                "/api/user/notifications/$id",
                """{"read":true}""",
                mapOf("locale" to currentLocale()),
                null,
            ),
        )
        val wire = requireResponse(itemAdapter.b(response.decodeToString()), "notification item")
        return wire.toNotification()
    }

    internal suspend fun markAllRead(category: NotificationCategory?): Int {
        // ALL is refused here; a null category, or one with no wire value, sends "category":null
        // in the body.
        require(category != NotificationCategory.ALL)
        val wireCategory = category?.wireValue
        // A wire value x produces {"category":"x"}.
        val body = """{"category":${if (category == null || wireCategory == null) "null" else "\"$wireCategory\""}}"""
        val response = client.requestJson(
            ApiRequest(
                "POST",
                "/api/user/notifications/read-all",
                body,
                emptyMap(),
                null,
            ),
        )
        val wire = requireResponse(markedCountAdapter.b(response.decodeToString()), "marked notification count")
        // A negative count from the server is rejected.
        return wire.markedCount.also { require(it >= 0) }
    }

    internal suspend fun getUnreadCounts(): UnreadCounts {
        val response = client.get("/api/user/notifications/unread-count", emptyMap())
        val wire = requireResponse(unreadCountAdapter.b(response.decodeToString()), "unread count")
        // Every category with a wire value must have a count in byCategory under it; one missing
        // key fails the whole call instead of defaulting to zero. The one without (ALL) counts
        // the total, as no JSON key can be null.
        val categories = NotificationCategory.entries.associate { category -> category to requireNotNull(if (category.wireValue == null) wire.total else wire.byCategory[category.wireValue]) { "Missing unread category" } }
        return UnreadCounts(wire.total, categories)
    }

    internal suspend fun getPreferences(): NotificationPreferences {
        val response = client.get("/api/user/notification-preferences", emptyMap())
        return requireResponse(preferencesAdapter.b(response.decodeToString()), "notification preferences").toPreferences()
    }

    internal suspend fun updatePreferences(value: NotificationPreferences): NotificationPreferences {
        // Enabling any category without a stored consent version sends "ios-v1".
        val consentVersion = when {
            // A stored consent version is always kept; with none stored and every category off,
            // null is sent.
            value.consentVersion != null -> value.consentVersion
            value.accountEnabled || value.taskEnabled || value.learningEnabled || value.activityEnabled || value.marketingEnabled -> "ios-v1"
            else -> null
        }
        val body = preferencesUpdateAdapter.e(
            NotificationPreferencesUpdateWire(
                accountEnabled = value.accountEnabled,
                taskEnabled = value.taskEnabled,
                learningEnabled = value.learningEnabled,
                activityEnabled = value.activityEnabled,
                marketingEnabled = value.marketingEnabled,
                reminderLocalTime = value.reminderLocalTime,
                reminderWeekdays = value.reminderWeekdays.toList(),
                timezoneName = value.timezoneName,
                consentVersion = consentVersion,
                expectedRevision = value.revision,
            ),
        )
        val response = client.requestJson(
            ApiRequest(
                "PUT",
                "/api/user/notification-preferences",
                body,
                emptyMap(),
                null,
            ),
        )
        val wire = requireResponse(preferencesAdapter.b(response.decodeToString()), "notification preferences")
        return wire.toPreferences()
    }

    private companion object {
        fun <T> requireResponse(value: T?, name: String): T = requireNotNull(value) { "Invalid $name response" }

        fun validateId(value: String) {
            require(value.isNotBlank() && value.length <= 128 && value.matches(Regex("[A-Za-z0-9_-]+"))) { "Invalid notification id" }
        }

        fun NotificationItemWire.toNotification(): NotificationItem {
            // Ids from the server must pass the same check, so any returned item can be passed to
            // markRead.
            validateId(id)
            return NotificationItem(
                id,
                requireNotNull(NotificationCategory.entries.firstOrNull { it.wireValue == category }) { "Unsupported notification category" },
                messageCode,
                title,
                body,
                requireNotNull(RouteTarget.entries.firstOrNull { it.wireValue == route }) { "Unsupported notification route" },
                routeReference,
                parseInstant(createdAt),
                readAt?.let { parseInstant(it) },
            )
        }

        fun NotificationPreferencesWire.toPreferences(): NotificationPreferences = NotificationPreferences(
            accountEnabled,
            taskEnabled,
            learningEnabled,
            activityEnabled,
            marketingEnabled,
            reminderLocalTime,
            reminderWeekdays.toSet(),
            timezoneName,
            consentVersion,
            marketingOptedInAt?.let { parseInstant(it) },
            revision,
            requireNotNull(PushAuthorization.entries.firstOrNull { it.wireValue == authorizationState }) { "Unsupported push authorization" },
        )

        /**
         * Only offset timestamps parse; any failure is rethrown as IllegalArgumentException with
         * the cause kept, matching the other validation errors.
         */
        fun parseInstant(value: String): Instant = runCatching { OffsetDateTime.parse(value).toInstant() }
            .getOrElse { throw IllegalArgumentException("Invalid notification timestamp", it) }
    }
}
