// Stand-in: Navigation's NavigatorProvider under its short name a05 (the navigators a controller holds), which
// NavGraphNavigator is given; the Router stand-in holds no navigators, so it has no member.
package unnamed;

public class a05 {
}
