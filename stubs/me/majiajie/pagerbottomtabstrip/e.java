// Replacement for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), not served here.
package me.majiajie.pagerbottomtabstrip;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * The controller of a built bottom bar; it checks the selected tab and tells the listeners.
 */
public class e {

    private final List<BaseTabItem> items;
    private final List<me.majiajie.pagerbottomtabstrip.a.a> listeners = new ArrayList<>();
    private int selected = -1;

    e(List<BaseTabItem> items) {
        this.items = items;
    }

    public void addTabItemSelectedListener(me.majiajie.pagerbottomtabstrip.a.a listener) {
        listeners.add(listener);
    }

    public void setSelect(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        if (index == selected) {
            for (me.majiajie.pagerbottomtabstrip.a.a listener : listeners) {
                listener.a(index);
            }
            return;
        }
        int old = selected;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked(i == index);
        }
        selected = index;
        for (me.majiajie.pagerbottomtabstrip.a.a listener : listeners) {
            listener.a(index, old);
        }
    }
}
