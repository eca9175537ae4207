package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/** A moment as a date in the device's zone (the manual payment's steps name the order's date, ComposeScreenLambda kind 20). */
public final class DateTimes {
    private DateTimes() {
    }

    /** The ISO date (2026-12-17); an unknown moment is empty. */
    public static String formatDate(Instant instant) {
        return instant == null ? "" : DateTimeFormatter.ISO_LOCAL_DATE.format(instant.atZone(ZoneId.systemDefault()));
    }
}
