// Stand-in for the Aliyun push SDK's AndroidPopupActivity (outside push service, not rebuilt).
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * No vendor push channel opens it; it reads the notice from the launching Intent's extras
 * (EXTRA_TITLE, EXTRA_SUMMARY, EXTRA_EXT as a JSON object of strings) and hands it to
 * onSysNoticeOpened, so whatever starts it with those extras drives the subclass.
 */
public abstract class AndroidPopupActivity extends Activity {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    public static final String EXTRA_EXT = "extraMap";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleNotice(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleNotice(intent);
    }

    private void handleNotice(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_EXT)) {
            return;
        }
        Map<String, String> extraMap = new HashMap<>();
        try {
            JSONObject ext = new JSONObject(intent.getStringExtra(EXTRA_EXT));
            Iterator<String> keys = ext.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                extraMap.put(key, ext.optString(key));
            }
        } catch (JSONException e) {
            Log.w("AndroidPopupActivity", "extraMap is not a JSON object", e);
            return;
        }
        onSysNoticeOpened(intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_SUMMARY), extraMap);
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);
}
