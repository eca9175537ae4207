package unnamed

/** The unread total, and the unread count of each category. */
class UnreadCounts(@JvmField val total: Int, @JvmField val byCategory: Map<NotificationCategory, Int>)
