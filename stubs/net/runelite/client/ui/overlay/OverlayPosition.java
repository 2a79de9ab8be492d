/* Stand-in for the game client: where an overlay is put on screen. */
package net.runelite.client.ui.overlay;

/**
 * Holds only TOP_LEFT; RuneLite's enum has more positions.
 */
public enum OverlayPosition
{
   TOP_LEFT
}
