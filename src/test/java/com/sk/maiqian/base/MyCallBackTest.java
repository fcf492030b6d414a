/*
 * Tests how a request built like the app's ApiRequest classes goes from MainActivity through
 * MyCallBack to a StubServer route and back. setUp gets the server from Stand, adds an echo route
 * and builds the screen. send shows the screen's progress, enqueues the call and then waits until
 * pl_load is gone, so every check runs after MyCallBack has ended the call. The tests cover a
 * success reaching onSuccess, server error codes shown only as toasts, a call that fails with the
 * server stopped, and how getSign treats key order and its own entry.
 */
package com.sk.maiqian.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.github.retrofitutil.NoNetworkException;
import com.library.base.BaseApiRequest;
import com.library.base.ResponseObj;
import com.sk.maiqian.Stand;
import com.sk.maiqian.module.home.activity.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import stubserver.StubServer;

/** A signed request from a screen to the stand-in server, through the three ends of MyCallBack. */
@RunWith(RobolectricTestRunner.class)
public class MyCallBackTest {

    interface EchoRequest {
        @GET("api/Test/Echo")
        Call<ResponseObj<String>> echo(@QueryMap Map<String, String> map);
    }

    /** Written as the app's ApiRequest classes are. */
    static class ApiRequest extends BaseApiRequest {
        /**
         * With no network the callback's onFailure gets a NoNetworkException and nothing is
         * enqueued, so the callback is the only place any outcome arrives.
         */
        static void echo(Map<String, String> map, MyCallBack myCallBack) {
            if (notNetWork(myCallBack.getContext())) {
                myCallBack.onFailure(null, new NoNetworkException("无网络连接,请稍后再试"));
                return;
            }
            // enqueue returns at once and the callback runs later, which is why send waits after
            // this call instead of reading got directly.
            getGeneralClient(EchoRequest.class).echo(map).enqueue(myCallBack);
        }
    }

    private StubServer server;
    private MainActivity screen;
    /**
     * got keeps the last success as data/errCode/errMsg, and calls counts onSuccess runs, so a
     * test can show that errors and failures never reach onSuccess.
     */
    private String got;
    private int calls;

    @Before
    public void setUp() throws Exception {
        server = Stand.server();
        // The route's reply uses the required word parameter and 回声, which the success test reads
        // back as data "hello" and message 回声; a request without word gets the server message
        // 缺少参数word instead.
        server.route("api/Test/Echo", p -> new StubServer.Reply(p.require("word"), "回声"));
        screen = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void send(Map<String, String> map) {
        // Showing progress first makes pl_load visible, so the wait at the end of send has
        // something to wait for until MyCallBack hides it.
        screen.showProgress();
        ApiRequest.echo(map, new MyCallBack<String>(screen, screen.pl_load) {
            @Override
            public void onSuccess(String data, int errCode, String errMsg) {
                calls++;
                got = data + "/" + errCode + "/" + errMsg;
            }
        });
        Stand.until("the call to end", () -> screen.pl_load.getVisibility() == View.GONE);
    }

    @Test
    public void successGivesTheResponseAndHidesTheLoadingView() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", screen.getUserId_2());
        map.put("word", "hello");
        // The sign is computed over user_id and word before it is added; getSign leaves out any
        // sign entry, so adding it does not change what the server recomputes.
        map.put("sign", screen.getSign(map));
        send(map);
        assertEquals("hello/0/回声", got);
        assertEquals(1, calls);
    }

    @Test
    public void errorCodeShowsTheServerMessageOnly() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", screen.getUserId_2());
        // This sign covers only user_id, and word is missing, so the server's first answer is the
        // missing-parameter error.
        map.put("sign", screen.getSign(map));
        send(map);
        assertEquals("缺少参数word", ShadowToast.getTextOfLatestToast());
        assertEquals(0, calls);

        // Adding word leaves the old sign in the map, which no longer matches the parameters, so
        // the second answer is 签名错误; onSuccess still never runs and calls stays 0.
        map.put("word", "hello");
        send(map);
        assertEquals("签名错误", ShadowToast.getTextOfLatestToast());
        assertEquals(0, calls);
    }

    @Test
    public void failedCallIsReported() throws Exception {
        // With the server stopped the request cannot be answered, so the failure path must report
        // something that is not a server message.
        Stand.server().stop();
        Map<String, String> map = new HashMap<>();
        map.put("word", "hello");
        map.put("sign", screen.getSign(map));
        send(map);
        assertEquals(0, calls);
        assertNull(got);
        assertNotEquals(null, ShadowToast.getTextOfLatestToast());
        assertNotEquals("缺少参数word", ShadowToast.getTextOfLatestToast());

        // A screen that is closing is told nothing.
        ShadowToast.reset();
        // The screen is finished before this call, and no toast may follow once Stand.answered has
        // returned.
        screen.finish();
        ApiRequest.echo(map, new MyCallBack<String>(screen, screen.pl_load) {
            @Override
            public void onSuccess(String data, int errCode, String errMsg) {
            }
        });
        Stand.answered();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signIgnoresOrderAndItsOwnEntry() {
        Map<String, String> map = new java.util.LinkedHashMap<>();
        map.put("b", "2");
        map.put("a", "1");
        Map<String, Object> other = new java.util.LinkedHashMap<>();
        other.put("a", "1");
        other.put("b", "2");
        other.put("sign", "x");
        // The two maps have opposite insertion order and only one has a sign entry, yet they must
        // sign alike, so getSign orders the keys itself and skips sign.
        assertEquals(screen.getSign(map), screen.getSign(other));
        // MD5 of "a=1&b=2&key=maiqian"
        assertEquals("eee5e12ef8559b68ced495f4edf255b1", screen.getSign(map));
    }
}
