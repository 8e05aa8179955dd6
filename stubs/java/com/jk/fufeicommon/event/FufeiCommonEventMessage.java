// Stand-in for the maker's library com.jk.fufeicommon (plain, local, not the real service).
package com.jk.fufeicommon.event;

/** An EventBus message carrying a FufeiCommonEventbusCode. */
public class FufeiCommonEventMessage<T> {
    private final int code;

    public FufeiCommonEventMessage(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
