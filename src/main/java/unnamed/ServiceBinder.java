/*
 * A Binder that carries a reference to the ServiceHost it was built for.
 */
package unnamed;

import android.os.Binder;

public final class ServiceBinder extends Binder {

	public final ServiceHost service;

	public ServiceBinder(ServiceHost serviceHost) {
		super();
		this.service = serviceHost;
	}
}
