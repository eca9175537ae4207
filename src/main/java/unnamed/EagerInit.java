package unnamed;

public interface EagerInit {
   /**
    * This constant forces initialize() to run when EagerInit is initialized. Its value is always
    * true.
    */
   boolean INITIALIZED = initialize();

   // Reads InitTarget only to load it when this interface is initialized.
   static boolean initialize() {
      InitTarget target = InitTarget.INSTANCE;
      return true;
   }
}
