/* Stand-in for the game client: what a panel holds and draws. */
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

/**
 * RuneLite's interface declares only render; drawText below exists only in this stub.
 */
public interface RenderableEntity
{

   /**
    * Draws the entity at the origin of the graphics and returns its size
    */
   Dimension render(Graphics2D graphics);

   /**
    * Draws one line of text at the origin, null as empty
    */
   static Dimension drawText(final Graphics2D graphics, final String text, final Color color) {
      final String shown = text == null ? "" : text;
      final FontMetrics metrics = graphics.getFontMetrics();
      graphics.setColor(color);
      graphics.drawString(shown, 0, metrics.getAscent());
      return new Dimension(metrics.stringWidth(shown), metrics.getHeight());
   }
}
