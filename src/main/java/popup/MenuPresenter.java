/*
 * Contract for an object that presents a MenuBuilder. It is set up with a menu, refreshes its
 * view, handles submenus and action views, reports through a PopupCallback, and saves and restores
 * its state as a Parcelable.
 */
package popup;

import android.content.Context;
import android.os.Parcelable;

public interface MenuPresenter {
    void initForMenu(Context context, MenuBuilder menu);

    void updateMenuView(MenuBuilder menu, boolean updateChildren);

    boolean onSubMenuSelected(MenuItemImpl subMenu);

    void setCallback(PopupCallback cb);

    int getId();

    Parcelable onSaveInstanceState();

    void setCollapsible(boolean b);

    boolean flagActionItems(MenuItem2 item);

    void onRestoreInstanceState(Parcelable state);

    boolean expandItemActionView(MenuItemImpl item);

    boolean collapseItemActionView();
}
