// Stand-in for the login SDK's listener (no registry serves the SDK): only what the proxies override.
package com.linecorp.lgcorelite.listener;

import com.linecorp.lgcorelite.model.LGErrorResponse;
import com.linecorp.lgcorelite.model.LGLoginData;
import com.linecorp.lgcorelite.state.LGLanState;
import com.linecorp.lgcorelite.state.LGLitmusState;
import com.linecorp.lgcorelite.state.LGLoginState;

import org.json.JSONObject;

public interface LGCoreLiteListener {
    void onLoginResult(LGLoginState loginState, LGLoginData data, LGErrorResponse errorResponse);
    void onNoticeResult(LGLanState lanState, JSONObject jLanResult, LGErrorResponse errorResponse);
    void onLitmusState(LGLitmusState litmusState);
    void onRetryLogin();
}
