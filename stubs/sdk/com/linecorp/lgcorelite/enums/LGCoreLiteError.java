// Stand-in for the SDK's result codes (no registry serves the SDK): only the one the proxies read.
package com.linecorp.lgcorelite.enums;

public enum LGCoreLiteError {
    NONE;

    public int getCode() {
        return ordinal();
    }
}
