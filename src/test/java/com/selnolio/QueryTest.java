/*
 * Tests the Query helpers against the shared Backend. performQuery works with both Get and Post,
 * and performQueryAsync hands its reply to getResultDelegate on the main thread. Many concurrent
 * calls each get their own answer, and a call to a stopped server returns an empty string.
 */
package com.selnolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.selnolio.restapi.QBQueries;
import com.selnolio.restapi.QBQueries.QBQueryType;
import com.selnolio.restapi.Query;
import com.selnolio.restapi.QueryMethod;
import com.selnolio.restapi.ResultDelegate;
import com.selnolio.stub.Backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QueryTest {

	static final Backend BACKEND = Stub.backend();

	/**
	 * Asks for the images of albumId and returns how many the reply lists; album 1 has two images
	 * and album 2 has one.
	 */
	private static int images(QueryMethod method, String albumId) throws Exception {
		List<NameValuePair> params = Collections.<NameValuePair>singletonList(new BasicNameValuePair("album_id", albumId));
		return new JSONObject(Query.performQuery(method, QBQueries.ALBUMIMAGE, params))
				.getJSONArray("album_image_array").length();
	}

	@Test
	public void getAndPostSendFormAndDelegateRunsOnCallingThread() throws Exception {
		// The counts differ by album, so both methods deliver the album_id parameter to the
		// server.
		assertEquals(2, images(QueryMethod.Get, "1"));
		assertEquals(1, images(QueryMethod.Post, "2"));

		final List<String> calls = new ArrayList<String>();
		ResultDelegate delegate = new ResultDelegate() {
			public void getResultDelegate(QBQueryType type, String response) {
				// The delegate is expected to run on the main looper's thread, not on the thread
				// that did the request.
				assertSame(Looper.getMainLooper().getThread(), Thread.currentThread());
				calls.add("get " + type + " " + response.trim());
			}

			public void postResultDelegate(QBQueryType type, String response) {
				calls.add("post " + type + " " + response.trim());
			}
		};
		Query.performQueryAsync(RuntimeEnvironment.getApplication(), QueryMethod.Get, QBQueries.HOME,
				new ArrayList<NameValuePair>(), delegate, QBQueryType.QBQueryHomelist);
		Stub.until(() -> !calls.isEmpty());

		// Each entry is the method word, the query type and then the JSON body, so splitting at
		// the first brace separates the label from the body.
		JSONObject body = new JSONObject(calls.get(0).substring(calls.get(0).indexOf('{')));
		assertEquals("get QBQueryHomelist", calls.get(0).substring(0, calls.get(0).indexOf('{')).trim());
		assertEquals("Example Organisation", body.getString("about_detail").substring(0, 20));
		// There is exactly one entry: the GET reply reached getResultDelegate once and
		// postResultDelegate never ran.
		assertEquals(1, calls.size());
	}

	@Test
	public void callsAtOnceGetTheirOwnAnswerAndAFailedCallNone() throws Exception {
		// Forty calls on four threads alternate albums 1 and 2. Call i expects 2 images when i is
		// even (album 1) and 1 when it is odd (album 2), so a reply crossed between calls would
		// fail.
		ExecutorService pool = Executors.newFixedThreadPool(4);
		List<Future<Integer>> answers = new ArrayList<Future<Integer>>();
		for (int i = 0; i < 40; i++) {
			String album = String.valueOf(1 + i % 2);
			answers.add(pool.submit(() -> images(QueryMethod.Post, album)));
		}
		for (int i = 0; i < answers.size(); i++) {
			assertEquals(i % 2 == 0 ? 2 : 1, (int) answers.get(i).get());
		}
		pool.shutdown();

		// A Backend stopped before use gives a host that nothing answers, and performQuery returns
		// an empty string instead of throwing.
		Backend gone = new Backend(0);
		gone.stop();
		assertEquals("", Query.performQuery(QueryMethod.Post, gone.host() + "getpages.php", new ArrayList<NameValuePair>()));
	}
}
