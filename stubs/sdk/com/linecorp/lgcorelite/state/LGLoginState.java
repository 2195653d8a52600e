// Stand-in for the SDK's login result (no registry serves the SDK): the states the proxy names, and the other outcome.
package com.linecorp.lgcorelite.state;

public enum LGLoginState {
    SUCCESS,
    FAIL;

    public int getCode() {
        return ordinal();
    }
}
