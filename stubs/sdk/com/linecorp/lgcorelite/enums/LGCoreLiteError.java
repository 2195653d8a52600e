// Stand-in for the SDK's result codes (no registry serves the SDK): only the one the proxies read.
package com.linecorp.lgcorelite.enums;

public enum LGCoreLiteError {
    NONE(0);

    private final int code;

    LGCoreLiteError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
