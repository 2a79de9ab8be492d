/*
 * Holds the current task name; unlike PatchManager it is no singleton.
 */
package gg.normetro.client.plugins.fw;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaskManager
{

   /**
    * The task that the plugin runs now
    */
   private String currentTask;
}
