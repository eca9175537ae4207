/*
 * Registers an InitCallback, wrapped in an InitCallbackAdapter, with the default callback registry
 * on the main executor when this class is loaded.
 */
package unnamed;

public abstract class AnalyticsInitializer {
   public static volatile RegistryHandle instance;

   static {
      CallbackRegistry registry = CallbackRegistry.DEFAULT;
      TaskExecutor executor = TaskExecutor.mainExecutor();
      InitCallback callback = new InitCallback(0);
      registry.callbacks.register(executor, new InitCallbackAdapter(1, callback));
   }
}
