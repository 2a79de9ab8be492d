package farm.patch;

/**
 * Where the plugin takes its compost from
 */
public class CompostSource
{
}
