package com.zenrelin.opendoor.api;

import java.util.List;

/**
 * What the app hears from ZenreLinAPI: the doors with their state (what is the open type,
 * ZenreLinConstant.WIFI or IBEACON; -1 when the API is dismissed), and errors.
 */
public interface ZenreLinCallBack {

    void ZenreLinResp(int what, List doors);

    void QlinLinErrResp(String msg);
}
