/*
 * Holds the current patch and plant names as one Guice singleton, shared by every lookup from an
 * injector.
 */
package farm.patch;

import com.google.inject.Singleton;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Singleton
public class PatchManager
{

   /**
    * The patch that the plugin farms now
    */
   private String currentPatch;

   /**
    * The plant that the plugin grows in the current patch
    */
   private String currentPlant;
}
