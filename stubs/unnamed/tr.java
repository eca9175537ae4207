// Stand-in: Compose foundation's Arrangement.Horizontal under its short name tr (MembershipScreenLambda's row
// arrangement); HorizontalArrangement, its longer name here, extends it.
package unnamed;

public interface tr {
}
