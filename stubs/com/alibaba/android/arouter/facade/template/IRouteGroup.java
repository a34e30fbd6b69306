// Replacement for ARouter (com.alibaba:arouter-api), not usable here: a group's route table.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {
    /** Puts every route of the group into atlas, keyed by path. */
    void loadInto(Map<String, RouteMeta> atlas);
}
