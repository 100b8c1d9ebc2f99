package app.config;

import java.io.Serializable;

/**
 * The guide's settings, parsed by Gson; the field names are the JSON names.
 */
public class SettingsConfig implements Serializable {
    /**
     * Buttons per row of the main menu.
     */
    public int main_menu_grid_rows;
    /**
     * Hours between two coin grants.
     */
    public float add_coins_period;
    /**
     * Coins given by each grant.
     */
    public int add_coins_period_count;
}
