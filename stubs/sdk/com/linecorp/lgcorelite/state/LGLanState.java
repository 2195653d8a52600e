// Stand-in for the SDK's notice (LAN) query state (no registry serves the SDK): the states the proxy names, and the other outcome.
package com.linecorp.lgcorelite.state;

public enum LGLanState {
    UNKNOWN(0),
    SUCCESS(1),
    LAN_FAIL(2);

    private final int code;

    LGLanState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
