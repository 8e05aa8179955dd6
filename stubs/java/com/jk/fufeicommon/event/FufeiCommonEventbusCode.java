// Stand-in for the maker's library com.jk.fufeicommon (plain, local, not the real service).
package com.jk.fufeicommon.event;

public class FufeiCommonEventbusCode {
    public static final int LOGIN_SUCCESS = 1001;
    public static final int LOGOUT = 1002;
    public static final int PAY_SUCCESS = 1003;
    public static final int MINE_GOVIP = 1004;
}
