/*
 * Sends form parameters to an endpoint and returns the response body as UTF-8 text. performQuery
 * does this synchronously, building a new client per call and answering "" when any step fails.
 * performQueryAsync runs it on a new thread and posts the text to a Handler, which calls the
 * delegate's GET or POST callback. The Handler, the timing fields and the context are static and
 * shared by every call.
 */
package com.selnolio.restapi;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.json.JSONObject;

public class Query {

	static HttpPost _PostQuery;
	static Handler _Handler;

	/**
	 * Shared by all calls, so overlapping async calls overwrite each other's start time.
	 */
	static long time0, time1;
	public static SharedPreferences _Preferences;
	/**
	 * Set again by every async call to the context it was given.
	 */
	public static Context _ApplicationContext;

	static JSONObject jObj = null;

	public static String performQuery(QueryMethod _QueryMethod, String _Query,
			List<NameValuePair> _UserData) {
		Log.i("j123", _UserData + String.valueOf(_Query));
		HttpParams _HttpParams = new BasicHttpParams();

		_HttpParams.setParameter(CoreProtocolPNames.PROTOCOL_VERSION,
				HttpVersion.HTTP_1_1);

		// The client, response, stream and text are this call's own, so calls on other threads
		// cannot read them, and a failed call answers "" rather than an earlier call's text.
		HttpClient _HttpClient = new DefaultHttpClient();
		HttpResponse _HttpResponse;
		HttpEntity _HttpEntity;
		InputStream is = null;
		String json = "";
		Log.i("j1", "some1" + String.valueOf(_HttpClient));
		try {
			Log.i("j1", "start");
			// POST sends the parameters as a UTF-8 form body; the URL logged next joins them with
			// "?" for reading only.
			if (_QueryMethod == QueryMethod.Post) {
				String paramString_P = URLEncodedUtils.format(_UserData,
						HTTP.UTF_8);
				Log.i("url", String.valueOf(_Query) + "?" + paramString_P);
				HttpPost httpPost = new HttpPost(_Query);
				Log.i("j1", "some2" + String.valueOf(httpPost));
				// With expect-continue off, the body is sent without waiting for a 100 Continue
				// reply.
				httpPost.getParams().setParameter(
						"http.protocol.expect-continue", false);
				httpPost.setHeader("Accept", "application/json");

				httpPost.setEntity(new UrlEncodedFormEntity(_UserData, HTTP.UTF_8));
				Log.i("gg", String.valueOf(new UrlEncodedFormEntity(_UserData)));
				Log.i("j1", "some2" + String.valueOf(httpPost));

				_HttpResponse = _HttpClient.execute(httpPost);
				Log.i("j1", "some3" + String.valueOf(_HttpResponse));

				_HttpEntity = _HttpResponse.getEntity();
				Log.i("j1", "some4" + String.valueOf(_HttpEntity));

				is = _HttpEntity.getContent();
				Log.i("j1", "get over" + String.valueOf(is));

			} else if (_QueryMethod == QueryMethod.Get) {
				Log.i("j1", "tryqqqqqqqqqqqqqq");

				// GET puts the form-encoded parameters after "?", e.g. a=1 and b="x y" give
				// "?a=1&b=x+y"; an empty list leaves a bare "?".
				String paramString = URLEncodedUtils.format(_UserData,
						HTTP.UTF_8);
				String s = _Query + "?" + paramString;
				HttpGet httpGet = new HttpGet(s);

				_HttpResponse = _HttpClient.execute(httpGet);
				_HttpEntity = _HttpResponse.getEntity();

				is = _HttpEntity.getContent();
				Log.i("j91", String.valueOf(is));
			} else {
				Log.i("elseeeeeeeeeeeee", "else....");

			}

		} catch (UnsupportedEncodingException e) {
			Log.i("j1", e.toString());
		} catch (ClientProtocolException e) {
			Log.i("j2", e.toString());
		} catch (IOException e) {
			Log.i("j3", e.toString());
		}

		// A null stream makes the reader throw, caught below, so json stays "".
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					is, HTTP.UTF_8), 8);
			Log.i("22222222222", String.valueOf(reader));
			StringBuilder sb = new StringBuilder();
			String line = null;
			while ((line = reader.readLine()) != null) {
				Log.i("1", String.valueOf(line));
				// Each line gets "\n", so any non-empty result ends with a newline.
				sb.append(line + "\n");
			}
			is.close();
			json = sb.toString();
			Log.i("j6", json);
		} catch (Exception e) {
			Log.e("Buffer Error", "Error converting result " + e.toString());
		}
		// Runs after either outcome, since both try blocks catch their failures.
		_HttpClient.getConnectionManager().shutdown();

		return json;

	}

	public static void performQueryAsync(Context _AContext,
			final QueryMethod _QueryMethod, final String _Query,
			final List<NameValuePair> _UserData,
			final ResultDelegate _Delegate,
			final QBQueries.QBQueryType _QueryType) {
		_ApplicationContext = _AContext;

		// Created once, on the thread of the first async call, which needs a Looper; later calls
		// from any thread are delivered to that same thread.
		if (_Handler == null) {

			_Handler = new Handler();
		}

		time0 = System.currentTimeMillis();

		// Each call starts its own thread; nothing limits how many run at once.
		new Thread(new Runnable() {
			public void run() {

				final String result = performQuery(_QueryMethod, _Query,
						_UserData);
				// result is never null here, since performQuery starts json as "".
				Log.i("result", result);

				time1 = System.currentTimeMillis();
				final long deltaT = time1 - time0;
				Log.d("TOTAL TIME", "Execute Took " + (deltaT) + "ms");

				// Deliver the result on the thread that created the handler
				_Handler.post(new Runnable() {

					public void run() {
								// A null _QueryMethod throws here on the handler thread, although
								// performQuery itself returned "".
								switch (_QueryMethod) {
								case Get:

									_Delegate.getResultDelegate(_QueryType, result);

									break;
								case Post:

									_Delegate.postResultDelegate(_QueryType, result);

									break;
								}
							}

						});
			
			}
		}).start();
	}
}
