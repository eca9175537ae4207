package unnamed

import cn.brisarel.mobile.feature.notifications.NotificationRepository

/** The notification inbox's services as the graph hands them to its view model: the repository of the account's notifications. */
class NotificationHolder(override val notifications: NotificationRepository) : NotificationServices
