package unnamed;

/** The notification settings ComposeScreenLambda kind 12 waits for (a loading spinner until they are there): no line reads them. */
public final class NotificationSettings {
}
