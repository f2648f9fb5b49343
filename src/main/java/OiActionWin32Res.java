/*
 * Serves localized strings from the resources/libExceptions bundle, which is loaded once at class
 * initialization and shared by every caller through static methods.
 */
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class OiActionWin32Res {

   static ResourceBundle rb = ResourceBundle.getBundle("resources/libExceptions"); 

   public static String getString(String key) { 

      return getString(key, new StringBuffer("No translation found for ").append(key).toString());

   }

   public static String getString(String key, String defVal) {
   
      String     value = null;

      // A missing key yields defVal instead of propagating MissingResourceException to the caller.
      try { 
         value = rb.getString(key); 
      } catch (MissingResourceException _ex) {  
         value = defVal;
      }

      return value;

   }

   public static ResourceBundle getBundle() {
   	   return rb;
   }

}
