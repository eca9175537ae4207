package unnamed

import cn.brisarel.mobile.core.model.MembershipSummary

/**
 * The membership's status as the membership screen's error line tells it (ComposeScreenLambda kind 21, one message each
 * in this order): active, expired, a payment being confirmed, none, or offline (the last known status shown).
 */
enum class MembershipStatus { ACTIVE, EXPIRED, PENDING, NONE, OFFLINE }

/** What the membership screen last read: the member's summary (none yet, or none known offline) and whether a retry runs. */
class MembershipInfo(@JvmField val summary: MembershipSummary?, @JvmField val retrying: Boolean)
