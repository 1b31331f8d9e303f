/*
 * Supplies one tab's title and its selected and unselected icon ints to the tab layout library
 * through CustomTabEntity. The constructor sets all three, and no method of the class changes
 * them.
 */
package com.elvora.xiandaojiashangjia.myBean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 底部导航 tab
 */
public class TabEntity implements CustomTabEntity {

    String title;
    int selectedIcon;
    int unSelectedIcon;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
