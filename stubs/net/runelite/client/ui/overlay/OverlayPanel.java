/* Stand-in for the game client: an overlay drawn as a panel of lines. */
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;

import lombok.Getter;
import lombok.Setter;

import net.runelite.client.ui.overlay.components.PanelComponent;

/**
 * Position starts null here, while RuneLite's Overlay starts at TOP_LEFT.
 */
public class OverlayPanel
{

   /**
    * The panel that the overlay fills with its lines each frame
    */
   protected final PanelComponent panelComponent = new PanelComponent();

   /**
    * Where the client puts the overlay on screen
    */
   @Getter
   @Setter
   private OverlayPosition position;

   /**
    * Draws the panel and returns its size, then empties it for the next frame
    */
   public Dimension render(final Graphics2D graphics) {
      final Dimension size = this.panelComponent.render(graphics);
      this.panelComponent.getChildren().clear();
      return size;
   }
}
