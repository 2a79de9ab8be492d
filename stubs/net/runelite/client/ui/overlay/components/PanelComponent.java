/* Stand-in for the game client: a panel that draws its children one under another. */
package net.runelite.client.ui.overlay.components;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class PanelComponent
      implements RenderableEntity
{

   @Getter
   private final List<RenderableEntity> children = new ArrayList<>();

   /**
    * The space left free at the left (x), top (y), right (width) and bottom (height)
    */
   @Setter
   private Rectangle border = new Rectangle();

   /**
    * No background, and width follows the widest child; RuneLite's panel paints one and uses a
    * preferred width.
    */
   @Override
   public Dimension render(final Graphics2D graphics) {
      int width = 0;
      int height = this.border.y;
      for (final RenderableEntity child : this.children) {
         graphics.translate(this.border.x, height);
         final Dimension size = child.render(graphics);
         graphics.translate(-this.border.x, -height);
         width = Math.max(width, size.width);
         height += size.height;
      }
      return new Dimension(this.border.x + width + this.border.width, height + this.border.height);
   }
}
