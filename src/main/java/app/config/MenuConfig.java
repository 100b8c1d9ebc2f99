package app.config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The guide's content, parsed by Gson: a top image and the main menu buttons, each opening a
 * sub-menu of items.
 */
public class MenuConfig implements Serializable {
    public String mainImageUrl;
    /**
     * When a JSON key is absent, the empty list stays. An explicit JSON null sets the field to
     * null.
     */
    public List<MenuButtonData> menuButtons = new ArrayList<>();

    public static class MenuButtonData implements Serializable {
        public String name;
        public String mainImageUrl;
        /**
         * Same as menuButtons: the field is null only when the JSON holds an explicit null.
         */
        public List<ButtonItem> buttons = new ArrayList<>();

        public static class ButtonItem implements Serializable {
            public String name;
            /**
             * Coins the item costs; null or 0 means free.
             */
            public Integer cost;
            /**
             * The item's page: text lines and URLs, split by LinkTextParser.
             */
            public String page;
        }
    }
}
