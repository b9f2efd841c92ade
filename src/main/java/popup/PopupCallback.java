/*
 * Receives notice when a menu closes, including the pressedButton flag, and when a submenu is
 * selected.
 */
package popup;

public interface PopupCallback {

    void onMenuClosed(MenuBuilder menu, boolean pressedButton);

    boolean onSubMenuSelected(MenuBuilder subMenu);
}
