/*
 * Checks that the proxies turn each SDK listener result into the right JNI call, by reading what
 * the NativeSide shadows of their native methods recorded. Every test clears the shared call list,
 * sets a started activity, calls listener methods on the proxies and compares the recorded calls,
 * in order, with expected strings. The tests fix how states, error responses and result codes are
 * mapped. They also show that callback id 0 forwards nothing, that each callback proxy forwards
 * only its own results, and that results from another thread reach native code only once the main
 * looper runs.
 */
package com.linecorp.lgcorelite.interop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.linecorp.lgcorelite.enums.LGCoreLiteError;
import com.linecorp.lgcorelite.listener.LGCoreLiteSocialGraphListener;
import com.linecorp.lgcorelite.model.LGErrorResponse;
import com.linecorp.lgcorelite.model.LGLoginData;
import com.linecorp.lgcorelite.state.LGLanState;
import com.linecorp.lgcorelite.state.LGLitmusState;
import com.linecorp.lgcorelite.state.LGLoginState;
import com.linecorp.lgcorelite.util.LGResourceUtil;

import java.util.Arrays;
import java.util.List;

import jp.line.android.sdk.model.Profile;
import jp.line.android.sdk.model.Users;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProxiesTest {
    /**
     * FAILED only has to differ from NONE, because the tests expect any other code to count as a
     * failure and to be passed on unchanged.
     */
    private static final int NONE = LGCoreLiteError.NONE.getCode();
    private static final int FAILED = NONE + 1;

    /**
     * JUnit 4 makes a new test instance for every test method, so each test gets a fresh delegate.
     */
    private final LGCoreLiteDelegateProxy delegate = new LGCoreLiteDelegateProxy();
    /**
     * The Profile and Users stubs don't override toString, so the expected strings print these
     * exact objects' identities. The assertions hold only if these same instances reach native
     * code.
     */
    private final Profile profile = new Profile();
    private final Users users = new Users();

    @Before
    public void startSdk() {
        // NativeSide.calls is static and outlives a single test, so it is cleared first. Otherwise
        // an earlier test's calls would come ahead of this test's calls, and the exact-list
        // assertions would fail.
        NativeSide.calls.clear();
        // Puts an activity that Robolectric has created, started and resumed into LGResourceUtil
        // before any proxy is called, as the host does when it starts the SDK.
        LGResourceUtil.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
    }

    /**
     * Compares the whole recorded list in order, so a missing, extra or reordered call fails, and
     * with no arguments it asserts that nothing was recorded. Each call prints as its name
     * followed by the List form of its arguments: record("nativeOnLitmusState", 0) gives
     * nativeOnLitmusState[0], a null prints as null, and an empty string prints as nothing between
     * two commas.
     */
    private static void assertCalls(String... expected) {
        List<String> got = NativeSide.calls.stream().map(c -> c.name + c.args).toList();
        assertEquals(Arrays.asList(expected), got);
    }

    @Test
    public void loginResultReachesTheGame() {
        LGLoginData data = new LGLoginData();
        // The error response is passed on even with SUCCESS, with code 7 and message late as
        // separate arguments after the state code and the same data object.
        delegate.onLoginResult(LGLoginState.SUCCESS, data, new LGErrorResponse(7, "late"));
        assertCalls("nativeOnLoginResult[" + LGLoginState.SUCCESS.getCode() + ", " + data + ", 7, late]");
    }

    @Test
    public void noticeResultReachesTheGame() throws Exception {
        JSONObject notices = new JSONObject().put("notice", "hello");
        delegate.onNoticeResult(LGLanState.SUCCESS, notices, null);
        // SUCCESS gives success true, the JSON goes over as its compact string, and a null error
        // becomes code 0 with a null message.
        assertCalls("nativeOnNoticeResult[true, " + LGLanState.SUCCESS.getCode() + ", {\"notice\":\"hello\"}, 0, null]");
    }

    @Test
    public void litmusStateReachesTheGame() {
        delegate.onLitmusState(LGLitmusState.SUCCESS);
        assertCalls("nativeOnLitmusState[" + LGLitmusState.SUCCESS.getCode() + "]");
    }

    @Test
    public void retryLoginReachesTheGame() {
        delegate.onRetryLogin();
        assertCalls("nativeOnRetryLogin[]");
    }

    @Test
    public void myProfileReachesTheGame() {
        // The constructor's callback id comes first, then true because the code equals NONE, then
        // the code, message and profile unchanged.
        new GetUserProfileCallbackProxy(5).onGetMyProfileAsyncComplete(NONE, "ok", profile);
        assertCalls("GetUserProfileCallbackProxy.nativeCall[5, true, " + NONE + ", ok, " + profile + "]");
    }

    @Test
    public void userListsReachTheGame() {
        // One proxy forwards all three list results through the same nativeCall with its own id,
        // in the order they arrive.
        GetUsersCallbackProxy proxy = new GetUsersCallbackProxy(6);
        proxy.onGetMyFriendsAsyncComplete(NONE, "friends", users);
        proxy.onGetMyGameFriendsAsyncComplete(NONE, "game friends", users);
        proxy.onGetProfilesAsyncComplete(NONE, "profiles", users);
        String tail = ", " + users + "]";
        assertCalls("GetUsersCallbackProxy.nativeCall[6, true, " + NONE + ", friends" + tail,
                "GetUsersCallbackProxy.nativeCall[6, true, " + NONE + ", game friends" + tail,
                "GetUsersCallbackProxy.nativeCall[6, true, " + NONE + ", profiles" + tail);
    }

    @Test
    public void sentMessageResultReachesTheGame() {
        new SendMessageCallbackProxy(7).onSendMessageAsyncComplete(NONE, "sent");
        assertCalls("SendMessageCallbackProxy.nativeCall[7, true, " + NONE + ", sent]");
    }

    @Test
    public void loginWithoutStateOrErrorSendsFailAndNoError() {
        // A null state is sent as FAIL's code, null data stays null, and a missing error becomes
        // code 0 with a null message.
        delegate.onLoginResult(null, null, null);
        assertCalls("nativeOnLoginResult[" + LGLoginState.FAIL.getCode() + ", null, 0, null]");
    }

    @Test
    public void noticeFailsForUnknownLanFailAndMissingState() {
        // For notices only SUCCESS counts as success: UNKNOWN, LAN_FAIL and a null state all give
        // false. The null state is sent as UNKNOWN's code, and LAN_FAIL's error goes on as 9 and
        // down.
        delegate.onNoticeResult(LGLanState.UNKNOWN, null, null);
        delegate.onNoticeResult(LGLanState.LAN_FAIL, null, new LGErrorResponse(9, "down"));
        delegate.onNoticeResult(null, null, null);
        int unknown = LGLanState.UNKNOWN.getCode();
        assertCalls("nativeOnNoticeResult[false, " + unknown + ", null, 0, null]",
                "nativeOnNoticeResult[false, " + LGLanState.LAN_FAIL.getCode() + ", null, 9, down]",
                "nativeOnNoticeResult[false, " + unknown + ", null, 0, null]");
    }

    @Test
    public void onlyNoneCodeCountsAsSuccess() {
        // A FAILED result reaches native code as false together with the code itself, and null
        // payloads pass through as null.
        new GetUserProfileCallbackProxy(1).onGetMyProfileAsyncComplete(FAILED, "no", null);
        new GetUsersCallbackProxy(2).onGetMyFriendsAsyncComplete(FAILED, "no", null);
        new SendMessageCallbackProxy(3).onSendMessageAsyncComplete(FAILED, "no");
        assertCalls("GetUserProfileCallbackProxy.nativeCall[1, false, " + FAILED + ", no, null]",
                "GetUsersCallbackProxy.nativeCall[2, false, " + FAILED + ", no, null]",
                "SendMessageCallbackProxy.nativeCall[3, false, " + FAILED + ", no]");
    }

    /**
     * Calls every social graph listener method once with NONE and an empty message, so a proxy
     * that forwarded a method not its own would show an extra call.
     */
    private static void deliverAll(LGCoreLiteSocialGraphListener proxy) {
        proxy.onGetMyProfileAsyncComplete(NONE, "", null);
        proxy.onGetMyFriendsAsyncComplete(NONE, "", null);
        proxy.onGetMyGameFriendsAsyncComplete(NONE, "", null);
        proxy.onSendMessageAsyncComplete(NONE, "");
        proxy.onGetProfilesAsyncComplete(NONE, "", null);
    }

    @Test
    public void callbackIdZeroForwardsNothing() {
        // With id 0, none of the five methods reaches native code on any proxy, even with a
        // success code.
        deliverAll(new GetUserProfileCallbackProxy(0));
        deliverAll(new GetUsersCallbackProxy(0));
        deliverAll(new SendMessageCallbackProxy(0));
        assertCalls();
    }

    @Test
    public void eachCallbackProxyForwardsOnlyItsOwnResults() {
        // Of the fifteen results delivered, five are expected: one profile call for id 1, three
        // list calls for id 2 and one message call for id 3.
        deliverAll(new GetUserProfileCallbackProxy(1));
        deliverAll(new GetUsersCallbackProxy(2));
        deliverAll(new SendMessageCallbackProxy(3));
        assertCalls("GetUserProfileCallbackProxy.nativeCall[1, true, " + NONE + ", , null]",
                "GetUsersCallbackProxy.nativeCall[2, true, " + NONE + ", , null]",
                "GetUsersCallbackProxy.nativeCall[2, true, " + NONE + ", , null]",
                "GetUsersCallbackProxy.nativeCall[2, true, " + NONE + ", , null]",
                "SendMessageCallbackProxy.nativeCall[3, true, " + NONE + ", ]");
    }

    @Test
    public void resultFromAnotherThreadReachesTheGameOnTheMainThread() throws Exception {
        Thread sdk = new Thread(() -> {
            delegate.onRetryLogin();
            new SendMessageCallbackProxy(4).onSendMessageAsyncComplete(NONE, "sent");
        });
        sdk.start();
        // join ensures both results were handed over before the first check, so an empty list
        // means they are waiting in the queue.
        sdk.join();
        // The tests above call the proxies on the main test thread and see each call at once. A
        // result from another thread must not reach native code before the main looper runs.
        assertCalls();
        // Running the main looper's queued work delivers both calls in the order they were posted,
        // and each Call then records that it ran on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertCalls("nativeOnRetryLogin[]", "SendMessageCallbackProxy.nativeCall[4, true, " + NONE + ", sent]");
        assertTrue(NativeSide.calls.stream().allMatch(c -> c.onMainThread));
    }
}
