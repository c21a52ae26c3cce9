/*
 * Supplies a toolbar item that shows no view of its own and instead opens a sub-menu with one
 * entry per ViewType. The sub-menu is rebuilt each time it is prepared. Choosing an entry posts a
 * ChangeViewTypeEvent carrying that type on the default EventBus, leaving the layout change to its
 * subscribers.
 */
package com.dorvador.widgets;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import com.dorvador.R;
import com.dorvador.bus.ChangeViewTypeEvent;

import de.greenrobot.event.EventBus;

/**
 * A toolbar action whose sub-menu offers the view types of the entries list.
 */
public final class ViewTypeActionProvider extends ActionProvider {
    /**
     * The ways the entries list shows its rows.
     */
    public enum ViewType {
        /**
         * The declared order sets both the item id and the menu position, since both are taken
         * from the ordinal.
         */
        GRID(R.string.view_type_grid), VERTICAL(R.string.view_type_vertical), HORIZONTAL(R.string.view_type_horizontal);

        private final int mTitleResId;

        ViewType(int titleResId) {
            mTitleResId = titleResId;
        }
    }

    public ViewTypeActionProvider(Context context) {
        super(context);
    }

    @Override
    public View onCreateActionView() {
        // With no action view, the item behaves as a plain menu item and opens the sub-menu that
        // hasSubMenu announces.
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        // Cleared first, so preparing the menu again does not add the three entries a second time.
        subMenu.clear();
        for (final ViewType type : ViewType.values()) {
            // Item ids are ordinals, e.g. 0 for GRID and 2 for HORIZONTAL; reordering the enum
            // changes them.
            subMenu.add(0, type.ordinal(), type.ordinal(), type.mTitleResId)
                    .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            EventBus.getDefault().post(new ChangeViewTypeEvent(type));
                            // Returning true marks the click as handled, so no further handling
                            // runs for the item.
                            return true;
                        }
                    });
        }
    }
}
