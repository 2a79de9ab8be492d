/* Stand-in for the game client: a line of a left and a right text. */
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.util.Objects;

import lombok.Builder;

@Builder
public class LineComponent
      implements RenderableEntity
{

   private final String left;

   private final String right;

   @Override
   public Dimension render(final Graphics2D graphics) {
      // Joins both texts with two spaces; RuneLite right-aligns the right text.
      return RenderableEntity.drawText(graphics, Objects.toString(this.left, "") + "  " + Objects.toString(this.right, ""), Color.WHITE);
   }
}
