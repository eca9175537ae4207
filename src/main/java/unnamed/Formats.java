package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/**
 * The date a card shows under its title (ContentLambda2's second body, beside the membership's manage link): an epoch
 * millisecond instant as a medium local date in the device's zone and locale.
 */
public final class Formats {
    private Formats() {
    }

    public static String format(long epochMillis) {
        return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withZone(ZoneId.systemDefault())
                .format(Instant.ofEpochMilli(epochMillis));
    }
}
