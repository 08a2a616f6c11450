// Local replacement for Bmob's cloud store: an error answer. Codes used: 101 object not found,
// 401 duplicate value in a unique column, 9015 read, write or parse failure.
package cn.bmob.v3.exception;

public class BmobException extends Exception {
    private final int errorCode;

    public BmobException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
