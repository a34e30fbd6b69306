// Replacement for ARouter (com.alibaba:arouter-api), not usable here: a module's table of route groups.
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface IRouteRoot {
    /** Puts each group name with the class of its route table into routes. */
    void loadInto(Map<String, Class<? extends IRouteGroup>> routes);
}
