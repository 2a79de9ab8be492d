/* Stand-in for the game client: a title line in a colour. */
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

import lombok.Builder;

@Builder
public class TitleComponent
      implements RenderableEntity
{

   private final Color color;

   private final String text;

   @Override
   public Dimension render(final Graphics2D graphics) {
      // Draws left-aligned; RuneLite centres titles across the panel.
      return RenderableEntity.drawText(graphics, this.text, this.color);
   }
}
