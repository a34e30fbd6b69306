package com.zalvatec.tyfpartnerplus.app.base;

import com.google.gson.reflect.TypeToken;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import java.util.List;

import org.json.JSONException;

/**
 * <p>结构解析类，比如有此结构:</>
 * <p>{</>
 * <p>"code":200,</>
 * <p>"data":[</>
 * <p>],</>
 * <p>"msg":"success"</>
 * <p>}</>
 * <p>})</>
 * **/
public class BaseJsonParser {

    /**
     * 因为list集合是在"data"key下面嵌套一层，所以解析的时候不能直接获取"list”
     */
    public static <T> List<T> parseList(BaseJson baseJson,String listKey, TypeToken type) throws JSONException {
        // The lookup key is listKey inside data. For example, with listKey "list",
        // {"data":{"list":[1,2]}} yields [1,2].
        return JsonUtils.parseList(JsonUtils.getValue(JsonUtils.toJson(baseJson.getData()),listKey).toString(),type);
    }


    /**
     * 解析json
     */
    public static <T> T parseObject(BaseJson baseJson, Class<T> aClass) throws JSONException {
        // Turns the whole BaseJson back into JSON, reads its "data" member, then parses that text
        // into aClass.
        return (T) JsonUtils.parseObject(JsonUtils.getValue(JsonUtils.toJson(baseJson),"data").toString(),aClass);
    }

    /**
     * 解析json
     */
    public static  String getStringField(BaseJson baseJson, String field) throws JSONException {
        // Looks up field inside the data payload only, not at the top level.
        return JsonUtils.getDataValue(JsonUtils.toJson(baseJson.getData()),field).toString();

    }


}
