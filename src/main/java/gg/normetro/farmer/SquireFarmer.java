/*
 * A plugin that puts its injected state overlay on the overlay manager when started and takes it
 * off when stopped; it holds the task manager and a state string, which the overlay's drawing
 * shows.
 */
package gg.normetro.farmer;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.farmer.overlay.StateOverlayPanel;

import lombok.Getter;
import lombok.Setter;

import net.runelite.client.plugins.Plugin;
import net.runelite.client.ui.overlay.OverlayManager;

@Singleton
public class SquireFarmer
      extends Plugin
{

   /**
    * The manager of the plugin's tasks, made with the plugin since the overlay reads it
    */
   @Getter
   private final TaskManager manager = new TaskManager();

   /**
    * The state that the plugin is in
    */
   @Getter
   @Setter
   private String state;

   @Inject
   private OverlayManager overlayManager;

   @Inject
   private StateOverlayPanel overlay;

   @Override
   protected void startUp() {
      this.overlayManager.add(this.overlay);
   }

   @Override
   protected void shutDown() {
      // Removes the exact panel instance that startUp added, held in this one field.
      this.overlayManager.remove(this.overlay);
   }
}
