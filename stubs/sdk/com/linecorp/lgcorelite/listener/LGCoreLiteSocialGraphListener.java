// Stand-in for the social SDK's listener (no registry serves the SDK): only what the proxies override.
package com.linecorp.lgcorelite.listener;

import jp.line.android.sdk.model.Profile;
import jp.line.android.sdk.model.Users;

public interface LGCoreLiteSocialGraphListener {
    void onGetMyProfileAsyncComplete(int resultCode, String msg, Profile myProfile);
    void onGetMyFriendsAsyncComplete(int resultCode, String msg, Users friendsList);
    void onGetMyGameFriendsAsyncComplete(int resultCode, String msg, Users friendsList);
    void onSendMessageAsyncComplete(int resultCode, String msg);
    void onGetProfilesAsyncComplete(int resultCode, String msg, Users profilesList);
}
