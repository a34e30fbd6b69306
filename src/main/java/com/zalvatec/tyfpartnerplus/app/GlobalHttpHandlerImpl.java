/*
 * Hooks into the OkHttp pipeline through the com.jess.arms GlobalHttpHandler callbacks.
 * onHttpRequestBefore rewrites each outgoing request, and onHttpResultResponse post-processes each
 * response. Requests gain timestamp, action and token parameters. URLs that match
 * R.array.white_address are only signed; all others have their query encrypted into p, plus an
 * RSA-encrypted phone number in q. Responses outside the whitelist have their data field decrypted
 * with the tt_key from token_xml, and a server code of 7 logs the user out.
 */
package com.zalvatec.tyfpartnerplus.app;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.utils.CryptoUtils;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.app.utils.PasswordUtils;
import com.zalvatec.tyfpartnerplus.app.utils.base64.RsaCrypto;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.LoginActivity;

import java.net.URLEncoder;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;

/**
 * 处理 Http 的请求和响应
 */
public class GlobalHttpHandlerImpl implements com.jess.arms.http.GlobalHttpHandler {
	private Context context;

	public GlobalHttpHandlerImpl(Context context) {
		this.context = context;
	}

	/**
	 * 处理服务器的响应结果(解密)
	 *
	 * @param httpResult 服务器的响应结果
	 * @param chain      {@link Interceptor.Chain}
	 * @param response   {@link Response}
	 * @return
	 */
	@Override
	public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
		try {
			//服务端返回的Code为7时,清除登录状态并跳转到登录页
			if (JsonUtils.getCode(httpResult) == 7) {
				// On code 7 this clears the token, closes every activity, opens LoginActivity and
				// posts false to refresh the mine UI. The response is passed on undecrypted.
				UserEntity.setToken("");
				ActivityUtils.finishAllActivities();
				ActivityUtils.startActivity(LoginActivity.class);
				EventBus.getDefault().post(false, EventTags.UPDATE_MINE_UI);
				return response;
			}
		} catch (Exception e) {
			// If no code can be read from the body, a toast is shown and the raw response is
			// passed through.
			e.printStackTrace();
			ToastUtils.showShort("服务器异常");
			return response;
		}
		try {
			String url = chain.request().url().toString();
			String[] whiteList = context.getResources().getStringArray(R.array.white_address);
			for (String s : whiteList) {
				if (url.contains(s)) {
					return response;
				}
			}
			String tTKey = SPUtils.getInstance(AppConstants.TOKEN_PREFS_NAME).getString(AppConstants.TT_KEY_NAME);
			// Only the data field is decrypted, and it becomes the whole new body, so callers
			// receive the decrypted data rather than the outer envelope. Any failure, such as data
			// not being a string, falls through to returning the original response.
			String data = CryptoUtils.decrypt((String) JsonUtils.getValue(httpResult, "data"), tTKey);

			LogUtils.e("android", data);
			ResponseBody responseBody = ResponseBody.create(MediaType.parse("application/json"), data);
			Response response1 = response.newBuilder().body(responseBody).build();
			return response1;
		} catch (Exception e) {
			return response;
		}
	}

	/**
	 * 处理请求(加密)
	 *
	 * @param chain
	 * @param request {@link Request}
	 * @return
	 */
	@Override
	public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
		// The request is rebuilt from chain.request(), not from the request parameter.
		Request original = chain.request();
		boolean isInWhiteList = false;
		SPUtils spUtils = SPUtils.getInstance(AppConstants.TOKEN_PREFS_NAME);
		//针对不同请求 拼接params
		HttpUrl.Builder httpBuilder = original.url().newBuilder()
				.scheme(original.url().scheme())
				.host(original.url().host())
				.addQueryParameter("timestamp", System.currentTimeMillis() + "");

		String url = original.url().toString();
		// When no action parameter is given, the second path segment becomes the action. For
		// example, a path of /spay/login yields action=login, and a single-segment path adds none.
		if (!original.url().queryParameterNames().contains("action") && original.url().pathSegments().size() > 1) {
			String action = original.url().pathSegments().get(1);
			httpBuilder.addQueryParameter("action", action);
		}
		if (!original.url().queryParameterNames().contains("token")) {
			httpBuilder.addQueryParameter("token", UserEntity.getToken());
		}

		HttpUrl httpUrl = httpBuilder.build();  //组装后的httpUrl
		// params is captured before sign, p or q are added, so the signature and the encrypted
		// payload cover only timestamp, action, token and the original query.
		String params = httpUrl.query();        //组装后的query字符串参数
		//是否需要加密
		String[] whiteList = context.getResources().getStringArray(R.array.white_address);
		// isInWhiteList ends up true exactly when some entry is a substring of the original URL,
		// since the loop breaks on the first match.
		for (String s : whiteList) {
			if (url.contains(s)) {
				isInWhiteList = true;
				// 不加密,只添加签名
				httpBuilder.addQueryParameter("sign", PasswordUtils.sign(params));
				break;
			} else {
				isInWhiteList = false;
			}
		}

		//图片上传不加密
		if (url.contains("upload.payments.example/image_upload")) {
			return original.newBuilder().method(original.method(), original.body()).url(httpBuilder.build()).build();
		}
		// After encryption every plain parameter is stripped, leaving only p and q. If RSA
		// encryption throws, p is kept and q is missing.
		if (!isInWhiteList) {
			//加密方法 返回值 加密 后的String
			String p = PasswordUtils.encrypt(params, spUtils.getString(AppConstants.TT_KEY_NAME));
			for (String key : original.url().queryParameterNames()) {
				httpBuilder.removeAllQueryParameters(key);
			}
			httpBuilder.removeAllQueryParameters("timestamp");
			httpBuilder.removeAllQueryParameters("action");
			httpBuilder.removeAllQueryParameters("token");
			try {
				httpBuilder.addQueryParameter("p", p);//加密后的参数
				httpBuilder.addQueryParameter("q", URLEncoder.encode(RsaCrypto.encryptString(spUtils.getString(AppConstants.MOBILE_KEY_NAME)), "UTF-8"));//加密后的电话号码
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		HttpUrl url2 = httpBuilder.build();
		Set<String> ns = url2.queryParameterNames();
		// Only the first value of each repeated parameter name is copied into the form body.
		FormBody.Builder bld = new FormBody.Builder();
		for (String key : ns) {
			String value = url2.queryParameterValues(key).get(0);
			bld.add(key, value);
		}
		HttpUrl httpUrl2 = original.url();
		HttpUrl.Builder builder = new HttpUrl.Builder()
				.scheme(httpUrl2.scheme())
				.port(httpUrl2.port())
				.host(httpUrl2.host());
		for (String segment : httpUrl2.pathSegments()) {
			builder.addPathSegment(segment);
		}
		// GET requests keep their parameters in the query string. Other methods get them as a form
		// body, replacing any original body, and a URL rebuilt from scheme, port, host and path
		// with no query.
		if ("GET".equals(original.method())) {
			return original.newBuilder().method(original.method(), original.body()).url(httpBuilder.build()).build();
		}
		return original.newBuilder().method(original.method(), bld.build()).url(builder.build()).build();
	}
}
