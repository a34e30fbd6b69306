// Replacement for ARouter (com.alibaba:arouter-api), whose served build finds routes by scanning dex files (none here): reads the project's route tables.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

/**
 * Each init call clears and reloads the group index from the listed root tables, unlike ARouter,
 * which initializes only once.
 */
public final class ARouter {
    private static final String TAG = "ARouter";
    /** The root table of each module; this app has the one module "app". */
    private static final String[] ROOTS = {"com.alibaba.android.arouter.routes.ARouter$$Root$$app"};

    private static final ARouter INSTANCE = new ARouter();
    private static volatile boolean logging;
    private static volatile boolean debuggable;
    private static Context appContext;
    private static final Map<String, Class<? extends IRouteGroup>> groupIndex = new HashMap<>();
    private static final Map<String, RouteMeta> routes = new HashMap<>();

    private ARouter() {
    }

    public static ARouter getInstance() {
        if (appContext == null) {
            throw new IllegalStateException("ARouter.init(application) has not been called");
        }
        return INSTANCE;
    }

    public static void openLog() {
        logging = true;
    }

    public static void openDebug() {
        debuggable = true;
    }

    /** Loads the group index from each module's root table; groups load on their first use. */
    public static synchronized void init(Application application) {
        appContext = application;
        groupIndex.clear();
        routes.clear();
        for (String root : ROOTS) {
            try {
                ((IRouteRoot) Class.forName(root).getConstructor().newInstance()).loadInto(groupIndex);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("ARouter: can't load route root " + root, e);
            }
        }
        if (logging) {
            Log.i(TAG, "init: groups " + groupIndex.keySet());
        }
    }

    /**
     * An empty or null path throws IllegalArgumentException here, where ARouter throws its own
     * HandlerException.
     */
    public Postcard build(String path) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("ARouter: empty path");
        }
        return new Postcard(path);
    }

    /** Starts the activity that the postcard's path names; with a request code >= 0, for a result. */
    public void navigation(Context context, final Postcard postcard, final int requestCode) {
        // No interceptors, degrade service or navigation callback run here, unlike ARouter; a path
        // with no route only logs and, when debuggable, shows a toast.
        RouteMeta meta = find(postcard.getPath());
        final Context from = context == null ? appContext : context;
        if (meta == null) {
            Log.w(TAG, "no route for " + postcard.getPath());
            if (debuggable) {
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(from, "No route for " + postcard.getPath(), Toast.LENGTH_LONG).show();
                    }
                });
            }
            return;
        }
        if (logging) {
            Log.i(TAG, "navigation: " + postcard.getPath() + " -> " + meta.getDestination().getName());
        }
        final Intent intent = new Intent(from, meta.getDestination());
        intent.putExtras(postcard.getExtras());
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (requestCode >= 0 && from instanceof Activity) {
                    ((Activity) from).startActivityForResult(intent, requestCode);
                } else {
                    from.startActivity(intent);
                }
            }
        });
    }

    /** The route for path, loading its group's table (named by the path's first segment) when needed. */
    private static synchronized RouteMeta find(String path) {
        RouteMeta meta = routes.get(path);
        if (meta != null || !path.startsWith("/")) {
            return meta;
        }
        int end = path.indexOf('/', 1);
        String group = end > 0 ? path.substring(1, end) : null;
        Class<? extends IRouteGroup> table = groupIndex.remove(group);
        if (table == null) {
            return null;
        }
        try {
            table.getConstructor().newInstance().loadInto(routes);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter: can't load route group " + group, e);
        }
        return routes.get(path);
    }

    private static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
