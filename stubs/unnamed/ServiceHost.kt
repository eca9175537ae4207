// Stand-in: a bound service as its binder (ServiceBinder) carries it and its shutdown reaches it: the executor its work
// runs on.
package unnamed

import java.util.concurrent.ExecutorService

interface ServiceHost {
    val executor: ExecutorService
}
