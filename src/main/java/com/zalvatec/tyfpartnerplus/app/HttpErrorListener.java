/*
 * Turns errors reported through the RxErrorHandler listener into short toast messages. When the
 * top activity is a MyBaseActivity, it also hides that activity's loading indicator.
 */
package com.zalvatec.tyfpartnerplus.app;

import android.content.Context;
import android.net.ParseException;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 配置RetrofitErrorHandler 的Repsponse错误处理
 */
public class HttpErrorListener implements ResponseErrorListener {

	/**
	 * 这里就是处理错误的地方了,获取到了错误,应该如何处理,根据需求,可能多个错误重复使用
	 * 也有可能每个错误需要单独处理,总之就是在这里处理错误就对了
	 */
	@Override
	public void handleResponseError(Context context, Throwable t) {
		//这里不光只能打印错误,还可以根据不同的错误做出不同的逻辑处理
		timber.log.Timber.tag("Catch-Error").d(t.getMessage());

		// An empty message means no toast. A throwable that matches no branch and has a non-null
		// message without "Failed to connect to" produces no toast.
		String msg = "";

		if (t instanceof UnknownHostException) {
			msg = "网络不给力~";
		} else if (t instanceof SocketTimeoutException) {
			msg = "网络不给力~";
		} else if (t instanceof HttpException) {
			final HttpException httpException = (HttpException) t;
			httpException.printStackTrace();
			msg = getHttpErrorMessage(httpException);
		} else if (t instanceof JsonParseException
				|| t instanceof ParseException
				|| t instanceof JSONException
				|| t instanceof JsonIOException) {
			msg = "数据解析错误";
		} else if (t.getMessage() == null || t.getMessage().contains("Failed to connect to")) {
			// A null message also lands here, so an exception with no message is reported as being
			// unable to reach the server.
			msg = "无法连接到服务器";
		}
		if (!"".equals(msg)) {
			ToastUtils.showShort(msg);
		}

		// The loading indicator is hidden for every error, including ones that produced no toast.
		if (ArmsUtils.obtainAppComponentFromContext(context).appManager().getTopActivity() instanceof MyBaseActivity) {
			((MyBaseActivity) ArmsUtils.obtainAppComponentFromContext(context).appManager().getTopActivity()).hideLoading();
		}
	}

	//处理HTTP异常
	private String getHttpErrorMessage(final HttpException hx) {
		String msg = "";
		// Codes other than 500, 404, 403 and 307 show the HTTP reason phrase from the exception
		// instead.
		if (hx.code() == 500) {
			msg = "服务器发生错误";
		} else if (hx.code() == 404) {
			msg = "请求地址不存在";
		} else if (hx.code() == 403) {
			msg = "请求被服务器拒绝";
		} else if (hx.code() == 307) {
			msg = "请求被重定向到其他页面";
		} else {
			msg = hx.message();
		}
		return msg;
	}
}
