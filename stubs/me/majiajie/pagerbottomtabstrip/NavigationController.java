// Replacement for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), not served here.
package me.majiajie.pagerbottomtabstrip;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * The controller of a built bottom bar; it checks the selected tab and tells the listeners.
 */
public class NavigationController {

    /**
     * Unlike the library's controller, this stub has no getSelected, getItemCount, getItemTitle or
     * per-index message setters.
     */
    private final List<BaseTabItem> items;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    NavigationController(List<BaseTabItem> items) {
        this.items = items;
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    public void setSelect(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        if (index == selected) {
            for (OnTabItemSelectedListener listener : listeners) {
                listener.onRepeat(index);
            }
            return;
        }
        int old = selected;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked(i == index);
        }
        selected = index;
        for (OnTabItemSelectedListener listener : listeners) {
            listener.onSelected(index, old);
        }
    }
}
