package shape.drawable;

/**
 * Checks on a drawable state set.
 */
final class StateUtils {

   private StateUtils() {
   }

   /**
    * True when the state set includes {@link android.R.attr#state_enabled}.
    */
   static boolean isEnabled(int[] stateSet) {
      // An empty state set gives false. A null array throws.
      for (int state : stateSet) {
         if (state == android.R.attr.state_enabled) {
            return true;
         }
      }
      return false;
   }
}
