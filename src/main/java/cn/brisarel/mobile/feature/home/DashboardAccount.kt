/*
 * Holds the account fields the dashboard keeps, without the wire's role.
 */
package cn.brisarel.mobile.feature.home

data class DashboardAccount(val userId: String, val displayIdentifier: String, val emailVerified: Boolean)
