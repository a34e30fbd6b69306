// Stand-in for the JPush SDK's JPushMessage (outside push service, not rebuilt).
package cn.jpush.android.api;

/**
 * The result of an alias operation.
 */
public class JPushMessage {

    private final String alias;
    private final int errorCode;

    public JPushMessage(String alias, int errorCode) {
        this.alias = alias;
        this.errorCode = errorCode;
    }

    public String getAlias() {
        return alias;
    }

    /** 0 on success, else the reason the operation failed. */
    public int getErrorCode() {
        return errorCode;
    }
}
