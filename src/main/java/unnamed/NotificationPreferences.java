/*
 * Holds a user's notification settings as an immutable value: five category switches, a reminder
 * time and weekdays, a timezone, optional marketing consent data, a revision and an authorization
 * value. The constructor assigns the fields and then checks its rules, failing on the first one
 * broken, so an instance exists only if its values pass. copy builds changed instances through
 * that same constructor, so changed values are checked again.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.text.Regex;

public final class NotificationPreferences {
	/**
	 * Matches whole 24-hour HH:mm strings from 00:00 to 23:59; 24:00 fails on the hour, 12:60 on
	 * the minutes, and 9:30 because the hour needs two digits.
	 */
	public static final Regex REMINDER_TIME_PATTERN = new Regex("(?:[01][0-9]|2[0-3]):[0-5][0-9]");

	public final boolean accountEnabled;

	public final boolean taskEnabled;

	public final boolean learningEnabled;

	public final boolean activityEnabled;

	public final boolean marketingEnabled;

	/**
	 * Time of day in HH:mm form, checked against REMINDER_TIME_PATTERN.
	 */
	public final String reminderLocalTime;

	/**
	 * Holds at least one value, each from 1 to 7.
	 */
	public final Set<Integer> reminderWeekdays;

	/**
	 * Zone ID name that ZoneId.of must accept, such as Europe/Paris.
	 */
	public final String timezoneName;

	/**
	 * Optional; when present, its length is checked by NodeUtils.checkLength against 32.
	 */
	public final String consentVersion;

	public final Instant marketingOptedInAt;

	/**
	 * Must be at least 1.
	 */
	public final int revision;

	public final Authorization authorization;

	public NotificationPreferences(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, String str, Set set, String str2, String str3, Instant instant, int i, Authorization authorization) {
		// A null reminder time or timezone name throws NullPointerException here, before any field
		// is assigned.
		str.getClass();
		str2.getClass();
		this.accountEnabled = z;
		this.taskEnabled = z2;
		this.learningEnabled = z3;
		this.activityEnabled = z4;
		this.marketingEnabled = z5;
		this.reminderLocalTime = str;
		this.reminderWeekdays = set;
		this.timezoneName = str2;
		this.consentVersion = str3;
		this.marketingOptedInAt = instant;
		this.revision = i;
		this.authorization = authorization;
		// Check.fail is called for each broken rule, and the throw null after it means that branch
		// never returns normally.
		if (!REMINDER_TIME_PATTERN.matches(str)) {
			Check.fail("Invalid reminder time");
			throw null;
		}
		// An empty weekday set is rejected before the range check.
		if (((Collection) set).isEmpty()) {
			Check.fail("Failed requirement.");
			throw null;
		}
		Iterable iterable = (Iterable) set;
		// Weekdays are numbered 1 to 7
		if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
			Iterator it = iterable.iterator();
			while (it.hasNext()) {
				int intValue = ((Number) it.next()).intValue();
				// Rejects anything outside 1 to 7: 0 fails on 1 > 0, and 8 fails on 8 >= 8.
				if (1 > intValue || intValue >= 8) {
					Check.fail("Failed requirement.");
					throw null;
				}
			}
		}
		Object zone;
		// ZoneId.of throws on unknown or malformed names; the throwable is wrapped in a
		// FailureResult, which the check below turns into the Invalid timezone failure.
		try {
			zone = ZoneId.of(this.timezoneName);
		} catch (Throwable th) {
			zone = new FailureResult(th);
		}
		if (zone instanceof FailureResult) {
			Check.fail("Invalid timezone");
			throw null;
		}
		String str4 = this.consentVersion;
		if (str4 != null) {
			NodeUtils.checkLength(32, str4, "consent version");
		}
		// A revision of 0 or below is rejected.
		if (this.revision < 1) {
			Check.fail("Failed requirement.");
			throw null;
		}
	}

	// Bits of the mask pick which of the given values are taken from the source object instead
	public static NotificationPreferences copy(NotificationPreferences notificationPreferences, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, String str, LinkedHashSet linkedHashSet, int i) {
		// Mask 0x21 (1 | 0x20) keeps accountEnabled and reminderLocalTime from the source and
		// takes the given values for the other four switches; reminderWeekdays follows bit 0x40.
		// Timezone, consent version, opt-in time, revision and authorization always come from the
		// source.
		boolean accountEnabled = (i & 1) != 0 ? notificationPreferences.accountEnabled : z;
		boolean taskEnabled = (i & 2) != 0 ? notificationPreferences.taskEnabled : z2;
		boolean learningEnabled = (i & 4) != 0 ? notificationPreferences.learningEnabled : z3;
		boolean activityEnabled = (i & 8) != 0 ? notificationPreferences.activityEnabled : z4;
		boolean marketingEnabled = (i & 0x10) != 0 ? notificationPreferences.marketingEnabled : z5;
		String reminderLocalTime = (i & 0x20) != 0 ? notificationPreferences.reminderLocalTime : str;
		Set reminderWeekdays = (i & 0x40) != 0 ? notificationPreferences.reminderWeekdays : linkedHashSet;
		String timezoneName = notificationPreferences.timezoneName;
		String consentVersion = notificationPreferences.consentVersion;
		Instant marketingOptedInAt = notificationPreferences.marketingOptedInAt;
		int revision = notificationPreferences.revision;
		Authorization authorization = notificationPreferences.authorization;
		// A null reminder time or timezone throws here; the constructor then checks all the values
		// again.
		notificationPreferences.getClass();
		reminderLocalTime.getClass();
		timezoneName.getClass();
		return new NotificationPreferences(accountEnabled, taskEnabled, learningEnabled, activityEnabled, marketingEnabled, reminderLocalTime, reminderWeekdays, timezoneName, consentVersion, marketingOptedInAt, revision, authorization);
	}

	/**
	 * Compares field by field. Weekday sets use Set.equals, so their order doesn't matter, and
	 * authorization is compared by identity.
	 */
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NotificationPreferences)) {
			return false;
		}
		NotificationPreferences notificationPreferences = (NotificationPreferences) obj;
		if (this.accountEnabled == notificationPreferences.accountEnabled && this.taskEnabled == notificationPreferences.taskEnabled && this.learningEnabled == notificationPreferences.learningEnabled && this.activityEnabled == notificationPreferences.activityEnabled && this.marketingEnabled == notificationPreferences.marketingEnabled && Equality.equalsNullSafe(this.reminderLocalTime, notificationPreferences.reminderLocalTime) && this.reminderWeekdays.equals(notificationPreferences.reminderWeekdays) && Equality.equalsNullSafe(this.timezoneName, notificationPreferences.timezoneName) && Equality.equalsNullSafe(this.consentVersion, notificationPreferences.consentVersion) && Equality.equalsNullSafe(this.marketingOptedInAt, notificationPreferences.marketingOptedInAt) && this.revision == notificationPreferences.revision && this.authorization == notificationPreferences.authorization) {
			return true;
		}
		return false;
	}

	/**
	 * Folds all twelve fields in declaration order with multiplier 31 through the Builders
	 * helpers, with a null consent version or opt-in time counting as 0. It covers the same fields
	 * as equals, so equal objects hash the same.
	 */
	public final int hashCode() {
		int mixString = Builders2.mixString(Builders2.mixFlag(Builders2.mixFlag(Builders2.mixFlag(Builders2.mixFlag(Boolean.hashCode(this.accountEnabled) * 31, 31, this.taskEnabled), 31, this.learningEnabled), 31, this.activityEnabled), 31, this.marketingEnabled), this.reminderLocalTime, 31);
		int mixString2 = Builders2.mixString((this.reminderWeekdays.hashCode() + mixString) * 31, this.timezoneName, 31);
		String str = this.consentVersion;
		int hashCode = (mixString2 + (str == null ? 0 : str.hashCode())) * 31;
		Instant instant = this.marketingOptedInAt;
		return this.authorization.hashCode() + Builders.mixInt(this.revision, (hashCode + (instant != null ? instant.hashCode() : 0)) * 31, 31);
	}

	/**
	 * Lists every field in declaration order as name=value pairs inside
	 * NotificationPreferences(...).
	 */
	public final String toString() {
		boolean z = this.accountEnabled;
		boolean z2 = this.taskEnabled;
		boolean z3 = this.learningEnabled;
		boolean z4 = this.activityEnabled;
		boolean z5 = this.marketingEnabled;
		String str = this.reminderLocalTime;
		Set set = this.reminderWeekdays;
		String str2 = this.timezoneName;
		String str3 = this.consentVersion;
		Instant instant = this.marketingOptedInAt;
		int i = this.revision;
		Authorization authorization = this.authorization;
		StringBuilder m = new StringBuilder("NotificationPreferences(accountEnabled=");
		m.append(z);
		m.append(", taskEnabled=");
		m.append(z2);
		m.append(", learningEnabled=");
		Builders2.appendBooleans(m, z3, ", activityEnabled=", z4, ", marketingEnabled=");
		m.append(z5);
		m.append(", reminderLocalTime=");
		m.append(str);
		m.append(", reminderWeekdays=");
		m.append(set);
		m.append(", timezoneName=");
		m.append(str2);
		m.append(", consentVersion=");
		m.append(str3);
		m.append(", marketingOptedInAt=");
		m.append(instant);
		m.append(", revision=");
		m.append(i);
		m.append(", authorization=");
		m.append(authorization);
		m.append(")");
		return m.toString();
	}
}
