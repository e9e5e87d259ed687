// HP Systinet stand-in.
package com.systinet.platform.tool;

public class TaskErrorException extends Exception {
    private final int resultCode;

    public TaskErrorException(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
