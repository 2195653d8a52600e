// Stand-in for the SDK's notice (LAN) query state (no registry serves the SDK): the states the proxy names, and the other outcome.
package com.linecorp.lgcorelite.state;

public enum LGLanState {
    UNKNOWN,
    SUCCESS,
    LAN_FAIL;

    public int getCode() {
        return ordinal();
    }
}
