// Stand-in: the window insets an insets-animation callback is handed (AndroidX core's WindowInsetsCompat as it sees
// them), under a short name; its users call no member of it.
package unnamed;

public interface pw7 {
}
