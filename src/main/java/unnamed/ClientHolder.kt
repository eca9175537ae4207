package unnamed

import cn.brisarel.mobile.core.network.ApiClient

/** What a legal question's post (SuspendContinuation5 kind 28) is sent through: the account's client. */
class ClientHolder(@JvmField val client: ApiClient)
