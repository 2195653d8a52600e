/*
 * Runs every proxy once the way a host would, with each result delivered from a background thread.
 * It then idles the main looper and prints the calls recorded by the NativeSide shadows. It
 * asserts nothing, so it shows the flow rather than checking it.
 */
package google.as.dragonica.sea;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.linecorp.lgcorelite.enums.LGCoreLiteError;
import com.linecorp.lgcorelite.interop.GetUserProfileCallbackProxy;
import com.linecorp.lgcorelite.interop.GetUsersCallbackProxy;
import com.linecorp.lgcorelite.interop.LGCoreLiteDelegateProxy;
import com.linecorp.lgcorelite.interop.NativeSide;
import com.linecorp.lgcorelite.interop.SendMessageCallbackProxy;
import com.linecorp.lgcorelite.model.LGLoginData;
import com.linecorp.lgcorelite.state.LGLanState;
import com.linecorp.lgcorelite.state.LGLitmusState;
import com.linecorp.lgcorelite.state.LGLoginState;
import com.linecorp.lgcorelite.util.LGResourceUtil;

import jp.line.android.sdk.model.Profile;
import jp.line.android.sdk.model.Users;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part: the SDK starts with an activity, the native code creates the proxies with its
 * callback ids, and the SDK's results arrive on a background thread. Run with
 * {@code mvn -q test -Dtest=InteropExample}; it prints each call that reached the native side.
 */
@RunWith(RobolectricTestRunner.class)
public class InteropExample {
    @Test
    public void run() throws Exception {
        // Set before any result is delivered, as in ProxiesTest.
        LGResourceUtil.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
        LGCoreLiteDelegateProxy delegate = new LGCoreLiteDelegateProxy();
        // Each proxy gets its own non-zero id, since id 0 forwards nothing. The three list queries
        // use separate GetUsersCallbackProxy instances, so each result comes back under its own
        // id: 2, 3 or 4.
        GetUserProfileCallbackProxy profile = new GetUserProfileCallbackProxy(1);
        GetUsersCallbackProxy friends = new GetUsersCallbackProxy(2);
        GetUsersCallbackProxy gameFriends = new GetUsersCallbackProxy(3);
        GetUsersCallbackProxy profiles = new GetUsersCallbackProxy(4);
        SendMessageCallbackProxy message = new SendMessageCallbackProxy(5);
        // NONE's code marks a result as a success, and every result below uses it.
        int none = LGCoreLiteError.NONE.getCode();
        JSONObject notices = new JSONObject().put("notices", 2);

        Thread sdk = new Thread(() -> {
            delegate.onLoginResult(LGLoginState.SUCCESS, new LGLoginData(), null);
            delegate.onNoticeResult(LGLanState.SUCCESS, notices, null);
            delegate.onLitmusState(LGLitmusState.SUCCESS);
            delegate.onRetryLogin();
            profile.onGetMyProfileAsyncComplete(none, "my profile", new Profile());
            friends.onGetMyFriendsAsyncComplete(none, "friends", new Users());
            gameFriends.onGetMyGameFriendsAsyncComplete(none, "game friends", new Users());
            profiles.onGetProfilesAsyncComplete(none, "profiles", new Users());
            message.onSendMessageAsyncComplete(none, "message sent");
        });
        sdk.start();
        // Joining first means all nine results have been handed over before idle() runs them on
        // the main thread in delivery order.
        sdk.join();
        shadowOf(Looper.getMainLooper()).idle();

        // Unlike ProxiesTest, this test doesn't clear NativeSide.calls first. Each printed line is
        // a Call's name, its argument list and where it ran, such as nativeOnRetryLogin[] on the
        // main thread.
        for (NativeSide.Call call : NativeSide.calls) {
            System.out.println(call);
        }
    }
}
