package gg.normetro.farmer;

/**
 * The settings of the farmer plugin
 */
public class SquireFarmerConfig
{
}
