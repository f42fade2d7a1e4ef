// Stand-in for AHBottomNavigation's item (the served build needs the unserved support library): a tab title and icon.
package com.aurelhubert.ahbottomnavigation;

/**
 * Holds only a title and an icon; the library's item also carries a colour.
 */
public class AHBottomNavigationItem {
    final String title;
    final int drawableRes;

    public AHBottomNavigationItem(String title, int drawableRes) {
        this.title = title;
        this.drawableRes = drawableRes;
    }
}
